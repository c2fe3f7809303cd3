// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the listener calls the holders make; they do nothing here.
package com.applovin.exoplayer2.d;

public class g_2 {
    public interface a_2 {
        void a();

        static void a(a_2 listener, g_2 session, Exception error) {
        }
    }
}
