// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): (play-services-basement: AAR only) thread checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
