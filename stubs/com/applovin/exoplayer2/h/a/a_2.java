// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 {
    public static final class a_3 implements g_2 {
        public static g_2 b(Bundle bundle) {
            return new a_3();
        }
    }
}
