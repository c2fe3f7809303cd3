package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * Linear transition with no interpolator: innerSize runs from 0 to 1 by the full speed each frame.
 * The start bitmap loses columns from its left, and the end bitmap's left columns are drawn up to
 * animationTop.
 */
public class SlideLeftTransition extends Transition
{

    private static final String TAG = "SlideLeftTransition";

    private float innerSize = 0.0f;


    /**
     * Create a Slide left transition. The end bitmap slides in from the right to the left
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public SlideLeftTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
    }

    /**
     * This is a centred rectangle of the end bitmap scaled by innerSize. For a 200x100 bitmap at
     * innerSize 0.5, the edges before correctValue are 50, 25, 150, 75. The end bitmap is used
     * without a null check.
     */
    public Rect calculateZoomRect()
    {
        int adjustWidth = (int)(innerSize *((float)getEndBitmap().getWidth()/2f));
        int adjustHeight = (int)(innerSize *((float)getEndBitmap().getHeight()/2f));

        int left = correctValue(getEndBitmap().getWidth()/2-adjustWidth, getEndBitmap().getWidth());
        int top = correctValue(getEndBitmap().getHeight()/2-adjustHeight, getEndBitmap().getHeight());

        int right = correctValue(getEndBitmap().getWidth()/2+adjustWidth, getEndBitmap().getWidth());
        int bottom = correctValue(getEndBitmap().getHeight()/2+adjustHeight, getEndBitmap().getHeight());

        return new Rect(left, top, right, bottom);
    }

    @Override
    public void drawTo (Canvas c)
    {

        // Screen x of the moving edge: with a region at x 0, width 300 and innerSize 0.4, it is 120.
        int animationTop = (int) (getRegion().getWidth()* innerSize) + getRegion().getRegionX();

        if (getStartBitmap() != null && !getStartBitmap().isRecycled())
        {

            int destLeft = correctValue(animationTop - getRegion().getX(), getStartBitmap().getWidth());
            Rect src = new Rect(destLeft, 0, getStartBitmap().getWidth(), getStartBitmap().getHeight());
            Rect dest = new Rect(src);
            dest.offset(getRegion().getX(), getRegion().getY());

            c.drawBitmap(getStartBitmap(), src, dest, null);
        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {
            // None of the end bitmap is drawn until animationTop passes getEndX().
            if (animationTop > getEndX())
            {

                int destLeft = correctValue(animationTop - getEndX(), getEndBitmap().getWidth());
                Rect src = new Rect(0, 0, destLeft, getEndBitmap().getHeight());

                // The right edge is capped at the end bitmap's own right edge so the source is not
                // stretched once animationTop passes it.
                Rect dest = new Rect(getEndX(), getEndY(), Math.min(animationTop, getEndBitmap().getWidth()+(getEndX())), getEndBitmap().getHeight()+(getEndY()));
                c.drawBitmap(getEndBitmap(), src, dest, null);
            }
        }
        else
        {
            Log.w(TAG, "No end bitmap means nothing to do");
            endTransition();
        }


        // innerSize advances by the full speed per frame and is clamped at 1.
        float speed = calculateSpeed();
        innerSize += speed;
        if (innerSize >= 1.0f)
        {
            endTransition();
            innerSize = 1.0f;
        }

    }

    @Override
    public int getInt ()
    {
        return TransitionType.SLIDE_LEFT.ordinal();
    }


}
