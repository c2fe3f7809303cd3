/*
 * Handles the Flickr entry click. It goes on only over Wi-Fi or Ethernet, or over mobile data when
 * the ALLOW_MOBILE option is set, and otherwise offers the Wi-Fi settings. A stored OAuth token
 * with a user id is installed on the library's request context and the Flickr menu is shown;
 * without one, FlickrLoginTask starts the login. selectAdapter separately builds the adapter for a
 * Flickr URI in the background, behind a loading dialog.
 */
package be.lorvonor.photo.menu.flickr;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import com.googlecode.flickrjandroid.RequestContext;

import com.googlecode.flickrjandroid.oauth.OAuth;

public class FlickrOnClickListener implements View.OnClickListener {

    /**
     * Public so that FlickrLoginTask can reach the activity for settings, toasts and its dialog.
     */
    public final PhotoFrameMenuActivity mContext;
    private static final String TAG = "FlickrOnClickListener";

    public FlickrOnClickListener(final PhotoFrameMenuActivity context) {
        mContext = context;
    }

    @Override
    public void onClick(final View v) {
        // check user is connecting to mobile or Wi-Fi
        final boolean isWifi = HardwareHelper.isConnectedWithWifiOrEthernet(mContext);

        // ALLOW_MOBILE defaults to false, so mobile data needs an explicit opt-in.
        if (isWifi || OptionsActivity.getBoolean(mContext, "ALLOW_MOBILE", false)) {
            loginUser();
        } else {
            HardwareHelper.openWifiSettingsDialog(mContext);
        }
    }

    private void loginUser() {
        OAuth token = FlickrSettings.getOAuthToken(mContext, true);

        // A token counts only when it carries a user with an id; anything less starts a fresh
        // OAuth login.
        if (token != null && token.getUser() != null && token.getUser().getId() != null) {
            RequestContext.getRequestContext().setOAuth(token);
            mContext.setAdapter(new FlickrMenuAdapter(mContext));
        } else {
            AsyncTaskStarter.start(new FlickrLoginTask(this), new Void[0]);
        }
    }

    public static void selectAdapter(final FlickrOnClickListener listener, final PhotoFrameMenuActivity activity, final Uri uri) {
        Log.d(TAG, "Select adapter for " + uri);
        AsyncTaskStarter.start(new AsyncTask<Void, Void, HierarchicalAdapter>() {
            public AlertDialog dialog;

            @Override
            public HierarchicalAdapter doInBackground(final Void... params) {
                // A null URI gives the top menu, favorites give a photo list, and any other URI
                // gives a containers adapter. That adapter's constructor performs its blocking
                // Flickr requests here, off the UI thread.
                if (uri == null) {
                    return new FlickrMenuAdapter(activity);
                } else {
                    FlickrContainerType type = FlickrContainerType.fromUri(uri);
                    if (type == FlickrContainerType.FAVORITES) {
                        return new FlickrPhotosListAdapter(activity, uri);
                    } else {
                        return new FlickrContainersAdapter(activity, uri);
                    }
                }
            }

            @Override
            public void onPreExecute() {
                // The dialog is cancellable, so the user can close it while loading continues.
                dialog = new AlertDialog.Builder(activity).setMessage(R.string.flickr_loading).setCancelable(true).create();
                dialog.show();
            }

            @Override
            public void onPostExecute(final HierarchicalAdapter result) {
                if (result != null) {
                    activity.setAdapter(result);
                }
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // In case the dialog can't be gone.
                }
            }
        }, new Void[0]);
    }
}
