// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;

public class a_2 {
    public static void N(b_2.a_2 eventTime, ad info, h_2 data, b_2 listener) {
    }
}
