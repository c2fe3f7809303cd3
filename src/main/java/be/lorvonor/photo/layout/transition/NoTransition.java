/*
 * Switches to the next image with no animation: the first drawTo call paints nothing and goes
 * straight to endTransition.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * <p/>
 * No Transition as next image occurs immediately and has no transition
 *
 */
public class NoTransition extends Transition {

    private static final String TAG = "NoTransition";

    public NoTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");
    }

    @Override
    public void drawTo(Canvas gc) {
        // Nothing is painted here; the whole effect consists of ending on the first frame.
        endTransition();
    }

    @Override
    public int getInt() {
        return TransitionType.NO_TRANSITION.ordinal();
    }

}
