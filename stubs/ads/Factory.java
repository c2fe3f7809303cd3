// Stand-in: the ad SDK's bundled dependency-injection factory interface (not on Maven Central), used by DelegateProvider.
package ads;

public interface Factory<T> extends Provider<T> {
}
