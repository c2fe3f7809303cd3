// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a value provider.
package a4;

public interface b_2 {
    Object get();
}
