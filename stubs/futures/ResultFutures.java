// Stand-in for gax's ApiFutures helpers (renamed in this tree): the one conversion TracedCall calls.
package futures;

import listenable.ListenableResult;

public final class ResultFutures {
    public static <V> ListenableResult<V> toListenable(ResultFuture<V> future) {
        return future;
    }
}
