/*
 * Drives the preference screen of OptionsActivity under Robolectric and checks two things: the
 * screen holds exactly the expected keys, and values picked in its dialogs come back through the
 * static OptionsActivity getters. Each dialog test builds the activity and taps a row with
 * openDialog. It then reaches the picker inside the dialog with find and presses the positive
 * button with ok. Both helpers idle the main looper, so click handlers and the dialog have run
 * before the test reads a value back.
 */
package be.lorvonor.photo.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.preference.PreferenceGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import be.lorvonor.photo.menu.timepicker.HMSTimePicker;
import be.lorvonor.photo.menu.timepicker.HMTimePicker;
import be.lorvonor.photo.menu.timepicker.YMDTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    /**
     * The exact set of keys the screen must show, nested groups included; the test compares sets,
     * so order here does not matter, but any key added to or dropped from the screen fails the
     * test until this list follows.
     */
    private static final String[] KEYS = {"AUTO_CONTINUE", "ENABLE_FULL_SCREEN", "HIDE_HINT", "RELOAD", "INCLUDE_DATE",
            "INCLUDE_TITLE", "SHOW_FILENAME", "NB_PHOTOS", "ALLOW_MOBILE", "SHOW_MANUAL_FILENAME", "SHOW_FOLDERNAME",
            "SHOW_DATE", "SHOW_TIME", "SHOW_COUNTER", "START_ON_CHARGE", "USE_CACHE", "REPORT_ERROR", "LAYOUT", "ORDER",
            "ORIENTATION", "NB_FILES", "NB_UPNP", "DATE_MASK_ENABLED", "TRANSITION", "TEXT_POSITION", "ASPECT_RATIO",
            "FLICKR_QUALITY", "FIXED_IP", "DATE_FORMAT", "TIME_FORMAT", "DELAY", "TRANSITION_TIME", "OPACITY",
            "BACKGROUND_COLOR", "TEXT_COLOR", "RELOAD_INTERVAL", "START_TIME", "END_TIME", "DATE_MASK_FIXED_TIME",
            "DATE_MASK_FIXED_PERIOD", "DATE_MASK_FIXED_DATE", "CLEAR_FACEBOOK", "CLEAR_FLICKR", "CLEAR_DROPBOX",
            "CLEAR_LAN", "CLEAR_GOOGLE"};

    /**
     * Walks a preference tree depth first, adding every non-null key to into and descending into
     * each nested group, so keys inside categories count too while keyless rows are skipped.
     */
    private static void keys(PreferenceGroup group, Set<String> into) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (p.getKey() != null) into.add(p.getKey());
            if (p instanceof PreferenceGroup) keys((PreferenceGroup) p, into);
        }
    }

    @Test
    public void settingsShowEveryPreferenceAndAChangedDelayIsRead() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the list view has rows that can be clicked.
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity_.class,
                OptionsActivity_.intent(context).get()).setup().visible().get();

        Set<String> shown = new TreeSet<>();
        keys(options.getPreferenceScreen(), shown);
        // Comparing as TreeSets ignores order and duplicates, so the screen passes only if it
        // shows exactly the keys in KEYS.
        assertEquals(new TreeSet<>(java.util.Arrays.asList(KEYS)), shown);
        // the defaults the screen stored are of the type the getters read
        assertEquals(-16777216, OptionsActivity.getBackgroundColor(context));
        assertEquals(90, OptionsActivity.getDefaultOpacity(context));
        assertEquals(1, OptionsActivity.getTransitionTime(context));
        assertEquals(0, OptionsActivity.getOrientation(context));
        // These two getters are only called, not checked: the test passes here as long as reading
        // the stored default does not throw.
        OptionsActivity.getAspectRatio(context);
        OptionsActivity.getFlickrQuality(context);
        assertEquals("Disabled", options.findPreference("DATE_MASK_ENABLED").getSummary());

        // The delay row's dialog holds an HMSTimePicker, found by walking the dialog's view tree.
        AlertDialog dialog = openDialog(options, OptionsActivity.DELAY);
        HMSTimePicker picker = find(dialog.getWindow().getDecorView(), HMSTimePicker.class);
        // The picker opens on the stored delay, which reads as 5 seconds.
        assertEquals(5, picker.getSecond());
        picker.setMinute(1);
        picker.setSecond(30);
        ok(dialog);
        // 1 minute and 30 seconds are stored as 60 + 30 = 90 seconds.
        assertEquals(90, OptionsActivity.getDefaultDelay(context));
    }

    /** Opens a preference's dialog the way a tap on its row does. */
    private static AlertDialog openDialog(OptionsActivity options, String key) {
        ListView list = options.getListView();
        ListAdapter rows = list.getAdapter();
        // Rows are matched by identity against findPreference(key), and the loop has no other end,
        // so the key must have a row on the screen.
        int row = 0;
        while (rows.getItem(row) != options.findPreference(key)) row++;
        // performItemClick hands the row to the list's click listener, the same path a real tap
        // takes.
        list.performItemClick(rows.getView(row, null, list), row, row);
        // Idling the main looper runs the posted work, so the dialog is already showing when it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Presses the dialog's positive button, then idles the main looper so the preference's
     * handling of the click, such as storing the value, has run before the caller reads back.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first view of the given type, the
     * starting view included, or null when nothing matches.
     */
    private static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void timeAndDatePickersStoreWhatTheCodeReadsAndTheScreenFollowsTheDateMask() {
        Context context = RuntimeEnvironment.getApplication();
        // Built without an intent this time; values are read back through the application context.
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity_.class).setup().visible().get();

        AlertDialog start = openDialog(options, "START_TIME");
        HMTimePicker hm = find(start.getWindow().getDecorView(), HMTimePicker.class);
        hm.setHour(8);
        hm.setMinute(30);
        ok(start);
        // 8 hours and 30 minutes are stored as minutes: 8 × 60 + 30 = 510.
        assertEquals(510, OptionsActivity.getInt(context, "START_TIME", -1));
        // Storing a start time also leaves an alarm scheduled with AlarmManager.
        assertNotNull(shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        // OK on an unchanged picker keeps the value in use
        ok(openDialog(options, "RELOAD_INTERVAL"));
        // 3600 is the value in use before the dialog opened; pressing OK without touching the
        // picker must leave it as it was.
        assertEquals(3600, OptionsActivity.getRefreshInterval(context));
        ((ListPreference) options.findPreference("DATE_MASK_ENABLED")).setValue("FIXED_TIME");
        // Idling after the mode is set lets the screen react to the new mode before the matching
        // dialog opens.
        shadowOf(Looper.getMainLooper()).idle();
        ok(openDialog(options, "DATE_MASK_FIXED_TIME"));
        // OK on the untouched fixed-time picker stores 360.
        assertEquals(360, OptionsActivity.getInt(context, "DATE_MASK_FIXED_TIME", -1));

        ((ListPreference) options.findPreference("DATE_MASK_ENABLED")).setValue("FIXED_PERIOD");
        shadowOf(Looper.getMainLooper()).idle();
        // In FIXED_PERIOD mode only the period preference is enabled, while the fixed-date one is
        // not.
        assertTrue(options.findPreference("DATE_MASK_FIXED_PERIOD").isEnabled());
        assertFalse(options.findPreference("DATE_MASK_FIXED_DATE").isEnabled());
        AlertDialog period = openDialog(options, "DATE_MASK_FIXED_PERIOD");
        YMDTimePicker ymd = find(period.getWindow().getDecorView(), YMDTimePicker.class);
        // Month 0 and day 7 make a period that is stored as 7.
        ymd.setMonth(0);
        ymd.setDay(7);
        ok(period);
        assertEquals(7, OptionsActivity.getInt(context, "DATE_MASK_FIXED_PERIOD", -1));
        // The summary must begin with the day the period reaches back to, 7 days before today, in
        // dd/MM/yyyy form.
        Calendar weekAgo = new GregorianCalendar();
        weekAgo.add(Calendar.DATE, -7);
        assertTrue(options.findPreference("DATE_MASK_ENABLED").getSummary().toString()
                .startsWith(DateFormat.format("dd/MM/yyyy", weekAgo).toString()));

        ((ListPreference) options.findPreference("DATE_MASK_ENABLED")).setValue("FIXED_DATE");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog date = openDialog(options, "DATE_MASK_FIXED_DATE");
        // Calendar months count from zero, and Calendar.MAY passes the right value; the summary
        // then shows the picked day with a 00:00 time.
        find(date.getWindow().getDecorView(), DatePicker.class).updateDate(2020, Calendar.MAY, 17);
        ok(date);
        assertEquals("17/05/2020 00:00", options.findPreference("DATE_MASK_ENABLED").getSummary().toString());
    }

    @Test
    public void clearTokenForgetsTheLanLogins() {
        Context context = RuntimeEnvironment.getApplication();
        // One saved LAN login under SAMBA_LOGIN, opened with mode 0 (MODE_PRIVATE), gives the
        // clear something to remove.
        context.getSharedPreferences("SAMBA_LOGIN", 0).edit().putString("server", "user").commit();
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity_.class).setup().visible().get();
        // After OK in the CLEAR_LAN dialog, no entry may be left in SAMBA_LOGIN.
        ok(openDialog(options, "CLEAR_LAN"));
        assertTrue(context.getSharedPreferences("SAMBA_LOGIN", 0).getAll().isEmpty());
    }
}
