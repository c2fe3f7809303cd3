/*
 * Enumerates the banner kinds a slideshow can use, NONE included.
 */
package be.lorvonor.photo.options;

public enum BannerType {
    NONE,
    ROLL_TEXT,
    TEXT,
    IMAGE,
    CLOCK,
    INFO,
    RSS,
    DIGITAL_CLOCK,
    NAME,
    EXIF,
    CALENDAR,
    WEATHER;
}
