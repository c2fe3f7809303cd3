// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.j.h_2;

public class a_2 {
    public static void V(b_2.a_2 eventTime, ac value, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, am value, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, m_2 value, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void N(b_2.a_2 eventTime, ad info, h_2 data, b_2 listener) {
    }
}
