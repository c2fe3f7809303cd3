/*
 * A confirmation dialog preference that, on a positive close, forgets the stored sign-in data for
 * one photo source. onDialogClosed picks the source by comparing the preference key with five
 * fixed key strings. It then calls the matching private helper, and each helper hands the work to
 * a static clearing method of that source's helper class. A cancelled dialog or an unrecognised
 * key clears nothing, and the superclass close handling runs in every case.
 */
package be.lorvonor.photo.menu.pref;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.menu.facebook.FaceBookHelper;
import be.lorvonor.photo.menu.flickr.FlickrSettings;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;

public class ClearTokenPreference extends DialogPreference {

    public ClearTokenPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearTokenPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDialogClosed(boolean result){
        Log.d("ClearDialogPreference", "Result " + result + " *"+this.getKey()+"*");
        // The key must be set, since equals is called on it. The five checks are separate ifs
        // rather than an else-if chain, but the keys all differ, so at most one helper runs per
        // close.
        if (result){
            if (this.getKey().equals("CLEAR_FACEBOOK")) {
                clearFacebook();
            } if (this.getKey().equals("CLEAR_FLICKR")) {
                clearFlickr();
            } if (this.getKey().equals("CLEAR_DROPBOX")) {
                clearDropbox();
            } if (this.getKey().equals("CLEAR_LAN")) {
                clearLan();
            } if (this.getKey().equals("CLEAR_GOOGLE")) {
                clearGoogle();
            }
        }
        super.onDialogClosed(result);
    }

    private void clearDropbox() {
        DropBoxSettings.removeDropboxCredentials(getContext());
    }

    /**
     * Unlike the other sources, the Facebook helper is called without a context.
     */
    private void clearFacebook() {
        FaceBookHelper.forgetCredentials();
    }

    private void clearFlickr() {
        FlickrSettings.removeTokens(getContext());
    }

    private void clearGoogle() {
        GooglePhotosApiHelper.clearAuthState(getContext());
    }

    private void clearLan() {
        AuthenticationHelper.clearAll(getContext());
    }

}
