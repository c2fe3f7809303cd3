package be.lorvonor.common.bitmap;

/**
 * How a photo fills its region (pref ASPECT_RATIO, stored by name): keep its ratio, zoom to fill,
 * or stretch.
 */
public enum AspectRatioType {
    DEFAULT, ZOOM, STRETCH
}
