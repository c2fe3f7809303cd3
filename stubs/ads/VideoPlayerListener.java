// Stand-in: the ad SDK's video listener interface VideoPlayerListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface VideoPlayerListener {
}
