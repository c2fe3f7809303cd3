/*
 * Helpers for passing messages and showing Toasts from any thread. getMessage builds a Handler
 * Message whose data Bundle carries the text. The Toast helpers route through
 * Activity.runOnUiThread. When the Context is not an Activity, the exception helper only logs, and
 * the plain helper logs a warning instead of showing anything.
 */
package be.lorvonor.common.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class MessageHelper {

    private static final String TAG = "MessageHelper";

    private MessageHelper() {
    }

    @SuppressWarnings("unused")
    public static Message getMessage(Handler handler, int what, String text) {
        // Takes a Message from the global pool with its target and what set; the text goes under
        // the key "message".
        Message msg = Message.obtain(handler, what);
        Bundle bundle = new Bundle();
        bundle.putString("message", text);
        msg.setData(bundle);

        return msg;
    }

    public static void showToastOnException(final Context context, final Exception e) {
        // Logged before the Activity check, so the error is recorded even when no Toast can be
        // shown.
        Log.e(TAG, e.getClass().getName() + " : " + e.getMessage(), e);
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null exception message shows as "Error:null".
                    Toast.makeText(context, "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @SuppressWarnings("unused")
    public static void showToastOnUiThread(Context context, String message) {
        if (context instanceof Activity) {
            showToastOnUiThread((Activity) context, message);
        } else {
            Log.w(TAG, "Could not show message : " + message);
        }
    }

    public static void showToastOnUiThread(final Activity context, final String toastText) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Long duration, unlike the short one used for exceptions.
                Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
            }
        });
    }
}
