/*
 * Marker interface for active-view readiness notifications via notifyReady.
 */
package ads;

public interface ActiveViewListener extends LifecycleListener {
    void notifyReady();
}
