/*
 * Shows one photo at a time rising from below. getNextRegion adds a full-screen MoveUpRegion that
 * starts just under the bottom edge. After each added photo, cleanOldRegions asks every region
 * except the current one to leave. It removes a region once isUp reports it past the screen
 * height.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveUpRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;

public class SingleFlyUpLayout extends RegionLayout {

    private int width, height;

    public SingleFlyUpLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return 10;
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
                    if (((MoveUpRegion) region).isUp(height)) {
                        regionsToRemove.add(region);
                    } else {
                        ((MoveUpRegion) region).leave();
                    }
                }
            }
            regions.removeAll(regionsToRemove);
        }
    }

    @Override
    public Region getNextRegion() {
        // A y of height puts the region's top edge exactly at the bottom border of the screen.
        MoveUpRegion region = new MoveUpRegion(0, height, width, height);
        synchronized (regions) {
            regions.add(region);
        }
        return region;
    }
}
