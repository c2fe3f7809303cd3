/*
 * Cuts the largest centred 4:3 rectangle out of the screen and splits it the way FourRegionLayout
 * splits the whole screen: a full-height left half, a top-right quarter and two bottom-right
 * eighths.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

public class CenteredFourRegionLayout extends FixedRegionsLayout {
    public CenteredFourRegionLayout(Context context) {
        super(context);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        // Make centered and determine aspectratio
        int targetWidth = width;
        int targetHeight = height;
        int deltaWidth = 0;
        int deltaHeight = 0;
        // Example: 1920x1080 gives 1920*3/4 = 1440 > 1080, so targetWidth = 1440 and deltaWidth =
        // 240. At most one branch cuts, and an exact 4:3 screen skips both.
        if (width * 3 / 4 > height) {
            // Truncate left and right
            targetWidth = 4 * height / 3;
            deltaWidth = (width - targetWidth) / 2;
        }
        if (4 * height / 3 > width) {
            // Truncate top and bottom
            targetHeight = 3 * width / 4;
            deltaHeight = (height - targetHeight) / 2;
        }
        addRegion(deltaWidth, deltaHeight, targetWidth / 2, targetHeight);
        addRegion(deltaWidth + targetWidth / 2, deltaHeight, targetWidth / 2, targetHeight / 2);
        addRegion(deltaWidth + targetWidth / 2, deltaHeight + targetHeight / 2, targetWidth / 4, targetHeight / 2);
        addRegion(deltaWidth + 3 * targetWidth / 4, deltaHeight + targetHeight / 2, targetWidth / 4, targetHeight / 2);
    }

    @Override
    public int toInt() {
        return LayoutType.FOUR_REGIONS_CENTERED.ordinal()+1;
    }
}
