/*
 * Drives the cast path of the menu under Robolectric. The cast address preference points at the
 * loopback host, a session is started through the shared CastContext, and ENTER on a chosen folder
 * starts a show whose built-in server the receiver fetches photos from. startCastShow leaves the
 * receiver client in tv and the show's popup in popup, and tests then read the receiver's record
 * of fetched photos or click the popup. endShow closes any popup still showing after each test and
 * waits until its port refuses connections, so the next test's server can bind.
 */
package be.lorvonor.photo.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.ExpandedControlsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * A fresh root for each test, so the photo folder is made, and its two photos written, only on
     * the first startCastShow of a test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PhotoFrameMenuActivity menu;
    private SessionManager sessions;
    /**
     * Remote client of the current session. Its received list holds each photo request the
     * receiver made, in order, with url, status code, content type and body.
     */
    private RemoteMediaClient tv;
    /**
     * The latest alert dialog after ENTER, taken as the show's popup. Its positive button ends the
     * show.
     */
    private AlertDialog popup;

    /**
     * The preferences are committed before the activity is built, so setup already reads the cast
     * address and the delay.
     */
    private void openMenu(int delaySeconds) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("CAST_ADDRESS", "127.0.0.1").putInt("DELAY", delaySeconds).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
        sessions = CastContext.getSharedInstance(menu).getSessionManager();
    }

    /**
     * Both sizes used, 2000x1000 and 900x1800, exceed the 1280x720 bound checked later, so the
     * server must scale each one down.
     */
    private static void photo(File file, int width, int height, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }

    /** Polls for a few seconds, moving the clock on by step and running the main looper. */
    private static void waitFor(String what, Duration step, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, while the Robolectric clock moves on by step each turn.
        // The short sleep gives the real server and cast threads time to run.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, Duration.ofMillis(50), condition);
    }

    private List<RemoteMediaClient.Received> received() {
        return tv.getReceived();
    }

    /**
     * Connects the session, opens the photo folder in the menu, presses ENTER and waits for the first photo.
     * When the server can't take its port the show ends at once: ending it and starting again takes the next
     * port, as the app does. Returns the number of starts.
     */
    private int startCastShow() throws Exception {
        File folder = new File(tmp.getRoot(), "photos");
        if (folder.mkdir()) {
            photo(new File(folder, "wide.jpg"), 2000, 1000, Bitmap.CompressFormat.JPEG);
            photo(new File(folder, "tall.png"), 900, 1800, Bitmap.CompressFormat.PNG);
        }
        if (sessions.getCurrentCastSession() == null) {
            sessions.startSession();
        }
        tv = sessions.getCurrentCastSession().getRemoteMediaClient();
        menu.setAdapter(menu.getAdapterHelper().chooseResumeAdapter(Uri.fromFile(folder)));
        shadowOf(Looper.getMainLooper()).idle();
        // Counting from here means a second show in one test waits for a new photo, not one left
        // over from the first show.
        int before = received().size();
        // Each turn presses ENTER and waits for either a new photo or no live CastThread, which
        // means the show ended because its server could not take its port. The positive button
        // then ends it, and the next ENTER tries the next port. If the first port is taken and the
        // second is free, this returns 2.
        for (int starts = 1; ; starts++) {
            menu.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            shadowOf(Looper.getMainLooper()).idle();
            popup = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            waitFor("the first photo", () -> received().size() > before || !showRunning());
            if (received().size() > before) {
                return starts;
            }
            // A fifth failed start fails the test.
            assertTrue("no free port", starts < 5);
            popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * Scans every thread in the JVM, so the show is seen without a handle to it.
     */
    private static boolean showRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof CastThread && t.isAlive());
    }

    private static long loads() {
        return ShadowLog.getLogsForTag("CastRemote").stream().filter(l -> l.msg.startsWith("Load image")).count();
    }

    /**
     * The port in the latest received url, which is the running server's port. Callers must have
     * at least one photo.
     */
    private int port() throws IOException {
        return new URL(received().get(received().size() - 1).url).getPort();
    }

    private static boolean refuses(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    /** Ends the show from its popup, so its server stops and frees the port for the next test. */
    @After
    public void endShow() throws Exception {
        if (popup != null && popup.isShowing()) {
            // With no photo there is no port to wait on, and -1 makes the wait end at once.
            int port = received().isEmpty() ? -1 : port();
            popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor("the server to stop", () -> port < 0 || refuses(port));
        }
    }

    @Test
    public void castButtonShowsOnceTheSessionIsConnected() {
        openMenu(1);
        // The cast item stays hidden while no session is connected.
        assertFalse(shadowOf(menu).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());

        sessions.startSession();
        shadowOf(Looper.getMainLooper()).idle();

        MenuItem cast = shadowOf(menu).getOptionsMenu().findItem(R.id.media_route_menu_item);
        assertTrue(cast.isVisible());
        assertEquals("com.google.android.gms.cast.CATEGORY_CAST/D07234CA",
                ((MediaRouteButton) cast.getActionView()).getRouteSelector().getControlCategories().get(0));
        CastMediaOptions media = CastContext.getSharedInstance(menu).getCastOptions().getCastMediaOptions();
        assertEquals(ExpandedControlsActivity.class.getName(), media.getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(), media.getNotificationOptions().getTargetActivityClassName());
    }

    @Test
    public void receiverFetchesEachLocalPhotoAsSmallJpegFromTheBuiltInServer() throws Exception {
        openMenu(1);
        startCastShow();
        waitFor("two photos", () -> received().size() >= 2);

        boolean wide = false, tall = false;
        // Only the first two responses are checked. The bytes FF D8 begin every JPEG, and getting
        // one wide and one tall result shows the PNG was also converted with its orientation kept.
        for (RemoteMediaClient.Received photo : received().subList(0, 2)) {
            assertEquals("127.0.0.1", new URL(photo.url).getHost());
            assertEquals(200, photo.code);
            assertEquals("image/jpeg", photo.contentType);
            assertTrue("JPEG", (photo.body[0] & 0xff) == 0xff && (photo.body[1] & 0xff) == 0xd8);
            Bitmap image = BitmapFactory.decodeByteArray(photo.body, 0, photo.body.length);
            assertTrue(image.getWidth() + "x" + image.getHeight(), image.getWidth() <= 1280 && image.getHeight() <= 720);
            wide |= image.getWidth() > image.getHeight();
            tall |= image.getWidth() < image.getHeight();
        }
        assertTrue("both photos", wide && tall);
        assertFalse(menu.isFinishing());
    }

    @Test
    public void popupNextAndPlayPauseActOnTheReceiver() throws Exception {
        // A 60 s delay means no timed photo arrives during the clicks until the clock is moved on.
        openMenu(60);
        startCastShow();

        popup.findViewById(R.id.nextImage).performClick();
        waitFor("next while playing", () -> received().size() == 2);

        popup.findViewById(R.id.playPause).performClick();
        // Thirty steps of 10 s move the clock 300 s, five whole delays, yet the count must stay at
        // 2 while paused.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(20);
        }
        assertEquals("paused: no timed photo", 2, received().size());

        popup.findViewById(R.id.nextImage).performClick();
        waitFor("next while paused", () -> received().size() == 3);

        popup.findViewById(R.id.playPause).performClick();
        // Steps of 5 s reach the 60 s delay well within the 8 s wall-clock limit.
        waitFor("the timed photo after play", Duration.ofSeconds(5), () -> received().size() == 4);
    }

    @Test
    public void endingTheShowStopsTheServerAndTheNextShowUsesTheNextPort() throws Exception {
        openMenu(60);
        startCastShow();
        int port = port();
        long loads = loads();

        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the server to stop", () -> refuses(port) && !showRunning());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after the end must load no photo, so nothing left queued by the ended show still
        // runs.
        assertEquals("no photo loaded after the end", loads, loads());

        int starts = startCastShow();
        // Each start takes the next port. With old port p and one start the new show serves on p +
        // 1, and with two starts on p + 2.
        assertEquals(port + starts, port());
    }

    /**
     * With the session ended, a slideshow from the menu starts PhotoFrameActivity_ locally and
     * finishes the menu instead of casting.
     */
    @Test
    public void afterTheSessionEndsAShowFromTheMenuPlaysLocally() throws Exception {
        openMenu(1);
        sessions.startSession();
        sessions.endCurrentSession(true);

        menu.startSlideShow(Uri.fromFile(tmp.getRoot()), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PhotoFrameActivity_.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
