/* Stand-in: obfuscated AppLovin SDK (ExoPlayer copy) internal, not on Maven Central; replaces the member the
 * merged comparator modes of be.lorvonor.common.file call. Nothing in the app reaches those modes. */
package com.applovin.impl.sdk.utils;

public class w_2 {
    public static int d(String first, String second) {
        throw new UnsupportedOperationException("AppLovin SDK not available");
    }
}
