// Stand-in: the ad SDK's lifecycle listener interface (not on Maven Central); ActiveViewListener extends it.
package ads;

public interface LifecycleListener {
}
