/*
 * Read-only description of a slideshow's settings, made of argument-free getters. They cover music
 * and reload, numbering and progress display, the four edge banners with their shared colours,
 * size modifier, location and overlay flag, copying of remote files, aspect ratio, text image and
 * RSS sources, web zoom, delay, order, repeat, background, transition, Flickr quality and layout.
 */
package be.lorvonor.photo.options;

import be.lorvonor.common.android.TextSpeed;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.common.file.SortingOrder;
import be.lorvonor.photo.layout.LayoutType;
import java.io.File;

/**
 * What a slideshow is told to do: timing, order, layout, transition, banners and the like.
 */
public interface SlideShowOptions {
    MusicType backgroundMusic();

    boolean enableReload();

    int reloadInterval();

    boolean showNumbering();

    int getBannerBackgroundColor();

    int getBannerTextColor();

    double getBannerModifier();

    BannerLocation getBannerLocation();

    File copyLocation();

    boolean copyRemoteFiles();

    AspectRatioType getAspectRatio();

    String getTextImageIdentifier();

    String getRssLocation();

    int getZoomWebPage();

    int getDelay();

    SortingOrder getOrdering();

    int getBackgroundColor();

    TransitionType getTransition();

    boolean isBannerOverlay();

    FlickrQuality getFlickrQuality();

    LayoutType getLayout();

    String getTextImageLocation();

    int getRepeat();

    TextSpeed getTextSpeed();

    boolean showProgressInfo();

    boolean showProgressIndicator();

    /**
     * Each of the four edges has its own BannerType slot, separate from the single
     * getBannerLocation value.
     */
    BannerType getHorizontalTopBanner();

    BannerType getHorizontalBottomBanner();

    BannerType getVerticalLeftBanner();

    BannerType getVerticalRightBanner();
}
