package be.lorvonor.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import be.lorvonor.common.Log;

/**
 * Ends the slideshow it was made for when android.intent.action.FINISH is sent, e.g. by the end
 * time alarm of BootStartUpReceiver.
 */
public class FinishActivityReceiver extends BroadcastReceiver {

    private final PhotoFrameActivity activity;

    public FinishActivityReceiver(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(PhotoFrameActivity.TAG, "Finish requested");
        activity.endAll();
        activity.finish();
    }
}
