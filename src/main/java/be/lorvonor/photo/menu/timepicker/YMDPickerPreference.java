/*
 * Edits and stores a year, month and day count as one decimal-packed int, (year * 100 + month) *
 * 100 + day. The dialog view splits that int into three fields for the picker, and this object
 * listens to the picker to re-pack each change into currentTime. A positive close reads the picker
 * once more and persists the packed value. onSetInitialValue seeds it from storage or the supplied
 * default, whether Integer or Long.
 */
package be.lorvonor.photo.menu.timepicker;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.OptionsActivity;

public class YMDPickerPreference  extends DialogPreference implements YMDTimePicker.OnTimeChangedListener  {
    private YMDTimePicker mTP;
    /**
     * The start value 100 unpacks as year 0, month 1, day 0.
     */
    private int currentTime = 100;
    
    private int getDay() {
        return currentTime % 100;
    }

    private int getMonth() {
        return (currentTime / 100) % 100; 
    }
    private int getYear() {
        return currentTime / 10000;
    }
    
    public YMDPickerPreference(Context context) {
        super(context, null);
        this.initialize();
    }
    
    public YMDPickerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize();
    }
    
    public YMDPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize();
    }

    private void initialize() {
        setPersistent(true);
    }
    @Override
    public View onCreateDialogView() {
        // Only this key reloads from storage, with 100 as its fallback; under any other key the
        // dialog uses whatever currentTime already holds.
        if (this.getKey().equals("DATE_MASK_FIXED_PERIOD")) {
            currentTime = OptionsActivity.getInt(this.getContext(), "DATE_MASK_FIXED_PERIOD", 100);
        }
        
        LinearLayout layout = new LinearLayout(getContext());

        mTP = new YMDTimePicker(getContext());

        mTP.setOnTimeChangedListener(this);

        int y = getYear(); 
        int  m= getMonth();
        int d = getDay();
        Log.d("HMSTimePicker", "Create dialog " + y + " " +  m + " " + d);
        // Modulo 100 keeps month and day in 0..99 for non-negative values, so only a negative
        // currentTime skips these setters.
        if ((y >= 0) && (99 >= m) && (m >= 0) && (99 >= d) && (d >= 0)) {
            this.mTP.setYear(y);
            this.mTP.setMonth(m);
            this.mTP.setDay(d);
        }
        
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(mTP);
        return layout;
    }
    
    
    @Override
    public void onDialogClosed(boolean positiveResult) {
        Log.d("HMSTimePicker", "Close picker " + positiveResult + " " + currentTime);
        if (positiveResult && this.isPersistent()) {
            // Re-packs the picker's final year, month and day before storing them.
            onTimeChanged(mTP, mTP.getYear(), mTP.getMonth(), mTP.getDay());
            persistInt(currentTime);
        }
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        Log.d("HMSTimePicker", "Initial value " + defaultValue);
        if (defaultValue instanceof Long) {
            // With nothing stored, 5 is used, which unpacks as year 0, month 0, day 5.
            currentTime = restoreValue ? (int)getPersistedLong(5L) : ((Long)defaultValue).intValue();
            if (currentTime < 0) {
                currentTime = ((Long)defaultValue).intValue();
            }
        } else {
            currentTime = restoreValue ? getPersistedInt(5) : (Integer)defaultValue;
            if (currentTime < 0) {
                currentTime = (Integer)defaultValue;
            }
        }
        
        // Without a restored value, the default is written so later reads find it.
        if (!restoreValue) {
            persistInt(currentTime);
        }
    }

    @Override
    public void onTimeChanged(YMDTimePicker view, int year, int month, int day) {
        // For example, year 2, month 3, day 4 give (2 * 100 + 3) * 100 + 4 = 20304.
        this.currentTime = (year * 100 + month) * 100 + day;
    }
}
