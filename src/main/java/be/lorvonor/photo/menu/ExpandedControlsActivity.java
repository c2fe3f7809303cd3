package be.lorvonor.photo.menu;

import android.app.Activity;

/**
 * Opened from the cast notification (CastOptionsProvider names it as the target and the expanded
 * controller). The cast itself is driven from the menu, so this screen holds nothing of its own.
 */
public class ExpandedControlsActivity extends Activity {
}
