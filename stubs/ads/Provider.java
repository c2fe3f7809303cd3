// Stand-in: the ad SDK's bundled dependency-injection provider interface (not on Maven Central), used by DelegateProvider.
package ads;

public interface Provider<T> {
    T get();
}
