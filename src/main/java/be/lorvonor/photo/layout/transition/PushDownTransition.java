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
 * The start bitmap is pushed down and the end bitmap appears above it. innerSize runs from 0 to 1
 * through a DecelerateInterpolator, so the motion slows near the end.
 */
public class PushDownTransition extends Transition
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
    public PushDownTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
        interpolator = new DecelerateInterpolator(1.5f);
    }

    @Override
    public void drawTo (Canvas c)
    {

        // drawTo does nothing while no interpolator is set.
        if (interpolator == null)
        {
            return;
        }

        float size = getRegion().getHeight();
        // Pixels pushed so far: with a region height of 400 and an eased value of 0.5, topPart is
        // 200.
        int topPart = (int) (interpolator.getInterpolation(innerSize) * size);

        if (getStartBitmap() != null && !getStartBitmap().isRecycled())
        {

            // The start bitmap keeps its top (height - topPart) rows and is shifted down by
            // topPart, so its bottom leaves the region.
            int destTop = correctValue(getStartBitmap().getHeight() - topPart, getStartBitmap().getHeight());
            Rect src = new Rect(0, 0, getStartBitmap().getWidth(), destTop);
            Rect dest = new Rect(src);
            dest.offset(getRegion().getX(), getRegion().getY() + topPart);
            c.drawBitmap(getStartBitmap(), src, dest, null);

        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {

            // only continue if we are already bigger than the startX/endX (taken within the region)
            int endX = getEndX() - getRegion().getRegionX();
            int endY = getEndY() - getRegion().getRegionY();
            if (topPart > endY)
            {
                // The end bitmap shows its bottom rows. With height 400, endY 0 and topPart
                // 100, the source starts at row 300.
                int widthDiff = getEndBitmap().getHeight() - topPart;
                int destTop = correctValue(endY + widthDiff, getEndBitmap().getHeight());

                // the destTop should not be more than the start region
                Rect src = new Rect(0, destTop, getEndBitmap().getWidth(), getEndBitmap().getHeight());
                // The destination bottom is capped at topPart, the current top of the pushed start
                // bitmap.
                Rect dest = new Rect(getEndX(), getEndY(), getEndX() + getEndBitmap().getWidth(), Math.min(getEndY() + getEndBitmap().getHeight(), topPart + getRegion().getRegionY()));

                c.drawBitmap(getEndBitmap(), src, dest, null);
            }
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
