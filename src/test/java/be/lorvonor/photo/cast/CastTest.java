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
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PhotoFrameMenuActivity menu;
    private SessionManager sessions;

    private void openMenu() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("CAST_ADDRESS", "127.0.0.1").putInt("DELAY", 1).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        menu = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();
        sessions = CastContext.getSharedInstance(menu).getSessionManager();
    }

    private File folderOfPhotos() throws IOException {
        File folder = tmp.newFolder("photos");
        photo(new File(folder, "wide.jpg"), 2000, 1000, Bitmap.CompressFormat.JPEG);
        photo(new File(folder, "tall.png"), 900, 1800, Bitmap.CompressFormat.PNG);
        return folder;
    }

    private static void photo(File file, int width, int height, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }

    /** Polls for a few seconds, moving the clock on and running the main looper. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private List<RemoteMediaClient.Received> received() {
        return sessions.getCurrentCastSession().getRemoteMediaClient().getReceived();
    }

    private AlertDialog startCastShow() throws Exception {
        File folder = folderOfPhotos();
        sessions.startSession();
        menu.startSlideShow(Uri.fromFile(folder), false);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void castButtonShowsOnceTheSessionIsConnected() {
        openMenu();
        Menu options = shadowOf(menu).getOptionsMenu();
        assertFalse(options.findItem(R.id.media_route_menu_item).isVisible());

        sessions.startSession();
        shadowOf(Looper.getMainLooper()).idle();

        MenuItem cast = shadowOf(menu).getOptionsMenu().findItem(R.id.media_route_menu_item);
        assertTrue(cast.isVisible());
        assertEquals("com.google.android.gms.cast.CATEGORY_CAST/D07234CA",
                ((MediaRouteButton) cast.getActionView()).getRouteSelector().getControlCategories().get(0));
    }

    @Test
    public void receiverFetchesEachLocalPhotoAsSmallJpegFromTheBuiltInServer() throws Exception {
        openMenu();
        startCastShow();
        waitFor("two photos", () -> received().size() >= 2);

        boolean wide = false, tall = false;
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
    }
}
