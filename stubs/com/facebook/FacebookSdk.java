// Stand-in for the Facebook SDK's start-up call (the SDK is not served as a plain library).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
