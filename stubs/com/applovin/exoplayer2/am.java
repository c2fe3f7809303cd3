// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.exoplayer2;

public class am {
}
