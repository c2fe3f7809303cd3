// Stand-in: the ad SDK's obfuscated settings class (not on Maven Central), told by ads.MapEventHandler; keeps nothing.
package com.google.android.gms.ads.internal.util;

public class zzg {
    public void zzx(boolean contentUrlOptedOut) {
    }
}
