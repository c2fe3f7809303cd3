/* Stand-in: obfuscated AppLovin SDK (ExoPlayer copy) internal, not on Maven Central; replaces the member the
 * merged comparator modes of be.lorvonor.common.file call. Nothing in the app reaches those modes. */
package com.applovin.exoplayer2.g.f;

public class c_2 {
    public static class a_2 {
        public static int b(a_2 first, a_2 second) {
            throw new UnsupportedOperationException("AppLovin SDK not available");
        }
    }
}
