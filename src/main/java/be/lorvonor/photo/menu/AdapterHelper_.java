/*
 * Creates AdapterHelper objects bound to a Context and fills their helper fields. Each
 * getInstance_ call makes a new object. init_ sets googlePhotosApiHelper and authenticationHelper
 * from their own getInstance_ factories. It sets activity only when the context is a
 * PhotoFrameMenuActivity; otherwise it logs a warning and leaves activity unchanged (null on first
 * build). rebind swaps in a new context and reruns the same setup, replacing both helpers.
 */
package be.lorvonor.photo.menu;

import android.content.Context;
import android.util.Log;

import be.lorvonor.photo.menu.google.GooglePhotosApiHelper_;
import be.lorvonor.photo.menu.samba.AuthenticationHelper_;

public final class AdapterHelper_
    extends AdapterHelper
{

    private Context context_;

    private AdapterHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static AdapterHelper_ getInstance_(Context context) {
        return new AdapterHelper_(context);
    }

    private void init_() {
        googlePhotosApiHelper = GooglePhotosApiHelper_.getInstance_(context_);
        authenticationHelper = AuthenticationHelper_.getInstance_(context_);
        if (context_ instanceof PhotoFrameMenuActivity) {
            activity = ((PhotoFrameMenuActivity) context_);
        } else {
            Log.w("AdapterHelper_", ("Due to Context class "+ context_.getClass().getSimpleName()) +", the @RootContext PhotoFrameMenuActivity won't be populated");
        }
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
