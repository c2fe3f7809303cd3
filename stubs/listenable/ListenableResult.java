// Stand-in for a ListenableFuture type of gax (renamed in this tree): Guava's ListenableFuture.
package listenable;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableResult<V> extends ListenableFuture<V> {
}
