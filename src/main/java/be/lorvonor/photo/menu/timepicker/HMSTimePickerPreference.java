/*
 * Edits a duration kept as one int of seconds, using a dialog that shows an HMSTimePicker. The
 * picker reports every change to onTimeChanged, which rewrites currentTime, and only a positive
 * close persists it. Opening the dialog first reloads currentTime from OptionsActivity under this
 * preference's key.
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

/**
 * Overrides DialogPreference. This preference stores a time as HH:MM:SS.
 * 
 * The time is saved as the combination of the hour, minute and second in the form
 * (h * 60 * 60) + (m * 60) + s.
 */
public class HMSTimePickerPreference extends DialogPreference implements HMSTimePicker.OnTimeChangedListener
{

	private HMSTimePicker mTP;
	private int currentTime;

	private void initialize()
	{
		// The default is 5 seconds, the same fallback used when reading or defaulting the value
		// elsewhere in this class.
		currentTime = 5;
		this.setPersistent(true);
	}

	public HMSTimePickerPreference(Context context)
	{
		super(context, null);
		initialize();
	}

	public HMSTimePickerPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initialize();
	}

	public HMSTimePickerPreference(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initialize();
	}

	private int getHour()
	{
		// For 3725 seconds: hour is 3725/3600 = 1, minute is (3725/60)%60 = 62%60 = 2, and second
		// is 3725%60 = 5.
		return currentTime / 3600;
	}

	private int getMinute()
	{
		return (currentTime / 60) % 60;
	}

	private int getSecond()
	{
		return (currentTime % 60);
	}

	@Override
	public View onCreateDialogView()
	{
		currentTime = OptionsActivity.getInt(getContext(), getKey(), 5);

		LinearLayout dialogView = new LinearLayout(getContext());
		mTP = new HMSTimePicker(getContext());
		// This is set before the setters below because each setter calls back at once. With 3725
		// stored, setHour(1) makes currentTime 3600, setMinute(2) makes it 3720, and setSecond(5)
		// brings it back to 3725.
		mTP.setOnTimeChangedListener(this);

		int hour = getHour();
		int minute = getMinute();
		int second = getSecond();
		Log.d("HMSTimePicker", "Create dialog " + hour + " " + minute + " " + second);
		// Only a negative currentTime can fail this check; for example, -5 gives second -5, and
		// the pickers then stay at 0:00:00.
		if (hour >= 0 && 60 >= minute && minute >= 0 && 60 >= second && second >= 0)
		{
			mTP.setHour(hour);
			mTP.setMinute(minute);
			mTP.setSecond(second);
		}
		dialogView.setGravity(Gravity.CENTER_HORIZONTAL);
		dialogView.addView(mTP);
		return dialogView;
	}

	@Override
	public void onDialogClosed(boolean positiveResult)
	{
		Log.d("HMSTimePicker", "Close picker " + positiveResult + " " + currentTime);
		// On cancel nothing is stored, although currentTime keeps the dialog's edits until the
		// next onCreateDialogView reloads it.
		if (positiveResult && isPersistent())
		{
			onTimeChanged(mTP, mTP.getHour(), mTP.getMinute(), mTP.getSecond());
			persistInt(currentTime);
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index)
	{
		return a.getInt(index, 5);
	}

	@Override
	public void onSetInitialValue(boolean restoreValue, Object defaultValue)
	{
		Log.d("HMSTimePicker", "Initial value " + defaultValue);
		if (defaultValue instanceof Long) // the default value may be a Long or an Integer
		{
			int l;
			l = restoreValue ? (int) getPersistedLong(5) : ((Long) defaultValue).intValue();
			// A negative persisted value is replaced by the default.
			if (l < 0)
				l = ((Long) defaultValue).intValue();
			defaultValue = l;
		}
		else
		{
			int i;
			i = restoreValue ? getPersistedInt(5) : (Integer) defaultValue;
			if (i < 0)
				i = (Integer) defaultValue;
			defaultValue = i;
		}
		// The default is written only when there was no stored value to restore.
		if (!restoreValue)
			persistInt((Integer) defaultValue);

		currentTime = (Integer) defaultValue;
	}

	@Override
	public void onTimeChanged(HMSTimePicker view, int hour, int minute, int second)
	{
		// For example, 1 h 2 m 5 s gives 60 * (60 + 2) + 5 = 3725.
		currentTime = 60 * (60 * hour + minute) + second;
	}
}
