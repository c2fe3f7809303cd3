/* Stand-in: obfuscated AppLovin SDK (ExoPlayer copy) internal, not on Maven Central; replaces the member the
 * merged comparator modes of be.lorvonor.common.file call. Nothing in the app reaches those modes. */
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public class b_2 {
    public static int b(v_2 first, v_2 second) {
        throw new UnsupportedOperationException("AppLovin SDK not available");
    }
}
