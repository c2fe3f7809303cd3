/*
 * Fades the start image out and then fades the end image in, within one region, as two halves of a
 * single progress value. While percentageOpaque is below 0.5 only the start bitmap is drawn, and
 * above 0.5 only the end bitmap. Each drawTo call then adds calculateSpeed and calls endTransition
 * once progress reaches 1, clamping it there.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.StaticTransitionHelper;
import be.lorvonor.photo.layout.region.TransitionRegion;

public class FadeTransition extends Transition {

    private final static String TAG = "FadeTransition";

    private float percentageOpaque = 0f; // 0 total opaque
    private Paint transparentpainthack = new Paint();

    public FadeTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");
    }

    @Override
    public void drawTo(Canvas gc) {
        // At exactly 0.5 neither branch draws, so that frame paints nothing into the canvas.
        if (this.percentageOpaque < 0.5 && getStartBitmap() != null && !getStartBitmap().isRecycled()) {
            gc.drawBitmap(getStartBitmap(), getRegion().getX(), getRegion().getY(), getPaint());
        }
        if (this.percentageOpaque > 0.5 && getEndBitmap() != null && !getEndBitmap().isRecycled()) {
            gc.drawBitmap(getEndBitmap(), getEndX(), getEndY(), getPaintForNext());
        }

        this.percentageOpaque += calculateSpeed();

        if (this.percentageOpaque >= 1f) {
            endTransition();
            this.percentageOpaque = 1f;
        }
    }

    public Paint getPaint() {
        // Maps progress 0..0.5 onto 0..1, so alpha falls from 255 to OPACITY_START; at progress
        // 0.25 it lies halfway between the two.
        float newPercentage = this.percentageOpaque * 2f;
        int prop = StaticTransitionHelper.OPACITY_START + (int) ((255 - StaticTransitionHelper.OPACITY_START) * (1f - newPercentage));
        return getPaintForTransparency(prop);
    }

    public Paint getPaintForNext() {
        // Maps progress 0.5..1 onto 0..1, so alpha rises from OPACITY_END at the midpoint to 255
        // at the end; at 0.75 it lies halfway between them.
        float newPercentage = (this.percentageOpaque - 0.5f) * 2f;
        int prop = StaticTransitionHelper.OPACITY_END + (int) ((255 - StaticTransitionHelper.OPACITY_END) * newPercentage);
        return getPaintForTransparency(prop);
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
        return TransitionType.FADE_IN_OUT.ordinal();
    }
}
