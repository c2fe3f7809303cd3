/*
 * Makes half-size photos fly in from the left at random heights. getNextRegion adds a MoveXRegion
 * that starts fully off-screen. Each time a photo is added, cleanOldRegions tells every region
 * except the current one to leave. It removes a region once isLeft reports it gone for the screen
 * width.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveXRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;
import java.util.Random;

public class RandomFlyLayout extends RegionLayout {

    private int imageWidth, imageHeight;
    private final Random randomizer = new Random();

    public RandomFlyLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return 8;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        this.imageWidth = width;
        this.imageHeight = height;
    }

    @Override
    public void cleanOldRegions() {
        synchronized (regions) {
            ArrayList<Region> regionsToRemove = new ArrayList<Region>();
            for (final Region region : regions) {
                // The current region is skipped so the photo that just arrived stays on screen.
                if (region != currentRegion) {
                    if (((MoveXRegion) region).isLeft(imageWidth)) {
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
        // nextInt needs a positive bound, so the height must be at least 2. Example with height
        // 1080: y falls in 0..539, and with a region height of 540 the bottom edge stays at or
        // above 1079.
        int yPos = randomizer.nextInt(imageHeight/2);
        // Starting x of -width/2 equals the region's own width, so it begins just off the left
        // edge.
        MoveXRegion region = new MoveXRegion(-imageWidth/2, yPos, imageWidth/2, imageHeight/2);
        synchronized (regions) {
            regions.add(region);
        }
        return region;
    }
}
