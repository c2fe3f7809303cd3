/* Stand-in: obfuscated AppLovin SDK (ExoPlayer copy) internal, not on Maven Central; replaces the member the
 * merged comparator modes of be.lorvonor.common.file call. Nothing in the app reaches those modes. */
package com.applovin.exoplayer2;

public class v_2 {
}
