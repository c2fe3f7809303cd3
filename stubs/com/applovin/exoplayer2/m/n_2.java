// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the listener calls the holders make; they do nothing here.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public class n_2 {
    public interface a_2 {
        static void c(a_2 listener, v_2 format, h_2 evaluation) {
        }

        static void f(a_2 listener, String decoderName) {
        }
    }
}
