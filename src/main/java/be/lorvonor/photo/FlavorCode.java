/*
 * A lazily made, shared instance that holds at most one licence checker. An activity calls
 * checkLicense to begin a check and destroyLicense to release the checker. The ad methods are
 * empty, and showInterstitial always answers false.
 */
package be.lorvonor.photo;

import android.app.Activity;
import android.app.AlertDialog;

import be.lorvonor.common.Log;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * The code of this flavour (the paid one): no ads, and a licence check. When the licence service
 * refuses, a dialog tells the user; it can't be dismissed and its button closes the activity.
 */
public class FlavorCode {

    private static final String TAG = "FlavorCode";
    private static FlavorCode instance;
    private LicenseChecker checker;

    /**
     * Synchronized so that two first calls made at once still create a single instance.
     */
    public static synchronized FlavorCode getInstance() {
        if (instance == null) {
            instance = new FlavorCode();
        }
        return instance;
    }

    public void checkLicense(final Activity activity) {
        // A checker left from an earlier call gets onDestroy before it is replaced, rather than
        // being dropped.
        destroyLicense(activity);
        checker = new LicenseChecker(activity);
        checker.checkAccess(new LicenseCheckerCallback() {
            @Override
            public void dontAllow(int reason) {
                Log.w(TAG, "Licence refused: " + reason);
                // The callback may arrive on a worker thread, so the dialog is built on the UI
                // thread.
                activity.runOnUiThread(() -> {
                    // No dialog is shown for an activity that is already going away.
                    if (!activity.isFinishing()) {
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.license_title)
                                .setMessage(R.string.license_refused)
                                .setCancelable(false)
                                .setPositiveButton(R.string.license_close, (dialog, which) -> activity.finish())
                                .show();
                    }
                });
            }
        });
    }

    public void destroyLicense(Activity activity) {
        if (checker != null) {
            checker.onDestroy();
            checker = null;
        }
    }

    public void loadInterstitial(Activity activity) {
    }

    public boolean showInterstitial(Activity activity) {
        return false;
    }

    public void destroyAd(Activity activity) {
    }
}
