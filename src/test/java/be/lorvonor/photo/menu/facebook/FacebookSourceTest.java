/*
 * Drives the photo frame's Facebook source end to end under Robolectric, against a GraphServer
 * built on two album folders of JPEGs in a temporary folder and on the token "token-1". setUp
 * writes the images, registers a connected Wi-Fi network and free disk space, points GraphRequest
 * at the server and signs in with token-1; tearDown stops the server and clears the token. Each
 * test clicks through the menu activity, then waits on background fetches by polling
 * PhotoFrameMenuActivity.adapter, a static field shared by the activities, while advancing the
 * main looper. assertPhotosShown ends a flow by starting the slideshow activity from an intent and
 * waiting until a region holds a photo.
 */
package be.lorvonor.photo.menu.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;

import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;
import be.lorvonor.photo.menu.pref.ClearTokenPreference;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import standin.facebook.GraphServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookSourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private GraphServer server;

    @Before
    public void setUp() throws Exception {
        // Two albums with two images each, so both the album list and each album's photo list hold
        // two rows; files are named album plus index, e.g. holiday0.jpg and holiday1.jpg.
        for (String album : new String[] {"holiday", "garden"}) {
            File dir = folder.newFolder(album);
            for (int i = 0; i < 2; i++) {
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                // OR-ing 0xff000000 keeps the colour fully opaque, while the album name's hash
                // plus a per-index step gives each of the four images its own colour.
                bitmap.eraseColor(0xff000000 | (album.hashCode() + i * 0x3f3f3f));
                try (FileOutputStream out = new FileOutputStream(new File(dir, album + i + ".jpg"))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        // the sources are used on Wi-Fi
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The Wi-Fi NetworkInfo is registered both by type and as the active network, so a lookup
        // by either route sees a connected Wi-Fi link.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // room to download the photos
        server = new GraphServer(folder.getRoot(), "token-1");
        // From here on every Graph request goes to the local server; this has to happen before any
        // test clicks the Facebook button.
        GraphRequest.BASE_URL = server.url();
        // A run begins behind Facebook's sign-in, with the current token set.
        AccessToken.setCurrentAccessToken(new AccessToken("token-1", Collections.singleton("user_photos"),
                new Date(System.currentTimeMillis() + 3600_000)));
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the static current token keeps one test's sign-in from leaking into the next.
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Polls the condition until it holds, failing after 10 seconds of real time; each pass moves
     * the main looper on by 20 ms so posted and delayed callbacks run, then sleeps 5 ms so
     * background fetch threads get time too.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the selector times its photos on SystemClock, which moves with the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    @Test
    public void facebookButtonListsAlbumsOpensOneAndPlaysTheAlbumsInASlideshow() throws Exception {
        Activity menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class).setup().visible().get();
        menu.findViewById(R.id.buttonFacebook).performClick();
        // the search dialog shows while the albums are fetched
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The albums arrive asynchronously, so wait until the static adapter has become the albums
        // adapter with both rows; garden is row 0 even though holiday was written first.
        waitFor(() -> PhotoFrameMenuActivity.adapter instanceof FacebookAlbumsAdapter && PhotoFrameMenuActivity.adapter.getCount() == 2);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("garden", ((be.lorvonor.photo.menu.facebook.data.FacebookAlbum) PhotoFrameMenuActivity.adapter.getItem(0)).getName());

        FacebookAlbumsAdapter albums = (FacebookAlbumsAdapter) PhotoFrameMenuActivity.adapter;
        // With garden at row 0, row 1 is holiday; opening it replaces the static adapter with that
        // album's photos.
        albums.openItem(1);
        waitFor(() -> PhotoFrameMenuActivity.adapter instanceof FacebookAlbumPhotosAdapter && PhotoFrameMenuActivity.adapter.getCount() == 2);
        assertEquals("facebook://album/holiday/holiday_holiday0.jpg", PhotoFrameMenuActivity.adapter.getUriAtPosition(0).toString());

        // back on the albums, the select button plays all of them
        ((PhotoFrameMenuActivity) menu).setAdapter(albums);
        // Lets the adapter switch settle on the main looper before the checkbox and the button
        // read the menu state.
        ShadowLooper.idleMainLooper();
        ((CheckBox) menu.findViewById(R.id.recursive)).setChecked(true);
        menu.findViewById(R.id.buttonSelectFolder).performClick();
        ShadowLooper.idleMainLooper();
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("facebook://album/", show.getData().toString());
        assertPhotosShown(show);
    }

    @Test
    public void aTokenTheServerRefusesClosesTheSearchDialog() throws Exception {
        // token-2 replaces setUp's token-1, so the server receives a token it was not built with.
        AccessToken.setCurrentAccessToken(new AccessToken("token-2", Collections.singleton("user_photos"),
                new Date(System.currentTimeMillis() + 3600_000)));
        Activity menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class).setup().visible().get();
        menu.findViewById(R.id.buttonFacebook).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Requiring server.requests > 0 makes sure the dialog closed because a request was
        // answered, not before any request was sent.
        waitFor(() -> server.requests > 0 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, PhotoFrameMenuActivity.adapter.getCount());
    }

    @Test
    public void aPhotoRowStartsItsAlbumWithThatPhotoFirst() throws Exception {
        // The slideshow is started directly with one photo's URI, without going through the menu.
        Intent show = new Intent(Intent.ACTION_SEND, android.net.Uri.parse("facebook://album/garden/garden_garden1.jpg"),
                RuntimeEnvironment.getApplication(), PhotoFrameActivity_.class);
        PhotoFrameActivity_ activity = assertPhotosShown(show);
        assertEquals("facebook://photo/garden_garden1.jpg", activity.getSelector().getSlideShow().getCurrentContentItem().getFullPath());
    }

    @Test
    public void forgettingTheLoginSendsNoMoreRequests() throws Exception {
        // The preference is driven as a confirmed dialog: key CLEAR_FACEBOOK and
        // onDialogClosed(true), after which Facebook's current token must be null.
        ClearTokenPreference clear = new ClearTokenPreference(RuntimeEnvironment.getApplication(), null);
        clear.setKey("CLEAR_FACEBOOK");
        clear.onDialogClosed(true);
        assertNull(AccessToken.getCurrentAccessToken());

        Activity menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class).setup().visible().get();
        menu.findViewById(R.id.buttonFacebook).performClick();
        ShadowLooper.idleMainLooper();
        // There is nothing to wait for, so a fixed 200 ms real-time sleep gives any background
        // fetch time to reach the server before the request count is checked.
        Thread.sleep(200);
        assertEquals(0, server.requests);
        assertEquals(0, PhotoFrameMenuActivity.adapter.getCount());
    }

    /**
     * Builds, shows and returns PhotoFrameActivity_ for the intent once its selector exists, its
     * layout is a RegionLayout and at least one region has a current photo.
     */
    private PhotoFrameActivity_ assertPhotosShown(Intent show) throws InterruptedException {
        PhotoFrameActivity_ activity = Robolectric.buildActivity(PhotoFrameActivity_.class, show).setup().visible().get();
        waitFor(() -> {
            if (activity.getSelector() == null || !(activity.getLayout() instanceof RegionLayout)) return false;
            for (Region region : ((RegionLayout) activity.getLayout()).regions) {
                if (region.getCurrentPhoto() != null) return true;
            }
            return false;
        });
        return activity;
    }
}
