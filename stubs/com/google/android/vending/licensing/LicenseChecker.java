// Stand-in for the app store's licence check client (LicenseChecker): the licence server can't be
// reached, so every check is refused. Only the members FlavorCode calls.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    /** Reason given with a refusal: the server did not answer for this app. */
    public static final int NOT_LICENSED = 0x0231;

    public LicenseChecker(Context context) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(NOT_LICENSED);
    }

    public void onDestroy() {
    }
}
