/*
 * Shows the media items of one album as a checkable list under a parent row that leads back to the
 * album list. The constructor asks GooglePhotosApiHelper.doAction to run applyPhotosResponse,
 * which searches the album's items and replaces the list on the UI thread. Row 0 is the parent
 * entry, so row n maps to list index n-1 in getItem, getUriAtPosition, addListener and
 * onItemChecked. getView starts a ThumbnailTask for each photo row, and ViewHolder tags on the
 * image views keep late thumbnails off recycled rows. Checked items collect in selectedItems and
 * become URIs in getSelectedUris.
 */
package be.lorvonor.photo.menu.google;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.internal.InternalPhotosLibraryClient;

import app.messages3.ItemList4;

import app.proto2.RecordMessage;
import app.proto2.UserSettings;

public class GooglePhotosAdapter extends BaseAdapter implements HierarchicalAdapter {

    public static final String TAG = "GoogleAlbumsAdapter";

    /**
     * Holds what a thumbnail load needs, and is also stored as the image view's tag so that a
     * finished ThumbnailTask can tell whether the view was rebound. Non-positive sizes, such as
     * those getWidth and getHeight return before layout, become 48.
     */
    public static class ViewHolder {
        public int position;
        public Context context;
        public ImageView thumbnail;
        public int width, height;
        public RecordMessage entry;

        private static final int defaultWidth = 48;
        private static final int defaultHeight = 48;

        public ViewHolder(ImageView imageView, int position, Context context, int width, int height, RecordMessage entry) {
            this.thumbnail = imageView;
            this.position = position;
            this.context = context;
            if (width > 0) {
                this.width = width;
            } else {
                this.width = defaultWidth;
            }
            if (height > 0) {
                this.height = height;
            } else {
                this.height = defaultHeight;
            }
            this.entry = entry;
        }

    }

    public static class ThumbnailTask extends AsyncTask<Void, Void, Drawable> {
        private final int mPosition;

        private final ViewHolder mHolder;

        public ThumbnailTask(int position, ViewHolder holder) {
            mPosition = position;
            mHolder = holder;
        }

        @Override
        public Drawable doInBackground(Void... params) {
            Drawable thumbDraw;
            try {
                // The request size is appended to the item's summary. A holder made for an
                // unmeasured view asks for "=w48-h48-c".
                URL url = new URL(mHolder.entry.getSummary() + "=w" + mHolder.width + "-h" + mHolder.height + "-c");
                try (InputStream is = url.openStream()) {
                    thumbDraw = new BitmapDrawable(mHolder.context.getResources(), BitmapFactory.decodeStream(is));
                }
            } catch (Exception e) {
                // Any failure, from building the URL to reading the stream, yields the bundled
                // picture drawable instead, so a failed load still shows a placeholder.
                Log.e(TAG, "Could not load thumb", e);
                thumbDraw = ResourcesCompat.getDrawable(mHolder.context.getResources(),
                        R.drawable.picture, null);
            }
            return thumbDraw;
        }

        @Override
        public void onPostExecute(Drawable result) {
            // The drawable is set only when the holder still carries the position this task was
            // started for and is still the one bound to the image view.
            if (mHolder.position == mPosition && mHolder.thumbnail.getTag() == mHolder) {
                mHolder.thumbnail.setImageDrawable(result);
            }
        }
    }

    private final UserSettings album;

    private final PhotoFrameMenuActivity activity;

    private final GooglePhotosApiHelper googlePhotosApiHelper;

    private final List<RecordMessage> list = new ArrayList<RecordMessage>();

    /**
     * Checked items. Checkbox callbacks fill this list, and it is emptied whenever openItem runs.
     */
    private final List<RecordMessage> selectedItems = new ArrayList<RecordMessage>();

    public GooglePhotosAdapter(PhotoFrameMenuActivity anActivity, GooglePhotosApiHelper googlePhotosApiHelper, UserSettings anAlbum) {
        activity = anActivity;
        this.googlePhotosApiHelper = googlePhotosApiHelper;
        album = anAlbum;
        loadPhotos();
    }

    private void addListener(CheckBox checkBox, int position) {
        // The old listener is removed first because a recycled checkbox still carries the listener
        // for its previous position. Without this, setChecked below would fire that listener and
        // change the other item's selection.
        checkBox.setOnCheckedChangeListener(null);
        if (hasParent() && position == 0) {
            // Parent
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(selectedItems.contains(list.get(position - 1)));
            if (!hasParent() || position > 0) {
                checkBox.setOnCheckedChangeListener(
                        (button, checked) -> onItemChecked(position, button, checked));
            }
        }
    }

    public void onItemChecked(int position, CompoundButton checkBox, boolean paramBoolean) {
        try {
            Log.d(TAG, "Checked " + position);
            // The index is position - 1 because of the parent row, so checking row 3 adds or
            // removes list.get(2). Any failure is only logged.
            synchronized (selectedItems) {
                // Position 0 is the parent entry
                RecordMessage entry = list.get(position - 1);
                if (paramBoolean == true) {
                    selectedItems.add(entry);
                } else {
                    selectedItems.remove(entry);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception adding to selected list", e);
        }
    }

    private void onPhotosLoaded() {
        notifyDataSetChanged();
        activity.hideProgressBar();
    }

    void applyPhotosResponse(PhotosLibraryClient aService) {
        // Only the first page of search results is read. The copy of its items replaces the whole
        // list in one UI-thread callback, which also hides the progress bar.
        InternalPhotosLibraryClient.SearchMediaItemsPage response = aService.searchMediaItems(album.getName()).getPage();
        final List<RecordMessage> items = new ArrayList<RecordMessage>(
                GooglePhotosApiHelper.toAppMessage(ItemList4.PARSER, response.getResponse()).items);
        activity.runOnUiThread(() -> {
            list.clear();
            list.addAll(items);
            onPhotosLoaded();
        });
    }

    public void setAdapter(HierarchicalAdapter googleAlbumsAdapter) {
        activity.setAdapter(googleAlbumsAdapter);
    }

    private void loadPhotos() {
        Log.d(TAG, "Loading photos");
        googlePhotosApiHelper.doAction(activity, this::applyPhotosResponse);
    }

    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (RecordMessage item : selectedItems) {
            // Each URI is a selected item's summary with "=d" appended, in the order the items
            // were checked.
            uris.add(Uri.parse(item.getSummary() + "=d"));
        }
        return uris;
    }

    public boolean hasSelectedItems() {
        return !selectedItems.isEmpty();
    }

    @Override
    public HandlerType getType() {
        return HandlerType.GOOGLE_PHOTOS;
    }

    @Override
    public boolean hasParent() {
        return true;
    }

    public void openItem(int position) {
        // The selection is cleared for any row. Only row 0 navigates, building a new
        // GoogleAlbumsAdapter that starts reloading albums in its constructor; photo rows do
        // nothing further here.
        selectedItems.clear();
        if (position == 0) {
            // go back to albums
            Log.i(TAG, "Go back to albums");
            GoogleAlbumsAdapter googleAlbumsAdapter = new GoogleAlbumsAdapter(activity, googlePhotosApiHelper);
            activity.runOnUiThread(() -> setAdapter(googleAlbumsAdapter));
        }
    }

    @Override
    public Uri getUriAtPosition(int position) {
        // Row 0 and any row past the last photo map to the album's own URI. With 3 photos, rows 0
        // and 4 give getCurrentUri, while row 2 gives the URI of list.get(1).
        if (position < 1 || position > list.size()) {
            return getCurrentUri();
        }
        try {
            RecordMessage item = list.get(position - 1);
            return makeUri(item);
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public Uri getCurrentUri() {
        return Uri.parse("googlephotos://" + album.getName() + "/" + album.getEmail());
    }

    private Uri makeUri(RecordMessage item) {
        return Uri
                .parse("googlephotos://" + album.getName() + "/" + item.getTitle() + "/" + item.getUrl());
    }

    public boolean containsImages() {
        return !list.isEmpty();
    }

    @Override
    public String getCurrentText() {
        return "Google Photos - " + album.getEmail();
    }

    @Override
    public int getCount() {
        // There is one extra row for the parent entry, so 5 photos give 6 rows and an empty album
        // still shows the parent row.
        return list.size() + 1;
    }

    @Override
    public RecordMessage getItem(int position) {
        // Returns null when there are no photos. Position 0 and below return the first photo
        // rather than the parent row, which has no item.
        if (list.isEmpty()) {
            return null;
        } else {
            if (position <= 0) {
                return list.get(0);
            } else {
                return list.get(position - 1);
            }
        }
    }

    @Override
    public boolean isDirectory(int position) {
        return position == 0;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item, null);
        }
        TextView tekst = convertView.findViewById(R.id.layoutText);
        ImageView thumbView = convertView.findViewById(R.id.layoutIcon);
        if (position == 0) {
            tekst.setText("..");
            // Clearing the tag makes any thumbnail task still running for this recycled view fail
            // its tag check, so the folder icon stays.
            thumbView.setTag(null);
            Drawable parentImage = ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.folder, null);
            thumbView.setImageDrawable(parentImage);
        } else {
            RecordMessage item = getItem(position);
            tekst.setText(item.getUrl());
            // Width and height are 0 until the view is laid out, so first loads use the holder's
            // 48-pixel default. The holder becomes the tag that ThumbnailTask checks before
            // setting its drawable.
            ViewHolder holder = new ViewHolder(thumbView, position, activity, thumbView.getWidth(), thumbView.getHeight(), item);
            holder.position = position;
            holder.thumbnail = thumbView;
            thumbView.setTag(holder);
            AsyncTaskStarter.start(new ThumbnailTask(position, holder));
        }
        addListener((CheckBox) convertView.findViewById(R.id.layoutCheckbox), position);
        return convertView;
    }

}
