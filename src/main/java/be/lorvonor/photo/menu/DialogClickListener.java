/*
 * Click listener that holds an activity, an intent, a dialog builder and a choice, and sends every
 * dialog click to one of two static handlers on PhotoFrameMenuActivity.
 */
package be.lorvonor.photo.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PhotoFrameMenuActivity activity;
    public final Intent intent;
    public final AlertDialog.Builder builder;
    public final int choice;

    public DialogClickListener(PhotoFrameMenuActivity activity, Intent intent, AlertDialog.Builder builder, int choice) {
        this.choice = choice;
        this.activity = activity;
        this.intent = intent;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choice 0 goes to onIntentDialogClick, and every other value, negative ones included,
        // goes to onAlternateIntentDialogClick.
        switch (choice) {
            case 0: PhotoFrameMenuActivity.onIntentDialogClick(activity, intent, builder, dialog, which); break;
            default: PhotoFrameMenuActivity.onAlternateIntentDialogClick(activity, intent, builder, dialog, which); break;
        }
    }
}
