/*
 * Shows only the end image in its region and brings it from grayscale to full color; the start
 * bitmap is never drawn. Each drawTo call draws the end bitmap through a color filter built from
 * percentageGray, then adds calculateSpeed and calls endTransition once the value reaches 1.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * <p/>
 * This class draws the next image, going from grayscale to full color
 *
 */
public class GrayScaleTransition extends Transition {

    private static final String TAG = "GrayScaleTransition";

    public Paint transparentpainthack = new Paint();

    private float percentageGray = 0f;

    public GrayScaleTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");
    }

    @Override
    public void drawTo(Canvas gc) {
        if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
            gc.drawBitmap(getEndBitmap(), getEndX(), getEndY(), getColorFilter());
        }
        // Stepped after drawing, so the first frame is fully gray.
        this.percentageGray += calculateSpeed();

        if (this.percentageGray >= 1f) {
            endTransition();
            this.percentageGray = 1f;
        }
    }

    public Paint getColorFilter() {
        transparentpainthack.setAntiAlias(true);
        transparentpainthack.setFilterBitmap(true);
        transparentpainthack.setDither(true);
        Paint mPaint = transparentpainthack;
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 renders gray and 1 leaves the colors unchanged. A new filter is built on
        // every call because the value changes each frame.
        cm.setSaturation(this.percentageGray);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        mPaint.setColorFilter(f);
        return mPaint;
    }

    @Override
    public int getInt() {
        return TransitionType.GRAY_SCALE.ordinal();
    }
}
