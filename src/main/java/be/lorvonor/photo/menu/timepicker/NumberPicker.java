package be.lorvonor.photo.menu.timepicker;

import android.content.Context;

import java.util.Locale;

/**
 * The platform number picker under the names the time pickers use: a range, a current value
 * that is set without notifying, a repeat speed and a change listener with the picker itself.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public interface OnChangedListener {
        void onChanged(NumberPicker picker, int oldVal, int newVal);
    }

    public static final Formatter TWO_DIGIT_FORMATTER = value -> String.format(Locale.US, "%02d", value);

    public NumberPicker(Context context) {
        super(context);
    }

    public void setRange(int start, int end) {
        setMinValue(start);
        setMaxValue(end);
    }

    public void setCurrent(int current) {
        setValue(current);
    }

    public void setSpeed(long speed) {
        setOnLongPressUpdateInterval(speed);
    }

    public void setOnChangeListener(OnChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onChanged(this, oldVal, newVal));
    }
}
