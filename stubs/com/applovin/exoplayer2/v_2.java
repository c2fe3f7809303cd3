// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a type the holders name; nothing of it runs here.
package com.applovin.exoplayer2;

public class v_2 {
}
