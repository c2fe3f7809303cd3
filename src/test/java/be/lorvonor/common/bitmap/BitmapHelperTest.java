/*
 * Checks BitmapHelper against bitmaps drawn in Robolectric's native graphics mode: sampled
 * decoding of a file, scaling to a target size per aspect ratio type, rotation and mirroring, and
 * closing the input stream when the data is not an image. Sizes are compared as "WxH" strings so a
 * failure shows both dimensions.
 */
package be.lorvonor.common.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Red left half, blue right half. */
    private static Bitmap halves(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Erased to blue with the left half painted red, so a pixel's colour shows where each half
        // ended up after rotation or mirroring.
        b.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(b).drawRect(0, 0, width / 2f, height, red);
        return b;
    }

    private static String size(Bitmap b) {
        return b.getWidth() + "x" + b.getHeight();
    }

    @Test
    public void decodesSampledToTheWindow() throws Exception {
        File png = tmp.newFile("a.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        // A blank 400x200 PNG asked for a 100x50 window is expected at exactly 100x50.
        assertEquals("100x50", size(BitmapHelper.decodeSampledBitmap(png, 100, 50)));
    }

    @Test
    public void scalesByAspectRatioType() {
        // DEFAULT keeps the 2:1 ratio inside the 100x100 box, giving 100x50; STRETCH fills the
        // box; ZOOM returns exactly the requested 160x90 from a 320x200 source.
        assertEquals("100x50", size(BitmapHelper.convertBitMap(100, 100, halves(400, 200), 0, 1, 1, AspectRatioType.DEFAULT)));
        assertEquals("100x100", size(BitmapHelper.convertBitMap(100, 100, halves(400, 200), 0, 1, 1, AspectRatioType.STRETCH)));
        assertEquals("160x90", size(BitmapHelper.convertBitMap(160, 90, halves(320, 200), 0, 1, 1, AspectRatioType.ZOOM)));
    }

    @Test
    public void rotatesAsExifAsks() {
        // A 90 degree turn makes the 400x200 source upright, so it fits 100x200, and the red left
        // half lands at the top.
        Bitmap rotated = BitmapHelper.convertBitMap(100, 200, halves(400, 200), 90, 1, 1, AspectRatioType.DEFAULT);
        assertEquals("100x200", size(rotated));
        assertEquals(Color.RED, rotated.getPixel(50, 20));
        assertEquals(Color.BLUE, rotated.getPixel(50, 180));
        // A horizontal scale of -1 mirrors the image, so blue appears on the left.
        Bitmap mirrored = BitmapHelper.convertBitMap(400, 200, halves(400, 200), 0, -1, 1, AspectRatioType.DEFAULT);
        assertEquals(Color.BLUE, mirrored.getPixel(20, 100));
        // ZOOM combined with a 90 degree turn still yields exactly the target 90x160.
        assertEquals("90x160", size(BitmapHelper.convertBitMap(90, 160, halves(320, 200), 90, 1, 1, AspectRatioType.ZOOM)));
    }

    @Test
    public void closesTheStreamOfAFileThatIsNoImage() throws Exception {
        boolean[] closed = {false};
        ByteArrayInputStream notAnImage = new ByteArrayInputStream("not an image".getBytes()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // determineOptions returns null for data that is not an image and must still close the
        // stream, seen through the overridden close.
        assertNull(BitmapHelper.determineOptions(notAnImage, 100, 50));
        assertTrue(closed[0]);
    }
}
