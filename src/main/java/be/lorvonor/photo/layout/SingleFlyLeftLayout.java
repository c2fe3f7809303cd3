/*
 * Shows one photo at a time sliding in from the right. getNextRegion adds a full-screen
 * MoveLeftRegion that starts just past the right edge. After each added photo, cleanOldRegions
 * asks every region except the current one to leave. It removes a region once isRight reports it
 * done for the screen width.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveLeftRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;

public class SingleFlyLeftLayout extends RegionLayout {

    private int width, height;

    public SingleFlyLeftLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return LayoutType.SINGLE_FLY_LEFT.ordinal() + 1;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public void cleanOldRegions() {
        synchronized (regions) {
            ArrayList<Region> regionsToRemove = new ArrayList<Region>();
            for (final Region region : regions) {
                // The current region is excluded, so only older photos are sent away.
                if (region != currentRegion) {
                    if (((MoveLeftRegion) region).isRight(width)) {
                        regionsToRemove.add(region);
                    } else {
                        ((MoveLeftRegion) region).leave();
                    }
                }
            }
            regions.removeAll(regionsToRemove);
        }
    }

    @Override
    public Region getNextRegion() {
        // An x of width puts the region's left edge exactly at the right border of the screen.
        MoveLeftRegion region = new MoveLeftRegion(width, 0, width, height);
        synchronized (regions) {
            regions.add(region);
        }
        return region;
    }
}
