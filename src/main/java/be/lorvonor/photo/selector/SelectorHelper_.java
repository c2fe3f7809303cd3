/*
 * A concrete SelectorHelper whose construction fills both helper fields from their getInstance_
 * factories, using the stored Context. getInstance_ makes a new object on every call.
 */
package be.lorvonor.photo.selector;

import android.content.Context;

import be.lorvonor.photo.menu.google.GooglePhotosApiHelper_;
import be.lorvonor.photo.menu.samba.AuthenticationHelper_;

public final class SelectorHelper_
    extends SelectorHelper
{

    private Context context_;

    private SelectorHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static SelectorHelper_ getInstance_(Context context) {
        return new SelectorHelper_(context);
    }

    private void init_() {
        googlePhotosApiHelper = GooglePhotosApiHelper_.getInstance_(context_);
        authenticationHelper = AuthenticationHelper_.getInstance_(context_);
    }

    /**
     * Swaps in the new Context and re-creates both helpers for it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
