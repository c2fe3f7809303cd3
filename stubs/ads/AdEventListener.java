// Stand-in: the ad SDK's video listener interface AdEventListener (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface AdEventListener {
}
