/*
 * Exercises the Flickr source of the photo frame under Robolectric against a FlickrServer rooted
 * at a temporary user folder named alice, whose subfolders are listed as photosets, collections,
 * galleries and favourites. setUp writes JPEGs, stores the server URL under
 * FlickrSettings.KEY_API, allows mobile data and clears the static menu adapter; storeToken writes
 * a token, secret and user id so a test skips sign-in. Tests reach the source through the menu
 * activity (clickFlickr, openMenuRow) or directly through FlickrLocation, MultipleLocation and
 * FlickrSettings, and wait with await, which idles the main looper. Sign-in, a stray callback,
 * token clearing and the date mask are covered alongside browsing and playing.
 */
package be.lorvonor.photo.menu.flickr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.dialog.LogInDialog;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;
import be.lorvonor.photo.menu.pref.ClearTokenPreference;
import be.lorvonor.photo.selector.DefaultSlideShowOptions;
import be.lorvonor.photo.selector.flickr.FlickrLocation;
import be.lorvonor.photo.selector.location.MultipleLocation;
import be.lorvonor.photo.slideshow.SlideShow;

import com.googlecode.flickrjandroid.RequestContext;
import com.googlecode.flickrjandroid.photos.Photo;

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
import org.robolectric.shadows.ShadowStatFs;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import standin.flickr.FlickrServer;

@RunWith(RobolectricTestRunner.class)
public class FlickrSourceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FlickrServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // The folder name is the user name the sign-in test expects to find stored, "alice".
        File root = tmp.newFolder("alice");
        // Garden holds one photo and Holidays two; later tests count on these being photosets 1
        // and 2, so photoset/1 yields 1 file and both sets together 3, and Holidays' 1200-pixel
        // width lets the size check see a smaller download.
        jpeg(new File(root, "Garden/rose.jpg"), 300, 200);
        jpeg(new File(root, "Holidays/beach.jpg"), 1200, 800);
        jpeg(new File(root, "Holidays/dunes.jpg"), 1200, 800);
        server = new FlickrServer(root);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(FlickrSettings.KEY_API, server.getUrl()).putBoolean("ALLOW_MOBILE", true).commit();
        // The adapter is static, so without this a previous test's adapter would still be in place
        // when the next test starts.
        PhotoFrameMenuActivity.adapter = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes a width by height RGB JPEG, creating missing parent folders; ImageIO runs on the
     * plain JVM, and one red pixel keeps the image from being uniformly black.
     */
    private static void jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff0000);
        ImageIO.write(image, "jpg", file);
    }

    /**
     * Polls every 20 ms, running pending main looper tasks on each pass, and fails once 10 seconds
     * have passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Starts the menu with the package's launch intent, clicks the Flickr button and idles the
     * looper so whatever the click posts, a sign-in dialog or the Flickr menu, is in place on
     * return.
     */
    private PhotoFrameMenuActivity clickFlickr() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PhotoFrameMenuActivity menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
        menu.findViewById(R.id.buttonFlickr).performClick();
        ShadowLooper.idleMainLooper();
        return menu;
    }

    /**
     * Stores token "t", secret "s" and user id "u" in FlickrSettings' preferences as a finished
     * sign-in would, so a Flickr click goes straight to the menu.
     */
    private void storeToken() {
        app.getSharedPreferences(FlickrSettings.PREFS_NAME, 0).edit().putString(FlickrSettings.KEY_OAUTH_TOKEN, "t")
                .putString(FlickrSettings.KEY_TOKEN_SECRET, "s").putString(FlickrSettings.KEY_USER_ID, "u").commit();
    }

    @Test
    public void signInEndsWithAStoredToken() throws Exception {
        PhotoFrameMenuActivity menu = clickFlickr();
        // With no stored token the click opens a LogInDialog, whose WebView has loaded the
        // server's approval page by the time it is read.
        await(() -> ShadowDialog.getLatestDialog() instanceof LogInDialog);
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.authWebView);
        // the user approves in the browser, which is sent back to the callback
        HttpURLConnection approve = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the Location header, the callback carrying the request
        // token and verifier, can be read instead of being fetched.
        approve.setInstanceFollowRedirects(false);
        String callback = approve.getHeaderField("Location");
        assertTrue(callback, callback.startsWith(FlickrSettings.ID_SCHEME + "://oauth?"));
        // The callback is handed to the dialog's WebViewClient as the WebView would on navigation;
        // the app then trades it for an access token.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback);

        // The top Flickr menu appears only once that exchange has finished, so this wait also
        // covers the stored user name and token.
        await(() -> menu.getAdapter() instanceof FlickrMenuAdapter);
        SharedPreferences stored = app.getSharedPreferences(FlickrSettings.PREFS_NAME, 0);
        assertEquals("alice", stored.getString(FlickrSettings.KEY_USER_NAME, null));
        assertNotNull(FlickrSettings.getOAuthToken(app, true).getToken().getOauthToken());
    }

    @Test
    public void aCallbackWithoutARequestTokenIsIgnored() {
        PhotoFrameMenuActivity menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class).setup().get();
        int shown = ShadowDialog.getShownDialogs().size();
        // checkIfUrlIsFlickr returns true for a URL on the Flickr callback scheme even when no
        // request token was stored to match it, and no access token comes of it.
        assertTrue(FlickrSettings.checkIfUrlIsFlickr(menu, FlickrSettings.ID_SCHEME + "://oauth?oauth_token=a&oauth_verifier=b"));
        assertNull(FlickrSettings.getOAuthToken(app, false).getToken());
        // no task runs that could close a progress dialog
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storedTokenListsThePhotosetsOpensOneAndShowsItAtTheChosenSize() throws Exception {
        storeToken();
        // LOW quality is checked at the end through the width of the downloaded photo.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("FLICKR_QUALITY", "LOW").commit();
        PhotoFrameMenuActivity menu = clickFlickr();
        FlickrMenuAdapter top = (FlickrMenuAdapter) menu.getAdapter();
        // Four rows: photosets at 0, then the collections, galleries and favourites rows 1 to 3
        // that openMenuRow opens.
        assertEquals(4, top.getCount());

        menu.onItemClick(null, null, 0, 0);
        await(() -> menu.getAdapter() instanceof FlickrContainersAdapter);
        FlickrContainersAdapter sets = (FlickrContainersAdapter) menu.getAdapter();
        assertEquals(2, sets.getCount());
        // Sets are listed Garden first, then Holidays.
        assertEquals("Garden", FlickrSettings.getText(sets.getItem(0)));
        assertEquals("Holidays", FlickrSettings.getText(sets.getItem(1)));

        menu.onItemClick(null, null, 1, 0);
        await(() -> menu.getAdapter() instanceof FlickrPhotosListAdapter);
        FlickrPhotosListAdapter photos = (FlickrPhotosListAdapter) menu.getAdapter();
        // Three rows for Holidays' two photos: row 0 stands for the set itself, as its URI equals
        // the adapter's current URI.
        assertEquals(3, photos.getCount());
        assertEquals(photos.getCurrentUri(), photos.getUriAtPosition(0));

        // Select plays the open set, so the started intent carries the set's URI.
        menu.findViewById(R.id.buttonSelectFolder).performClick();
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent show = shadowOf(menu).getNextStartedActivity();
        assertEquals(photos.getCurrentUri(), show.getData());
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // room to download the photo
        PhotoFrameActivity frame = Robolectric.buildActivity(PhotoFrameActivity_.class, show).setup().get();
        await(() -> frame.getLayout() instanceof RegionLayout && ((RegionLayout) frame.getLayout()).currentRegion != null
                && ((RegionLayout) frame.getLayout()).currentRegion.getCurrentPhoto() != null);
        // Two files, Holidays' beach and dunes; the extra list row is not a photo.
        assertEquals(2, frame.getSelector().getNumberOfFiles());
        // LOW picks the Medium size, 500 pixels on the long edge
        try (InputStream in = ((URL) frame.getSelector().getSlideShow().getNextItem().getContent()).openStream()) {
            assertEquals(500, BitmapFactory.decodeStream(in).getWidth());
        }
        // Stops the selector's slideshow before the test ends.
        frame.getSelector().setRunning(false);
    }

    /** Opens a row of the Flickr menu, then the first row of what it shows when that holds containers. */
    private PhotoFrameMenuActivity openMenuRow(int row) throws Exception {
        PhotoFrameMenuActivity menu = clickFlickr();
        menu.onItemClick(null, null, row, 0);
        // Waits until the menu has left the top Flickr list.
        await(() -> !(menu.getAdapter() instanceof FlickrMenuAdapter));
        // A container list opens its first row, and the wait accepts either a new adapter or the
        // same adapter refilled with a different first item, since a collection opens in place.
        if (menu.getAdapter() instanceof FlickrContainersAdapter) {
            FlickrContainersAdapter containers = (FlickrContainersAdapter) menu.getAdapter();
            Object first = containers.getItem(0);
            menu.onItemClick(null, null, 0, 0);
            await(() -> menu.getAdapter() != containers || containers.getItem(0) != first);
        }
        return menu;
    }

    @Test
    public void theMenuOpensCollectionsGalleriesAndFavourites() throws Exception {
        // Extra folders for the other menu rows: Trips/Alps as a collection holding a set,
        // galleries/Best and favorites; 30 by 20 is enough as only listings are checked.
        File root = new File(tmp.getRoot(), "alice");
        jpeg(new File(root, "Trips/Alps/peak.jpg"), 30, 20);
        jpeg(new File(root, "galleries/Best/sky.jpg"), 30, 20);
        jpeg(new File(root, "favorites/cat.jpg"), 30, 20);
        storeToken();
        // a collection opens in place on its photosets
        FlickrContainersAdapter trips = (FlickrContainersAdapter) openMenuRow(1).getAdapter();
        // A collection's title joins "Flickr" and its name, as in "Flickr Trips".
        assertEquals("Flickr Trips", trips.getCurrentText());
        assertEquals("Alps", FlickrSettings.getText(trips.getItem(0)));

        FlickrPhotosListAdapter best = (FlickrPhotosListAdapter) openMenuRow(2).getAdapter();
        assertEquals("Flickr - Best", best.getCurrentText());
        // Row 0 stands for the gallery itself, so its first photo, sky, is item 1.
        assertEquals("sky", ((Photo) best.getItem(1)).getTitle());

        FlickrPhotosListAdapter favourites = (FlickrPhotosListAdapter) openMenuRow(3).getAdapter();
        assertEquals("cat", ((Photo) favourites.getItem(1)).getTitle());
    }

    @Test
    public void slideshowsOutsideTheSlideshowScreenLoadFlickr() {
        storeToken();
        // photoset/1 is Garden, with its single photo.
        Uri garden = Uri.parse("flickr://photoset/1");
        // SlideShows named "dream" and "cast" are built without a menu or frame activity; the
        // counts are read right after init, so init has to load the photos before returning.
        SlideShow dream = new SlideShow(app, null, null, new DefaultSlideShowOptions(app), "dream");
        new FlickrLocation(app, garden, false).init(dream);
        assertEquals(1, dream.getNumberOfFiles());

        SlideShow cast = new SlideShow(app, null, null, new DefaultSlideShowOptions(app), "cast");
        // Both sets merge into one show: Garden's 1 plus Holidays' 2 gives 3.
        new MultipleLocation(app, false, Arrays.asList(garden, Uri.parse("flickr://photoset/2")), null).init(cast);
        assertEquals(3, cast.getNumberOfFiles());
    }

    @Test
    public void theDateMaskDropsOlderPhotos() throws Exception {
        storeToken();
        File old = new File(tmp.getRoot(), "alice/Holidays/beach.jpg");
        // Only beach is backdated, by an hour; with the FIXED_TIME mask loadAll of set 2,
        // Holidays, keeps dunes alone.
        old.setLastModified(System.currentTimeMillis() - 3600_000L);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("DATE_MASK_ENABLED", "FIXED_TIME").commit();
        assertEquals(Arrays.asList("dunes"), titles(FlickrLocation.loadAll(app, FlickrContainerType.PHOTOSET, "2", false)));
    }

    /**
     * Collects photo titles in list order; titles are the file names without extension, such as
     * "dunes".
     */
    private static java.util.List<String> titles(java.util.List<Photo> photos) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Photo photo : photos) out.add(photo.getTitle());
        return out;
    }

    @Test
    public void clearFlickrForgetsTheTokens() {
        storeToken();
        // The Flickr interface is built once with the stored token before the token is cleared.
        FlickrSettings.getFlickrInterface(app);
        ClearTokenPreference clear = new ClearTokenPreference(app, null);
        clear.setKey("CLEAR_FLICKR");
        clear.onDialogClosed(true);
        // With the tokens forgotten, getOAuthToken(app, true) returns null.
        assertNull(FlickrSettings.getOAuthToken(app, true));
        // calls made after that are no longer signed with the forgotten token
        FlickrSettings.getFlickrInterface(app);
        assertNull(RequestContext.getRequestContext().getOAuth().getToken());
    }
}
