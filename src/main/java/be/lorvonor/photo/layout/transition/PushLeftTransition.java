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
 * The start bitmap is shifted right by topPart while the end bitmap's right-hand columns fill the
 * gap from the end position. innerSize runs from 0 to 1 through a DecelerateInterpolator.
 */
public class PushLeftTransition extends Transition
{

    private static final String TAG = "PushLeftTransition";

    private Interpolator interpolator;
    private float innerSize = 0.0f;

    /**
     * Create a new page incoming animation
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public PushLeftTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
        interpolator = new DecelerateInterpolator(1.5f);
    }

    @Override
    public void drawTo (Canvas c)
    {

        float size = getRegion().getWidth();
        // Eased distance moved: with a region width of 300 and an eased value of 0.5, topPart is
        // 150.
        int topPart = (int) (interpolator.getInterpolation(innerSize) * size);

        // the bitmaps each need to be drawn in a destination

        if (getStartBitmap() != null && !getStartBitmap().isRecycled())
        {

            // The start bitmap's left (width - topPart) columns are drawn unscaled, shifted right
            // by topPart.
            int destLeft = correctValue(getStartBitmap().getWidth() - topPart, getStartBitmap().getWidth());
            Rect src = new Rect(0, 0, destLeft, getStartBitmap().getHeight());
            Rect dest = new Rect(src);
            dest.offset(getRegion().getX() + topPart, getRegion().getY());
            c.drawBitmap(getStartBitmap(), src, dest, null);

        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {
            // None of the end bitmap is drawn until topPart passes getEndX() within the region.
            if (topPart > getEndX() - getRegion().getRegionX())
            {

                // With an end bitmap width of 300 and topPart 100, source columns 200..300 go into
                // a 100 px wide destination.
                int destLeft = correctValue(getEndBitmap().getWidth() - topPart, getEndBitmap().getWidth());
                Rect src = new Rect(destLeft, 0, getEndBitmap().getWidth(), getEndBitmap().getHeight());

                Rect dest = new Rect(getEndX(), getEndY(), getEndX() + Math.min(topPart, getEndBitmap().getWidth()), getEndY() + getEndBitmap().getHeight());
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
        return TransitionType.PUSH_LEFT.ordinal();
    }


}
