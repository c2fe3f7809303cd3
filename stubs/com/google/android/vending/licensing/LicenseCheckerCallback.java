// Stand-in for the app store licence client's answer callback; see LicenseChecker.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    void dontAllow(int reason);
}
