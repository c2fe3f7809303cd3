package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.menu.facebook.data.FacebookPhoto;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A Facebook photo. Its content is the URL of its source image, or null when that is not a URL.
 */
public class FacebookItem extends SlideShowContent {
    private final FacebookPhoto photo;

    public FacebookItem(SlideShow slideShow, FacebookPhoto photo) {
        super(slideShow, null);
        this.photo = photo;
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Equal to every item, so a time ordering leaves Facebook photos unsorted.
        return 0;
    }

    @Override
    public String getFullPath() {
        return "facebook://photo/" + photo.getId();
    }

    @Override
    public String getName() {
        return photo.getId();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FACEBOOK;
    }

    @Override
    public Object getContent() {
        // A new URL is parsed on each call; a source that does not parse gives null rather than an
        // exception.
        try {
            return new URL(photo.getSource());
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public String getInfo() {
        return photo.getCaption();
    }

    @Override
    public String getLogDescription() {
        return "Facebook " + photo.getId();
    }

    @Override
    public String getSize() {
        return "";
    }
}
