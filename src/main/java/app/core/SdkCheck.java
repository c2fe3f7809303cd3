package app.core;

import android.os.Build;

public final class SdkCheck {
    /** Device-protected storage exists from API 24. */
    public static boolean supportsDeviceProtectedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
