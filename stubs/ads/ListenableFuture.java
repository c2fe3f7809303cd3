// Stand-in: the ad SDK's listenable future interface (not on Maven Central), returned by ExecutionErrorUnwrapper; Guava's.
package ads;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
