/*
 * Compound view of two labelled NumberPickers in a row, hours 0 to 23 and minutes 0 to 59, shown
 * as two digits. Picker changes and the public setters both update mHour and mMinute, then call
 * the single OnTimeChangedListener with both values. SavedState carries the pair across view state
 * save and restore, and restoring runs through the setters.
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
 * Time picker for hours and minutes. Allows hours 0 to 23.
 */
public class HMTimePicker extends FrameLayout
{

    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final TextView mHourLabel;
    private final TextView mMinuteLabel;
    /**
     * This is invoked with no null check, so it has to be attached before a setter call, a restore
     * or a picker change.
     */
    private OnTimeChangedListener mOnTimeChangedListener;

    /**
     * These track the pickers, and the setters keep whatever value they receive; for example,
     * setHour(30) leaves mHour at 30 whatever the picker shows.
     */
    private int mHour = 0;
    private int mMinute = 0;

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    public interface OnTimeChangedListener {
        /**
         * @param view The view associated with this listener.
         * @param hour The current hour.
         * @param minute The current minute.
         */
        void onTimeChanged(HMTimePicker view, int hour, int minute);
    }

    public HMTimePicker(Context context) {
        this(context, null);
    }

    public HMTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HMTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LinearLayout hourLayout = new LinearLayout(context);
        hourLayout.setOrientation(LinearLayout.VERTICAL);
        hourLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mHourLabel = new TextView(context);
        mHourLabel.setText(R.string.label_hours);
        hourLayout.addView(mHourLabel, p);
        mHourPicker = new NumberPicker(context);
        // Hours stop at 23 here, whereas HMSTimePicker allows up to 99.
        mHourPicker.setRange(0, 23);
        mHourPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        // Writes the field before notifying, so the callback reads the new hour along with the
        // current minute.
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

        addView(mainLayout);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the Parcelable came from onSaveInstanceState, and the wrapped superclass state
        // is handed back first.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setHour notifies with the restored hour and the old minute, then setMinute notifies
        // again with both values restored.
        setHour(ss.getHour());
        setMinute(ss.getMinute());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mHour, mMinute);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The child pickers are enabled or disabled explicitly, since the FrameLayout's own flag
        // does not reach them.
        super.setEnabled(enabled);
        mMinutePicker.setEnabled(enabled);
        mHourPicker.setEnabled(enabled);
    }

    @Override
    public int getBaseline() {
        // The hour picker's baseline stands in for the whole view when a parent aligns its
        // children by baseline.
        return mHourPicker.getBaseline();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        mOnTimeChangedListener = onTimeChangedListener;
    }

    public int getHour() {
        return mHour;
    }

    /**
     * Moves the hour picker to the value and fires the listener; with minute 15, setHour(7)
     * reports 7 and 15.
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

    private void onTimeChanged()
    {
        // Reports both mirrored fields even when only one of them changed.
        mOnTimeChangedListener.onTimeChanged(this, getHour(), getMinute());
    }

    private void updateHourDisplay()
    {
        mHourPicker.setCurrent(mHour);
        onTimeChanged();
    }

    private void updateMinuteDisplay()
    {
        mMinutePicker.setCurrent(mMinute);
        onTimeChanged();
    }

    /**
     * Class for managing state storing/restoring.
     */
    public static class SavedState extends View.BaseSavedState {

        private final int mHour;
        private final int mMinute;

        /**
         * Constructor called from {@link HMTimePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int hour, int minute) {
            super(superState);
            mHour = hour;
            mMinute = minute;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            super(in);
            mHour = in.readInt();
            mMinute = in.readInt();
        }

        public int getHour()
        {
            return mHour;
        }

        public int getMinute()
        {
            return mMinute;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Hour then minute follow the superclass data, and the Parcel constructor reads them
            // in this same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMinute);
        }

        /**
         * The framework looks up this static CREATOR to recreate SavedState from a Parcel.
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
