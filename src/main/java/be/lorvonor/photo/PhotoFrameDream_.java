/*
 * Fills in the two helpers PhotoFrameDream relies on from their singleton getters before the
 * parent's onCreate. It also offers a builder for an intent aimed at this class.
 */
package be.lorvonor.photo;

import android.content.Context;

import be.lorvonor.photo.menu.recent.RecentFileHelper_;
import be.lorvonor.photo.selector.SelectorHelper_;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class PhotoFrameDream_ extends PhotoFrameDream {

    private void init_() {
        recentFileHelper = RecentFileHelper_.getInstance_(this);
        selectorHelper = SelectorHelper_.getInstance_(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public void onCreate() {
        // Must run first so the helpers already exist when the parent's lifecycle code runs.
        init_();
        super.onCreate();
    }

    public static class IntentBuilder_
            extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, PhotoFrameDream_.class);
        }

    }

}
