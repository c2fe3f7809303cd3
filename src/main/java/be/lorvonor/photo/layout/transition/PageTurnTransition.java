/*
 * Draws a page-turn transition inside a region, once per drawTo call. The start bitmap is painted
 * left of a vertical border, the end bitmap right of it, and a white wedge along the border. The
 * border sits at innerSize times the region width from the region's x. innerSize starts at 1 and
 * drops by a quarter of calculateSpeed() each frame, so the border moves left and the transition
 * ends when it reaches 0. calculateZoomRect reads the same innerSize to give a centred crop of the
 * start bitmap.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

public class PageTurnTransition extends Transition
{

    private static final String TAG = "PageTurnTransition";

    /**
     * Fraction of the region width still covered by the start bitmap; 1 puts the border at the
     * region's right edge.
     */
    private float innerSize = 1.0f;

    private Paint whitePaint;

    /**
     * Create a new page incoming animation
     *
     * @param region     the region this animation will be executed in
     * @param startImage the image that will be used for the start of the animation (can be null)
     * @param endImage   the image that will be used for the finish of the animation (can be null)
     */
    public PageTurnTransition (TransitionRegion region, Bitmap startImage, Bitmap endImage, int time)
    {
        super(region, startImage, endImage, time);

        Log.d(TAG, "Create transition");

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
    }


    /**
     * Needs a start bitmap. With a 400x300 start bitmap and innerSize 0.5, the half-sizes are 100
     * and 75, giving the centred rect (100, 75, 300, 225).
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
        // With region x 0, width 300 and innerSize 0.4, the border is at 120.
        int borderX = (int) (getRegion().getWidth()*innerSize)+getRegion().getRegionX();


        // Once the border is no longer right of the region's x, the start bitmap is skipped.
        if (getStartBitmap() != null && !getStartBitmap().isRecycled() && (borderX>getRegion().getX()))
        {

            int destRight = correctValue(borderX - getRegion().getX(), getStartBitmap().getWidth());
            Rect src = new Rect(0, 0, destRight, getStartBitmap().getHeight());
            Rect dest = new Rect(getRegion().getX(), getRegion().getY(), Math.min(borderX, getRegion().getX()+getStartBitmap().getWidth()), getRegion().getY()+getStartBitmap().getHeight());
            c.drawBitmap(getStartBitmap(), src, dest, null);
        }

        if (getEndBitmap() != null && !getEndBitmap().isRecycled())
        {
            // Only the columns right of the border are copied, at the same offset from endX/endY,
            // so the end bitmap is uncovered as the border moves left.
            int destLeft = correctValue(borderX - getEndX(), getEndBitmap().getWidth());
            Rect src = new Rect(destLeft, 0, getEndBitmap().getWidth(), getEndBitmap().getHeight());

            Rect dest = new Rect(src);
            dest.offset(getEndX(), getEndY());
            c.drawBitmap(getEndBitmap(), src, dest, null);
        }
        else
        {
            Log.w(TAG, "No end bitmap means nothing to do");
            // Without an end bitmap there is nothing to reveal, so the transition is ended.
            endTransition();
        }

        // Show a bit of the shadow on the left side

        int shadowWidth = 10-(int) ((innerSize-1.0f)*100.0f);

        // The wedge widens as innerSize falls: its bottom point is 10 px left of the border at
        // innerSize 1 and 20 px at 0.9.
        Path path = new Path();
        path.moveTo(borderX, getRegion().getRegionY());
        path.lineTo(borderX, getRegion().getRegionY()+getRegion().getHeight());
        path.lineTo(borderX-shadowWidth,getRegion().getRegionY()+getRegion().getHeight()-(shadowWidth/2));

        // The top point lies left of the border by half the drop, e.g. 5 px at innerSize 0.9.
        path.lineTo(borderX+(int)((innerSize-1.0f)*50.0f), getRegion().getRegionY());
        path.lineTo(borderX, getRegion().getRegionY());

        c.drawPath(path, whitePaint);

        float speed = calculateSpeed();
        innerSize -= speed/4.0f;
        // Clamping keeps the border from moving past the region's left side if drawTo runs again.
        if (innerSize <= 0.0f)
        {
            endTransition();
            innerSize = 0.0f;
        }
    }

    @Override
    public int getInt ()
    {
        // Identifies this transition by its TransitionType ordinal.
        return TransitionType.PAGE_TURN.ordinal();
    }


}
