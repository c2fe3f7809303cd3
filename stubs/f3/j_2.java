// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a constant the holder reads.
package f3;

public class j_2 {
    public static int h;
}
