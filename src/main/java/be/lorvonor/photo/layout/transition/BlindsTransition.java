package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * <p/>
 * Vertical blinds that widen until the next image covers the existing image
 *
 */
public class BlindsTransition extends Transition {

    private static final String TAG = "BlindsTransition";

    private float innerSize = 0f;

    public BlindsTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");
    }

    @Override
    public void drawTo(Canvas gc) {
        // 1. Draw start image
        if (getStartBitmap() != null && !getStartBitmap().isRecycled()) {
            Rect source = new Rect(0, 0, getStartBitmap().getWidth(), getStartBitmap().getHeight());
            Rect destination = new Rect(getRegion().getX(), getRegion().getY(), getRegion().getX() + getStartBitmap().getWidth(), getRegion().getY() + getStartBitmap().getHeight());
            gc.drawBitmap(getStartBitmap(), source, destination, null);
        }

        // 2. Draw end image
        if (getEndBitmap() == null || getEndBitmap().isRecycled()) {
            Log.w(TAG, "No end bitmap means nothing to do");
            endTransition();
        } else {
            // Half-width of each blind. innerSize runs from 0 to 1, so at 1 each of the 10 blinds
            // is region width / 10 wide and together they cover the region. For example, with
            // width 1000 and innerSize 0.5 the factor is 25, so blind 3 spans 325..375.
            float factor = (float) getRegion().getWidth() * innerSize / 20f;

            for (int blind = 0; blind < 10; blind++) {
                float middle = getRegion().getRegionX() + (float) getRegion().getWidth() * (blind * 2 + 1) / 20f;
                // Blind edges are moved from screen space into end-bitmap space by subtracting
                // getEndX(), then passed through correctValue with the bitmap width.
                int destinationLeft = correctValue((int) (middle - factor) - getEndX(), getEndBitmap().getWidth());
                int destinationRight = correctValue((int) (middle + factor) - getEndX(), getEndBitmap().getWidth());
                // Skips zero-width slices, which happen at innerSize 0 or when both edges correct
                // to the same value.
                if (destinationRight != destinationLeft) {
                    int destinationBottom = getEndBitmap().getHeight();
                    int destinationTop = 0;
                    Rect source = new Rect(destinationLeft, destinationTop, destinationRight, destinationBottom);
                    Rect destination = new Rect(source);
                    destination.offset(getEndX(), getEndY());
                    gc.drawBitmap(getEndBitmap(), source, destination, null);
                }
            }
        }
        // Progress advances once per drawn frame. Once it reaches 1 the transition ends and the
        // value is clamped.
        this.innerSize += calculateSpeed();

        if (this.innerSize >= 1f) {
            endTransition();
            this.innerSize = 1f;
        }
    }

    @Override
    public int getInt() {
        // This is the enum ordinal, so reordering TransitionType changes the returned value.
        return TransitionType.BLINDS.ordinal();
    }
}
