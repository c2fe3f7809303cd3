// Stand-in: the ad SDK's video listener interface VideoStateListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface VideoStateListener {
}
