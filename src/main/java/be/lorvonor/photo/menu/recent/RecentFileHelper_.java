/*
 * Factory subclass that wires a RecentFileHelper: getInstance_ and rebind both set a new
 * AuthenticationHelper_ and the context, then load the preferences. rebind therefore also replaces
 * the authentication helper.
 */
package be.lorvonor.photo.menu.recent;

import android.content.Context;

import be.lorvonor.photo.menu.samba.AuthenticationHelper_;

public final class RecentFileHelper_
    extends RecentFileHelper
{

    private Context context_;

    private RecentFileHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static RecentFileHelper_ getInstance_(Context context) {
        return new RecentFileHelper_(context);
    }

    private void init_() {
        authenticationHelper = AuthenticationHelper_.getInstance_(context_);
        // The context must be assigned before loadPreferences, which reads it.
        context = context_;
        loadPreferences();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
