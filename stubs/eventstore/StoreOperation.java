// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a store step run under the synchronization guard.
package eventstore;

public interface StoreOperation {
    Object perform();
}
