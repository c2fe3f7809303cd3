package be.lorvonor.photo.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import be.lorvonor.photo.menu.timepicker.HMSTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    private static final String[] KEYS = {"AUTO_CONTINUE", "ENABLE_FULL_SCREEN", "HIDE_HINT", "RELOAD", "INCLUDE_DATE",
            "INCLUDE_TITLE", "SHOW_FILENAME", "NB_PHOTOS", "ALLOW_MOBILE", "SHOW_MANUAL_FILENAME", "SHOW_FOLDERNAME",
            "SHOW_DATE", "SHOW_TIME", "SHOW_COUNTER", "START_ON_CHARGE", "USE_CACHE", "REPORT_ERROR", "LAYOUT", "ORDER",
            "ORIENTATION", "NB_FILES", "NB_UPNP", "DATE_MASK_ENABLED", "TRANSITION", "TEXT_POSITION", "ASPECT_RATIO",
            "FLICKR_QUALITY", "FIXED_IP", "DATE_FORMAT", "TIME_FORMAT", "DELAY", "TRANSITION_TIME", "OPACITY",
            "BACKGROUND_COLOR", "TEXT_COLOR", "RELOAD_INTERVAL", "START_TIME", "END_TIME", "DATE_MASK_FIXED_TIME",
            "DATE_MASK_FIXED_PERIOD", "DATE_MASK_FIXED_DATE", "CLEAR_FACEBOOK", "CLEAR_FLICKR", "CLEAR_DROPBOX",
            "CLEAR_LAN", "CLEAR_GOOGLE"};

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
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity_.class,
                OptionsActivity_.intent(context).get()).setup().visible().get();

        Set<String> shown = new TreeSet<>();
        keys(options.getPreferenceScreen(), shown);
        assertEquals(new TreeSet<>(java.util.Arrays.asList(KEYS)), shown);
        // the defaults the screen stored are of the type the getters read
        assertEquals(-16777216, OptionsActivity.getBackgroundColor(context));
        assertEquals(90, OptionsActivity.getDefaultOpacity(context));
        assertEquals(1, OptionsActivity.getTransitionTime(context));
        assertEquals(0, OptionsActivity.getOrientation(context));
        OptionsActivity.getAspectRatio(context);
        OptionsActivity.getFlickrQuality(context);
        assertEquals("Disabled", options.findPreference("DATE_MASK_ENABLED").getSummary());

        ListView list = options.getListView();
        ListAdapter rows = list.getAdapter();
        int delay = 0;
        while (rows.getItem(delay) != options.findPreference(OptionsActivity.DELAY)) delay++;
        list.performItemClick(rows.getView(delay, null, list), delay, delay);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        HMSTimePicker picker = find(dialog.getWindow().getDecorView());
        assertEquals(5, picker.getSecond());
        picker.setMinute(1);
        picker.setSecond(30);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90, OptionsActivity.getDefaultDelay(context));
    }

    private static HMSTimePicker find(android.view.View v) {
        if (v instanceof HMSTimePicker) return (HMSTimePicker) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                HMSTimePicker found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
