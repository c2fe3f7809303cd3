/*
 * Wraps a bare Uri. The path, info and log text are its string form, the name is its last path
 * segment and the content is the Uri itself. It has no size and no time order.
 */
package be.lorvonor.photo.selector.item;

import android.net.Uri;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

/**
 * Any other URI (content://, http://). Its content is the Uri itself.
 */
public class ContentItem extends SlideShowContent {
    private final Uri uri;

    public ContentItem(SlideShow slideShow, Uri uri) {
        super(slideShow, null);
        this.uri = uri;
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Returns 0 for every item, so a time ordering never separates a content item from any
        // other.
        return 0;
    }

    @Override
    public String getFullPath() {
        return uri.toString();
    }

    @Override
    public String getName() {
        return uri.getLastPathSegment();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.OTHER;
    }

    @Override
    public Object getContent() {
        return uri;
    }

    @Override
    public String getInfo() {
        return uri.toString();
    }

    @Override
    public String getLogDescription() {
        return "Uri " + uri;
    }

    @Override
    public String getSize() {
        // Empty because a bare Uri carries no length.
        return "";
    }
}
