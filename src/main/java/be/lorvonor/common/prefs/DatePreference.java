package be.lorvonor.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Picks a date in a dialog and stores it as one long, the start of that day in milliseconds.
 */
public class DatePreference extends DialogPreference {
    private DatePicker picker;

    public DatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPersistent(true);
    }

    /**
     * The stored date, or today when none was picked yet.
     */
    public static Calendar getDateFor(SharedPreferences prefs, String key) {
        Calendar result = new GregorianCalendar();
        if (prefs.contains(key)) {
            result.setTimeInMillis(prefs.getLong(key, 0));
        }
        return result;
    }

    @Override
    protected View onCreateDialogView() {
        Calendar date = getDateFor(getSharedPreferences(), getKey());
        picker = new DatePicker(getContext());
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        return picker;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult && isPersistent()) {
            persistLong(new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTimeInMillis());
        }
    }
}
