// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the scheduling callback.
package v;

public interface g_2 {
    void a(Exception error);
}
