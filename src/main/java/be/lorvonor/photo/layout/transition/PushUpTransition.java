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
 * The start bitmap is pushed up and out while the end bitmap rises from the bottom. topPart counts
 * down from the region height to 0 as innerSize runs from 0 to 1 through a DecelerateInterpolator.
 */
public class PushUpTransition extends Transition
{

    private static final String TAG = "PushUpTransition";

    private Interpolator interpolator;
    private float innerSize = 0.0f;

    /**
     * Create a new page incoming animation
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public PushUpTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
        interpolator = new DecelerateInterpolator(1.5f);
    }

    @Override
    public void drawTo (Canvas c)
    {

        // Height still held by the start bitmap: with a region height of 400 and an eased value of
        // 0.5, this is 200.
        int topPart = getRegion().getHeight()-(int) (interpolator.getInterpolation(innerSize) * ((float)getRegion().getHeight()));

        // the bitmaps each need to be drawn in a destination

        if (getStartBitmap() != null && !getStartBitmap().isRecycled())
        {
            // in function of the topPart that has is still at the start, we should show the start bitmap
            // the source for the start bitmap should minimally have topPart of space left
            
            // now, how much should we remove from the Start bitmap? The start bitmap will be "replaced" by the top part of the end bitmap

            // Start bitmap, left topPart of it, is used as source & destination to show as start bitmap


            int destTop = correctValue(getStartBitmap().getHeight() - topPart, getStartBitmap().getHeight());
            // The source is the start bitmap's bottom rows. With getEndY() 0, height 400 and
            // topPart 100, rows 300..400 are drawn into 0..100.
            Rect src = new Rect(0, destTop, getStartBitmap().getWidth(), getStartBitmap().getHeight());

            // The destination bottom is capped at topPart below the end y, where the rising end bitmap begins.
            Rect dest = new Rect(getEndX(), getEndY(), getEndX()+getStartBitmap().getWidth(), getEndY()+Math.min(getStartBitmap().getHeight(), topPart));

            c.drawBitmap(getStartBitmap(), src, dest, null);
        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {

           // The end bitmap is drawn with only the TopPart used as source & destination.

            int destTop = correctValue(getEndBitmap().getHeight() - topPart, getEndBitmap().getHeight());
            // The end bitmap's top (height - topPart) rows are drawn unscaled, starting topPart
            // below the region's y.
            Rect src = new Rect(0, 0, getEndBitmap().getWidth(), destTop);

            Rect dest = new Rect(src);
            dest.offset(getRegion().getX(), getRegion().getY()+ topPart);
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
        return TransitionType.PUSH_UP.ordinal();
    }


}
