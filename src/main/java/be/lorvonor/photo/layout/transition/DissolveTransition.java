/*
 * Cross-fades from the start bitmap to the end bitmap within one region. Each drawTo call paints
 * the start image at the region origin and the end image at the end position, both alphas taken
 * from the same progress value. It then adds calculateSpeed to percentageOpaque and calls
 * endTransition once that value reaches 1. Because the start alpha uses 1 minus progress and the
 * end alpha uses progress, the two alphas together stay close to 255 throughout.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * <p/>
 * This class is responsible for doing the dissolving from one slide to the next.
 *
 */
public class DissolveTransition extends Transition {
    private final static String TAG = "DissolveTransition";

    private float percentageOpaque = 0f;

    /**
     * One Paint serves both images; its alpha is set just before each drawBitmap, so each draw
     * uses the value from its own getter call.
     */
    public Paint transparentpainthack = new Paint();


    public DissolveTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");
    }

    @Override
    public void drawTo(Canvas gc) {
        if (getStartBitmap() != null && !getStartBitmap().isRecycled()) {
            gc.drawBitmap(getStartBitmap(), getRegion().getX(), getRegion().getY(), getPaint());
        }
        if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
            gc.drawBitmap(getEndBitmap(), getEndX(), getEndY(), getPaintForNext());
        }

        // Progress is stepped after drawing, so the first frame shows progress 0: start fully
        // opaque, end invisible.
        this.percentageOpaque += calculateSpeed();

        if (this.percentageOpaque >= 1f) {
            endTransition();
            this.percentageOpaque = 1f;
        }
    }

    public Paint getPaint() {
        // At progress 0.25 this gives (int) (255 * 0.75) = 191 for the start image, while the end
        // image gets 63.
        return getPaintForTransparency((int) (255 * (1f - this.percentageOpaque)));
    }

    public Paint getPaintForNext() {
        return getPaintForTransparency((int) (255 * this.percentageOpaque));
    }

    public Paint getPaintForTransparency(int transparency) {
        transparentpainthack.setAlpha(transparency);
        transparentpainthack.setAntiAlias(true);
        transparentpainthack.setFilterBitmap(true);
        transparentpainthack.setDither(true);
        return transparentpainthack;
    }

    @Override
    public int getInt() {
        return TransitionType.DISSOLVE.ordinal();
    }

}
