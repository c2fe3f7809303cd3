// Stand-in: the ad SDK's store handle (not on Maven Central), held by ads.RequestRegistry.
package storage;

public class StoreHandle {
}
