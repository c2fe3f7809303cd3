// Stand-in: the ad SDK's active-view snapshot (not on Maven Central), filled by VideoActiveViewTracker.
package ads;

public class ActiveViewSnapshot {
    public boolean visible;
    public long timestamp;
    public ViewState viewState;
}
