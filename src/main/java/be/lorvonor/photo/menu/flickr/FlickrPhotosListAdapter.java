/*
 * Lists the photos of one Flickr container (a photoset, a gallery or a favorites Uri) as rows of a
 * hierarchical menu, fetching them on the calling thread in the constructor. Row 0 is the ".."
 * parent row and row p shows list entry p-1, so getCount, getItem, getView and the check handling
 * all shift by one. Checking a row's box adds that Photo to selectedItems, which getSelectedUris
 * turns into container Uris with the photo id appended. Opening row 0 clears the selection and
 * puts an adapter for the parent level on the UI thread.
 */
package be.lorvonor.photo.menu.flickr;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import com.googlecode.flickrjandroid.FlickrException;

import com.googlecode.flickrjandroid.galleries.Gallery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.googlecode.flickrjandroid.photos.Photo;
import com.googlecode.flickrjandroid.photos.PhotoList;

import com.googlecode.flickrjandroid.photosets.Photoset;

import org.json.JSONException;

public class FlickrPhotosListAdapter extends BaseAdapter implements HierarchicalAdapter {

    public static final String TAG = "FlickrPhotosListAdapter";

    private final PhotoFrameMenuActivity activity;
    /**
     * The container whose photos are shown; FlickrSettings turns it into the header text, the base
     * Uri of every row and the choice of parent adapter.
     */
    private final Object currentItem;
    /**
     * Photos in row order, offset by one from the rows; never null once the constructor returns.
     */
    private List<Photo> list;
    /**
     * Checked photos, kept here rather than in the views so they survive view recycling; openItem
     * clears it and onItemChecked locks on it while changing it.
     */
    private List<Photo> selectedItems = new ArrayList<Photo>();

    /**
     * The runtime type of listItems picks the fetch call, and a type matching none of the branches
     * leaves pl null and the list empty.
     */
    public FlickrPhotosListAdapter(final PhotoFrameMenuActivity activity, final Object listItems) {
        this.activity = activity;
        this.currentItem = listItems;
        try {
            PhotoList pl = null;
            if(listItems instanceof Photoset) {
                Photoset photoSet = (Photoset)listItems;
                // The library's photoset call receives 500 and 1 as per-page count and page
                // number, so only the first page of up to 500 photos is read.
                pl = FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface()
                                   .getPhotos(photoSet.getId(), 500, 1).getPhotoList();
            }
            if(listItems instanceof Uri) {
                // For a Uri only the FAVORITES container type loads anything; any other type
                // leaves pl null.
                FlickrContainerType type = FlickrContainerType.fromUri((Uri)listItems);
                if(type == FlickrContainerType.FAVORITES) {
                    pl = FlickrSettings.getFlickrInterface(activity).getFavoritesInterface().getList(null, null, null,
                                                                                          0, 0, null);

                }
            }
            if(listItems instanceof Gallery) {
                Gallery gallery = (Gallery) listItems;
                pl = FlickrSettings.getFlickrInterface(activity).getGalleriesInterface()
                        .getPhotos(gallery.getGalleryId(), null, 0, 0);

            }
            list = new ArrayList<Photo>();
            if(pl != null && !pl.isEmpty()) {
                Log.d("Flickr", "PhotoList " + pl.getTotal());
                // Counts up to pl.getTotal() rather than the list size. Any index whose get throws
                // is skipped, so the list can hold fewer than total entries.
                for (int i = 0; i < pl.getTotal(); i++) {
                    try {
                        Photo pi = pl.get(i);
                        list.add(pi);
                    } catch (Exception e) {
                        // entries that cannot be read are skipped
                    }
                }
            }
            activity.hideProgressBar();
        } catch (IOException e) {
            MessageHelper.showToastOnException(activity, e);
        } catch (JSONException e) {
            MessageHelper.showToastOnException(activity, e);
        } catch (FlickrException e) {
            MessageHelper.showToastOnException(activity, e);
        }
        // Null here only when one of the caught exceptions fired before the list was created;
        // getCount then returns 1, showing just the parent row.
        if(list == null) {
            list = Collections.emptyList();
        }
    }

    /**
     * Binds a recycled checkbox to its row. The old listener is removed first so that the
     * setChecked calls below do not fire it and toggle the selection of whichever row the view
     * showed before.
     */
    private void addListener(CheckBox cb, final int position) {
        cb.setOnCheckedChangeListener(null);

        // The parent row is never selectable: its box is cleared and gets no listener.
        if(hasParent() && position == 0) {
            cb.setChecked(false);
            return;
        }

        // The box state comes from selectedItems, not from the view, so a photo that was checked
        // and scrolled away shows checked again.
        boolean selected = selectedItems.contains(list.get(position - 1));
        cb.setChecked(selected);
        if(!hasParent() || position > 0) {
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));
        }
    }

    @Override
    public boolean hasParent() {
        return true;
    }

    public void setAdapterOnUi(final HierarchicalAdapter adapter) {
        activity.setAdapter(adapter);
    }

    @Override
    public boolean hasSelectedItems() {
        return !selectedItems.isEmpty();
    }

    @Override
    public void openItem(final int position) {
        // Any open drops the selection; only row 0 goes on to replace the adapter, and other
        // positions do nothing more here.
        selectedItems.clear();
        if (position == 0) {
            // The parent adapter is built on the calling thread and only handed to the activity on
            // the UI thread.
            final HierarchicalAdapter parentAdapter = createParentAdapter();
            Runnable r = () -> setAdapterOnUi(parentAdapter);
            activity.runOnUiThread(r);
        }
    }

    private HierarchicalAdapter createParentAdapter() {
        HierarchicalAdapter adapter;
        // A Uri container such as favorites leads back to the top Flickr menu; any other container
        // leads to the containers adapter opened at that item's Uri.
        if(currentItem instanceof Uri) {
            adapter = new FlickrMenuAdapter(activity);
        } else {
            Uri currentUri = FlickrSettings.makeUri(currentItem);
            adapter = new FlickrContainersAdapter(activity, currentUri);
        }
        return adapter;
    }

    @Override
    public boolean isDirectory(final int position) {
        // first entry is the parent folder.
        return position == 0;
    }

    @Override
    public String getCurrentText() {
        return "Flickr - " + FlickrSettings.getText(currentItem);
    }

    @Override
    public Uri getCurrentUri() {
        return FlickrSettings.makeUri(currentItem);
    }

    @Override
    public HandlerType getType() {
        return HandlerType.FLICKR;
    }

    @Override
    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (Photo photo : selectedItems) {
            uris.add(Uri.withAppendedPath(FlickrSettings.makeUri(currentItem), photo.getId()));
        }
        return uris;
    }

    @Override
    public Uri getUriAtPosition(final int position) {
        // Row 0 is the parent row and stands for the container itself.
        if (position > 0) {
            // getItem maps row p to list entry p-1, so row 1 is the first photo.
            Photo photo = (Photo) getItem(position);
            return Uri.withAppendedPath(FlickrSettings.makeUri(currentItem), photo.getId());
        } else {
            return FlickrSettings.makeUri(currentItem);
        }
    }

    @Override
    public int getCount() {
        // One row more than the photos, for the parent row; three photos give four rows.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null for every position, and a negative position yields the first
        // photo.
        if (list.isEmpty()) {
            return null;
        }
        if (position < 0) {
            return list.get(0);
        }
        return list.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled view keeps its old text, icon and checkbox listener; both branches below
        // overwrite the text and icon, and addListener rebinds the checkbox.
        if (convertView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item, null);
        }
        if (position == 0) {
            TextView tv = (TextView) convertView.findViewById(R.id.layoutText);
            tv.setText("..");
            ImageView iv = (ImageView) convertView.findViewById(R.id.layoutIcon);
            iv.setImageDrawable(activity.getResources().getDrawable(R.drawable.folder));

        } else {
            Photo listItem = list.get(position - 1);
            TextView tv = (TextView) convertView.findViewById(R.id.layoutText);
            String caption = listItem.getTitle();
            // A null or empty title is shown as Untitled.
            tv.setText( (caption == null || caption.length()  == 0) ? "Untitled" : caption);
            ImageView iv = (ImageView) convertView.findViewById(R.id.layoutIcon);
            iv.setImageDrawable(activity.getResources().getDrawable(R.drawable.picture));
        }
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.layoutCheckbox);
        addListener(cb, position);
        return convertView;
    }

    @Override
    public boolean containsImages() {
        // True when at least one photo loaded; the parent row does not count.
        return !list.isEmpty();
    }

    /**
     * From addListener it is reached only for rows past 0, so position-1 indexes the list.
     */
    public void onItemChecked(final int position, final CompoundButton buttonView, boolean isChecked) {
        try {
            Log.d(TAG, "Checked " + position);

            // The lock guards the add or remove; a failure such as a bad index is logged and
            // leaves the selection unchanged.
            synchronized(selectedItems) {
                Photo selectedFile = list.get(position - 1);
                if(isChecked) {
                    selectedItems.add(selectedFile);
                } else {
                    selectedItems.remove(selectedFile);
                }
            }
        } catch(Exception e) {
            Log.e(TAG, "Exception adding to selected list", e);
        }
    }
}
