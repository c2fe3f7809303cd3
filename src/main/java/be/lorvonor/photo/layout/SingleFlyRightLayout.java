/*
 * Shows one photo at a time sliding in from the left. getNextRegion adds a full-screen MoveXRegion
 * that starts one screen width to the left. After each added photo, cleanOldRegions asks every
 * region except the current one to leave. It removes a region once isLeft reports it gone.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveXRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;

public class SingleFlyRightLayout extends RegionLayout {

    private int width, height;

    public SingleFlyRightLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return 6;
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
                    if (((MoveXRegion) region).isLeft(width)) {
                        regionsToRemove.add(region);
                    } else {
                        ((MoveXRegion) region).leave();
                    }
                }
            }
            regions.removeAll(regionsToRemove);
        }
    }

    @Override
    public Region getNextRegion() {
        // An x of -width puts the region's right edge exactly at the left border of the screen.
        MoveXRegion region = new MoveXRegion(-width, 0, width, height);
        synchronized (regions) {
            regions.add(region);
        }
        return region;
    }
}
