/*
 * Runs every TransitionType from a red photo to a blue one and gathers failures into one list, so
 * a single run reports all of them. For each type the region is first shown red with no
 * transition. It is then handed the blue photo under the type and drawn frame by frame until it
 * swaps its current photo, for at most 500 frames. Samples outside the region must never be red or
 * blue, some frame must differ from the full red start, and the final frame must be blue.
 */
package be.lorvonor.photo.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Each transition drawn in a region at the bottom right of a 200x150 screen, from red to blue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionTest {

    private static Bitmap filled(int color) {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void everyTransitionRunsToItsEndInsideTheRegion() {
        List<String> wrong = new ArrayList<>();
        for (TransitionType type : TransitionType.values()) {
            List<Exception> errors = new ArrayList<>();
            // The callback is static and replaced for each type, so errors are counted for that
            // type only.
            StaticTransitionHelper.callback = new TransitionCallback() {
                @Override
                public void logError(Exception error) { errors.add(error); }
                @Override
                public void logUsedTransition(TransitionType used) { }
            };
            TransitionRegion region = new TransitionRegion(100, 50, 100, 100);
            // Showing red with no transition first makes it the settled start photo.
            StaticTransitionHelper.currentTransition = TransitionType.NO_TRANSITION;
            Bitmap start = filled(Color.RED);
            region.setCurrentPhoto(start, 1);
            region.drawTo(new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));
            StaticTransitionHelper.currentTransition = type;
            Bitmap end = filled(Color.BLUE);
            region.setCurrentPhoto(end, 2);

            // NO_TRANSITION has no in-between frame to show, so it counts as changed.
            boolean changed = type == TransitionType.NO_TRANSITION;
            Bitmap screen = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            int last = 0;
            for (int frame = 0; frame < 500 && region.getCurrentPhoto() == start; frame++) {
                screen.eraseColor(Color.TRANSPARENT);
                region.drawTo(new Canvas(screen));
                // (50,100) lies left of the region and (150,25) lies above it.
                for (int outside : new int[] {screen.getPixel(50, 100), screen.getPixel(150, 25)}) {
                    assertTrue(type + " drew a picture outside its region", outside != Color.RED && outside != Color.BLUE);
                }
                // part way, something else than the full start picture is on screen
                if (region.getCurrentPhoto() == start && (screen.getPixel(150, 100) != Color.RED
                        || screen.getPixel(101, 51) != Color.RED || screen.getPixel(198, 148) != Color.RED)) {
                    changed = true;
                }
                last = screen.getPixel(120, 80);
            }
            assertTrue(type + ": " + errors, errors.isEmpty());
            assertNotEquals(type + " did not end", start, region.getCurrentPhoto());
            // The second argument given with the blue photo.
            assertEquals(2, region.getOriginalFile());
            screen.eraseColor(Color.TRANSPARENT);
            region.drawTo(new Canvas(screen));
            assertEquals(type + " end picture", Color.BLUE, screen.getPixel(150, 100));
            if (type == TransitionType.RANDOM) continue; // any of the others, or none
            // Forcing the alpha byte lets a blue that is not fully opaque pass: for example,
            // 0x800000ff becomes 0xff0000ff.
            if ((last | 0xff000000) != Color.BLUE && type != TransitionType.NO_TRANSITION) wrong.add(type + " last frame " + Integer.toHexString(last));
            if (!changed) wrong.add(type + " showed only the start picture until its end");
        }
        // Comparing with an empty list makes a failure print every collected problem.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
