/*
 * Common base for leaves and nested shows: each item keeps its parent show and may carry options
 * of its own, which are otherwise taken from its parents.
 */
package be.lorvonor.photo.slideshow;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.options.SlideShowOptions;

public abstract class SlideShowItem {
    private SlideShowOptions options;
    private final SlideShow slideShow;

    public SlideShowItem(SlideShow slideShow) {
        this(slideShow, null);
    }

    public SlideShowItem(SlideShow slideShow, SlideShowOptions options) {
        this.slideShow = slideShow;
        this.options = options;
    }

    abstract public int compareTime(SlideShowItem item);
    abstract public String getFullPath();
    abstract public String getName();
    abstract public UriScheme getType();

    /**
     * Falls back to the parent show, which falls back to its own parent, so options set once on
     * the top show reach every item; returns null when none are set anywhere in the chain.
     */
    public SlideShowOptions getOptions() {
        SlideShowOptions myOptions = options;
        if (myOptions == null && slideShow != null) {
            myOptions = slideShow.getOptions();
        }
        return myOptions;
    }

    public SlideShow getSlideShow() {
        return this.slideShow;
    }

    public void print(String level) {
        Log.v("SLIDESHOWSTRUCTURE", level + this.getName());
    }

    public void setOptions(SlideShowOptions options) {
        this.options = options;
    }
}
