/*
 * Holds the three values GooglePhotosLocation reads off a MediaItem. The product URL is also the
 * full path, the filename serves as both name and info, and getId is the key for fetching the
 * media. It keeps no size and no time.
 */
package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

/**
 * A Google Photos media item. Its content is the item itself: UpdateHandler fetches the media item
 * by getId for a fresh base URL.
 */
public class GooglePhotosItem extends SlideShowContent {
    private final String id;
    private final String name;
    private final String productUrl;

    public GooglePhotosItem(SlideShow slideShow, String id, String name, String productUrl) {
        super(slideShow, null);
        this.id = id;
        this.name = name;
        this.productUrl = productUrl;
    }

    public String getId() {
        return id;
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Always 0, so a time ordering never moves Google Photos items relative to each other or
        // to items of other types.
        return 0;
    }

    /**
     * The product URL is a page link, not image data, so it is used as an identifier rather than
     * for download.
     */
    @Override
    public String getFullPath() {
        return productUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UriScheme getType() {
        return UriScheme.GOOGLE_PHOTOS;
    }

    @Override
    public Object getContent() {
        return this;
    }

    @Override
    public String getInfo() {
        return name;
    }

    @Override
    public String getLogDescription() {
        return "Google Photos " + id;
    }

    @Override
    public String getSize() {
        return "";
    }
}
