// Stand-in for gax's ApiFuture (renamed in this tree): a future that takes listeners.
package futures;

import listenable.ListenableResult;

public interface ResultFuture<V> extends ListenableResult<V> {
}
