/*
 * Shows one photo at a time falling from above. getNextRegion adds a full-screen MoveDownRegion
 * that starts one screen height above the view. After each added photo, cleanOldRegions asks every
 * region except the current one to leave. It removes a region once isDown reports it past the
 * screen height.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveDownRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;

public class SingleFlyDownLayout extends RegionLayout {

    private int width, height;

    public SingleFlyDownLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return 9;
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
                // Skipping the current region keeps the arriving photo in place while the old ones
                // leave.
                if (region != currentRegion) {
                    if (((MoveDownRegion) region).isDown(height)) {
                        regionsToRemove.add(region);
                    } else {
                        ((MoveDownRegion) region).leave();
                    }
                }
            }
            regions.removeAll(regionsToRemove);
        }
    }

    @Override
    public Region getNextRegion() {
        // A y of -height places the region exactly above the visible area.
        MoveDownRegion region = new MoveDownRegion(0, -height, width, height);
        synchronized (regions) {
            regions.add(region);
        }
        return region;
    }
}
