package be.lorvonor.common.prefs;

/**
 * Which photos a slideshow skips by date (pref DATE_MASK_ENABLED, stored by name).
 */
public enum DateMask {
    DISABLED, FIXED_DATE, FIXED_PERIOD, FIXED_TIME
}
