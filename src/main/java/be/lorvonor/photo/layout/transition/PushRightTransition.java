package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * The start bitmap is pushed out to the left while the end bitmap enters from the right. topPart
 * counts down from the region width to 0 as innerSize runs from 0 to 1 through a
 * DecelerateInterpolator.
 */
public class PushRightTransition extends Transition
{

    private static final String TAG = "PushRightTransition";

    private Interpolator interpolator;
    private float innerSize = 0.0f;

    /**
     * Create a new page incoming animation
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public PushRightTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
        interpolator = new DecelerateInterpolator(1.5f);
    }

    @Override
    public void drawTo (Canvas c)
    {

        // Width still held by the start bitmap: with a region width of 300 and an eased value of
        // 0.25, this is 300 - 75 = 225.
        int topPart = getRegion().getWidth() - (int) (interpolator.getInterpolation(innerSize) * ((float)getRegion().getWidth()));

        // the bitmaps each need to be drawn in a destination

        if (getStartBitmap() != null && !getStartBitmap().isRecycled())
        {
            // in function of the topPart that has is still at the start, we should show the start bitmap
            // the source for the start bitmap should minimally have topPart of space left

            // now, how much should we remove from the Start bitmap? The start bitmap will be "replaced" by the top part of the end bitmap

            // Start bitmap, left topPart of it, is used as source & destination to show as start bitmap

            int destLeft = correctValue(getStartBitmap().getWidth() - topPart, getStartBitmap().getWidth());
            Rect src = new Rect(destLeft, 0, getStartBitmap().getWidth(), getStartBitmap().getHeight());

            // The start bitmap's right topPart columns are drawn at the end position, not at the
            // region origin. The source and destination are both topPart wide, so nothing is
            // scaled while the bitmap is at least that wide.
            Rect dest = new Rect(getEndX(), getEndY(), getEndX() + Math.min(topPart, getStartBitmap().getWidth()), getEndY() + getStartBitmap().getHeight());

            c.drawBitmap(getStartBitmap(), src, dest, null);
        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {

            // The end bitmap is drawn with only the TopPart used as source & destination.
            int destLeft = correctValue(getEndBitmap().getWidth() - topPart, getEndBitmap().getWidth());
            // The end bitmap's left (width - topPart) columns are drawn from region x + topPart.
            // With width 300 and topPart 225, columns 0..75 land at x + 225.
            Rect src = new Rect(0, 0, destLeft, getEndBitmap().getHeight());

            Rect dest = new Rect(src);
            dest.offset(getRegion().getX() + topPart, getRegion().getY());
            c.drawBitmap(getEndBitmap(), src, dest, null);
        }
        else
        {
            Log.w(TAG, "No end bitmap means nothing to do");
            endTransition();
        }

        float speed = calculateSpeed();
        // innerSize advances by half the speed per frame and is clamped at 1.
        innerSize = innerSize + speed / 2.0f;
        if (innerSize >= 1.0f)
        {
            endTransition();
            innerSize = 1.0f;
        }
    }

    @Override
    public int getInt ()
    {
        return TransitionType.PUSH_RIGHT.ordinal();
    }


}
