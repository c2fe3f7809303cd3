/*
 * Narrows the inherited context: getContext yields the PhotoFrameActivity, or null when the
 * context is another kind, while getBasicContext always returns the raw context for toasts and
 * preferences.
 */
package be.lorvonor.photo.selector.location;

import android.content.Context;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.slideshow.SlideShowLocation;

public abstract class CustomSlideShowLocation extends SlideShowLocation {

    public CustomSlideShowLocation(Context context, boolean recursive) {
        super(context, recursive);
    }
    public Context getBasicContext() {
        return super.getContext();
    }
    @Override
    public PhotoFrameActivity getContext() {
        return (super.getContext() instanceof PhotoFrameActivity ? (PhotoFrameActivity) super.getContext() : null);
    }
}
