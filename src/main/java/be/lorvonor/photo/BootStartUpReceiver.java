package be.lorvonor.photo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.OptionsActivity;

import java.util.Calendar;

/**
 * Scheduled start and stop of the slideshow. START_TIME and END_TIME hold minutes of the day; when
 * they are equal (or unset) nothing is scheduled. At the start time the last slideshow is started,
 * at the end time android.intent.action.FINISH closes it. After a boot the alarms are set again and
 * the slideshow starts when the boot falls between the two times.
 */
public class BootStartUpReceiver extends BroadcastReceiver {

    private static final String TAG = "BootStartUpReceiver";
    public static final String ACTION_START = "be.lorvonor.photo.action.START_SLIDESHOW";
    public static final String ACTION_END = "be.lorvonor.photo.action.END_SLIDESHOW";
    public static final String ACTION_FINISH = "android.intent.action.FINISH";

    public static synchronized void updateAlarm(Context context) {
        int start = OptionsActivity.getInt(context, "START_TIME", 0);
        int end = OptionsActivity.getInt(context, "END_TIME", 0);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent startIntent = pending(context, ACTION_START);
        PendingIntent endIntent = pending(context, ACTION_END);
        alarms.cancel(startIntent);
        alarms.cancel(endIntent);
        if (start != end) {
            Log.i(TAG, "Alarms at " + start + " and " + end + " minutes");
            alarms.set(AlarmManager.RTC_WAKEUP, nextTime(start), startIntent);
            alarms.set(AlarmManager.RTC_WAKEUP, nextTime(end), endIntent);
        }
    }

    private static PendingIntent pending(Context context, String action) {
        Intent intent = new Intent(context, BootStartUpReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The next moment, from now, at the given minute of the day. */
    private static long nextTime(int minutes) {
        Calendar now = Calendar.getInstance();
        Calendar time = (Calendar) now.clone();
        time.set(Calendar.HOUR_OF_DAY, minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (!time.after(now)) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        return time.getTimeInMillis();
    }

    private static boolean inWindow(Context context) {
        int start = OptionsActivity.getInt(context, "START_TIME", 0);
        int end = OptionsActivity.getInt(context, "END_TIME", 0);
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return start < end ? minutes >= start && minutes < end : start != end && (minutes >= start || minutes < end);
    }

    private static void startSlideShow(Context context) {
        PhotoFrameActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "Received " + action);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            updateAlarm(context);
            if (inWindow(context)) {
                startSlideShow(context);
            }
        } else if (ACTION_START.equals(action)) {
            updateAlarm(context);
            startSlideShow(context);
        } else if (ACTION_END.equals(action)) {
            updateAlarm(context);
            context.sendBroadcast(new Intent(ACTION_FINISH).setPackage(context.getPackageName()));
        }
    }
}
