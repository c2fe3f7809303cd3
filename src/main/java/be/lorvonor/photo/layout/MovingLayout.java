/*
 * Holds a single full-screen MovingRegion, added to regions directly rather than through
 * addRegion, which would create a TransitionRegion. The round-robin always returns it.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MovingRegion;

public class MovingLayout extends FixedRegionsLayout{

    public MovingLayout(Context context) {
        super(context);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        synchronized (regions) {
            regions.add(new MovingRegion(0, 0, width, height));
        }
    }

    @Override
    public int toInt() {
        return LayoutType.MOVING.ordinal()+1;
    }

}
