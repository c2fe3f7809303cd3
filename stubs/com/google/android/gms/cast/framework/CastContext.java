// Stand-in for the Google Cast framework's CastContext (not on Maven Central): no cast device is
// ever found. Only the members PhotoFrameMenuActivity calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {

    private static CastContext instance;

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public void addCastStateListener(CastStateListener listener) {
    }
}
