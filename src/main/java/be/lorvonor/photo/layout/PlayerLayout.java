/*
 * Shows the newest photos arranged by their orientation, using up to three regions on screen.
 * getNextRegion appends a full-screen MovingRegion and sets a flag. On the next draw,
 * checkCurrentRegions reads that flag, rearranges the three newest regions inside the regions lock
 * and then clears the flag. cleanOldRegions drops the oldest region once more than three exist.
 * init must run first, because it sets the width and height that every region uses.
 */
package be.lorvonor.photo.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import be.lorvonor.common.Log;
import be.lorvonor.photo.layout.region.MovingRegion;
import be.lorvonor.photo.layout.region.Region;

public class PlayerLayout extends RegionLayout {

    private static final String TAG = "PlayerLayout";
    /**
     * Set by getNextRegion and cleared only after a layout has been applied. If either of the two
     * newest regions has no photo yet, the check returns early with the flag still set, so it runs
     * again on the next draw.
     */
    private boolean checkRegionNeeded = false;

    public static enum RegionType {
        NONE,
        PORTRAIT,
        LANDSCAPE
    }

    public PlayerLayout(Context context) {
        super(context);
    }

    private int width;
    private int height;

    @Override
    public int toInt() {
        // The number comes from this layout's position in LayoutType plus one.
        return LayoutType.PLAYER.ordinal() + 1;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public Region getNextRegion() {
        // A new region covers the whole screen until checkCurrentRegions resizes it.
        MovingRegion region = new MovingRegion(0, 0, width, height);
        synchronized (regions) {
            regions.add(region);
            checkRegionNeeded = true;
            return region;
        }
    }

    /**
     * Fills the second and third slots when fewer regions exist, so the sizing code needs no null
     * checks; getRegionType reports it as NONE.
     */
    private static final DummyRegion DUMMY_REGION = new DummyRegion(0, 0, 0, 0);

    private void checkCurrentRegions() {
        if (!checkRegionNeeded) return;
        synchronized (regions) {
            Region firstRegion;
            Region secondRegion;
            Region thirdRegion;
            // Regions are appended, so the last element is the newest.
            if (regions.size() >= 1) {
                firstRegion = regions.get(regions.size() - 1);
            } else {
                firstRegion = DUMMY_REGION;
            }
            if (regions.size() >= 2) {
                secondRegion = regions.get(regions.size() - 2);
            } else {
                secondRegion = DUMMY_REGION;
            }
            if (regions.size() >= 3) {
                thirdRegion = regions.get(regions.size() - 3);
            } else {
                thirdRegion = DUMMY_REGION;
            }
            RegionType firstType = getRegionType(firstRegion);
            RegionType secondType = getRegionType(secondRegion);
            // Example on a 1920x1080 screen with a portrait newest photo and a landscape second
            // photo: the else branch gives the newest region (0,0,960,1080), the second
            // (960,0,960,540) and the third (960,540,960,540).
            if (firstType == RegionType.NONE || secondType == RegionType.NONE) return;

            // A landscape newest photo takes the full screen, and the two older regions shrink to
            // zero size.
            if (firstType == RegionType.LANDSCAPE) {
                firstRegion.updateDimensions(0, 0, width, height);
                secondRegion.updateDimensions(0, 0, 0, 0);
                thirdRegion.updateDimensions(0, 0, 0, 0);
            } else if (secondType == RegionType.PORTRAIT) {
                firstRegion.updateDimensions(0, 0, width / 2, height);
                secondRegion.updateDimensions(width / 2, 0, width / 2, height);
                thirdRegion.updateDimensions(0, 0, 0, 0);
            } else {
                firstRegion.updateDimensions(0, 0, width / 2, height);
                secondRegion.updateDimensions(width / 2, 0, width / 2, height / 2);
                thirdRegion.updateDimensions(width / 2, height / 2, width / 2, height / 2);
            }
            checkRegionNeeded = false;
        }
    }

    private RegionType getRegionType(Region region) {
        // Null, the placeholder, or a region whose photo hasn't loaded yet all count as NONE. A
        // square photo is not wider than it is tall, so it counts as PORTRAIT.
        if (region == null || region.equals(DUMMY_REGION) || region.getCurrentPhoto() == null) {
            return RegionType.NONE;
        }
        if (region.getCurrentPhoto().getWidth() > region.getCurrentPhoto().getHeight()) {
            return RegionType.LANDSCAPE;
        }
        return RegionType.PORTRAIT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Applying the layout first means the regions are drawn with their new sizes in this same
        // frame.
        checkCurrentRegions();
        super.draw(canvas);
    }

    @Override
    public void cleanOldRegions() {
        synchronized (regions) {
            // Removes at most one region per call, oldest first.
            if (regions.size() > 3) {
                Log.d(TAG, "Removing region");
                Region region = regions.remove(0);
                // Only drops the removed region's photo reference; the bitmap is not recycled
                // here.
                region.setCurrentPhoto(null, 0);
            }
        }
    }

    /**
     * Region subclass whose paint is null, used in this file only for DUMMY_REGION.
     */
    public static class DummyRegion extends Region {

        public DummyRegion(int left, int top, int width, int height) {
            super(left, top, width, height);
        }

        @Override
        public Paint getPaint() {
            return null;
        }
    }
}
