// Stand-in: the ad SDK's obfuscated flag class (not on Maven Central), built by ads.AdsDebugFlags; keeps no value.
package com.google.android.gms.internal.ads;

public class h_2 {
    public static h_2 f(String key, boolean defaultValue) {
        return new h_2();
    }
}
