/*
 * Two fixed regions, each half the screen wide; with width 1920 they cover x 0..959 and 960..1919.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

public class SideBySideLayout extends FixedRegionsLayout {


    public SideBySideLayout(Context context) {
        super(context);
    }

    @Override
    public int toInt() {
        return LayoutType.SIDE_BY_SIDE.ordinal() + 1;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        addRegion(0, 0, width / 2, height);
        addRegion(width / 2, 0, width / 2, height);
    }

}
