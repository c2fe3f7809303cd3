package be.lorvonor.photo.menu.dropbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.MediaFileFilter;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DropBoxAdapter extends BaseAdapter implements HierarchicalAdapter {
    public static final String TAG = "DropBoxAdapter";
    /**
     * List with entries.
     */
    private List<Metadata> list = new ArrayList<>();

    /**
     * List with selected items.
     */
    private List<Metadata> selectedItems = new ArrayList<>();

    /**
     * Current path.
     */
    private String currentPath;

    public PhotoFrameMenuActivity activity;

    /**
     * currentPath starts empty, so hasParent is false and no ".." row is shown. When renew is
     * false, list stays empty until selectPath is called.
     */
    public DropBoxAdapter(PhotoFrameMenuActivity activity, boolean renew) {
        this.activity = activity;
        currentPath = "";
        if (renew) {
            AsyncTaskStarter.start(new AsyncTask<Void, Void, List<Metadata>>() {
                @Override
                public List<Metadata> doInBackground(Void... voids) {
                    Log.i(TAG, "Check dropbox connection.");
                    // Without a connection the task returns an empty, non-null list, so
                    // onPostExecute still replaces list and the view shows no entries.
                    if (DropBoxSettings.makeConnection(activity)) {
                        return DropBoxSettings.getFolder(activity, "", new ArrayList<>(), false);
                    }
                    return Collections.emptyList();
                }

                /**
                 * Update view.
                 *
                 * @param entries list of entries
                 */
                public void onPostExecute(List<Metadata> entries) {
                    if (entries != null) {
                        // The result is copied into a new ArrayList, so the adapter owns its own
                        // mutable list.
                        list = new ArrayList<>(entries);
                        notifyDataSetChanged();
                    }
                }
            }, new Void[0]);

        }
    }

    /**
     * Listener on checkbox.
     */
    private void addListener(CheckBox box, final int position) {
        // remove the listener before changing the check state
        box.setOnCheckedChangeListener(null);
        // A recycled row's old listener was already detached above, so this reset cannot add or
        // remove the previous row's item. It also leaves the ".." row permanently unchecked.
        box.setChecked(false);

        // Listener only if not on parent directory
        if (! (hasParent() && position == 0)) {
            {
                // Selection is checked with List.contains, which compares by equals, so an entry
                // fetched again for a later bind still matches.
                final Metadata item = (Metadata) getItem(position);

                // check if item is in selection
                boolean selected = selectedItems.contains(item);
                Log.d(TAG, "Is selected " + position + " : " + selected + " " + selectedItems.size());

                // set checkbox
                box.setChecked(selected);

                // Add listener if no parent or not on index 0.
                // Index 0 contains parent directory if parent exist.
                if (!hasParent() || position > 0){
                    // The listener captures the item bound at this moment, so later changes to
                    // list do not redirect it.
                    box.setOnCheckedChangeListener((button, checked) -> {
                        try {
                            Log.d(TAG, "Checked " + position);
                            // add or remove item
                            synchronized (selectedItems) {
                                if (checked) {
                                    selectedItems.add(item);
                                } else {
                                    // List.remove drops only the first matching occurrence.
                                    selectedItems.remove(item);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception adding to selected list", e);
                        }
                    });
                }
            }
        }
    }

    /**
     * True as soon as one entry is not a FolderMetadata; an empty or null list gives false.
     */
    public boolean containsImages(){
        if (list == null) return false;
        for (Metadata entry : list){
            if (!(entry instanceof FolderMetadata)) return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        // For example, five entries in "/photos" give six rows, while the same five entries at the
        // root give five.
        if (list == null)
            return 0;
        else
            return list.size() + (hasParent() ? 1 : 0);
    }

    @Override
    public String getCurrentText() {
        return "DropBox " + currentPath;
    }

    @Override
    public Uri getCurrentUri() {
        return Uri.parse("dropbox://private" + currentPath);
    }

    @Override
    public Object getItem(int position) {
        // When list is empty, only the ".." row (position 0 with a parent) can return an entry;
        // every other position returns null.
        if (!list.isEmpty() || (position == 0 && hasParent())) {
            if (position == 0 && hasParent()) {
                Metadata entry;
                // The parent row first looks up the current folder, then resolves the parent of
                // its display path. A failed first lookup returns null.
                entry = DropBoxSettings.getEntry(activity, currentPath);
                if (entry != null && !currentPath.equals("")) {
                    // return the parent entry
                    entry = DropBoxSettings.getEntry(activity, DropBoxSettings.getParent(entry.getPathDisplay()));
                }
                return entry; // parent directory
            } else if (position < 0) {
                // make sure there is always an index 0
                return list.get(0);
            } else if (hasParent()) {
                // The shift skips the ".." row: position 3 maps to list.get(2). Positions past the
                // end throw here, while the no-parent branch returns null.
                return list.get(position - 1);
            } else {
                if (position >= list.size()) {
                    return null;
                } else {
                    return list.get(position);
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> selected = new ArrayList<>();
        for (Metadata entry : selectedItems){
            // The URIs use the lowercased path and follow the order in which items were checked.
            selected.add(Uri.parse("dropbox://private" + entry.getPathLower())); // add selected items
        }
        return selected;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.DROPBOX;
    }

    @Override
    public Uri getUriAtPosition(int position) {
        // Out-of-range positions fall back to the folder itself: with getCount 6, position 6 gives
        // getCurrentUri().
        if (position < 0 || position >= getCount()){
            return getCurrentUri();
        }else {
            Metadata entry = (Metadata) getItem(position);
            if (entry != null) {
                return Uri.parse("dropbox://private" + entry.getPathLower());
            } else {
                return null;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        if (item == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated only when there is no recycled view to reuse.
            item = vi.inflate(R.layout.item, null);
        }
        TextView text = (TextView) item.findViewById(R.id.layoutText);
        ImageView icon = (ImageView) item.findViewById(R.id.layoutIcon);
        // Clearing the tag makes any ThumbnailTask still running for this view's previous binding
        // fail its tag check, so it cannot overwrite this row.
        icon.setTag(null);
        Metadata entry;


        if (position == 0 && hasParent()) {

            text.setText("..");
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.folder));
        } else {
            entry = (Metadata) getItem(position);

                text.setText(entry.getName());
                // for directory just set icon
                if (entry instanceof FolderMetadata) {
                    icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.folder));
                }  else {
                    // for files check extension
                    String extension = FileHelper.getExtension(entry.getName());
                    // Whether a file is a photo is decided by its name's extension alone.
                    boolean isPicture = MediaFileFilter.extensionIsPhoto(extension);
                    if (isPicture) {
                        // if picture, start a thumbnail request
                        ViewHolder holder = new ViewHolder(icon, position, activity, icon.getWidth(), icon.getHeight(), entry);
                        icon.setTag(holder);
                        holder.position = position;
                        holder.thumbnail = icon;
                        // One task starts per bind and none is cancelled; stale results are
                        // discarded in onPostExecute.
                        AsyncTaskStarter.start(new ThumbnailTask(position, holder), new Void[0]);
                    } else {
                        icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.picture));
                    }
                }

        }

        // add check listener
        CheckBox box = (CheckBox) item.findViewById(R.id.layoutCheckbox);
        addListener(box, position);

        return item;
    }

    @Override
    public boolean hasParent() {
        // Examples: "/photos" gives true; "", whitespace-only and "/" give false.
        return StringUtils.isNotBlank(currentPath) && !currentPath.equals("/");
    }

    @Override
    public boolean hasSelectedItems() {
        return !selectedItems.isEmpty();
    }

    @Override
    public boolean isDirectory(int position) {
        Metadata entry = (Metadata) getItem(position);
        if (entry != null) {
            return entry instanceof FolderMetadata;
        } else {
            return false;
        }
    }

    @Override
    public void openItem(int position) {
        // Selections do not carry over into the folder being opened.
        selectedItems.clear();

        // Opening position 0 in a subfolder navigates to the parent, because getItem returns the
        // parent entry there.
        selectPath(((Metadata) getItem(position)).getPathLower());
    }

    public void selectPath(String path) {
        // A null path is treated as the root.
        if (path == null) path = "";
        activity.showProgressBar();
        // The folder is fetched into a new list on the calling thread; the UI thread then takes
        // the whole list together with currentPath. Without a connection the old list stays.
        List<Metadata> entries = DropBoxSettings.getFolder(activity, path, new ArrayList<>(), false);
        String folder = path;
        activity.runOnUiThread(() -> {
            if (entries != null) list = entries;
            // currentPath changes even when entries is null, so the header and URIs then name the
            // new folder while the old rows remain.
            currentPath = folder;
            notifyDataSetChanged();
        });
        activity.hideProgressBar();
    }

    /**
     * Helper call to create thumbnails.
     */
    public static class ThumbnailTask extends AsyncTask<Void, Void, Drawable> {
        private int mPosition;
        private ViewHolder mHolder;

        public ThumbnailTask(int position, ViewHolder holder) {
            mPosition = position;
            mHolder = holder;
        }

        @Override
        public Drawable doInBackground(Void... params) {
            // Runs off the UI thread, using the size captured in the holder at bind time.
            return DropBoxSettings.getThumb(mHolder.context, mHolder.entry, mHolder.width, mHolder.height);
        }

        @Override
        public void onPostExecute(Drawable drawable) {
            // The drawable is applied only if the holder's position still matches the one the task
            // was started with and the image view is still bound to this holder.
            if (mHolder.position == mPosition && mHolder.thumbnail.getTag() == mHolder) {
                mHolder.thumbnail.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Holder of parameters to be used for thumbnail call.
     */
    public static class ViewHolder {
        public Metadata entry;
        public ImageView thumbnail;
        public int position;
        public int width;
        public int height;
        public Context context;

        /**
         * Fallback thumbnail size for views that have not been measured yet.
         */
        private static int defaultWidth = 24;
        private static int defaultHeight = 24;


        public ViewHolder(ImageView icon, int position, Context context, int width, int height, Metadata entry) {
            this.thumbnail = icon;
            this.position = position;
            this.context = context;
            // For example, a width of 0 becomes 24, while 120 is kept as 120.
            this.width = width > 0 ? width : defaultWidth;
            this.height = height > 0 ? height : defaultHeight;
            this.entry = entry;
        }
    }
}
