/*
 * Base for leaf items that carry content; SlideShow compares getContent results to recognise the
 * same item after the list is rebuilt.
 */
package be.lorvonor.photo.slideshow;

import be.lorvonor.photo.options.SlideShowOptions;

public abstract class SlideShowContent extends SlideShowItem {
    public static final String INFO_SEPARATOR = " ---- ";
    public SlideShowContent(SlideShow slideShow, SlideShowOptions options) {
        super (slideShow, options);
    }

    public abstract Object getContent();

    public abstract String getInfo();

    public abstract String getLogDescription();

    public abstract String getSize();
}
