/*
 * Scatters half-screen-size photos at random positions, each with a white border, and keeps the
 * ten most recent. init stores half of the screen size. getNextRegion places a TransitionRegion at
 * random, and draw paints the regions in list order, so newer photos cover older ones.
 * cleanOldRegions drops the oldest region once more than ten exist.
 */
package be.lorvonor.photo.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.layout.region.TransitionRegion;

import java.util.Random;

public class RandomLayout extends RegionLayout {

    private final Random randomizer = new Random();
    private int imageWidth, imageHeight;

    private Paint whiteColorPaint = new Paint();


    public RandomLayout(Context context) {
        super(context);
        whiteColorPaint.setColor(Color.WHITE);
    }

    @Override
    public int toInt() {
        return 4;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        // Every photo region is half the screen in each dimension.
        this.imageWidth = width / 2;
        this.imageHeight = height / 2;
    }

    @Override
    public void cleanOldRegions() {
        synchronized (regions) {
            if (regions.size() > 10) {
                regions.remove(0);
            }
        }
    }

    @Override
    public Region getNextRegion() {
        // Example with imageWidth 960: nextInt(1160) - 100 gives x in -100..1059, so a photo may
        // stick out up to 100 px on the left or right.
        int xPos = randomizer.nextInt(imageWidth + 200) - 100;
        // This local shadows the field with the same value.
        int imageHeight = this.imageHeight;
        int yPos = randomizer.nextInt(imageHeight + 200) - 100;
        TransitionRegion nextPhotoRegion = new TransitionRegion(xPos, yPos, this.imageWidth, imageHeight);
        synchronized (regions) {
            regions.add(nextPhotoRegion);
        }
        return nextPhotoRegion;
    }

    @Override
    public void draw(Canvas canvas) {
        synchronized (regions) {
            for (final Region region : regions) {
                // Bitmaps that are null or already recycled are skipped, for example after
                // removeImages.
                if (region.getCurrentPhoto() != null && !region.getCurrentPhoto().isRecycled()) {
                    // The border is 5 px wider than the bitmap on every side and uses the bitmap's
                    // own size, not the region's.
                    canvas.drawRect(region.getX() - 5, region.getY() - 5, region.getX() + region.getCurrentPhoto().getWidth() + 5, region.getY() + region.getCurrentPhoto().getHeight() + 5,
                                whiteColorPaint);
                    canvas.drawBitmap(region.getCurrentPhoto(), region.getX(), region.getY(), region.getPaint());
                }
            }
        }
        // The info box check still runs, because this override does not call super.draw.
        checkForInfoBox();
    }

}
