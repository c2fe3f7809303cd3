package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

/**
 * Linear transition: innerSize falls from 1 to 0 by the full speed each frame. The start bitmap
 * keeps its columns left of animationTop, and the end bitmap shows from animationTop to its right
 * edge.
 */
public class SlideRightTransition extends Transition
{

    private static final String TAG = "SlideRightTransition";

    private float innerSize = 1.0f;


    /**
     * Create a Slide right transition. The end bitmap is revealed from the right, covering the start bitmap
     * until only the end bitmap is shown.
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public SlideRightTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");
    }

    /**
     * This is a centred rectangle of the start bitmap scaled by innerSize. For a 200x100 bitmap at
     * innerSize 0.5, the edges before correctValue are 50, 25, 150, 75. The start bitmap is used
     * without a null check.
     */
    public Rect calculateZoomRect()
    {
        int adjustWidth = (int)(innerSize *((float)getStartBitmap().getWidth()/2f));
        int adjustHeight = (int)(innerSize *((float)getStartBitmap().getHeight()/2f));

        int left = correctValue(getStartBitmap().getWidth()/2-adjustWidth, getStartBitmap().getWidth());
        int top = correctValue(getStartBitmap().getHeight()/2-adjustHeight, getStartBitmap().getHeight());

        int right = correctValue(getStartBitmap().getWidth()/2+adjustWidth, getStartBitmap().getWidth());
        int bottom = correctValue(getStartBitmap().getHeight()/2+adjustHeight, getStartBitmap().getHeight());

        return new Rect(left, top, right, bottom);
    }

    @Override
    public void drawTo (Canvas c)
    {

        // With a region width of 300 and innerSize 0.4, the border is 120. It is offset by the
        // region's x.
        int animationTop = getRegion().getRegionX() + (int) (getRegion().getWidth()* innerSize);

        // Once animationTop is at or left of the region's x, the start bitmap is skipped.
        if (getStartBitmap() != null && !getStartBitmap().isRecycled() && animationTop>getRegion().getX())
        {

            // The destination's right edge is capped at the start bitmap's width so the copied
            // columns are not stretched.
            int destRight = correctValue(animationTop - getRegion().getX(), getStartBitmap().getWidth());
            Rect src = new Rect(0, 0,destRight, getStartBitmap().getHeight());
            Rect dest = new Rect(getRegion().getX(), getRegion().getY(), Math.min(animationTop, getRegion().getX()+getStartBitmap().getWidth()), getRegion().getY()+getStartBitmap().getHeight());
            c.drawBitmap(getStartBitmap(), src, dest, null);
        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {
            // The end bitmap is drawn unscaled from animationTop to its right edge, at the end
            // position.
            int destLeft = correctValue(animationTop - getEndX(), getEndBitmap().getWidth());
            Rect src = new Rect(destLeft, 0, getEndBitmap().getWidth(), getEndBitmap().getHeight());

            Rect dest = new Rect(src);
            dest.offset(getEndX(), getEndY());
            c.drawBitmap(getEndBitmap(), src, dest, null);
        }
        else
        {
            Log.w(TAG, "No end bitmap means nothing to do");
            endTransition();
        }


        // innerSize falls by the full speed per frame and is clamped at 0.
        float speed = calculateSpeed();
        innerSize -= speed;
        if (innerSize <= 0.0f)
        {
            endTransition();
            innerSize = 0.0f;
        }

    }

    @Override
    public int getInt ()
    {
        return TransitionType.SLIDE_RIGHT.ordinal();
    }


}
