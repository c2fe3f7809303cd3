/*
 * Splits the screen into four equal quadrants, handed out top-left, top-right, bottom-left,
 * bottom-right by the round-robin in FixedRegionsLayout.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

public class FourCornersLayout extends FixedRegionsLayout {

    public FourCornersLayout(Context context) {
        super(context);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        addRegion(0, 0, width/2, height/2);
        addRegion(width/2, 0, width/2, height/2);
        addRegion(0, height/2, width/2, height/2);
        addRegion(width/2, height/2, width/2, height/2);
    }

    @Override
    public int toInt() {
        return LayoutType.CORNERS.ordinal()+1;
    }
}
