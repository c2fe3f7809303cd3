// Stand-in: the ad SDK's video listener interface VideoErrorListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface VideoErrorListener {
}
