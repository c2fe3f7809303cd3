/*
 * A TextView that shows the current time and updates it once a second, using a given
 * android.text.format.DateFormat pattern or, when none is set, the device's time format. Ticking
 * begins when the view is attached to a window. A Runnable writes the text and then reposts itself
 * on the main Handler for the next whole second of uptime. Detaching sets a stop flag, removes
 * pending ticks and unregisters the observer that listens for system settings changes. That
 * observer calls setFormat whenever any system setting changes.
 */
package be.lorvonor.common.android;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Like DigitalClock, but you can set the format yourself
 */
public class FormattedDigitalClock extends TextView {
    /**
     * Pattern passed to DateFormat.format on each tick; null makes every tick fall back to
     * DateFormat.getTimeFormat for this context.
     */
    public String mFormat;
    /**
     * Reused by every tick, which only resets its time; refreshCalendar swaps in a new instance
     * built from the current default time zone and locale.
     */
    public Calendar mCalendar;
    private FormatChangeObserver mFormatChangeObserver;

    private Runnable mTicker;
    private Handler mHandler;

    /**
     * Lets a tick that is already running finish without reposting once the view has been
     * detached.
     */
    private boolean mTickerStopped = false;

    public FormattedDigitalClock(Context context, String format) {
        super(context);
        initClock();
        mFormat = format;
    }

    private void initClock() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        mFormatChangeObserver = new FormatChangeObserver();

        setFormat();
    }

    public FormattedDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock();
        // Reads an unnamespaced "format" attribute from the XML tag; if the attribute is absent
        // this is null and the device time format is used.
        mFormat = attrs.getAttributeValue(null, "format");
    }

    @Override
    public void onAttachedToWindow() {
        mTickerStopped = false;
        super.onAttachedToWindow();
        // The true flag also reports changes to descendant URIs, so any system setting change
        // reaches the observer.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        // Created on the thread that attaches the view, so ticks run on the UI thread where
        // setText is allowed.
        mHandler = new Handler();

        /**
         * requests a tick on the next hard-second boundary
         */
        mTicker = new Runnable() {
            public void run() {
                // Pending ticks are removed on detach; this flag also ends the chain
                // if one still runs.
                if (mTickerStopped) return;
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                final CharSequence formatted = mFormat != null ? DateFormat.format(mFormat, mCalendar)
                        : DateFormat.getTimeFormat(getContext()).format(mCalendar.getTime());
                setText(formatted);
                invalidate();
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second, for example 12345 gives 13000; an exact
                // 13000 gives 14000, so a tick never reposts itself for the same instant.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        // The first tick runs at once, so the text is filled before the first second boundary.
        mTicker.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        // Clears any tick already queued; the flag set above stops a tick that was already
        // running.
        mHandler.removeCallbacks(mTicker);
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
    }

    private void setFormat() {
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(FormattedDigitalClock.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(FormattedDigitalClock.class.getName());
    }

    public void refreshCalendar() {
        mCalendar = Calendar.getInstance();
    }

    public class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            setFormat();
        }
    }
}
