// Stand-in: the ad SDK's video listener interface MediaLoadListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface MediaLoadListener {
}
