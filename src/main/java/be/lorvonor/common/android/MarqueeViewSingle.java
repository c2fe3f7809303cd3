/*
 * A vertical LinearLayout holding one single-line TextView inside a ScrollView, which scrolls the
 * text sideways when it is wider than the view. Each layout pass records the measured width and
 * calls prepare. prepare measures the text with a Paint that matches the TextView, and if the text
 * overflows by a new amount it builds a linear TranslateAnimation and its duration.
 * startTextField1Animation posts that animation, and its end listener starts it again unless
 * mCancelled is set, so it loops. reset stops the loop and cuts the field back to the view width
 * with an ellipsis. setText1 and startMarquee run this cycle and return the duration, which is 0
 * when no new animation was built.
 */
package be.lorvonor.common.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import be.lorvonor.common.Log;

@SuppressWarnings({"UnusedDeclaration"})
public class MarqueeViewSingle extends LinearLayout {
    // Static, so it applies to every instance; setSpeed keeps it within 1 to 50.
    public static int MS_PER_PX = 10;
    public static final int PAUSE_BETWEEN_ANIMATIONS = 0;

    private static final String TAG = "MarqueeViewSingle";

    private ScrollView mScrollView1;
    private TextView mTextField1;
    private TranslateAnimation mMoveText1TextOut = null;
    private boolean mCancelled = false;
    // Used only until the first onLayout replaces it with the measured width.
    private int mWidth = 1024; // default set to 1024
    private float mText1TextWidth = (float) mWidth;
    private float mText1Difference = 0;
    private boolean mIsText1MarqueeNeeded = false;
    private Runnable mAnimation1StartRunnable;
    private Paint mPaint;
    // Last computed animation length in ms; 0 when prepare built no animation.
    private int duration;

    public MarqueeViewSingle(Context context, int size) {
        super(context);
        init(context, size);
    }

    public MarqueeViewSingle(Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        init(context, size);
    }

    private void cutTextView(final TextView tv) {
        // Shrinks the field to the visible width so the end ellipsis shows while the text is not
        // scrolling; does nothing when the width already matches.
        Log.d(TAG, "Cut text " + tv.getWidth() + " " + mWidth);
        if (tv.getWidth() != mWidth) {
            ViewGroup.LayoutParams params = tv.getLayoutParams();
            params.width = mWidth;
            tv.setLayoutParams(params);
        }
    }

    private void expandTextView(final TextView tv) {
        Log.d(TAG, "Expand text");
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        // Widens the field to the full text plus margin so the moving text is not clipped, e.g.
        // 281 + 1024 = 1305 px.
        params.width = (int) (mText1Difference + mWidth);
        tv.setLayoutParams(params);
    }

    private void init(Context context, int size) {
        initView(context, size);
        mPaint = new Paint();

        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initView(Context context, int size) {
        Log.d(TAG, "InitView");
        setOrientation(LinearLayout.VERTICAL);
        // Fills its parent with a layout weight of 3 in a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 3));
        setPadding(5, 0, 0, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;

        mScrollView1 = new ScrollView(context);
        mTextField1 = new TextView(context);
        mTextField1.setTextSize(size);
        mTextField1.setGravity(Gravity.CENTER_HORIZONTAL);
        mTextField1.setSingleLine();
        mTextField1.setTextColor(Color.LTGRAY);
        mTextField1.setEllipsize(TextUtils.TruncateAt.END);
        // At construction this is 0 + 1024 = 1024 px, since no layout has run yet.
        mScrollView1.addView(mTextField1, new FrameLayout.LayoutParams((int)(mText1Difference + mWidth), FrameLayout.LayoutParams.WRAP_CONTENT));

        addView(mScrollView1, layoutParams);
    }

    private int prepare() {
        Log.d(TAG, "Prepare");
        float oldDifference = mText1Difference;
        // Copies the field's size and typeface so measureText matches the width actually drawn.
        mPaint.setTextSize(mTextField1.getTextSize());
        mPaint.setTypeface(mTextField1.getTypeface());

        mText1TextWidth = mPaint.measureText(mTextField1.getText().toString());
        mIsText1MarqueeNeeded = mText1TextWidth > mWidth;
        // The overflow plus a 5 px margin, e.g. text 1300 and width 1024 give 281. Short text gives
        // 5 or less, so it never equals the difference of a text that needs a marquee.
        mText1Difference = mText1TextWidth - mWidth + 5;

        if (Log.LOG_ENABLED) {
            Log.d(TAG, "mText1TextWidth: " + mText1TextWidth);
            Log.d(TAG, "getMeasuredWidth: " + mWidth);
            Log.d(TAG, "mIsText1MarqueeNeeded: " + mIsText1MarqueeNeeded);
            Log.d(TAG, "mText1Difference: " + mText1Difference);
        }

        // When a marquee is still needed but the overflow has not changed, the existing animation
        // is kept and the method still reports 0.
        if (mIsText1MarqueeNeeded && oldDifference != mText1Difference) {
            return setupAnimation();
        } else {
            duration = 0;
            return 0;
        }
    }

    /**
     * Set the speed of the scrolling.
     *
     * @param speed The new speed
     */
    public static void setSpeed(TextSpeed speed) {
        // Clamps to 1..50: 0 gives 1, 75 gives 50, 20 stays 20.
        int temp = speed.getSpeed();

        if (temp < 1) {
            MS_PER_PX = 1;
        } else {
            if (temp > 50) {
                MS_PER_PX = 50;
            } else {
                MS_PER_PX = temp;
            }
        }
    }

    private int setupAnimation() {
        Log.d(TAG, "Setting up marquee");

        // The text travels 2 * width + difference pixels, e.g. (2048 + 281) * 10 = 23290 ms for
        // width 1024, difference 281 and 10 ms per pixel.
        duration = (int) ((mWidth * 2 + mText1Difference) * MS_PER_PX);
        Log.d(TAG, "Set up marquee duration = " + duration);

        // Starts with the text's left edge at the view's right edge and ends once the whole text
        // has left on the left.
        mMoveText1TextOut = new TranslateAnimation(mWidth, -mText1Difference - mWidth, 0, 0);
        mMoveText1TextOut.setDuration(duration);

        Interpolator sLinearInterpolator = new LinearInterpolator();
        mMoveText1TextOut.setInterpolator(sLinearInterpolator);

        mMoveText1TextOut.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation arg0) {
                // Set by reset so the loop stops instead of starting again.
                if (mCancelled) {
                    return;
                }
                startTextField1Animation();
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationStart(Animation arg0) {
                // Widening happens when each pass starts, so the whole text is laid out before it
                // scrolls into view.
                expandTextView(mTextField1);
            }

        });

        return duration;
    }

    private void startTextField1Animation() {
        if (!mIsText1MarqueeNeeded) {
            // Text that fits is cut to the view width with an ellipsis, and nothing is scheduled.
            reset();
        } else {
            Log.d(TAG, "Start animation");
            setHardwareAccelerated();
            mAnimation1StartRunnable = new Runnable() {
                @Override
                public void run() {
                    mTextField1.startAnimation(mMoveText1TextOut);
                }
            };
            // Even with no delay, posting runs the start after the current message, such as a
            // layout pass, has finished.
            postDelayed(mAnimation1StartRunnable, PAUSE_BETWEEN_ANIMATIONS);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mWidth = getMeasuredWidth();
        // Runs on every layout and ignores the returned duration; a new width can rebuild the
        // animation.
        prepare();
    }

    public void prepareTextFields() {
        Log.d(TAG, "Prepare text fields");
        mTextField1.setEllipsize(TextUtils.TruncateAt.END);
        cutTextView(mTextField1);
    }

    public void reset() {
        Log.d(TAG, "Resetting animation.");
        // Set first so no end callback from the cleared animation starts it again; startMarquee
        // clears the flag.
        mCancelled = true;
        if(mAnimation1StartRunnable != null) {
            removeCallbacks(mAnimation1StartRunnable);
        }
        mTextField1.clearAnimation();
        prepareTextFields();
        if(mMoveText1TextOut != null) {
            mMoveText1TextOut.reset();
        }

        mScrollView1.removeView(mTextField1);
        mScrollView1.addView(mTextField1);
        mTextField1.setEllipsize(TextUtils.TruncateAt.END);

        invalidate();
    }

    // Only logs whether the views are hardware accelerated; it changes no setting.
    public void setHardwareAccelerated() {
        try {
            Log.d(TAG, "Hardware accelerated scroll " + mScrollView1.isHardwareAccelerated());
            Log.d(TAG, "Hardware accelerated text " + mTextField1.isHardwareAccelerated());
        } catch (Exception ignored) {
            Log.d(TAG, "Android version too low to use hardware acceleration");
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // Also set on the text field so taps on the text reach the same listener.
        mTextField1.setOnClickListener(listener);
    }

    public int setText1(final String text) {
        Log.d(TAG, "Setting text");
        mTextField1.setText(text);
        return startMarquee();
    }

    // Measures first, then cuts the field, then posts the start. mCancelled is cleared last, and
    // the posted runnable runs after this method returns, so the new loop keeps going.
    public int startMarquee() {
        int result = prepare();
        prepareTextFields();
        startTextField1Animation();
        mCancelled = false;
        return result;
    }
}
