/*
 * Builds a compound view of three labelled NumberPickers in a row: hours 0 to 99, and minutes and
 * seconds 0 to 59, each shown as two digits. The pickers' change callbacks and the public setters
 * both write the mirrored fields mHour, mMinute and mSecond, then notify the single
 * OnTimeChangedListener with all three values. View state is saved and restored through
 * SavedState. Restoring goes back through the setters, so it notifies the listener as well.
 */
package be.lorvonor.photo.menu.timepicker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.lorvonor.photo.R;

/**
 * Time picker for hours, minutes and seconds. Allows hours 0 to 99.
 */
public class HMSTimePicker extends FrameLayout
{

    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final NumberPicker mSecondPicker;
    private final TextView mHourLabel;
    private final TextView mMinuteLabel;
    private final TextView mSecondLabel;
    /**
     * onTimeChanged calls this without a null check, so it must be set before any setter, state
     * restore or picker change runs.
     */
    private OnTimeChangedListener mOnTimeChangedListener;

    /**
     * These mirror the pickers' values, and the getters read these fields rather than the pickers.
     * The setters store the value as passed, without clamping it to the picker ranges.
     */
    private int mHour = 0;
    private int mMinute = 0;
    private int mSecond = 0;

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    public interface OnTimeChangedListener {
        /**
         * @param view The view associated with this listener.
         * @param hour The current hour.
         * @param minute The current minute.
         * @param second The current second.
         */
        void onTimeChanged(HMSTimePicker view, int hour, int minute, int second);
    }

    public HMSTimePicker(Context context) {
        this(context, null);
    }

    public HMSTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HMSTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity lines the three columns up along their lower edge.
        mainLayout.setGravity(Gravity.BOTTOM);
        // One WRAP_CONTENT params object is reused for every label and picker.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LinearLayout hourLayout = new LinearLayout(context);
        hourLayout.setOrientation(LinearLayout.VERTICAL);
        hourLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mHourLabel = new TextView(context);
        mHourLabel.setText(R.string.label_hours);
        hourLayout.addView(mHourLabel, p);
        mHourPicker = new NumberPicker(context);
        // The range goes up to 99, so the picker can hold hour values above 23.
        mHourPicker.setRange(0, 99);
        mHourPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        // Only newVal is used. The field is updated before notifying, so the listener sees the new
        // hour together with the current minute and second.
        mHourPicker.setOnChangeListener(new NumberPicker.OnChangedListener()
        {
            public void onChanged(NumberPicker picker, int oldVal, int newVal)
            {
                mHour = newVal;
                onTimeChanged();
            }
        });
        hourLayout.addView(mHourPicker, p);
        mainLayout.addView(hourLayout);

        LinearLayout minuteLayout = new LinearLayout(context);
        minuteLayout.setOrientation(LinearLayout.VERTICAL);
        minuteLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mMinuteLabel = new TextView(context);
        mMinuteLabel.setText(R.string.label_minutes);
        minuteLayout.addView(mMinuteLabel, p);
        mMinutePicker = new NumberPicker(context);
        mMinutePicker.setRange(0, 59);
        mMinutePicker.setSpeed(100);
        mMinutePicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        mMinutePicker.setOnChangeListener(new NumberPicker.OnChangedListener()
        {
            public void onChanged(NumberPicker picker, int oldVal, int newVal)
            {
                mMinute = newVal;
                onTimeChanged();
            }
        });
        minuteLayout.addView(mMinutePicker, p);
        mainLayout.addView(minuteLayout);

        LinearLayout secondLayout = new LinearLayout(context);
        secondLayout.setOrientation(LinearLayout.VERTICAL);
        secondLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mSecondLabel = new TextView(context);
        mSecondLabel.setText(R.string.label_seconds);
        secondLayout.addView(mSecondLabel, p);
        mSecondPicker = new NumberPicker(context);
        mSecondPicker.setRange(0, 59);
        mSecondPicker.setSpeed(100);
        mSecondPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        mSecondPicker.setOnChangeListener(new NumberPicker.OnChangedListener()
        {
            public void onChanged(NumberPicker picker, int oldVal, int newVal)
            {
                mSecond = newVal;
                onTimeChanged();
            }
        });
        secondLayout.addView(mSecondPicker, p);
        mainLayout.addView(secondLayout);

        addView(mainLayout);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast holds for state produced by onSaveInstanceState, and the superclass must get
        // its own part back through getSuperState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Each setter notifies the listener, so restoring fires three callbacks. The first carries
        // the restored hour with the minute and second that are not yet restored.
        setHour(ss.getHour());
        setMinute(ss.getMinute());
        setSecond(ss.getSecond());

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mHour, mMinute, mSecond);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The call is forwarded to each picker because disabling the FrameLayout alone does not
        // disable its child views.
        super.setEnabled(enabled);
        mSecondPicker.setEnabled(enabled);
        mMinutePicker.setEnabled(enabled);
        mHourPicker.setEnabled(enabled);
    }

    @Override
    public int getBaseline() {
        // Uses the hour picker's baseline so the whole control lines up on text baselines in a
        // parent layout.
        return mHourPicker.getBaseline();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        mOnTimeChangedListener = onTimeChangedListener;
    }

    public int getHour() {
        return mHour;
    }

    /**
     * Stores the value, moves the hour picker to it and notifies the listener; for example,
     * setHour(5) with minute 3 and second 0 reports 5, 3, 0.
     */
    public void setHour(int hour) {
        mHour = hour;
        updateHourDisplay();
    }

    public int getMinute() {
        return mMinute;
    }

    public void setMinute(int minute) {
        mMinute = minute;
        updateMinuteDisplay();
    }

    public int getSecond() {
        return mSecond;
    }

    public void setSecond(int second) {
        mSecond = second;
        updateSecondDisplay();
    }

    private void onTimeChanged() {
        // Always passes all three mirrored fields, whichever one changed.
        mOnTimeChangedListener.onTimeChanged(this, getHour(), getMinute(), getSecond());
    }

    private void updateHourDisplay() {
        mHourPicker.setCurrent(mHour);
        onTimeChanged();
    }

    private void updateMinuteDisplay() {
        mMinutePicker.setCurrent(mMinute);
        onTimeChanged();
    }

    private void updateSecondDisplay() {
        mSecondPicker.setCurrent(mSecond);
        onTimeChanged();
    }

    /**
     * Class for managing state storing/restoring.
     */
    public static class SavedState extends View.BaseSavedState {

        private final int mHour;
        private final int mMinute;
        private final int mSecond;

        /**
         * Constructor called from {@link HMSTimePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int hour, int minute, int second) {
            super(superState);
            mHour = hour;
            mMinute = minute;
            mSecond = second;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            super(in);
            mHour = in.readInt();
            mMinute = in.readInt();
            mSecond = in.readInt();
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }

        public int getSecond() {
            return mSecond;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three ints are written after the superclass data in hour, minute, second order,
            // and the Parcel constructor must read them back in the same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMinute);
            dest.writeInt(mSecond);
        }

        /**
         * The Parcelable contract requires this, so the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>()
        {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
