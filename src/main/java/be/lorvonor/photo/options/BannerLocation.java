package be.lorvonor.photo.options;

/**
 * Where a banner is shown on the slideshow.
 */
public enum BannerLocation {
    TOP, BOTTOM, LEFT, RIGHT
}
