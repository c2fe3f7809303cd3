/*
 * When the START_ON_CHARGE option is on (it defaults to off), reacts to a power-connected
 * broadcast by opening folder selection as a new task.
 */
package be.lorvonor.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.util.IntentStarter;

public class PowerConnectionReceiver extends BroadcastReceiver {

    private static final String TAG = "PowerConnectionReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The option is checked first, so nothing is logged or started while it is off.
        if (!OptionsActivity.getBoolean(context, "START_ON_CHARGE", false)) return;
        Log.i(TAG, "Received action " + intent.getAction());
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // True for a charging or full status, or for a USB or AC plug; a missing extra reads
            // as -1 and matches none. The value is only logged, and the start call below does not
            // depend on it.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL ||
                    intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB ||
                    intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_AC;
            Log.i(TAG, "Check if I should boot " + status + " " + isCharging + " " + intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
            IntentStarter.startFolderSelectionAsNewTask(context);
        }
    }

}
