/*
 * Checks FullScreenLayout.scaleImage with native graphics. A photo already at its target size
 * comes back usable. With the cache preference on, a URL that has a cached file gives the cached
 * picture, while the stream opened on the URL is still closed.
 */
package be.lorvonor.photo.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.PhotoFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A 64x48 solid red picture at quality 90, the size both tests then ask for.
     */
    private static void write(Bitmap.CompressFormat format, File file) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(format, 90, out);
        }
    }

    @Test
    public void aPhotoAlreadyTheSizeOfItsRegionIsNotRecycled() throws Exception {
        File png = File.createTempFile("exact", ".png");
        write(Bitmap.CompressFormat.PNG, png);
        // The 64x48 target equals the file's size, so no scaling is needed. PNG is lossless, so
        // the centre pixel stays exactly red.
        Bitmap shown = new FullScreenLayout(context).scaleImage(png.toURI().toURL(), 64, 48);
        assertFalse(shown.isRecycled());
        assertEquals(Color.RED, shown.getPixel(32, 24));
    }

    @Test
    public void aCachedPhotoClosesTheStreamItOpened() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("USE_CACHE", true).commit();
        boolean[] closed = {false};
        // A handler that uses no network: its connection returns an empty stream that records when
        // it is closed.
        URL url = new URL(null, "http://frame.test/photo.jpg", new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    @Override public void connect() { }
                    @Override public InputStream getInputStream() {
                        return new ByteArrayInputStream(new byte[0]) {
                            @Override public void close() { closed[0] = true; }
                        };
                    }
                };
            }
        });
        // The cache file is named by the MD5 of the URL string and placed in the app's cache dir,
        // where the layout is expected to look for it.
        write(Bitmap.CompressFormat.JPEG, new File(FileHelper.getCacheDir(context), FileHelper.md5(url.toString())));
        PhotoFrameActivity.currentRatio = AspectRatioType.DEFAULT; // as the running selector sets it
        Bitmap shown = new FullScreenLayout(context).scaleImage(url, 64, 48);
        // The stream holds no bytes, so a 64-wide result can only come from the cached JPEG.
        assertEquals(64, shown.getWidth());
        assertTrue(closed[0]);
    }
}
