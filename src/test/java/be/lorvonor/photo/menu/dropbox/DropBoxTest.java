/*
 * Runs the Dropbox browsing and slideshow paths end to end against a DropboxStandIn that serves a
 * temporary folder and records each request path in calls. setUp builds a folder with two photos
 * in a subfolder, one top-level photo and a text file. It also stores a token in the
 * DropBoxSettings preferences and points DROPBOX_HOST at the server's base URL. Listings and
 * thumbnails load off the UI thread, so the tests go through waitFor, which polls while advancing
 * the main looper, and rows, which waits for a DropBoxAdapter of a given size. Each show is
 * started from the intent the menu fires and stopped with pause and stop.
 */
package be.lorvonor.photo.menu.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;

import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.v2.files.Metadata;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import standin.dropbox.DropboxStandIn;

@RunWith(RobolectricTestRunner.class)
public class DropBoxTest {
    /**
     * Holds the folder served as the Dropbox content; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private File root;
    private DropboxStandIn dropbox;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PhotoFrameMenuActivity.adapter = null; // static: survives from other tests
        root = tmp.newFolder("dropbox");
        new File(root, "Holiday").mkdir();
        image(new File(root, "Holiday/Beach.jpg"));
        image(new File(root, "Holiday/Dunes.png"));
        image(new File(root, "Top.jpg"));
        new File(root, "notes.txt").createNewFile();
        // pages of two entries: the listing goes on with the cursor
        dropbox = new DropboxStandIn(root, "token-1", 2);
        // The stored token matches the one the server was built with, so its requests are
        // accepted.
        signedIn("token-1");
        // DROPBOX_HOST sends the app's Dropbox requests to the server's base URL.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("DROPBOX_HOST", dropbox.baseUrl()).putBoolean("ALLOW_MOBILE", true).commit();
    }

    @After
    public void tearDown() {
        // Closes the server after each test, since setUp builds a fresh one.
        dropbox.close();
    }

    private void signedIn(String token) {
        // The token is kept in the DropBoxSettings preferences file; replacing it changes which
        // token the next request carries.
        context.getSharedPreferences(DropBoxSettings.PREFS_NAME, 0).edit().putString(DropBoxSettings.KEY_OAUTH_TOKEN, token).commit();
    }

    /**
     * Writes a blank 80×60 bitmap, as PNG when the name ends in .png and as JPEG at quality 90
     * otherwise, so each photo is a decodable file of the type its extension names.
     */
    private static void image(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(file.getName().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Polls condition until it holds or 5 seconds of wall time pass, then fails naming what; each
     * round runs 100 ms of the main looper's posted work and sleeps 10 ms so background threads
     * can progress.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the slideshow keeps time by the clock
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the menu from the launcher intent, the way the app itself starts.
     */
    private static PhotoFrameMenuActivity startMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return (PhotoFrameMenuActivity) Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
    }

    /** The texts of the rows shown once the Dropbox listing holds count rows. */
    private static List<View> rows(PhotoFrameMenuActivity menu, int count) {
        // Both the adapter's type and its count must match, because until the listing arrives the
        // menu may hold another adapter or fewer rows.
        waitFor("the Dropbox listing", () -> menu.getAdapter() instanceof DropBoxAdapter && menu.getAdapter().getCount() == count);
        ListView list = menu.findViewById(R.id.fileList);
        List<View> rows = new ArrayList<>();
        // Each view is built fresh with a null convertView, so every row is bound anew, and
        // binding a photo row starts its thumbnail fetch.
        for (int i = 0; i < count; i++) rows.add(list.getAdapter().getView(i, null, list));
        return rows;
    }

    private static String text(View row) {
        // A row's name is read from its layoutText view.
        return ((TextView) row.findViewById(R.id.layoutText)).getText().toString();
    }

    @Test
    public void buttonListsTheFolderWithThumbnailsOpensASubfolderAndShowsItsPhotos() throws Exception {
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();

        // the folder's own entries, in two pages
        List<View> root = rows(menu, 3);
        List<String> names = new ArrayList<>();
        for (View row : root) names.add(text(row));
        // Three entries over pages of two mean the listing needs more than one request.
        assertEquals(List.of("Holiday", "Top.jpg", "notes.txt"), names);
        ImageView top = root.get(1).findViewById(R.id.layoutIcon);
        waitFor("the thumbnail", () -> top.getDrawable() instanceof BitmapDrawable);
        // The icon holds the thumbnail the server returned, 24 pixels wide rather than the file's
        // 80.
        assertEquals(24, ((BitmapDrawable) top.getDrawable()).getBitmap().getWidth());
        // With pages of two, the third entry can only come from the continue call.
        assertTrue(dropbox.calls.contains("/2/files/list_folder/continue"));
        assertTrue(dropbox.calls.contains("/2/files/get_thumbnail"));
        // the root's show: without subfolders its own photo, with them each photo once
        assertEquals(List.of("/top.jpg"), shown(menu, false));
        assertEquals(List.of("/holiday/beach.jpg", "/holiday/dunes.png", "/top.jpg"), shown(menu, true));

        // opened off the UI thread, as a click does: the UI thread sees the root until it takes Holiday's whole list
        DropBoxAdapter adapter = (DropBoxAdapter) menu.getAdapter();
        Thread open = new Thread(() -> adapter.openItem(0));
        open.start();
        open.join();
        // After join, openItem has fetched Holiday, yet the count and items still show the root,
        // because the new list is handed over to the UI thread.
        assertEquals(3, adapter.getCount());
        assertEquals("Top.jpg", ((Metadata) adapter.getItem(1)).getName());
        // hasParent turns true once the main looper, advanced by waitFor, applies Holiday's list.
        waitFor("the Holiday listing", adapter::hasParent);
        List<View> holiday = rows(menu, 3);
        // A subfolder listing starts with the .. row leading up, before its two photos.
        assertEquals("..", text(holiday.get(0)));
        assertEquals("Beach.jpg", text(holiday.get(1)));
        assertEquals("Dunes.png", text(holiday.get(2)));

        menu.findViewById(R.id.buttonSelectFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent show = shadowOf(menu).getNextStartedActivity();
        assertEquals(PhotoFrameActivity_.class.getName(), show.getComponent().getClassName());
        assertEquals(Uri.parse("dropbox://private/holiday"), show.getData());

        ActivityController<PhotoFrameActivity_> controller = Robolectric.buildActivity(PhotoFrameActivity_.class, show).setup().visible();
        PhotoFrameActivity frame = controller.get();
        // The show counts as running once it has a selector, uses a RegionLayout and has a photo
        // in at least one region.
        waitFor("a photo in a region", () -> frame.getSelector() != null && frame.getLayout() instanceof RegionLayout
                && hasPhoto((RegionLayout) frame.getLayout()));
        // the JPEG is downloaded, the PNG read through a temporary link
        waitFor("both photos", () -> dropbox.calls.contains("/2/files/download") && dropbox.calls.contains("/temp/Holiday/Dunes.png"));
        controller.pause().stop(); // ends the show's thread
    }

    /** The sorted paths in the show of the listed folder, with or without its subfolders. */
    private static List<String> shown(PhotoFrameMenuActivity menu, boolean subfolders) {
        ((CheckBox) menu.findViewById(R.id.recursive)).setChecked(subfolders);
        // The recursive checkbox decides whether photos in subfolders join the show.
        menu.findViewById(R.id.buttonSelectFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<PhotoFrameActivity_> controller = Robolectric.buildActivity(PhotoFrameActivity_.class,
                shadowOf(menu).getNextStartedActivity()).setup().visible();
        PhotoFrameActivity frame = controller.get();
        // The slideshow's location reporting isInitialized marks the item list as built.
        waitFor("the show's photos", () -> frame.getSelector() != null && frame.getSelector().getSlideShow().getLocation().isInitialized());
        controller.pause().stop(); // the show's thread ends, so no reshuffle runs while the items are read
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < frame.getSelector().getNumberOfFiles(); i++) paths.add(frame.getSelector().getItem(i).getFullPath());
        // Sorting removes the show's own order, so the lists compare by content alone.
        Collections.sort(paths);
        return paths;
    }

    @Test
    public void aPhotoClickedInTheListingShowsItsFolderFromThatPhotoOn() {
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();
        List<View> root = rows(menu, 3);
        ListView list = menu.findViewById(R.id.fileList);
        // Row 0 of the root is Holiday, so this click opens it.
        list.performItemClick(root.get(0), 0, 0);
        waitFor("the Holiday listing", () -> menu.getAdapter().hasParent());
        // Row 2 of Holiday is Dunes.png, after .. and Beach.jpg; clicking a photo starts a show
        // instead of opening a folder.
        list.performItemClick(rows(menu, 3).get(2), 2, 2);
        waitFor("the slideshow", () -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent show = shadowOf(menu).getNextStartedActivity();
        // The URI names the clicked photo itself, not only its folder.
        assertEquals(Uri.parse("dropbox://private/holiday/dunes.png"), show.getData());

        ActivityController<PhotoFrameActivity_> controller = Robolectric.buildActivity(PhotoFrameActivity_.class, show).setup().visible();
        // A one-element array lets the lambda keep the first fetch it sees.
        String[] first = new String[1];
        waitFor("the first photo", () -> {
            // The calls are read from an array copy; a JPEG is fetched through /2/files/download
            // and a PNG through a /temp/ link, and the ternary keeps only the earliest match.
            for (String call : dropbox.calls.toArray(new String[0])) {
                if (call.equals("/2/files/download") || call.startsWith("/temp/")) first[0] = first[0] == null ? call : first[0];
            }
            return first[0] != null;
        });
        // The show fetches the clicked PNG first, not Beach.jpg, which comes before it in the
        // folder.
        assertEquals("/temp/Holiday/Dunes.png", first[0]);
        controller.pause().stop();
    }

    @Test
    public void aRowReusedBeforeItsThumbnailArrivesKeepsItsOwnIcon() {
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();
        rows(menu, 3);
        ListView list = menu.findViewById(R.id.fileList);
        View row = list.getAdapter().getView(1, null, list); // Top.jpg: its thumbnail is fetched
        list.getAdapter().getView(0, row, list); // the row is reused for Holiday before it arrives
        ImageView icon = row.findViewById(R.id.layoutIcon);
        Object folder = icon.getDrawable();
        // Waiting until the AsyncTask pool has completed every task it was given means the
        // thumbnail fetched for Top.jpg has arrived.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor("the thumbnails", () -> tasks.getCompletedTaskCount() == tasks.getTaskCount());
        // Idling then delivers any result posted back to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The icon must still hold the folder drawable set when the row was rebound to Holiday, so
        // the late Top.jpg thumbnail must not land in it.
        assertSame(folder, icon.getDrawable());
    }

    @Test
    public void theParentRowOfAnEmptyFolderLeadsBackUp() {
        // An empty subfolder raises the root listing to four entries.
        new File(root, "Empty").mkdir();
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();
        List<View> top = rows(menu, 4);
        ListView list = menu.findViewById(R.id.fileList);
        int empty = 0;
        while (!text(top.get(empty)).equals("Empty")) empty++;
        // The row is found by name, so the test does not depend on where the server lists Empty.
        list.performItemClick(top.get(empty), empty, empty);
        // The empty folder's listing holds only the .. row.
        List<View> inside = rows(menu, 1);
        assertEquals("..", text(inside.get(0)));
        list.performItemClick(inside.get(0), 0, 0);
        // Back at the root there is no parent and all four entries return.
        waitFor("the root listing", () -> !menu.getAdapter().hasParent() && menu.getAdapter().getCount() == 4);
    }

    @Test
    public void aTokenTheServerRefusesShowsTheErrorAndNoEntries() {
        // The server was built for token-1, so this token is refused.
        signedIn("token-unknown");
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // rather than throwing.
        waitFor("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error:"));
        assertEquals(0, menu.getAdapter().getCount());
        assertTrue(dropbox.calls.contains("/2/files/list_folder"));
    }

    private static boolean hasPhoto(RegionLayout layout) {
        // Walks the regions while holding the lock on the list, so the walk never overlaps code
        // synchronized on the same list.
        synchronized (layout.regions) {
            for (Region region : layout.regions) {
                if (region.getCurrentPhoto() != null) return true;
            }
        }
        return false;
    }

    @Test
    public void forgettingTheTokenRevokesItAndTheNextOpenAsksToSignIn() throws Exception {
        PhotoFrameMenuActivity menu = startMenu();
        menu.findViewById(R.id.buttonDropBox).performClick();
        rows(menu, 3);
        // Kept to tell this adapter apart from the one the next open makes.
        Object first = menu.getAdapter();

        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        ListView prefs = options.getListView();
        // Finds the CLEAR_DROPBOX row by identity and clicks it; its dialog is then confirmed with
        // the positive button.
        for (int i = 0; i < prefs.getAdapter().getCount(); i++) {
            if (prefs.getAdapter().getItem(i) == options.findPreference("CLEAR_DROPBOX")) {
                prefs.performItemClick(prefs.getAdapter().getView(i, null, prefs), i, i);
            }
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The revoke has finished once DropBoxSettings' static dropBoxAccount is cleared, which is
        // read through reflection.
        waitFor("the revoke", () -> ReflectionHelpers.getStaticField(DropBoxSettings.class, "dropBoxAccount") == null);
        assertTrue(dropbox.calls.contains("/2/auth/token/revoke"));
        assertFalse(DropBoxSettings.isConnectedWithDropBox(context));

        PhotoFrameMenuActivity again = startMenu();
        again.findViewById(R.id.buttonDropBox).performClick();
        // The refused open is over when the sign-in activity has started, a new adapter is set and
        // no AsyncTask is still running.
        waitFor("the sign-in", () -> {
            Intent next = shadowOf(again).peekNextStartedActivity();
            return next != null && AuthActivity.class.getName().equals(next.getComponent().getClassName())
                    && again.getAdapter() != first && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
        DropBoxAdapter adapter = (DropBoxAdapter) again.getAdapter();
        // Without a token, the new adapter lists nothing.
        assertEquals(0, adapter.getCount());

        // signed in again, the adapter left empty by the refused open takes a folder
        try (DropboxStandIn second = new DropboxStandIn(root, "token-2", 2)) {
            // The second server serves the same folder for token-2 and is closed when the try
            // block ends.
            signedIn("token-2");
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DROPBOX_HOST", second.baseUrl()).commit();
            // selectPath runs off the UI thread like the other loads, and rows then waits for
            // Holiday's three rows.
            new Thread(() -> adapter.selectPath("/holiday")).start();
            assertEquals("Dunes.png", text(rows(again, 3).get(2)));
        }
    }
}
