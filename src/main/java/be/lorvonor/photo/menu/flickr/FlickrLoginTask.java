/*
 * Runs the first OAuth step against Flickr off the UI thread. doInBackground obtains a request
 * token, saves its secret through FlickrSettings and builds the user's authorization URL with read
 * permission, converted by FlickrTransport.toApi. onPostExecute passes that URL to the activity
 * and opens a dialog. Any failure ends as a toast and a null URL, after which nothing further
 * happens.
 */
package be.lorvonor.photo.menu.flickr;

import android.os.AsyncTask;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;

import com.googlecode.flickrjandroid.Flickr;

import com.googlecode.flickrjandroid.auth.Permission;

import com.googlecode.flickrjandroid.oauth.OAuthToken;

import java.net.URL;

final class FlickrLoginTask extends AsyncTask<Void, Void, URL> {
    private static final String TAG = "FlickrLogin";

    /**
     * Gives access to the activity used for settings, toasts and the resulting dialog.
     */
    private final FlickrOnClickListener flickrOnClickListener;

    public FlickrLoginTask(final FlickrOnClickListener flickrOnClickListener) {
        this.flickrOnClickListener = flickrOnClickListener;
    }

    /**
     * In OAuth process, start a request and get authorize url.
     * 
     * @return OAuth authorize url.
     */
    private URL initialOauth() {
        try {
            Flickr flickr = FlickrSettings.newFlickr(flickrOnClickListener.mContext);
            // get token for oauth from Flickr
            OAuthToken oauthToken =
                    flickr.getOAuthInterface().getRequestToken(
                            FlickrSettings.OAUTH_CALLBACK_URI.toString());
            // save token for later use
            FlickrSettings.saveRequestTokenSecret(flickrOnClickListener.mContext, oauthToken);
            // create URL for user OAuth for our app at flickr
            URL oauthUrl = ((FlickrTransport) flickr.getTransport()).toApi(
                    flickr.getOAuthInterface().buildAuthenticationUrl(Permission.READ, oauthToken));

            Log.d(TAG, "OAuth url : " + oauthUrl);
            return oauthUrl;
        } catch (Exception e) {
            // Every exception ends here, so the task returns null instead of failing in the
            // background.
            Log.e("Error to oauth", e.getMessage());
            MessageHelper.showToastOnException(flickrOnClickListener.mContext, e);
        }
        return null;
    }

    @Override
    public URL doInBackground(final Void... params) {
        return initialOauth();
    }

    @Override
    public void onPostExecute(final URL url) {
        Log.i("FLICKR", "Url : " + url);
        if (url == null) {
            return;
        }
        // This runs on the UI thread; the URL is stored on the activity before the dialog with id
        // 55 is shown.
        flickrOnClickListener.mContext.setOAuthUrl(url);
        flickrOnClickListener.mContext.showDialog(55);
    }
}
