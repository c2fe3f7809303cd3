// Stand-in: the ad SDK's active-view observer interface (not on Maven Central), implemented by VideoActiveViewTracker.
package ads;

public interface ActiveViewObserver {
    void onActiveViewChanged(ViewState viewState);
}
