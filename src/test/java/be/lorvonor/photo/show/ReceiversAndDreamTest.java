/*
 * Checks the ways the app starts or stops without the user: the power-connected and boot
 * broadcasts, the alarms built from the START_TIME and END_TIME preferences, and the dream
 * service. Windows are set in minutes since midnight relative to the current clock through
 * minutesFromNow, so the tests hold at any time of day. Broadcasts and alarm intents are delivered
 * by idling the main looper, and what they started is read back from the application's shadow. The
 * dream tests give it a recent folder on disk and wait on its selector thread.
 */
package be.lorvonor.photo.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import be.lorvonor.photo.BootStartUpReceiver;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.PhotoFrameDream_;
import be.lorvonor.photo.layout.FourCornersLayout;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;
import be.lorvonor.photo.menu.recent.RecentFileHelper_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiversAndDreamTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void powerStartsTheAppOnlyWhenAsked() {
        // Without START_ON_CHARGE the broadcast starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("START_ON_CHARGE", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoFrameMenuActivity_.class.getName(), started.getComponent().getClassName());
    }

    private static int minutesFromNow(int minutes) {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight shifted by minutes, wrapped into 0..1439; the second modulo
        // handles negatives: at 00:30 with -60, -30 % 1440 is -30, plus 1440 gives 1410, i.e.
        // 23:30.
        return ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + minutes) % 1440 + 1440) % 1440;
    }

    private void times(int start, int end) {
        // Stored as minutes since midnight, e.g. 600 for 10:00.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("START_TIME", start).putInt("END_TIME", end).commit();
    }

    @Test
    public void alarmsStartAndEndTheShow() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
        times(minutesFromNow(60), minutesFromNow(120));
        BootStartUpReceiver.updateAlarm(app);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // One alarm for the start of the window and one for its end.
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // Whole-minute division truncates and the window is set to the minute, so the start
            // alarm may read 59 rather than 60; 58 and 120 leave slack.
            long minutes = (alarm.triggerAtTime - System.currentTimeMillis()) / 60000;
            assertTrue(minutes >= 58 && minutes <= 120);
        }

        // The first scheduled alarm is taken as the start one: firing it opens the show, firing
        // the second sends the finish broadcast.
        scheduled.get(0).operation.send();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(PhotoFrameActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        scheduled.get(1).operation.send();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        boolean finishSent = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Any broadcast with that action counts, whatever else was sent.
            finishSent |= BootStartUpReceiver.ACTION_FINISH.equals(sent.getAction());
        }
        assertTrue(finishSent);

        // A start equal to the end leaves no alarm scheduled.
        times(600, 600);
        BootStartUpReceiver.updateAlarm(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void bootStartsTheShowOnlyInsideTheWindow() {
        // A window that opens in an hour: boot must not start the show.
        times(minutesFromNow(60), minutesFromNow(120));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // A window around now: boot starts the show at once.
        times(minutesFromNow(-60), minutesFromNow(60));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(PhotoFrameActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dreamPlaysTheLatestRecentFolderWithTheDefaultLayout() throws Exception {
        File dir = tmp.newFolder("dream");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "d.jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Per the assertion below, this layout setting is expected to give the dream a
        // FourCornersLayout.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LAYOUT", "4").commit();
        // Records dir as a recent folder; the dream plays the latest one.
        RecentFileHelper_.getInstance_(app).addFolder(Uri.fromFile(dir), "dream", true);

        PhotoFrameDream_ dream = Robolectric.buildService(PhotoFrameDream_.class).create().get();
        // the system hands a dream its window before it attaches
        Activity host = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ReflectionHelpers.setField(dream, "mWindow", host.getWindow());
        dream.onAttachedToWindow();
        dream.onDreamingStarted();
        // Waits for the selector and a photo in some region, so the show really runs before it is
        // stopped.
        SlideShowActivityTest.waitFor(() -> dream.getSelector() != null
                && ((RegionLayout) dream.getLayout()).regions.stream().anyMatch(r -> r.getCurrentPhoto() != null));
        assertTrue(dream.getLayout() instanceof FourCornersLayout);
        dream.onDreamingStopped();
        // Stopping the dream ends the selector thread.
        assertTrue(!dream.getSelector().isAlive());
    }

    @Test
    public void dreamStoppedBeforeItsFolderIsReadStartsNoShow() throws Exception {
        File dir = tmp.newFolder("dream");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "d.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecentFileHelper_.getInstance_(app).addFolder(Uri.fromFile(dir), "dream", true);
        PhotoFrameDream_ dream = Robolectric.buildService(PhotoFrameDream_.class).create().get();
        ReflectionHelpers.setField(dream, "mWindow", Robolectric.buildActivity(Activity.class).setup().visible().get().getWindow());
        dream.onAttachedToWindow();
        // A rise in this pool's completed-task count marks the end of the dream's background read
        // of its recent folder.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        // Stopped right after starting, before the background read can finish.
        dream.onDreamingStarted();
        dream.onDreamingStopped();
        // the recent folder has been read and handed back to the main thread
        SlideShowActivityTest.waitFor(() -> pool.getCompletedTaskCount() > done);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Either no selector was made, or the one made after the stop is not running.
        assertTrue(dream.getSelector() == null || !dream.getSelector().isAlive());
    }
}
