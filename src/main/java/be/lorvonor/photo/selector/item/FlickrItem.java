package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.selector.flickr.FlickrLocation;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.googlecode.flickrjandroid.photos.Photo;

import java.util.Date;

/**
 * A Flickr photo. Its content is the URL of the size the quality setting picks (one getSizes
 * request), so it is read off the UI thread.
 */
public class FlickrItem extends SlideShowContent {
    private final Photo photo;

    public FlickrItem(SlideShow slideShow, Photo photo) {
        super(slideShow, null);
        this.photo = photo;
    }

    private long taken() {
        // Example: with no taken date and a posted date of 1000 ms, the time is 1000; with neither
        // date it is 0, which sorts first in ascending order.
        Date date = photo.getDateTaken() != null ? photo.getDateTaken() : photo.getDatePosted();
        return date == null ? 0 : date.getTime();
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Items of another type compare as 0, so only Flickr items are ordered against each other.
        return item instanceof FlickrItem ? Long.compare(taken(), ((FlickrItem) item).taken()) : 0;
    }

    @Override
    public String getFullPath() {
        return "flickr://photo/" + photo.getId();
    }

    @Override
    public String getName() {
        return photo.getTitle();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FLICKR;
    }

    @Override
    public Object getContent() {
        // Nothing is cached, so every call repeats the lookup.
        return FlickrLocation.getPhotoUrl(getSlideShow().getContext(), photo);
    }

    @Override
    public String getInfo() {
        return photo.getTitle();
    }

    @Override
    public String getLogDescription() {
        return "Flickr " + photo.getId();
    }

    @Override
    public String getSize() {
        return "";
    }
}
