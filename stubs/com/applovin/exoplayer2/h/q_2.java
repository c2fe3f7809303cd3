// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the listener call the holder makes; it does nothing here.
package com.applovin.exoplayer2.h;

public class q_2 {
    public interface a_2 {
        static void c(a_2 listener, q_2 source, m_2 data) {
        }
    }
}
