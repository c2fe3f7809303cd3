/*
 * Edits and stores a time of day as one int of total minutes. The dialog view loads the stored
 * value, splits it into hour and minute for the picker, and this object listens to picker changes
 * to keep currentTime up to date. A positive close reads the picker once more and persists the
 * minute count. onSetInitialValue seeds currentTime from storage or from the XML default, whether
 * that default comes as Integer or Long.
 */
package be.lorvonor.photo.menu.timepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.OptionsActivity;

public class HMTimePickerPreference extends DialogPreference implements HMTimePicker.OnTimeChangedListener {
    private HMTimePicker mTP;
    /**
     * Packed as hour * 60 + minute, so 90 means 1:30; getHour and getMinute undo that split.
     */
    private int currentTime = 0;
    
    
    private int getHour() {
        return currentTime / 60;
    }

    private int getMinute() {
        return currentTime % 60; 
    }
    
    public HMTimePickerPreference(Context context) {
        super(context, null);
        initialize();
    }
    
    public HMTimePickerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }
    
    public HMTimePickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setPersistent(true);
    }
    @Override
    public View onCreateDialogView() {
        // Reloaded from storage on each opening, so picker changes from a cancelled earlier
        // dialog, which the listener already wrote into currentTime, are dropped.
        currentTime = OptionsActivity.getInt(this.getContext(), this.getKey(), 0);
        
        LinearLayout layout = new LinearLayout(getContext());
        mTP = new HMTimePicker(getContext());
        mTP.setOnTimeChangedListener(this);

        int hh = getHour(); 
        int mm = getMinute();
        Log.d("HMTimePicker", "Create dialog " + currentTime + " hh:mm = "+ hh + ":" + mm);
        // For any non-negative currentTime the minute part is 0..59, so this passes; a negative
        // value gives negative parts and leaves the picker at its own defaults.
        if ((hh >= 0) && (60 >= mm) && (mm >= 0)) {
            mTP.setHour(hh);
            mTP.setMinute(mm);
        }
        
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(mTP);
        return layout;
    }
    
    
    @Override
    public void onDialogClosed(boolean positiveResult) {
        Log.d("HMTimePicker", "Close picker " + positiveResult + " " + currentTime);
        if (positiveResult && this.isPersistent()) {
            // Recomputes currentTime from the picker's final hour and minute before storing it.
            onTimeChanged(mTP, mTP.getHour(), mTP.getMinute());
            persistInt(currentTime);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as an int, falling back to 0 minutes when it is missing.
        return a.getInt(index, 0);
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        Log.d("HMTimePicker", "Initial value " + defaultValue);
        // A Long default takes the persisted long, cast to int. In both branches a negative result
        // falls back to the default value.
        if (defaultValue instanceof Long) {
            currentTime = restoreValue ? (int)getPersistedLong(0L) : ((Long)defaultValue).intValue();
            if (currentTime < 0) {
                currentTime = ((Long)defaultValue).intValue();
            }
        } else {
            currentTime = restoreValue ? getPersistedInt(0) : (Integer)defaultValue;
            if (currentTime < 0) {
                currentTime = (Integer)defaultValue;
            }
        }
        
        // Without a restored value, the default is written straight away so storage holds it from
        // then on.
        if (!restoreValue) {
            persistInt(currentTime);
        }
    }

    @Override
    public void onTimeChanged(HMTimePicker view, int hourOfDay, int minute) {
        // For example, 7 and 45 give 7 * 60 + 45 = 465.
        this.currentTime = hourOfDay * 60 + minute;
    }
}
