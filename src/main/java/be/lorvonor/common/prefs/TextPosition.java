package be.lorvonor.common.prefs;

/**
 * Where the info overlay is drawn (pref TEXT_POSITION, stored by name).
 */
public enum TextPosition {
    TOP_LEFT, BOTTOM_LEFT
}
