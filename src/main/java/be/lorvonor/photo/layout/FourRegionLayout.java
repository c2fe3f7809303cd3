/*
 * Splits the whole screen into a full-height left half, a top-right quarter and two bottom-right
 * eighths starting at width/2 and 3*width/4.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

public class FourRegionLayout extends FixedRegionsLayout {

    public FourRegionLayout(Context context) {
        super(context);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        addRegion(0, 0, width/2, height);
        addRegion(width/2, 0, width/2, height/2);
        addRegion(width/2, height/2, width/4, height/2);
        addRegion(3*width/4, height/2, width/4, height/2);
    }

    @Override
    public int toInt() {
        return LayoutType.FOUR_REGIONS.ordinal()+1;
    }
}
