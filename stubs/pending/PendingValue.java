// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): Firebase's deferred value and its handler.
package pending;

public interface PendingValue {
    interface Handler<T> {
        void handle(ValueSource source);
    }
}
