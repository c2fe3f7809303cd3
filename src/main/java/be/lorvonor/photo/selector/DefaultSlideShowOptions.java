/*
 * Supplies slideshow settings. Delay, reload, numbering, aspect ratio, ordering, transition and
 * layout are delegated on each call to OptionsActivity using the stored Context. Every other
 * option returns a fixed value: OFF music, NONE banners, zero colours and sizes, null locations,
 * HIGH Flickr quality, NORMAL text speed, and progress info and indicator turned on.
 */
package be.lorvonor.photo.selector;

import android.content.Context;

import be.lorvonor.common.android.TextSpeed;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.common.file.SortingOrder;
import be.lorvonor.photo.layout.LayoutType;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.options.BannerLocation;
import be.lorvonor.photo.options.BannerType;
import be.lorvonor.photo.options.FlickrQuality;
import be.lorvonor.photo.options.MusicType;
import be.lorvonor.photo.options.SlideShowOptions;

import java.io.File;

public class DefaultSlideShowOptions implements SlideShowOptions {

    private Context context;

    public DefaultSlideShowOptions(Context context) {
        this.context = context;
    }

    @Override
    public MusicType backgroundMusic() {
        return MusicType.OFF;
    }

    @Override
    public boolean enableReload() {
        // BaseSelector.run reads this once through the slideshow's options, before its loop, to
        // decide whether periodic reloads happen. reloadInterval then gives the period, which run
        // multiplies by 1000.
        return OptionsActivity.getRefreshEnabled(context);
    }

    @Override
    public int reloadInterval() {
        return OptionsActivity.getRefreshInterval(context);
    }

    @Override
    public boolean showNumbering() {
        return OptionsActivity.showNumbering(context);
    }

    @Override
    public int getBannerBackgroundColor() {
        return 0;
    }

    @Override
    public int getBannerTextColor() {
        return 0;
    }

    @Override
    public double getBannerModifier() {
        return 0;
    }

    @Override
    public BannerLocation getBannerLocation() {
        // Returns null rather than a BannerLocation; all four banner getters below return NONE.
        return null;
    }

    @Override
    public File copyLocation() {
        return null;
    }

    @Override
    public boolean copyRemoteFiles() {
        return false;
    }

    @Override
    public AspectRatioType getAspectRatio() {
        return OptionsActivity.getAspectRatio(context);
    }

    @Override
    public String getTextImageIdentifier() {
        return null;
    }

    @Override
    public String getRssLocation() {
        return null;
    }

    @Override
    public int getZoomWebPage() {
        return 0;
    }

    @Override
    public int getDelay() {
        return OptionsActivity.getDefaultDelay(context);
    }

    @Override
    public SortingOrder getOrdering() {
        // The stored int is used as an index into SortingOrder.values(), so reordering the enum
        // changes which order a saved number selects. A number outside the range throws
        // ArrayIndexOutOfBoundsException.
        return SortingOrder.values()[OptionsActivity.getDefaultOrder(context)];
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public TransitionType getTransition() {
        return OptionsActivity.getDefaultTransition(context);
    }

    @Override
    public boolean isBannerOverlay() {
        return false;
    }

    @Override
    public FlickrQuality getFlickrQuality() {
        return FlickrQuality.HIGH;
    }

    @Override
    public LayoutType getLayout() {
        int layoutNB = OptionsActivity.getDefaultLayoutNb(context);
        // The same ordinal lookup as getOrdering: the saved number maps to the LayoutType constant
        // at that position, and an out-of-range number throws ArrayIndexOutOfBoundsException.
        return LayoutType.values()[layoutNB];
    }

    @Override
    public String getTextImageLocation() {
        return null;
    }

    @Override
    public int getRepeat() {
        return 0;
    }

    @Override
    public TextSpeed getTextSpeed() {
        return TextSpeed.NORMAL;
    }

    @Override
    public boolean showProgressInfo() {
        // Progress info and the progress indicator both default to on.
        return true;
    }

    @Override
    public boolean showProgressIndicator() {
        return true;
    }

    @Override
    public BannerType getHorizontalTopBanner() {
        return BannerType.NONE;
    }

    @Override
    public BannerType getHorizontalBottomBanner() {
        return BannerType.NONE;
    }

    @Override
    public BannerType getVerticalLeftBanner() {
        return BannerType.NONE;
    }

    @Override
    public BannerType getVerticalRightBanner() {
        return BannerType.NONE;
    }

}
