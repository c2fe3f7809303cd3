// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the stored priority as the transport's priority.
package i0;

public final class a_2 {
    public static int b(int value) {
        return value;
    }
}
