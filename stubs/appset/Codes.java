// Stand-in for Play services AppSet (not on Maven Central): the field read.
package appset;

public final class Codes {
    public static final int value = 0;
}
