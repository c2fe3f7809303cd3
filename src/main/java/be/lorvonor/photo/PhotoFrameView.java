/*
 * Draws the slideshow. A Layout paints the photos, and while the selector thread runs and is not
 * loading, a line of info text goes over them; its date, time, numbering, names, EXIF fields and
 * countdown are each switched on by a preference. Touches go to a GestureDetector: a tap on a
 * photo opens it in the host activity, taps in the lower side zones change the selector's speed, a
 * double tap opens the menu, and a rightward fling advances. setSelector should come before
 * setLayout, because setLayout only passes the layout on when a selector is set. start and end
 * start and stop the selector thread.
 */
package be.lorvonor.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.common.prefs.TextPosition;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.selector.BaseSelector;
import be.lorvonor.photo.util.ExifInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class PhotoFrameView extends View {

    private static final String TAG = "PhotoFrameView";
    private final Paint textPaint;
    private final Paint rectPaint;
    /**
     * Read from preferences once, in the constructor, so a changed colour shows only in a newly
     * created view.
     */
    private final int backGroundColor;
    private final int scaledSize;
    /**
     * Together with now, this forms a clock. now starts at wall time when the view is built, and
     * each text draw advances it by the monotonic elapsed time since the previous draw, so changes
     * to the wall clock do not make the shown time jump.
     */
    private long offset;
    private Date now;
    private Layout layout;
    private BaseSelector selector;
    public GestureDetector gestureDetector;
    private final FirebaseAnalytics mFirebaseAnalytics;

    public PhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setColor(OptionsActivity.getTextColor(context));
        scaledSize = getResources().getDimensionPixelSize(R.dimen.font_size_number);
        textPaint.setTextSize(scaledSize);
        rectPaint = new Paint();
        rectPaint.setColor(Color.DKGRAY);
        // An alpha of 50 out of 255 leaves the grey box behind the text mostly transparent.
        rectPaint.setAlpha(50);
        now = new Date();
        offset = SystemClock.elapsedRealtime();
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        backGroundColor = OptionsActivity.getBackgroundColor(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i(TAG, "Check gesture");
        // The detector sees every event first. Default View handling runs only when the detector
        // did not consume the event.
        if (gestureDetector.onTouchEvent(event)) {
            Log.i(TAG, "Identified gesture");
            return true;
        } else {
            Log.i(TAG, "Not a gesture");
            return super.onTouchEvent(event);
        }
    }

    private void showCurrentSpeed() {
        StringBuilder message = new StringBuilder();
        message.append(getContext().getString(R.string.current_delay));
        message.append(selector.getCurrentSpeed());
        message.append(getContext().getString(R.string.seconds));
        Toast toast = Toast.makeText(getContext(), message.toString(), Toast.LENGTH_SHORT);
        toast.show();
    }

    public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i(TAG, "Single tap confirmed");
            // Taps in the outer 10% on either side are not handled. With a width of 1000, any x
            // below 100 or above 900 returns false.
            if (e.getX() < (0.1 * getWidth())  || e.getX() > getWidth() - 0.1 * getWidth()) {
                return false;
            } else {
                // A negative index means no photo was hit, and only in that case do the lower
                // zones act as speed controls.
                int photoIndex = layout.touchedPhoto(e.getX(), e.getY());
                if (photoIndex < 0) {
                    Log.i(TAG, "Touch " + e.getX() + " / " + e.getY());
                    // The speed zones are in the bottom 20% of the height. With the outer 10%
                    // already excluded, the slower zone covers 10–20% of the width and the faster
                    // zone 80–90%. For example, with width 1000 and height 800, a tap at (150,
                    // 700) has 700 > 640 and 150 < 200, so adaptSpeed(1) runs. A tap at (500, 700)
                    // matches neither zone and reaches the final return false.
                    if (e.getY() <= (0.8 * getHeight())) {
                        return false;
                    } else if (e.getX() < (0.2 * getWidth())) {
                        Log.i(TAG, "Slower");
                        selector.adaptSpeed(1);
                        showCurrentSpeed();
                        return true;
                    } else if (e.getX() > (0.8 * getWidth())) {
                        Log.i(TAG, "Faster");
                        selector.adaptSpeed(-1);
                        showCurrentSpeed();
                        return true;
                    }
                } else {
                    Log.i(TAG, "Open single photo view");
                    ((PhotoFrameActivity) getContext()).showPhoto(photoIndex - 1);
                    return true;
                }
                return false;
            }
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i(TAG, "Double tap");
            ((PhotoFrameActivity) getContext()).openSlidingMenu();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event makes onTouchEvent claim the gesture. The later
            // move and up events then arrive, so taps, double taps and flings can be recognised.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.i(TAG, "Fling detected");
            String msg = "";
            // A swipe means more than 50 pixels of movement along an axis. Only a rightward swipe
            // changes anything, by advancing the selector; the other directions only add to the
            // log message.
            if (e1.getX() - e2.getX() > 50) {
                msg += "Swipe Left\n";
            } else if (e2.getX() - e1.getX() > 50) {
                selector.toNextPhoto();
                msg += "Swipe Right\n";
            } else {
                msg += "\n";
            }
            if (e1.getY() - e2.getY() > 50) {
                msg += "Swipe Up\n";
            } else if (e2.getY() - e1.getY() > 50) {
                msg += "Swipe Down\n";
            } else {
                msg += "\n";
            }
            Log.i(TAG, "Fling " + msg);

            // The default listener returns false here, so a fling is never reported as consumed.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i(TAG, "Long press");
        }
    };

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored. Each real size change re-initialises the layout and tries to
        // start the selector, and start() prevents a second start.
        if (w > 0 && h > 0) {
            if (layout != null) {
                layout.init(w, h);
                Log.i("PhotoFrame", "height = " + h + " width = " + w
                        + " previous " + oldw + " " + oldh);
                start();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        setBackgroundColor(backGroundColor);
        if (layout != null) {
            layout.draw(canvas);
        }
        if (selector != null) {
            // No text is drawn while the selector is stopped or loading, or when its current file
            // number is negative. The layout has already been drawn by this point.
            if (selector.isRunning() && !selector.isLoading()) {
                if (selector.getCurrentNumberOfFile() < 0) return;
                StringBuilder message = new StringBuilder();
                long millis = SystemClock.elapsedRealtime();
                // For example, if 1500 ms of elapsed realtime passed since the previous text draw,
                // now moves forward 1500 ms and offset takes the current reading.
                long newTime = now.getTime() + (millis - offset);
                now.setTime(newTime);
                offset = millis;
                if (OptionsActivity.getBoolean(getContext(), "SHOW_DATE", false)) {
                    CharSequence dateString = DateFormat.format(OptionsActivity.getDateFormat(getContext()), now);
                    message.append(dateString);
                }
                if (OptionsActivity.getBoolean(getContext(), "SHOW_TIME", false)) {
                    CharSequence timeString = DateFormat.format(OptionsActivity.getTimeFormat(getContext()), now);
                    message.append(" ").append(timeString);
                }
                if (OptionsActivity.showNumbering(getContext())) {
                    message.append(" ").append(selector.getCurrentNumberOfFile()).append("/").append(selector.getNumberOfFiles());
                }
                boolean showFolderName = OptionsActivity.getBoolean(getContext(),
                        "SHOW_FOLDERNAME", false);
                boolean showFileName = OptionsActivity.showFileName(getContext());
                // These three cases are exclusive. When both options are on, the parent folder
                // comes first and then the file name.
                if (showFolderName && !showFileName) {
                    message.append(" ").append(selector.getSlideShow().getLocation().getParentFolder());
                }
                if (showFileName && !showFolderName) {
                    message.append(" ").append(selector.getCurrentFileName());
                }
                if (showFileName && showFolderName) {
                    message.append(" ").append(selector.getSlideShow().getLocation().getParentFolder())
                           .append(" ").append(selector.getCurrentFileName());
                }
                if (OptionsActivity.includeDate(getContext())) {
                    message.append(" ").append(ExifInfo.getDate());
                }
                if (OptionsActivity.includeTitle(getContext())) {
                    message.append(" ").append(ExifInfo.getTitle());
                }
                if (OptionsActivity.getBoolean(getContext(), "SHOW_COUNTER", false)) {
                    long nrOfSeconds = selector.getTimeLeft();
                    // The time left is treated as milliseconds and rounded so that remainders from
                    // 300 ms upward count as a full second. For example, 2300 becomes (2300 + 700)
                    // / 1000 = 3, while 2299 becomes 2.
                    message.append(" * ").append((nrOfSeconds + 700L) / 1000L);
                }
                String text = message.toString();
                // Draw a translucent box behind the text, then the text itself.
                if (OptionsActivity.getTextPosition(getContext()) == TextPosition.TOP_LEFT) {
                    // At the top left, the box starts at the origin and is 6 px wider than the
                    // measured text and 6 px taller than the font size; the text baseline is at
                    // scaledSize + 2.
                    canvas.drawRect(0, 0, textPaint.measureText(text) + 6, scaledSize + 6, rectPaint);
                    canvas.drawText(text, 2, scaledSize + 2, textPaint);
                } else {
                    // Otherwise the text goes at the bottom. With scaledSize 30 and height 800,
                    // the box spans y 738 to 770 and the baseline sits at 768.
                    canvas.drawRect(2, getHeight() - 2 - 2 * scaledSize, textPaint.measureText(text) + 6, getHeight() - scaledSize, rectPaint);
                    canvas.drawText(text, 2, getHeight() - 2 - scaledSize, textPaint);
                }

            }
        }
    }

    public void start() {
        Log.i("PhotoFrame", "height = " + getHeight() + " width = " + getWidth() + " selector " + selector);
        // A Thread can be started only once. Requiring state NEW and not alive lets repeated size
        // changes call this harmlessly, and a selector that has finished is never restarted.
        if (selector != null && !selector.isAlive() && selector.getState() == Thread.State.NEW) {
            selector.start();
        }
    }

    public void end() {
        Log.i("View", "End requested");
        if (selector != null && selector.isAlive()) {
            Log.i("View", "Selector should stop running.");
            boolean retry = true;
            // The loop repeats only when join is interrupted. A join that times out after 3000 ms
            // also leaves the loop and is logged as stopped.
            while (retry) {
                try {
                    selector.setRunning(false);
                    selector.join(3000);
                    Log.i("View", "Selector is stopped.");
                    retry = false;
                } catch (InterruptedException e) {
                    // don't care
                }

            }

        }
    }

    /**
     * Only stores the reference; it neither starts the thread nor hands the current layout to it.
     */
    public void setSelector(BaseSelector photoThread) {
        this.selector = photoThread;
    }

    public void setLayout(Layout layout) {
        Log.i("PhotoFrameView", "Setting layout to " + layout);
        this.layout = layout;
        if (selector != null) {
            // Before the view is measured, getWidth and getHeight return 0, so the layout gets 0 ×
            // 0 here and its real size later in onSizeChanged.
            if (layout != null) {
                layout.init(getWidth(), getHeight());
            }
            selector.setLayout(layout);
            // Schedules onDraw so the new layout is painted.
            invalidate();
        }
    }


}
