// Stand-in: the ad SDK's active-view listener interface (not on Maven Central), held by VideoActiveViewTracker.
package ads;

public interface ViewListener {
}
