/*
 * Runs the slideshow activity under Robolectric on folders of solid red, green and blue JPEGs,
 * launched through IntentStarter the way the app launches it. Tests first set preferences such as
 * LAYOUT, TRANSITION, DELAY and ORDER, then check what the show draws, the sliding menu and layout
 * dialog, the single photo view with its satellite menu, the error dialogs, the way back to folder
 * selection, the finish broadcast, shared items, resuming the latest show and pausing without
 * network. waitFor, alert and the colour mask are shared helpers, and the dream tests use waitFor
 * too.
 */
package be.lorvonor.photo.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ext.SatelliteMenu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.OptionsActivity_;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;
import be.lorvonor.photo.dialog.LayoutSelectionDialog;
import be.lorvonor.photo.dialog.SinglePhotoView;
import be.lorvonor.photo.dialog.SinglePhotoView_;
import be.lorvonor.photo.layout.FourCornersLayout;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.StaticTransitionHelper;
import be.lorvonor.photo.layout.TransitionCallback;
import be.lorvonor.photo.layout.SideBySideLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.util.IntentStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideShowActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void waitFor(BooleanSupplier condition) {
        // Polls for up to 15 s; each round advances the main looper by 20 ms of its clock and
        // sleeps 5 ms of real time so background threads can progress, and fails with "timed out"
        // once past the limit.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the selector times its photos on SystemClock, which moves with the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(5); } catch (InterruptedException e) { }
        }
    }

    /**
     * p0.jpg gets COLORS[0], p1.jpg COLORS[1] and so on, so the digit in a file name tells its
     * colour.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    /**
     * Creates the photos folder, so it can be called once per test, with n at most 3, the number
     * of colours.
     */
    File folder(int n) throws Exception {
        File dir = tmp.newFolder("photos");
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            b.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".jpg"))) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return dir;
    }

    ActivityController<PhotoFrameActivity_> start(Application app, Uri uri) {
        // A throwaway caller lets IntentStarter build the intent as the app does; the show is then
        // launched with that intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentStarter.startSlideShow(caller, uri, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PhotoFrameActivity_.class, intent).setup().visible();
    }

    /** Draws the show's view once, as the screen would, and returns the picture. */
    static Bitmap frame(PhotoFrameActivity activity) {
        // Needs the view laid out by visible(), since a bitmap of zero width or height can't be
        // created.
        Bitmap screen = Bitmap.createBitmap(activity.view.getWidth(), activity.view.getHeight(), Bitmap.Config.ARGB_8888);
        activity.view.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void folderPlaysInTheChosenLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LAYOUT 12 is the side-by-side layout with two regions, as asserted below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("LAYOUT", "12").putString("TRANSITION", "FADE_IN_OUT").putInt("DELAY", 2).commit();
        File dir = folder(3);
        PhotoFrameActivity activity = start(app, Uri.fromFile(dir)).get();
        List<TransitionType> used = new ArrayList<>();
        TransitionCallback appCallback = StaticTransitionHelper.callback;
        // Records every transition used while still passing errors on to the app's callback.
        StaticTransitionHelper.callback = new TransitionCallback() {
            @Override
            public void logError(Exception exception) { appCallback.logError(exception); }
            @Override
            public void logUsedTransition(TransitionType type) { used.add(type); }
        };

        RegionLayout layout = (RegionLayout) activity.getLayout();
        assertTrue(layout instanceof SideBySideLayout);
        Set<Integer> shown = new HashSet<>();
        Set<Integer> colors = new HashSet<>();
        waitFor(() -> {
            Bitmap screen = frame(activity);
            for (Region r : layout.regions) {
                if (r.getCurrentPhoto() != null) {
                    shown.add(r.getOriginalFile());
                    // The mask 0xFFC0C0C0 keeps the two top bits of each channel, so JPEG noise
                    // can't split one colour: a red centre read as 0xFFFB0302 becomes 0xFFC00000.
                    colors.add(screen.getPixel(r.getRegionX() + r.getWidth() / 2, r.getRegionY() + r.getHeight() / 2) & 0xFFC0C0C0);
                }
            }
            // Done once all three files have been in a region and three masked centre colours have
            // been seen on screen.
            return shown.size() == 3 && colors.size() >= 3;
        });
        assertEquals(2, layout.regions.size());
        // At least two transitions ran, each of the chosen type.
        assertTrue(used.size() >= 2);
        for (TransitionType type : used) {
            assertEquals(TransitionType.FADE_IN_OUT, type);
        }
        activity.finish();
    }

    @Test
    public void slidingMenuPicksChangeLayoutTransitionAndDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("LAYOUT", "1").putString("TRANSITION", "FADE_IN_OUT").putInt("DELAY", 3).commit();
        PhotoFrameActivity activity = start(app, Uri.fromFile(folder(2))).get();
        // The menu key opens the sliding menu.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(activity.getSlidingMenu().isMenuShowing());
        ListView layouts = activity.findViewById(R.id.layoutList);
        ListView transitions = activity.findViewById(R.id.transitionList);
        // the rows of the chosen layout and transition carry the mark
        assertTrue(rowText(layouts, 1).endsWith(" *"));
        assertFalse(rowText(layouts, 2).endsWith(" *"));
        assertTrue(rowText(transitions, TransitionType.FADE_IN_OUT.ordinal()).endsWith(" *"));

        shadowOf(layouts).performItemClick(4);
        assertTrue(activity.getLayout() instanceof FourCornersLayout);
        assertTrue(rowText(layouts, 4).endsWith(" *"));
        shadowOf(transitions).performItemClick(TransitionType.GRAY_SCALE.ordinal());
        assertEquals(TransitionType.GRAY_SCALE, StaticTransitionHelper.currentTransition);

        // DELAY 3 plus one, plus one, minus one gives 4 seconds, which the speed and the label
        // both show.
        activity.findViewById(R.id.plusOneSecondButton).performClick();
        activity.findViewById(R.id.plusOneSecondButton).performClick();
        activity.findViewById(R.id.minusOneSecondButton).performClick();
        assertEquals(4, activity.getSelector().getCurrentSpeed());
        assertTrue(((TextView) activity.findViewById(R.id.nbSeconds)).getText().toString().contains(" 4 "));
        activity.findViewById(R.id.toOptionsButton).performClick();
        // The options button starts the options activity.
        assertEquals(OptionsActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the layout dialog pauses the show until a layout is picked
        activity.getGlobalHandler().showDialog(PhotoFrameActivity.DIALOG_SELECT_LAYOUT);
        // idle() runs the posted dialog show, after which the selector is paused.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSelector().paused);
        Dialog layoutDialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LayoutSelectionDialog).findFirst().get();
        ListView dialogList = layoutDialog.findViewById(R.id.layoutList);
        // Item 12 picks the side-by-side layout, and picking resumes the show.
        shadowOf(dialogList).performItemClick(12);
        assertTrue(activity.getLayout() instanceof SideBySideLayout);
        assertFalse(activity.getSelector().paused);
        activity.finish();
    }

    static String rowText(ListView list, int position) {
        // A fresh row each call, so the text reflects the adapter's current marks.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.layoutText)).getText().toString();
    }

    static SinglePhotoView single(PhotoFrameActivity activity) {
        // The container's first child is either the show's view or a SinglePhotoView; null means
        // the show's view is up.
        View shown = activity.photoContainer.getChildAt(0);
        return shown instanceof SinglePhotoView ? (SinglePhotoView) shown : null;
    }

    /**
     * Items as the tests use them: 0 previous, 1 next, 2 share, 3 delete, 4 stop.
     */
    static void satellite(SinglePhotoView single, int item) {
        SatelliteMenu menu = single.findViewById(R.id.menu);
        // the main button comes first, then the items in the order they were added
        menu.getChildAt(1 + item).performClick();
    }

    @Test
    public void tapOpensThatPhotoInTheSingleView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("LAYOUT", "0").putString("TRANSITION", "NO_TRANSITION").putString("ORDER", "1").commit();
        File dir = folder(3);
        PhotoFrameActivity activity = start(app, Uri.fromFile(dir)).get();
        RegionLayout layout = (RegionLayout) activity.getLayout();
        Region region = layout.regions.get(0);
        waitFor(() -> frame(activity) != null && region.getCurrentPhoto() != null);
        // Colour of the photo in the region before the tap, masked as in
        // folderPlaysInTheChosenLayout.
        int color = region.getCurrentPhoto().getPixel(region.getCurrentPhoto().getWidth() / 2, region.getCurrentPhoto().getHeight() / 2) & 0xFFC0C0C0;

        float x = activity.view.getWidth() / 2f, y = activity.view.getHeight() / 2f;
        // A down and then an up at the centre, 10 ms apart, make one tap.
        activity.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> single(activity) != null);
        SinglePhotoView single = single(activity);
        assertTrue(single instanceof SinglePhotoView_);
        waitFor(() -> single.textView.getText().toString().endsWith(".jpg"));
        String name = single.textView.getText().toString();
        // The digit of "pN.jpg" is at index 1, e.g. 2 for p2.jpg, so the tapped photo must have
        // COLORS[2].
        int at = Integer.parseInt(name.substring(1, 2));
        assertEquals(COLORS[at] & 0xFFC0C0C0, color);

        satellite(single, 1); // next
        waitFor(() -> !single.textView.getText().toString().equals(name));
        // E.g. from p2.jpg, next wraps to p0.jpg.
        assertEquals("p" + (at + 1) % 3 + ".jpg", single.textView.getText().toString());
        satellite(single, 0); // previous
        waitFor(() -> single.textView.getText().toString().equals(name));

        satellite(single, 2); // share
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream is a content URI of the app's file
        // provider ending in the photo's name.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("be.lorvonor.fileprovider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith(name));

        satellite(single, 3); // delete
        // Delete asks first; confirming removes the file, leaving two of the three.
        alert(app.getString(R.string.areYouSure)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !new File(dir, name).exists());
        assertEquals(2, dir.list().length);

        satellite(single, 4); // stop
        // Stop puts the show's view back in the container.
        waitFor(() -> activity.photoContainer.getChildAt(0) == activity.view);
        activity.finish();
    }

    @Test
    public void keyOpensThePhotoOnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("TRANSITION", "NO_TRANSITION").commit();
        PhotoFrameActivity activity = start(app, Uri.fromFile(folder(3))).get();
        Region region = ((RegionLayout) activity.getLayout()).regions.get(0);
        waitFor(() -> region.getCurrentPhoto() != null);
        // The photos are solid, so the corner pixel carries the colour.
        int color = region.getCurrentPhoto().getPixel(0, 0) & 0xFFC0C0C0;

        // The centre key opens the photo of the first region.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        waitFor(() -> single(activity) != null && single(activity).textView.getText().toString().endsWith(".jpg"));
        int at = Integer.parseInt(single(activity).textView.getText().toString().substring(1, 2));
        assertEquals(COLORS[at] & 0xFFC0C0C0, color);
        activity.onBackPressed(); // leaves the single view only
        assertEquals(activity.view, activity.photoContainer.getChildAt(0));
        // The activity stays, unlike backGoesToFolderSelection where back leaves the show.
        assertFalse(activity.isFinishing());
        activity.finish();
    }

    @Test
    public void emptyFolderShowsNoFilesAndOkGoesToFolderSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhotoFrameActivity activity = start(app, Uri.fromFile(tmp.newFolder("empty"))).get();
        // An empty folder raises the no-files alert.
        waitFor(() -> alert(app.getString(R.string.error_no_files)) != null);
        AlertDialog dialog = alert(app.getString(R.string.error_no_files));
        // Its neutral button leads to folder selection.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFolderSelection(activity);
    }

    /** The shown alert with that message: the licence dialog may stand in front of it. */
    /** The latest shown dialog with that message. */
    static AlertDialog alert(String message) {
        // Keeps the last match among all shown dialogs, compares with startsWith so text after the
        // message is allowed, and returns null when none matches, which waitFor can poll on.
        AlertDialog found = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            CharSequence text = shown instanceof AlertDialog ? shadowOf((AlertDialog) shown).getMessage() : null;
            if (text != null && text.toString().startsWith(message)) {
                found = (AlertDialog) shown;
            }
        }
        return found;
    }

    static void assertFolderSelection(PhotoFrameActivity activity) {
        // Consumes the next started intent: the menu, marked as coming from the show, while the
        // show finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoFrameMenuActivity_.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_SLIDE", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToFolderSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhotoFrameActivity activity = start(app, Uri.fromFile(folder(1))).get();
        activity.onBackPressed();
        assertFolderSelection(activity);
        // Going back also leaves no latest recent folder.
        assertNull(activity.recentFileHelper.getLatestUri());
    }

    @Test
    public void finishBroadcastEndsTheShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhotoFrameActivity activity = start(app, Uri.fromFile(folder(1))).get();
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent("android.intent.action.FINISH").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedItemsPlayAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = folder(3);
        ArrayList<Uri> items = new ArrayList<>();
        // Two of the three files, sent as ACTION_SEND_MULTIPLE rather than as a folder.
        items.add(Uri.fromFile(new File(dir, "p0.jpg")));
        items.add(Uri.fromFile(new File(dir, "p2.jpg")));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentStarter.startSlideShow(caller, items, false);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        PhotoFrameActivity activity = Robolectric.buildActivity(PhotoFrameActivity_.class, intent).setup().visible().get();
        Region region = ((RegionLayout) activity.getLayout()).regions.get(0);
        waitFor(() -> region.getCurrentPhoto() != null);
        // Only the shared items are in the show, not the rest of their folder.
        assertEquals(2, activity.getSelector().getNumberOfFiles());
        activity.finish();
    }

    @Test
    public void withoutDataTheLatestShowResumes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = folder(2);
        // The first show is recorded as the latest one, then finished.
        start(app, Uri.fromFile(dir)).get().finish();
        // An intent without data resumes the latest show, so its current file lies in dir.
        PhotoFrameActivity activity = Robolectric.buildActivity(PhotoFrameActivity_.class,
                PhotoFrameActivity_.intent(app).get()).setup().visible().get();
        Region region = ((RegionLayout) activity.getLayout()).regions.get(0);
        waitFor(() -> region.getCurrentPhoto() != null);
        assertTrue(activity.getSelector().getCurrentFullPath().startsWith(dir.getPath()));
        activity.finish();
    }

    @Test
    public void lostConnectivityPausesTheShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhotoFrameActivity activity = start(app, Uri.fromFile(folder(1))).get();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE));
        // Wi-Fi reported disconnected, then the change broadcast: the show pauses, even for a
        // local folder.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSelector().paused);

        // Reconnecting resumes it.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSelector().paused);
        activity.finish();
    }
}
