/*
 * Base for layouts whose TransitionRegions are added once in init and handed out in turn. Old
 * regions are never cleaned because the same ones are reused.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.layout.region.TransitionRegion;

public abstract class FixedRegionsLayout extends RegionLayout {
    public FixedRegionsLayout(Context context) {
        super(context);
    }

    private int nextRegionToPopulate = 0;

    public RegionLayout addRegion(int x, int y, int width, int height) {
        synchronized (regions) {
            regions.add(new TransitionRegion(x, y, width, height));
        }

        return this;
    }

    public Region getNextRegion() {
        synchronized (regions) {
            if (regions.size() > 0) {
                Region result = regions.get(nextRegionToPopulate);
                // Round-robin index: with four regions the calls return 0, 1, 2, 3, 0 and so on.
                // Null comes back only while no region has been added.
                nextRegionToPopulate = (nextRegionToPopulate+1) % regions.size();
                return result;
            } else {
                return null;
            }
        }
    }


    public void cleanOldRegions() {
    }
}
