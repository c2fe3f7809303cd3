// Stand-in: the ad SDK's active-view state (not on Maven Central), read by VideoActiveViewTracker.
package ads;

public class ViewState {
    public boolean visible;
}
