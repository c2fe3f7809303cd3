/*
 * Keeps one lazily created helper per process, bound to the application context rather than the
 * context it is called with. Later calls return that same instance and ignore their context
 * argument. Creating it sets rootContext and runs init, so the OAuth meta-data is loaded before
 * the instance is returned.
 */
package be.lorvonor.photo.menu.google;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GooglePhotosApiHelper_
    extends GooglePhotosApiHelper
{
    private static GooglePhotosApiHelper_ instance_;
    private Context context_;

    private GooglePhotosApiHelper_(Context context) {
        context_ = context;
    }

    public static GooglePhotosApiHelper_ getInstance_(Context context) {
        if (instance_ == null) {
            // the current view notifier is cleared while the instance is built and restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GooglePhotosApiHelper_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Must run before any use, because init reads the package manager through rootContext.
     */
    private void init_() {
        rootContext = context_;
        init();
    }

}
