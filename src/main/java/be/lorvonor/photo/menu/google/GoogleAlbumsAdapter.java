/*
 * Lists the user's Google Photos albums, owned and shared, as the root level of the photo frame's
 * hierarchical menu. The constructor starts LoadAlbumsAsyncTask, which passes its page-fetching
 * method to GooglePhotosApiHelper.doAction. Each fetched page is converted to UserSettings entries
 * and handed to the UI thread, which alone changes the list that getCount, getItem and getView
 * read. Opening a row builds a GooglePhotosAdapter for that album and swaps it into the activity.
 * Every row is a directory, and nothing can be selected at this level.
 */
package be.lorvonor.photo.menu.google;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.internal.InternalPhotosLibraryClient;
import com.google.photos.library.v1.proto.ListAlbumsRequest;
import com.google.photos.library.v1.proto.ListSharedAlbumsRequest;

import app.messages3.ItemList;
import app.messages3.ItemList2;
import app.proto2.UserSettings;

public class GoogleAlbumsAdapter extends BaseAdapter implements HierarchicalAdapter {

    public static final String TAG = "GoogleAlbumsAdapter";

    private final PhotoFrameMenuActivity activity;

    private final GooglePhotosApiHelper googlePhotosApiHelper;

    /**
     * Albums in display order, owned albums first and then shared ones. The list is changed only
     * inside runOnUiThread callbacks, so it never shifts under the adapter's readers on the UI
     * thread.
     */
    private final List<UserSettings> list = new ArrayList<UserSettings>();

    public GoogleAlbumsAdapter(PhotoFrameMenuActivity anActivity, GooglePhotosApiHelper googlePhotosApiHelper) {
        activity = anActivity;
        this.googlePhotosApiHelper = googlePhotosApiHelper;
        // Loading starts at once, so a new instance shows the progress bar and begins fetching
        // before it is set on the activity.
        loadAlbums();
    }

    public void loadAlbums() {
        activity.showProgressBar();
        AsyncTaskStarter.start(new LoadAlbumsAsyncTask());
    }

    public void openItem(int position) {
        Log.d(TAG, "Opening item " + position);
        UserSettings item = this.getItem(position);
        Log.d(TAG, "Open item " + position + " = " + item.getName());

        GooglePhotosAdapter googlePhotosAdapter = new GooglePhotosAdapter(activity, googlePhotosApiHelper, item);
        // The new adapter has already begun its own photo load in its constructor; only the swap
        // into the activity is moved to the UI thread.
        activity.runOnUiThread(() -> setAdapter(googlePhotosAdapter));
    }

    private void setAdapter(GooglePhotosAdapter anAdapter) {
        activity.setAdapter(anAdapter);
    }

    public ArrayList<Uri> getSelectedUris() {
        return new ArrayList<Uri>();
    }

    public boolean hasSelectedItems() {
        return false;
    }

    public boolean hasParent() {
        return false;
    }

    public boolean isDirectory(int position) {
        return true;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.GOOGLE_PHOTOS;
    }

    @Override
    public Uri getUriAtPosition(int position) {
        if (position < 0) {
            return getCurrentUri();
        } else {
            return makeUri(list.get(position));
        }
    }

    @Override
    public Uri getCurrentUri() {
        return Uri.parse("googlephotos://");
    }

    private Uri makeUri(UserSettings item) {
        return Uri.parse("googlephotos://" + item.getName() + "/" + item.getEmail());
    }

    @Override
    public String getCurrentText() {
        return "Google Photos";
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UserSettings getItem(int position) {
        // Returns null on an empty list; a negative position falls back to the first album instead
        // of failing.
        if (list.isEmpty()) {
            return null;
        } else {
            if (position < 0) {
                return list.get(0);
            } else {
                return list.get(position);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_no_check, null);
        }
        TextView tekst = convertView.findViewById(R.id.layoutText);
        UserSettings item = getItem(position);
        tekst.setText(item.getEmail());
        ImageView thumbView = convertView.findViewById(R.id.layoutIcon);
        Drawable folder = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.folder, null);
        thumbView.setImageDrawable(folder);
        return convertView;
    }

    public boolean containsImages() {
        return false;
    }

    public class LoadAlbumsAsyncTask extends AsyncTask<Void, Void, Void> {

        private LoadAlbumsAsyncTask() {
        }

        private void refreshView() {
            notifyDataSetChanged();
            activity.hideProgressBar();
        }

        /**
         * The clear and the append run together in one UI-thread callback, so the list is never
         * seen emptied between them. The first page passes clear=true so that a reload replaces
         * the old entries instead of duplicating them.
         */
        private void postPage(List<UserSettings> page, boolean clear) {
            activity.runOnUiThread(() -> {
                if (clear) {
                    list.clear();
                }
                list.addAll(page);
                notifyDataSetChanged();
            });
        }

        private void loadAlbumPages(PhotosLibraryClient albumService) {
            // Owned albums are read page by page through the paged callable, then shared albums
            // the same way. Every page after the very first is appended, so both sets end up in
            // one list. Each page's items are copied into a new ArrayList, so the posted callback
            // holds its own snapshot.
            InternalPhotosLibraryClient.ListAlbumsPage albumResponse = albumService.getStub().listAlbumsPagedCallable()
                    .call(ListAlbumsRequest.getDefaultInstance()).getPage();
            postPage(new ArrayList<UserSettings>(GooglePhotosApiHelper.toAppMessage(ItemList.PARSER, albumResponse.getResponse()).items_), true);
            while (albumResponse.hasNextPage()) {
                albumResponse = albumResponse.getNextPage();
                postPage(new ArrayList<UserSettings>(GooglePhotosApiHelper.toAppMessage(ItemList.PARSER, albumResponse.getResponse()).items_), false);
            }
            InternalPhotosLibraryClient.ListSharedAlbumsPage photosResponse = albumService.getStub().listSharedAlbumsPagedCallable()
                    .call(ListSharedAlbumsRequest.getDefaultInstance()).getPage();
            postPage(new ArrayList<UserSettings>(GooglePhotosApiHelper.toAppMessage(ItemList2.PARSER, photosResponse.getResponse()).items), false);
            while (photosResponse.hasNextPage()) {
                photosResponse = photosResponse.getNextPage();
                postPage(new ArrayList<UserSettings>(GooglePhotosApiHelper.toAppMessage(ItemList2.PARSER, photosResponse.getResponse()).items), false);
            }
            // This is posted after all the page callbacks, so the progress bar is hidden only once
            // every page has been queued for the list.
            activity.runOnUiThread(this::refreshView);
        }

        @Override
        public Void doInBackground(Void... params) {
            Log.d(TAG, "Loading albums");
            // This runs on the background thread. The pages are fetched here, and the list is
            // filled on the UI thread with runOnUiThread.
            googlePhotosApiHelper.doAction(activity, this::loadAlbumPages);
            return null;
        }

    }

}
