// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a type the holders name.
package com.applovin.exoplayer2.c;

public interface h_2 {
}
