// Stand-in: the ad SDK's video listener interface AdPlaybackListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface AdPlaybackListener {
}
