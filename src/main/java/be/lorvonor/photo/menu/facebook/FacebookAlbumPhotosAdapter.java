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
import be.lorvonor.photo.menu.facebook.data.FacebookPhoto;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAlbumPhotosAdapter extends BaseAdapter implements HierarchicalAdapter, GraphRequest.Callback {

    private static final String TAG = "FacebookAlbumPhotosAdapter";

    private PhotoFrameMenuActivity activity;

    private FacebookAlbum album;

    /**
     * Filled only by onCompleted. Positions in getCount, getItem and getUriAtPosition index into
     * this list.
     */
    private List<FacebookPhoto> photos = new ArrayList<FacebookPhoto>();

    public FacebookAlbumPhotosAdapter(PhotoFrameMenuActivity activity, FacebookAlbum album) {
        this.activity = activity;
        this.album = album;
        // Leaves the constructor while the request is still running. If no token exists, a login
        // comes first.
        FaceBookHelper.getAlbumPhotos(activity, this, album.getId());
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Uri getCurrentUri() {
        return Uri.parse("facebook://album/" + album.getId());
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.FACEBOOK;
    }

    @Override
    public Uri getUriAtPosition(int i) {
        if (i < 0) {
            return Uri.parse("facebook://album/" + album.getId());
        } else {
            return Uri.parse("facebook://album/" + album.getId() + "/" + photos.get(i).getId());
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a row only when the list has no recycled view to reuse. Both the text and the
        // icon are set on every call, so a reused row never shows stale content.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item, null);
        }

        TextView viewById = (TextView) view.findViewById(R.id.layoutText);
        viewById.setText(((FacebookPhoto) getItem(i)).getCaption());
        ((ImageView) view.findViewById(R.id.layoutIcon)).setImageDrawable(activity.getResources().getDrawable(R.drawable.picture));
        return view;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        Log.d(TAG, "Photo from album request completed");

        Log.d(TAG, "Got back response " + graphResponse);

        // Only the first page of the response is read. Each call appends to photos, so a second
        // response for the same adapter would add duplicates.
        JSONObject object = graphResponse.getJSONObject();
        try {
            if (object != null) {
                JSONArray array = object.getJSONArray("data");
                for (int idx = 0; idx < array.length(); idx++) {
                    JSONObject entry = array.getJSONObject(idx);

                    // Default caption for photos without one. For id "987" it reads "No caption
                    // 987".
                    String caption = "No caption " + entry.getString("id");
                    if (entry.has("caption")) {
                        caption = entry.getString("caption");
                    }

                    // A missing picture or source throws and stops the loop. Photos added before
                    // that stay in the list and are announced from the catch block.
                    FacebookPhoto facebookPhoto = new FacebookPhoto(entry.getString("id"), caption, entry.getString("picture"), entry.getString("source"));
                    photos.add(facebookPhoto);
                }

                // Runs after the whole page is parsed. A parse error hides the progress bar in
                // the catch block.
                notifyDataSetChanged();
                activity.hideProgressBar();
            } else {
                // On this branch the progress bar is not hidden and the list is not notified.
                FaceBookHelper.debugResponse(graphResponse);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing", e);
            notifyDataSetChanged();
            activity.hideProgressBar();
        }
    }

    @Override
    public boolean containsImages() {
        return true;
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
        // Photos are leaves, so the menu never treats a row as something to descend into.
        return false;
    }

    @Override
    public void openItem(int i) {
    }
}
