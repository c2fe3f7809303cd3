/*
 * Lists the logged-in user's Facebook albums as folders in the menu and opens a chosen album as a
 * photo list. The constructor shows the search dialog and starts the albums request. onCompleted
 * turns the response's data array into FacebookAlbum items, notifies the view, and then hides the
 * progress bar and dismisses the dialog. Opening a row builds a FacebookAlbumPhotosAdapter, which
 * starts its own request, and swaps it into the activity on the UI thread.
 */
package be.lorvonor.photo.menu.facebook;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.facebook.data.FacebookAlbum;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAlbumsAdapter extends BaseAdapter implements HierarchicalAdapter, GraphRequest.Callback {

    private static final String TAG = "FacebookAlbumsAdapter";

    /**
     * Starts empty and is filled only by onCompleted. An open request before the response arrives
     * yields a count of zero.
     */
    private List<FacebookAlbum> albums = new ArrayList<>();

    private PhotoFrameMenuActivity activity;

    public FacebookAlbumsAdapter(PhotoFrameMenuActivity activity) {
        this.activity = activity;
        // The dialog is shown before the request, and every outcome handled in onCompleted
        // dismisses it. A login that is cancelled or fails never reaches onCompleted, so the
        // dialog stays open.
        activity.showDialog(PhotoFrameMenuActivity.FACEBOOK_SEARCH);
        FaceBookHelper.getAlbums(activity, this);
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Uri getCurrentUri() {
        return Uri.parse("facebook://album/");
    }

    @Override
    public Object getItem(int i) {
        return albums.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.FACEBOOK;
    }

    @Override
    public Uri getUriAtPosition(int i) {
        if (i < 0) {
            return Uri.parse("facebook://album/");
        } else {
            return Uri.parse("facebook://album/" + albums.get(i).getId());
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item, null);
        }

        TextView viewById = (TextView) view.findViewById(R.id.layoutText);
        FacebookAlbum facebookAlbum = (FacebookAlbum) getItem(i);
        // Shows name and caption joined by a dash, for example "Holidays - No caption 42" for an
        // album with no message.
        viewById.setText(facebookAlbum.getName() + " - " + facebookAlbum.getCaption());
        ((ImageView) view.findViewById(R.id.layoutIcon)).setImageDrawable(activity.getResources().getDrawable(R.drawable.folder));
        return view;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        try {
            Log.d(TAG, "Album request completed");

            Log.d(TAG, "Got back response " + graphResponse);

            JSONObject object = graphResponse.getJSONObject();
            if (object != null) {
                // Reads only the first page, up to the 500 entries doRequest asks for. Albums are
                // appended, so a repeated response would duplicate rows.
                JSONArray array = object.getJSONArray("data");
                for (int idx = 0; idx < array.length(); idx++) {
                    JSONObject album = array.getJSONObject(idx);
                    Log.d(TAG, "Got album " + album);

                    // message is used as the caption when present. Otherwise the id is used, for
                    // example "No caption 42".
                    String caption = "No caption " + album.getString("id");
                    if (album.has("message")) {
                        caption = album.getString("message");
                    }

                    // A missing id or name throws and stops the loop. Albums added before that are
                    // kept and announced by the error handler.
                    FacebookAlbum facebookAlbum = new FacebookAlbum(album.getString("id"), album.getString("name"), caption);
                    albums.add(facebookAlbum);
                }

                // Runs only after every album is parsed. A null response or a parse error closes
                // the progress bar in its own branch.
                notifyDataSetChanged();
                activity.hideProgressBar();
                activity.dismissDialog(PhotoFrameMenuActivity.FACEBOOK_SEARCH);
            } else {
                // A response without a JSON object is logged for debugging, and the UI is released
                // so the dialog does not stay open.
                FaceBookHelper.debugResponse(graphResponse);
                activity.hideProgressBar();
                activity.dismissDialog(PhotoFrameMenuActivity.FACEBOOK_SEARCH);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing", e);
            notifyDataSetChanged();
            activity.hideProgressBar();
            activity.dismissDialog(PhotoFrameMenuActivity.FACEBOOK_SEARCH);
        }
    }

    @Override
    public boolean containsImages() {
        return false;
    }

    @Override
    public String getCurrentText() {
        return "Facebook - Albums";
    }

    @Override
    public ArrayList<Uri> getSelectedUris() {
        return null;
    }

    @Override
    public boolean hasParent() {
        return false;
    }

    @Override
    public boolean hasSelectedItems() {
        return false;
    }

    @Override
    public boolean isDirectory(int i) {
        // Every row is an album, so the menu treats each one as a folder it can open.
        return true;
    }

    @Override
    public void openItem(int i) {
        final FacebookAlbum album = albums.get(i);
        Log.d(TAG, "Open item " + i + " " + album.getName());
        // Building the photos adapter already sends its request. The response may fill that
        // adapter before or after it is installed below.
        FacebookAlbumPhotosAdapter facebookAlbumPhotosAdapter = new FacebookAlbumPhotosAdapter(activity, album);
        final FacebookAlbumPhotosAdapter newAdapter = facebookAlbumPhotosAdapter;
        // The adapter swap is posted to the UI thread, so openItem can be called from another
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Set album photos adapter");
                activity.setAdapter(newAdapter);
            }
        });

    }

}
