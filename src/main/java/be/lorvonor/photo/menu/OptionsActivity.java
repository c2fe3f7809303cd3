/*
 * Settings screen plus a set of static helpers that read and write the default SharedPreferences
 * under fixed keys, each with its own fallback value. Enum settings are stored by name and parsed
 * back, and several numeric settings are stored as strings and parsed. The activity loads its
 * preference screen from resources and listens for changes only between onResume and onPause.
 * While listening it enables only the date-mask sub-option that matches the selected mask, shows
 * the computed mask date as that setting's summary, and refreshes the alarm when the start or end
 * time changes.
 */
package be.lorvonor.photo.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.common.prefs.DatePreference;
import be.lorvonor.common.prefs.TextPosition;
import be.lorvonor.photo.BootStartUpReceiver;
import be.lorvonor.photo.R;
import be.lorvonor.photo.dialog.LayoutSelectionDialog;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.options.FlickrQuality;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class OptionsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String HIDE_HINT = "HIDE_HINT";

	private static final String TAG = "Options";

	private final static String LAYOUT = "LAYOUT";

	private final static String ORDER = "ORDER";

	private final static String FLICKR_QUALITY = "FLICKR_QUALITY";

	private static final String AUTO_CONTINUE = "AUTO_CONTINUE";

	private static final String ORIENTATION = "ORIENTATION";

	private static final String DATE_MASK_ENABLED = "DATE_MASK_ENABLED";

	private static final String ASPECT_RATIO = "ASPECT_RATIO";
	
	private static final String ENABLE_FULL_SCREEN = "ENABLE_FULL_SCREEN";


	public static boolean getAutoContinueEnabled(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean(AUTO_CONTINUE, false);
	}

	public static int getBackgroundColor(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getInt("BACKGROUND_COLOR", Color.BLACK);
	}

	public static boolean getBoolean(Context ctx, String key, boolean dflt) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean(key, dflt);
	}

	public static String getDateFormat(Context ctx) {
		// Both format getters hand back the stored pattern unchanged, with no check that it is a
		// valid pattern.
		return getString(ctx, "DATE_FORMAT", "dd/MM/yyyy");
	}

	public static DateMask getDateMask(Context ctx) {
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(ctx);
			// An unknown stored name makes valueOf throw IllegalArgumentException, and a
			// non-string value under this key makes getString throw ClassCastException; the catch
			// turns either into DISABLED.
			return DateMask.valueOf(prefs.getString(DATE_MASK_ENABLED,
					DateMask.DISABLED.name()));
		} catch (Exception e) {
			e.printStackTrace();
			return DateMask.DISABLED;
		}
	}

	/**
	 * Returns the cutoff moment for the date mask, counted back from the current time except in
	 * FIXED_DATE mode. DISABLED falls to the default branch and gets the current time.
	 */
	public static Calendar getDateMaskDate(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		Calendar result = null;
		switch (getDateMask(ctx)) {
		case FIXED_TIME:
			result = new GregorianCalendar();
			// FIXED_TIME is read as a count of seconds to go back: the default 360 moves the
			// cutoff 360 seconds before now.
			int time = OptionsActivity.getInt(ctx, "DATE_MASK_FIXED_TIME", 360);
			result.add(Calendar.SECOND, -time);
			break;
		case FIXED_DATE:
			result = DatePreference.getDateFor(prefs, "DATE_MASK_FIXED_DATE");
			break;
		case FIXED_PERIOD:
			result = new GregorianCalendar();
			// The period packs years, months and days as decimal digit pairs. For example, 10203
			// gives 10203/10000 = 1 year, (10203/100)%100 = 2 months and 10203%100 = 3 days, and
			// the default 100 gives 0 years, 1 month and 0 days.
			int period = OptionsActivity.getInt(ctx, "DATE_MASK_FIXED_PERIOD",
					100);
			int years = period / 10000;
			int months = (period / 100) % 100;
			int days = period % 100;
			// The three fields are subtracted one after another, years first, so month and day
			// rollover follow Calendar.add rules at each step.
			result.add(Calendar.YEAR, -years);
			result.add(Calendar.MONTH, -months);
			result.add(Calendar.DATE, -days);
			break;
		default:
			result = new GregorianCalendar();
			break;
		}
		return result;
	}

	public static String getDefaultAddress(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getString("FIXED_IP", "");
	}

	public static int getDefaultDelay(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		int dflt = prefs.getInt("DELAY", 5);
		// Values below 1, zero and negatives included, are raised to 1, so the delay is never less
		// than 1.
		return (dflt < 1) ? 1 : dflt;
	}

	public static int getDefaultLayoutNb(Context ctx) {
		// LAYOUT is stored as a string and parsed, so a missing key or one that does not parse
		// gives position 0.
		return getIntFromString(ctx, LAYOUT, 0);
	}

	public static Layout getDefaultLayout(Context ctx) {
		// Parses the same LAYOUT position as getDefaultLayoutNb, then hands it to
		// LayoutSelectionDialog to get the Layout.
		return LayoutSelectionDialog.getLayoutForPosition(ctx,
				getIntFromString(ctx, LAYOUT, 0));
	}

	public static int getDefaultOpacity(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// OPACITY is declared further down; a static constant can be referenced from a method
		// whatever its position in the class.
		return prefs.getInt(OPACITY, 90);
	}

	public static int getDefaultOrder(Context ctx) {
		return getIntFromString(ctx, ORDER, 0);
	}

	public static TransitionType getDefaultTransition(Context ctx) {
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(ctx);
			return TransitionType.valueOf(prefs.getString("TRANSITION",
					TransitionType.RANDOM.name()));
		} catch (java.lang.IllegalArgumentException e) {
			// In case the transition no longer exists
			return TransitionType.RANDOM;
		}
	}

	public static FlickrQuality getFlickrQuality(Context ctx) {
		return FlickrQuality.valueOf(PreferenceManager
				.getDefaultSharedPreferences(ctx).getString(FLICKR_QUALITY,
						FlickrQuality.LOW.name()));
	}

	public static boolean getFullScreen(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean(ENABLE_FULL_SCREEN, false);
	}

	public static boolean getHideHint(Context ctx) {
		return getBoolean(ctx, HIDE_HINT, false);
	}
	
	public static int getInt(Context ctx, String name, int dflt) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		try {
			// If the key holds a non-int value, getInt throws ClassCastException, which the catch
			// turns into dflt after logging.
			return Integer.valueOf(prefs.getInt(name, dflt));
		} catch (Exception e) {
			Log.e(TAG, "Error while retrieving value -> return default");
			return dflt;
		}
	}

	public static int getIntFromString(Context ctx, String name, int dflt) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		try {
			// The default is turned into text so that a missing key parses back to dflt. Text that
			// is not a number, such as "abc", throws NumberFormatException and also gives dflt.
			return Integer.parseInt(prefs.getString(name, "" + dflt));
		} catch (Exception e) {
			Log.e(TAG, "Error while retrieving value -> return default");
			return dflt;
		}
	}

	public static long getMaxNumberUpnp(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		try {
			// Stored as a string; a value that cannot be parsed as a long gives 1000, the same as
			// a missing key.
			return Long.parseLong(prefs.getString("NB_UPNP", "1000"));
		} catch (Exception e) {
			return 1000;
		}
	}

	public static int getNumberOfInits(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getInt("NB_INIT_v5.0", 0);
	}

	public static int getOrientation(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return Integer.parseInt(prefs.getString(ORIENTATION, "0"));
	}

	public static boolean getRefreshEnabled(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean("RELOAD", false);
	}

	public static int getRefreshInterval(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		int val = prefs.getInt("RELOAD_INTERVAL", 60);
		// The stored value is multiplied by 60, so the default 60 gives 3600. Anything below 2
		// gives 120, which is what a stored 2 would give, so the result is never below 120.
		return (val < 2) ? 120 : val * 60;
	}

	public static String getString(Context ctx, String name, String dflt) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getString(name, dflt);
	}

	public static int getTextColor(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getInt("TEXT_COLOR", Color.WHITE);
	}

	public static TextPosition getTextPosition(Context ctx) {
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(ctx);
			return TextPosition.valueOf(prefs.getString("TEXT_POSITION",
					TextPosition.TOP_LEFT.name()));
		} catch (Exception e) {
			e.printStackTrace();
			return TextPosition.TOP_LEFT;
		}
	}

	public static String getTimeFormat(Context ctx) {
		return getString(ctx, "TIME_FORMAT", "kk:mm");
	}

	public static int getTransitionTime(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		int dflt = prefs.getInt("TRANSITION_TIME", 1);
		// Same clamp as the delay: values below 1 become 1.
		return (dflt < 1) ? 1 : dflt;
	}

	public static boolean includeDate(Context ctx) {
		return getBoolean(ctx, "INCLUDE_DATE", true);
	}

	public static boolean includeTitle(Context ctx) {
		return getBoolean(ctx, "INCLUDE_TITLE", true);
	}
	
	public static void setBoolean(Context ctx, String name, boolean enabled) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(name, enabled);
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}

	public static boolean showFileName(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean("SHOW_FILENAME", true);
	}

	public static boolean showNumbering(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getBoolean("NB_PHOTOS", true);
	}

	public static AspectRatioType getAspectRatio(Context ctx) {
		// A null context returns DEFAULT without touching preferences.
		if (ctx != null) {
			return AspectRatioType.valueOf(PreferenceManager
					.getDefaultSharedPreferences(ctx).getString(ASPECT_RATIO,
							AspectRatioType.DEFAULT.name()));
		} else {
			return AspectRatioType.DEFAULT;
		}
	}

	public static void upNumberOfInits(Context ctx) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor editor = prefs.edit();
		// Reads the current count through getNumberOfInits and writes it back plus one under the
		// same key, so a first call stores 1.
		int nr = getNumberOfInits(ctx);
		editor.putInt("NB_INIT_v5.0", nr + 1);
		editor.commit();
	}

	/**
	 * Public key constants; DELAY is the same literal that getDefaultDelay reads.
	 */
	public static final String NB_FILES = "NB_FILES";

	public static final String DELAY = "DELAY";
	
	public static final String HIDE_TUTORIAL = "HIDE_TUTORIAL";
	
	public static final String REPORT_ERROR = "REPORT_ERROR";
	
	private static final String OPACITY = "OPACITY";
	
	/**
	 * Enables only the fixed-date, fixed-period or fixed-time preference that matches the current
	 * mask, and disables the other two. DISABLED disables all three.
	 */
	public void checkDependencies() {
		Log.d(TAG, "Checking dependencies");
		switch (getDateMask(getBaseContext())) {
		case DISABLED:
			getPreferenceManager().findPreference("DATE_MASK_FIXED_DATE")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_PERIOD")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_TIME")
					.setEnabled(false);
			break;
		case FIXED_DATE:
			getPreferenceManager().findPreference("DATE_MASK_FIXED_DATE")
					.setEnabled(true);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_PERIOD")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_TIME")
					.setEnabled(false);
			break;
		case FIXED_PERIOD:
			getPreferenceManager().findPreference("DATE_MASK_FIXED_DATE")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_PERIOD")
					.setEnabled(true);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_TIME")
					.setEnabled(false);
			break;
		case FIXED_TIME:
			getPreferenceManager().findPreference("DATE_MASK_FIXED_DATE")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_PERIOD")
					.setEnabled(false);
			getPreferenceManager().findPreference("DATE_MASK_FIXED_TIME")
					.setEnabled(true);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preference screen must be loaded here, because findPreference in checkDependencies
		// and updateDateMask needs its entries.
		addPreferencesFromResource(R.xml.preferences);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Enablement and summary are refreshed before the listener is registered, because changes
		// made while paused were not delivered to this activity.
		checkDependencies();
		updateDateMask();
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		// Unregistering before super.onPause keeps callbacks from reaching the activity once it is
		// no longer in the foreground.
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			java.lang.String key) {
		Log.i("Shared pref", "Changed " + key);
		// A change of mask type needs both the enablement refresh and the summary update below. A
		// change to one of the three fixed values only needs the summary.
		if (key.equals(DATE_MASK_ENABLED)) {
			checkDependencies();
		}
		if (key.equals(DATE_MASK_ENABLED)
				|| key.equals("DATE_MASK_FIXED_DATE")
				|| key.equals("DATE_MASK_FIXED_PERIOD")
				|| key.equals("DATE_MASK_FIXED_TIME")) {
			updateDateMask();
		} else if (key.equals("START_TIME") || key.equals("END_TIME")) {
			BootStartUpReceiver.updateAlarm(this);
		}
	}

	public void updateDateMask() {
		if (getDateMask(this) == DateMask.DISABLED) {
			findPreference(DATE_MASK_ENABLED).setSummary("Disabled");
		} else {
			// The summary shows the cutoff from getDateMaskDate, formatted with a fixed pattern
			// rather than the DATE_FORMAT setting.
			String result = DateFormat.format("dd/MM/yyyy kk:mm",
					getDateMaskDate(this).getTime()).toString();
			findPreference(DATE_MASK_ENABLED).setSummary(result);
		}
	}
}
