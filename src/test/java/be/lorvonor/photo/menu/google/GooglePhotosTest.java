/*
 * Tests the Google Photos source: listing own and shared albums, thumbnails, slideshows started
 * from an album or from the album list, signing out and back in through AppAuth, token refresh and
 * the endpoint's transport. setUp writes images under albums/ and shared/ of a temporary folder,
 * serves them through a PhotosLibraryStandIn whose endpoint goes into the
 * GooglePhotosApiHelper.ENDPOINT preference, stores a signed-in AuthState with a far-future access
 * token in the helper's store, and registers connected Wi-Fi. UI tests go through
 * openGooglePhotos, click and shows, polling with await while idling the main looper. The helper
 * tests build GooglePhotosApiHelper by hand and call its static completion methods as AppAuth's
 * callbacks would.
 */
package be.lorvonor.photo.menu.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.view.KeyEvent;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import app.proto2.RecordMessage;
import be.lorvonor.photo.layout.RegionLayout;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.menu.OptionsActivity_;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.photos.PhotosLibraryStandIn;

import com.google.api.gax.grpc.GrpcStatusCode;
import com.google.api.gax.rpc.UnauthenticatedException;

import io.grpc.Status;

@RunWith(RobolectricTestRunner.class)
public class GooglePhotosTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PhotosLibraryStandIn photos;
    private Context context;
    private TokenResponse token;

    @Before
    public void setUp() throws Exception {
        // Own albums Holiday (two photos) and Work (one) hold three photos; Family is under
        // shared, so it is listed but not played with the own albums.
        image("albums/Holiday/beach.jpg", 640, 480);
        image("albums/Holiday/dunes.png", 320, 480);
        image("albums/Work/desk.jpg", 200, 100);
        image("shared/Family/party.jpg", 300, 300);
        photos = new PhotosLibraryStandIn(folder.getRoot());
        context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(GooglePhotosApiHelper.ENDPOINT, photos.getEndpoint()).commit();
        // signed in before: a far-future access token in the helper's own store
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://127.0.0.1/auth"), Uri.parse("https://127.0.0.1/token"));
        // The TokenRequest only gives the TokenResponse builder what it needs; the access token
        // expires in 3650 days, about ten years, so it stays valid through every test.
        TokenRequest request = new TokenRequest.Builder(config, "client").setGrantType("authorization_code")
                .setAuthorizationCode("code").setRedirectUri(Uri.parse("app:/oauth2callback")).build();
        token = new TokenResponse.Builder(request).setAccessToken("token")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3650L * 24 * 3600 * 1000).build();
        // update(token, null) records a successful token response, and its JSON form is what the
        // helper reads back under GOOGLE_PHOTOS_AUTH_STATE.
        AuthState state = new AuthState();
        state.update(token, null);
        context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0).edit()
                .putString("GOOGLE_PHOTOS_AUTH_STATE", state.jsonSerializeString()).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        photos.close();
    }

    /**
     * The image format is taken from the path's last three characters, "jpg" or "png".
     */
    private void image(String path, int width, int height) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), path.substring(path.length() - 3), file);
    }

    /**
     * Package-private so other tests can use it: polls every 20 ms, runs everything queued on the
     * main looper each pass, and fails after 10 seconds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Joins each row's layoutText with single spaces, giving for example "Holiday Work Family".
     */
    private static String texts(ListAdapter adapter) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            b.append(((TextView) adapter.getView(i, null, null).findViewById(R.id.layoutText)).getText()).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Opens the menu from the launch intent, clicks Google Photos and waits until the list shows
     * the albums adapter with its three rows.
     */
    private PhotoFrameMenuActivity_ openGooglePhotos() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PhotoFrameMenuActivity_ activity = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
        activity.findViewById(R.id.buttonGooglePhotos).performClick();
        await(() -> shows(activity, GoogleAlbumsAdapter.class, 3));
        return activity;
    }

    /**
     * True only when the fileList exists, its adapter has the given type and exactly the given row
     * count; the null check covers a layout that has not shown the list yet.
     */
    private static boolean shows(PhotoFrameMenuActivity_ activity, Class<?> type, int rows) {
        ListView list = activity.findViewById(R.id.fileList);
        return list != null && type.isInstance(list.getAdapter()) && list.getAdapter().getCount() == rows;
    }

    /**
     * Builds a row view for the position and hands it to performItemClick, which fires the list's
     * item-click listener as a tap would.
     */
    private static void click(PhotoFrameMenuActivity_ activity, int position) {
        ListView list = activity.findViewById(R.id.fileList);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void googlePhotosButtonListsAlbumsThenSharedAlbums() throws Exception {
        PhotoFrameMenuActivity_ activity = openGooglePhotos();
        ListView list = activity.findViewById(R.id.fileList);
        // Own albums come first, then the shared Family album.
        assertEquals("Holiday Work Family", texts(list.getAdapter()));
    }

    @Test
    public void albumShowsItsPhotosWithThumbnailsAndASlideshowOfThemStartsAtTheClickedPhoto() throws Exception {
        PhotoFrameMenuActivity_ activity = openGooglePhotos();
        // Row 0 is Holiday.
        click(activity, 0);
        // Three rows for Holiday's two photos: row 0 is not a photo, so icons are read from rows 1
        // and 2 only and icons[0] stays null.
        await(() -> shows(activity, GooglePhotosAdapter.class, 3));
        ListView list = activity.findViewById(R.id.fileList);
        ImageView[] icons = new ImageView[3];
        for (int i = 1; i < 3; i++) icons[i] = list.getAdapter().getView(i, null, list).findViewById(R.id.layoutIcon);
        // the thumbnails come from baseUrl=w48-h48-c: cropped to the unmeasured icon's 48 x 48
        await(() -> icons[1].getDrawable() instanceof BitmapDrawable && icons[2].getDrawable() instanceof BitmapDrawable);
        for (int i = 1; i < 3; i++) {
            Bitmap thumb = ((BitmapDrawable) icons[i].getDrawable()).getBitmap();
            assertEquals(48, thumb.getWidth());
            assertEquals(48, thumb.getHeight());
        }

        // Row 2 holds dunes.png, which the slideshow has to show first.
        click(activity, 2);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent slideshow = shadowOf(activity).getNextStartedActivity();
        // googlephotos://<album id>/<media id>/<product url> of the clicked row
        assertEquals(((RecordMessage) list.getAdapter().getItem(2)).getTitle(), slideshow.getData().getPathSegments().get(0));
        ActivityController<PhotoFrameActivity_> frame = Robolectric.buildActivity(PhotoFrameActivity_.class, slideshow).setup().visible();
        // the first photo shown (baseUrl=d) is the clicked one
        assertEquals("dunes.png", frame.get().getSelector().getItem(firstShown(frame.get()).getOriginalFile() - 1).getName());
        // Only the album's two photos are played, not the other albums'.
        assertEquals(2, frame.get().getSelector().getNumberOfFiles());
        frame.pause();
    }

    /**
     * Waits for a RegionLayout with a region holding a photo and returns the first such region;
     * the one-cell array lets the lambda hand it out.
     */
    private static Region firstShown(PhotoFrameActivity_ frame) throws InterruptedException {
        Region[] shown = new Region[1];
        await(() -> frame.getLayout() instanceof RegionLayout && (shown[0] = ((RegionLayout) frame.getLayout()).regions.stream()
                .filter(r -> r.getCurrentPhoto() != null).findFirst().orElse(null)) != null);
        return shown[0];
    }

    @Test
    public void playOnTheAlbumListShowsEveryOwnAlbumsPhotos() throws Exception {
        PhotoFrameMenuActivity_ activity = openGooglePhotos();
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        shadowOf(Looper.getMainLooper()).idle();
        Intent slideshow = shadowOf(activity).getNextStartedActivity();
        assertEquals("googlephotos://", slideshow.getDataString());
        ActivityController<PhotoFrameActivity_> frame = Robolectric.buildActivity(PhotoFrameActivity_.class, slideshow).setup().visible();
        firstShown(frame.get());
        // Holiday's two and Work's one; shared albums are not part of it
        assertEquals(3, frame.get().getSelector().getNumberOfFiles());
        frame.pause();
    }

    @Test
    public void forgettingTheLoginSendsTheButtonToAppAuthSignInWhoseCancelRunsNothing() throws Exception {
        // Signs out as a user would: find the CLEAR_GOOGLE preference, click its row, confirm with
        // the positive button.
        OptionsActivity_ options = Robolectric.buildActivity(OptionsActivity_.class).setup().get();
        Preference clear = options.findPreference("CLEAR_GOOGLE");
        ListView rows = options.getListView();
        // The row is found by comparing each adapter item with the Preference object itself, since
        // its position on the screen is not fixed.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) == clear) rows.performItemClick(null, i, 0);
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GooglePhotosApiHelper_.getInstance_(context).hasAuth(context));

        // AppAuth needs an activity that handles browsable http and https links to open its
        // sign-in page.
        installBrowser();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PhotoFrameMenuActivity_ activity = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
        activity.findViewById(R.id.buttonGooglePhotos).performClick();
        // Without auth, the click starts AppAuth's sign-in for a result instead of listing albums.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GooglePhotosApiHelper.RC_AUTH, signIn.requestCode);
        // The started intent carries the serialized AuthorizationRequest in its "authRequest"
        // extra, whose scope must be read-only access to the Photos library.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.intent.getStringExtra("authRequest"));
        assertEquals("https://www.googleapis.com/auth/photoslibrary.readonly", request.scope);

        // A cancelled result carrying USER_CANCELED_AUTH_FLOW must leave the helper signed out and
        // the list empty.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED,
                AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GooglePhotosApiHelper_.getInstance_(context).hasAuth(context));
        assertEquals(0, activity.getAdapter().getCount());
    }

    /** A browser for AppAuth's sign-in page. */
    private void installBrowser() throws Exception {
        // Registers package org.browser with one signature and an activity whose filter takes VIEW
        // intents in the BROWSABLE category for http and https, which is what AppAuth queries when
        // picking a browser.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[] {new Signature("0102")};
        shadowOf(context.getPackageManager()).installPackage(browserPackage);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    @Test
    public void aTokenTheApiRefusesAfterEverySuccessfulRefreshEndsInSignInAgain() throws Exception {
        installBrowser();
        // A plain Activity only receives the startActivityForResult calls the helper makes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // signed in before, with a refresh token
        AuthorizationRequest signIn = new AuthorizationRequest.Builder(new AuthorizationServiceConfiguration(
                Uri.parse("https://127.0.0.1/auth"), Uri.parse("https://127.0.0.1/token")), "client", "code",
                Uri.parse("app:/oauth2callback")).build();
        // The stored AuthState has an authorization response plus a token response with a refresh
        // token, so the helper can refresh instead of signing in at once.
        AuthorizationResponse signedIn = new AuthorizationResponse.Builder(signIn).setAuthorizationCode("code").build();
        TokenResponse refreshed = new TokenResponse.Builder(signedIn.createTokenExchangeRequest()).setAccessToken("token")
                .setRefreshToken("refresh").setAccessTokenExpirationTime(System.currentTimeMillis() + 3600_000).build();
        AuthState state = new AuthState(signedIn, null);
        state.update(refreshed, null);
        context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0).edit()
                .putString("GOOGLE_PHOTOS_AUTH_STATE", state.jsonSerializeString()).commit();
        // rootContext has to be set before init, which loads the stored state.
        GooglePhotosApiHelper helper = new GooglePhotosApiHelper();
        helper.rootContext = context;
        helper.init();

        // the API refuses the token every time, and every refresh succeeds
        helper.doAction(activity, client -> {
            // Every call fails as UNAUTHENTICATED, which sends the helper to refresh its token.
            throw new UnauthenticatedException(null, GrpcStatusCode.of(Status.Code.UNAUTHENTICATED), false);
        });
        // Five refreshes are reported as successful with the same token while each retried call is
        // refused again; after them the helper must have given up and started sign-in with
        // RC_AUTH.
        for (int i = 0; i < 5; i++) GooglePhotosApiHelper.completeRefresh(helper, state, activity, refreshed, null);
        ShadowActivity.IntentForResult signInAgain = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("still refreshing after five refused tokens", signInAgain);
        assertEquals(GooglePhotosApiHelper.RC_AUTH, signInAgain.requestCode);
    }

    @Test
    public void tokenArrivingWithNoActionParkedIsStoredAndRunsNothing() {
        // Clears any stored auth, so hasAuth can only become true through completeAuthorization.
        context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0).edit().clear().commit();
        GooglePhotosApiHelper helper = new GooglePhotosApiHelper();
        // No doAction came first, so nothing is waiting to run; the token is only stored.
        GooglePhotosApiHelper.completeAuthorization(helper, new AuthState(), context, token, null);
        assertTrue(helper.hasAuth(context));
    }

    @Test
    public void anEndpointOffThisDeviceIsReachedOverTls() throws Exception {
        // Port 0 picks a free port; this socket only accepts the helper's connection and reads its
        // first byte.
        try (ServerSocket server = new ServerSocket(0)) {
            // 127.0.0.2 reaches this machine under a name other than 127.0.0.1 or localhost
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(GooglePhotosApiHelper.ENDPOINT, "127.0.0.2:" + server.getLocalPort()).commit();
            // The call runs on a daemon thread because it blocks on a handshake that is never
            // answered, and a daemon thread cannot keep the JVM alive; iterating listAlbums forces
            // a request to be sent.
            Thread call = new Thread(() -> new GooglePhotosApiHelper().doAction(context,
                    client -> client.listAlbums().iterateAll().iterator().hasNext()));
            call.setDaemon(true);
            call.start();
            // accept gives up after 10 seconds, failing the test if the helper never connects.
            server.setSoTimeout(10000);
            try (Socket socket = server.accept()) {
                // a TLS handshake record, not the plaintext "PRI * HTTP/2.0" preface
                assertEquals(0x16, socket.getInputStream().read());
            }
        }
    }
}
