package be.lorvonor.photo.layout;

import android.content.Context;

/**
 * The default layout: one region over the whole view. Unlike MaxLayout the image is not stretched,
 * so it keeps its aspect ratio.
 */
public class FullScreenLayout extends FixedRegionsLayout {
    public FullScreenLayout(Context context) {
        super(context);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        addRegion(0, 0, width, height);
    }

    @Override
    public int toInt() {
        return LayoutType.FULLSCREEN.ordinal()+1;
    }
}
