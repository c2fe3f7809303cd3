// Stand-in: the ad SDK's obfuscated log helper (not on Maven Central), called by ads.VideoActiveViewTracker: to the log.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zzb(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
