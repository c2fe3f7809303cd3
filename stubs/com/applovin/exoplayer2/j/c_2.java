/* Stand-in: obfuscated AppLovin SDK (ExoPlayer copy) internal, not on Maven Central; replaces the member the
 * merged comparator modes of be.lorvonor.common.file call. Nothing in the app reaches those modes. */
package com.applovin.exoplayer2.j;

public class c_2 {
    public static int c(Integer first, Integer second) {
        throw new UnsupportedOperationException("AppLovin SDK not available");
    }

    public static int e(Integer first, Integer second) {
        throw new UnsupportedOperationException("AppLovin SDK not available");
    }
}
