// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): Firebase's value provider; only passed along.
package pending;

public interface ValueSource {
}
