// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
