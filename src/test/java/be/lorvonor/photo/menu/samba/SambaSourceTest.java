/*
 * Drives the app's LAN browser end to end against LocalSamba: the menu is launched as from the
 * home screen with FIXED_IP set to the loopback server, the device is made to look on Wi-Fi with
 * free storage, and clicks then walk shares, folders and the login dialog. Results arrive from
 * background threads, so every check goes through waitFor, which runs the main looper until the
 * list, dialog or label reaches the expected state. Other tests follow a folder into the slideshow
 * and Recent, and reload a slideshow after its folder vanishes on the server.
 */
package be.lorvonor.photo.menu.samba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.dialog.SambaUserPassDialog;
import be.lorvonor.photo.menu.pref.ClearTokenPreference;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;
import be.lorvonor.photo.selector.DefaultSlideShowOptions;
import be.lorvonor.photo.selector.location.SMBLocation;
import be.lorvonor.photo.slideshow.SlideShow;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The LAN source from the launcher against the local smbd, FIXED_IP=127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SambaSourceTest {
    @Rule public LocalSamba samba = new LocalSamba();

    private PhotoFrameMenuActivity activity;

    @Before
    public void launchWithFixedIp() throws Exception {
        // singletons of an earlier test hold an earlier application
        for (String[] f : new String[][] {{"be.lorvonor.photo.menu.samba.AuthenticationHelper_", "instance"},
                {"be.lorvonor.photo.menu.PhotoFrameMenuActivity", "adapter"}}) {
            // Static fields, hence the null target; clearing them makes the app build them again
            // for this test's application.
            java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the menu built below already reads the loopback address.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("FIXED_IP", samba.address()).commit();
        // the app's own check: the loopback server answers, else fail here rather than search the network
        AuthenticationHelper helper = new AuthenticationHelper();
        helper.context = context;
        helper.init();
        assertNotNull("local samba does not answer", helper.verifyServer(helper.getCifsContext(), samba.address()));
        // the device is on Wi-Fi
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // and has room for the downloaded photos
        ShadowStatFs.registerStats(context.getFilesDir(), 100000, 100000, 100000);
        ShadowStatFs.registerStats(context.getCacheDir(), 100000, 100000, 100000);
        // The launcher intent starts the menu the way the home screen would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity to resumed and visible() attaches its window, so buttons can
        // be clicked and lists lay out their rows.
        activity = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
    }

    /**
     * Runs the main looper every 20 ms for up to 10 s until done holds; what is only turned into
     * text on failure, so an object with its own toString can report the state at that moment.
     */
    static void waitFor(Object what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
        }
        fail("timed out waiting for " + what);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        ListView list = activity.findViewById(R.id.fileList);
        // An absent list or another adapter yields no rows, so a wait keeps polling until the SMB
        // listing is on screen.
        if (list == null || !(list.getAdapter() instanceof SambaListAdapter)) return rows;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no view to reuse inflates a new row each time, so the text read is the
            // adapter's current one.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.layoutText)).getText().toString());
        }
        return rows;
    }

    /**
     * Rows are joined by single spaces and compared exactly, so order and count both matter: "..
     * photos/ secret/" means the up row, then the two shares.
     */
    private void showsRows(String expected) throws InterruptedException {
        waitFor(new Object() { public String toString() { return expected + ", shown: " + rows(); } },
                () -> String.join(" ", rows()).equals(expected));
    }

    /**
     * Clicks the position of the row with that text, passing no view and id 0.
     */
    private void open(String row) {
        ListView list = activity.findViewById(R.id.fileList);
        list.performItemClick(null, rows().indexOf(row), 0);
    }

    @Test
    public void lanButtonListsSharesThenFoldersAndImages() throws Exception {
        activity.findViewById(R.id.buttonSamba).performClick();
        // The server root lists its shares after the up row.
        showsRows(".. photos/ secret/");
        open("photos/");
        // Inside a share, folders come first, then the images by name.
        showsRows(".. sub/ a.jpg b.jpg c.jpg");
    }

    private SambaUserPassDialog loginDialog() throws InterruptedException {
        // Waiting also for okButton means logIn can use the dialog's fields.
        waitFor("the login dialog", () -> activity.getFragmentManager().findFragmentByTag("SambaUserPassDialog") != null
                && ((SambaUserPassDialog) activity.getFragmentManager().findFragmentByTag("SambaUserPassDialog")).okButton != null);
        return (SambaUserPassDialog) activity.getFragmentManager().findFragmentByTag("SambaUserPassDialog");
    }

    private void logIn(SambaUserPassDialog dialog, String password) {
        dialog.userField.setText(LocalSamba.USER);
        dialog.passField.setText(password);
        dialog.okButton.performClick();
    }

    @Test
    public void guardedShareAsksForALoginKeepsItAndClearLanForgetsIt() throws Exception {
        activity.findViewById(R.id.buttonSamba).performClick();
        showsRows(".. photos/ secret/");
        open("secret/");
        SambaUserPassDialog dialog = loginDialog();
        // A wrong password keeps the dialog open with an error starting with the opening-failed
        // text; the same dialog then takes the right one.
        logIn(dialog, "wrong");
        String failed = activity.getString(R.string.opening_failed_samba);
        waitFor("the dialog's error", () -> dialog.error.getText().toString().startsWith(failed));
        logIn(dialog, LocalSamba.PASSWORD);
        showsRows(".. e.jpg");
        waitFor("the dialog to close", () -> activity.getFragmentManager().findFragmentByTag("SambaUserPassDialog") == null);
        TextView location = activity.findViewById(R.id.location);
        // The label shows the server address, then the folder's URL.
        waitFor(new Object() { public String toString() { return "the share in the location label, shown: " + location.getText(); } },
                () -> location.getText().toString().equals("127.0.0.1 smb://127.0.0.1/secret/"));

        // the kept login opens the share again without asking
        open("..");
        showsRows(".. photos/ secret/");
        open("secret/");
        showsRows(".. e.jpg");

        // Built directly and closed as if confirmed, the preference with key CLEAR_LAN forgets the
        // kept LAN login, so the next visit to secret asks again with an empty password field.
        ClearTokenPreference clearLan = new ClearTokenPreference(activity, null);
        clearLan.setKey("CLEAR_LAN");
        clearLan.onDialogClosed(true);
        open("..");
        showsRows(".. photos/ secret/");
        open("secret/");
        assertEquals("", loginDialog().passField.getText().toString());
    }

    private Intent started(Activity from) throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent it consumed, as
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void slideshowOfTheSmbFolderShowsItsPhotosAndTheFolderIsInRecent() throws Exception {
        activity.findViewById(R.id.buttonSamba).performClick();
        showsRows(".. photos/ secret/");
        open("photos/");
        showsRows(".. sub/ a.jpg b.jpg c.jpg");
        activity.findViewById(R.id.buttonSelectFolder).performClick();
        // Selecting the folder starts the show with the folder's smb URL as data.
        assertEquals("smb://127.0.0.1/photos/", started(activity).getData().toString());

        // a new menu: Recent lists the folder and starts it again
        activity = Robolectric.buildActivity(PhotoFrameMenuActivity_.class).setup().visible().get();
        activity.findViewById(R.id.buttonRecent).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.fileList);
        // Row 0 is the folder just chosen.
        list.performItemClick(null, 0, 0);
        Intent show = started(activity);
        assertEquals("smb://127.0.0.1/photos/", show.getData().toString());

        ActivityController<PhotoFrameActivity_> controller = Robolectric.buildActivity(PhotoFrameActivity_.class, show).setup().visible();
        PhotoFrameActivity frame = controller.get();
        // a photo of the share reaches a region: its centre has one of the share's colours
        waitFor("a photo of the share in a region", () -> {
            for (Region region : ((RegionLayout) frame.getLayout()).regions) {
                Bitmap photo = region.getCurrentPhoto();
                if (photo == null) continue;
                // The centre pixel is matched against each share colour by the summed per-channel
                // distance: red 0xff0000 decoded as (250, 3, 2) gives 5 + 3 + 2 = 10, under the
                // limit of 60, while the same pixel is 504 from pure green.
                int c = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
                for (int rgb : LocalSamba.COLOURS) {
                    if (Math.abs(Color.red(c) - (rgb >> 16 & 255)) + Math.abs(Color.green(c) - (rgb >> 8 & 255))
                            + Math.abs(Color.blue(c) - (rgb & 255)) < 60) return true;
                }
            }
            return false;
        });
        controller.pause().stop(); // ends the show's thread
    }

    @Test
    public void aReloadThatCannotReadTheSmbFolderKeepsTheShowsPhotos() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AuthenticationHelper helper = new AuthenticationHelper();
        helper.context = context;
        helper.init();
        // A location for the sub folder, which holds only d.jpg, read with the app's helper.
        SMBLocation location = new SMBLocation(context, "smb://127.0.0.1/photos/sub/", false, helper);
        SlideShow show = new SlideShow(context, null, location, new DefaultSlideShowOptions(context), "TOP");
        show.initialize();
        assertEquals("d.jpg", show.getNextItem().getName());

        // the folder can't be read when the show reloads
        assertTrue(new File(samba.dir, "photos/sub").renameTo(new File(samba.dir, "photos/moved")));
        // Marking the location uninitialized makes the second initialize() the reload that finds
        // the folder unreadable.
        location.setInitialized(false);
        show.initialize();
        // The one photo read before is still counted after the failed reload.
        assertEquals(1, show.getNumberOfFiles());
    }
}
