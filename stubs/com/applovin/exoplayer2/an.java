// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {
    public static final class e_2 implements g_2 {
        public static g_2 b(Bundle bundle) {
            return new e_2();
        }
    }
}
