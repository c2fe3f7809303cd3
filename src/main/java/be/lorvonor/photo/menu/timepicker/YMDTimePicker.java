/*
 * Builds a compound view of three labelled NumberPicker columns for a year, month and day count,
 * placed side by side in a horizontal LinearLayout. Each picker's change callback copies the new
 * value into its int field and then passes all three current values to the registered
 * OnTimeChangedListener. The public setters work the other way round: they store the value, push
 * it into the picker with setCurrent and notify the listener too. The three ints are written to a
 * SavedState parcel and read back from it, so the values survive view state restoration.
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
 * A view for selecting a year, month and day.
 */
public class YMDTimePicker extends FrameLayout {

    // state
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;

    // ui components
    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private final TextView mYearLabel;
    private final TextView mMonthLabel;
    private final TextView mDayLabel;

    /**
     * Called on every change, whether it comes from a picker or a setter. onTimeChanged
     * dereferences it directly, so setOnTimeChangedListener has to be called before the first
     * value change.
     */
    private OnTimeChangedListener mOnTimeChangedListener;

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    public interface OnTimeChangedListener {

        /**
         * @param view  The view associated with this listener.
         * @param year  The current year.
         * @param month The current month.
         * @param day   The current day.
         */
        void onTimeChanged(YMDTimePicker view, int year, int month, int day);
    }

    public YMDTimePicker(Context context) {
        this(context, null);
    }

    public YMDTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YMDTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // calculate the views and pickers and add them to the view


        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity lines the three columns up along their lower edge, so the pickers sit
        // level even if the labels differ in height.
        mainLayout.setGravity(Gravity.BOTTOM);

        // This single WRAP_CONTENT params object is shared by every label and picker added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);


        final LinearLayout yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(LinearLayout.VERTICAL);
        yearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mYearLabel = new TextView(context);
        mYearLabel.setText(R.string.label_years);
        yearLayout.addView(mYearLabel, params);
        mYearPicker = new NumberPicker(context);
        // Each column gets the range 0 to 99. setYear, setMonth and setDay do not clamp, so values
        // outside this range reach setCurrent unchanged.
        mYearPicker.setRange(0, 99);
        mYearPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        mYearPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            @Override
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                // The field is stored before notifying, so getYear inside onTimeChanged already
                // returns the new value.
                mYear = newVal;
                onTimeChanged();
            }
        });


        yearLayout.addView(mYearPicker, params);
        mainLayout.addView(yearLayout);


        final LinearLayout monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        monthLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mMonthLabel = new TextView(context);
        mMonthLabel.setText(R.string.label_months);
        monthLayout.addView(mMonthLabel, params);
        mMonthPicker = new NumberPicker(context);
        mMonthPicker.setRange(0, 99);
        // The year picker keeps its default speed; only the month and day pickers are given
        // setSpeed(100).
        mMonthPicker.setSpeed(100);
        mMonthPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        mMonthPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            @Override
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                mMonth = newVal;
                onTimeChanged();
            }
        });


        monthLayout.addView(mMonthPicker, params);
        mainLayout.addView(monthLayout);


        final LinearLayout secondLayout = new LinearLayout(context);
        secondLayout.setOrientation(LinearLayout.VERTICAL);
        secondLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mDayLabel = new TextView(context);
        mDayLabel.setText(R.string.label_days);
        secondLayout.addView(mDayLabel, params);
        mDayPicker = new NumberPicker(context);
        mDayPicker.setRange(0, 99);
        mDayPicker.setSpeed(100);
        mDayPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        mDayPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            @Override
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                mDay = newVal;
                onTimeChanged();
            }
        });


        secondLayout.addView(mDayPicker, params);

        mainLayout.addView(secondLayout);

        // Only mainLayout is added to the FrameLayout, so it is this view's single child.
        addView(mainLayout);
    }

    private void onTimeChanged() {
        // Reports all three current fields rather than the old and new values, so one listener
        // signature covers a change in any column.
        mOnTimeChangedListener.onTimeChanged(this, getYear(),getMonth(),getDay());
    }

    @Override
    public int getBaseline() {
        // Delegating to the year picker makes the whole widget align on the baseline of its
        // leftmost column inside a baseline-aligned parent.
        return mYearPicker.getBaseline();
    }

    /**
     * @return The current day
     */
    public int getDay() {
        return mDay;
    }

    /**
     * @return The current month
     */
    public int getMonth() {
        return mMonth;
    }

    /**
     * @return The current year
     */
    public int getYear() {
        return mYear;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the parcelable was produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Each setter updates a picker and fires the listener, so one restore calls onTimeChanged
        // three times. getMinute holds the saved month and getSecond the saved day.
        setYear(ss.getYear());
        setMonth(ss.getMinute());
        setDay(ss.getSecond());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the three ints are saved; the listener and the enabled state are not part of
        // SavedState.
        return new SavedState(superState, mYear, mMonth, mDay);
    }

    /**
     * Parcelable holder for the year, month and day values, stacked on top of the superclass
     * state.
     */
    public static class SavedState extends View.BaseSavedState {


        private final int mYears;
        private final int mMonths;
        private final int mDays;

        public int getMinute() {
            return mMonths;
        }

        public int getSecond() {
            return mDays;
        }

        public int getYear() {
            return mYears;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The write order (years, months, days) must match the read order in the Parcel
            // constructor, or the values come back in the wrong fields.
            dest.writeInt(mYears);
            dest.writeInt(mMonths);
            dest.writeInt(mDays);
        }

        /**
         * Constructor called from {@link YMDTimePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int Hours,
                           int minutes, int seconds) {
            super(superState);
            mYears = Hours;
            mMonths = minutes;
            mDays = seconds;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            super(in);
            mYears = in.readInt();
            mMonths = in.readInt();
            mDays = in.readInt();
        }

        /**
         * Android finds this static CREATOR field by name when it rebuilds a SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {


            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The labels are left as they are; only the view itself and its three pickers change
        // enabled state.
        super.setEnabled(enabled);
        mDayPicker.setEnabled(enabled);
        mMonthPicker.setEnabled(enabled);
        mYearPicker.setEnabled(enabled);
    }


    /**
     * Stores the value and shows it in the day picker. The listener fires even when the value is
     * unchanged.
     */
    public void setDay(int day) {
        mDay = day;
        updateDayDisplay();
    }



    public void setMonth(int month) {
        mMonth = month;
        updateMonthDisplay();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        mOnTimeChangedListener = onTimeChangedListener;
    }

    public void setYear(int year) {
        mYear = year;
        updateYearDisplay();
    }

    private void updateDayDisplay() {
        mDayPicker.setCurrent(mDay);
        onTimeChanged();
    }

    private void updateMonthDisplay() {
        mMonthPicker.setCurrent(mMonth);
        onTimeChanged();
    }

    private void updateYearDisplay() {
        mYearPicker.setCurrent(mYear);
        onTimeChanged();
    }


}
