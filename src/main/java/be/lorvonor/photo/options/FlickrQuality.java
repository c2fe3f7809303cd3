package be.lorvonor.photo.options;

/**
 * Which Flickr photo size a slideshow loads (pref FLICKR_QUALITY, stored by name).
 */
public enum FlickrQuality {
    LOW, MEDIUM, HIGH
}
