// Stand-in: the ad SDK's video listener interface VideoCompletionListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface VideoCompletionListener {
}
