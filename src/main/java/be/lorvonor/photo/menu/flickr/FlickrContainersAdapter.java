/*
 * Lists Flickr collections, photosets or galleries as folder rows, chosen by the host of the URI
 * it is given, and tracks which rows the user ticks. loadContainer fetches rows with blocking
 * requests, then swaps them into list on the UI thread, refreshes the view and hides the
 * activity's progress bar. The constructor and openItem both call it, so opening a collection
 * reloads this same adapter in place. Opening a photoset or gallery instead hands a
 * FlickrPhotosListAdapter to the activity. Ticked rows are kept as the Flickr objects themselves
 * and are turned into URIs by FlickrSettings.makeUri when asked.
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

import com.googlecode.flickrjandroid.photosets.Photoset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class FlickrContainersAdapter extends BaseAdapter implements HierarchicalAdapter {

    private final PhotoFrameMenuActivity activity;
    public static final String TAG = "FlickrPhotoSetListAdapter";
    /**
     * Rows of the current container, as Flickr collection, photoset or gallery objects read by
     * getItem, getView and the checkbox listeners. loadContainer replaces it inside a UI-thread
     * runnable, and only when a load produced rows.
     */
    private List<Object> list;
    /**
     * Rows the user has ticked, kept as the row objects in tick order; openItem clears it on every
     * open.
     */
    private List<Object> selectedItems = new ArrayList<>();
    /**
     * Container opened through openItem; while it is null, getCurrentText names the container type
     * taken from the URI instead.
     */
    private Object currentContainer;
    /**
     * URI last passed to loadContainer. It is set before any request, so getCurrentUri reports the
     * target even if the load fails.
     */
    private Uri uri;

    public FlickrContainersAdapter(final PhotoFrameMenuActivity activity, final Uri uri) {
        this.activity = activity;
        loadContainer(activity, uri);

        // loadContainer sets list on the UI thread, and never for FAVORITES or when a request
        // fails. The empty list keeps getCount and getItem usable until then.
        if (list == null) {
            list = Collections.emptyList();
        }
    }

    /**
     * Binds a row's checkbox so that ticking adds list.get(position) to selectedItems and
     * unticking removes it. The old listener is cleared before the box is unchecked, because a
     * recycled view still carries the listener of the row it showed before, and unchecking would
     * otherwise drop that row from the selection. hasParent always returns false here, so every
     * row gets a listener.
     */
    private void addListener(final CheckBox checkBox, final int position) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        if (!hasParent() || position > 0) {
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    try {
                        Log.d(TAG, "Checked " + position);
                        synchronized (selectedItems) {
                            Object p = list.get(position);
                            if (isChecked) {
                                selectedItems.add(p);
                            } else {
                                selectedItems.remove(p);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception adding to selected list", e);
                    }
                }
            });
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getCurrentText() {
        if (currentContainer == null) {
            return new StringBuilder("Flickr ").append(FlickrContainerType.fromUri(uri).getUriIdentifier()).toString();
        } else {
            return new StringBuilder("Flickr ").append(FlickrSettings.getText(currentContainer)).toString();
        }
    }

    @Override
    public Uri getCurrentUri() {
        return uri;
    }

    /**
     * A negative position yields the first row rather than failing, and an empty list yields null.
     */
    @Override
    public Object getItem(final int position) {
        if (list.isEmpty()) {
            return null;
        }

        if (position < 0) {
            return list.get(0);
        }
        return list.get(position);
    }

    /**
     * Rows have no stable ids; every row reports 0.
     */
    @Override
    public long getItemId(final int position) {
        return 0;
    }

    /**
     * Builds a fresh list on each call, with one URI per ticked object in tick order, through
     * FlickrSettings.makeUri.
     */
    @Override
    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> result = new ArrayList<>();
        for (Object object : selectedItems) {
            result.add(FlickrSettings.makeUri(object));
        }
        return result;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.FLICKR;
    }

    /**
     * A negative position stands for the container itself, so its URI is the current one; other
     * positions map the row object through FlickrSettings.makeUri.
     */
    @Override
    public Uri getUriAtPosition(final int position) {
        if (position < 0) {
            return getCurrentUri();
        } else {
            return FlickrSettings.makeUri(list.get(position));
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        // Inflates a new row only when there is no recycled view to reuse; text, icon and checkbox
        // are reset either way.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.layoutText);
        textView.setText(FlickrSettings.getText(getItem(position)));

        ImageView iv = (ImageView) view.findViewById(R.id.layoutIcon);
        // Every row gets the folder icon, matching isDirectory returning true for all positions.
        iv.setImageDrawable(activity.getResources().getDrawable(R.drawable.folder));

        CheckBox cb = (CheckBox) view.findViewById(R.id.layoutCheckbox);
        addListener(cb, position);

        return view;
    }

    @Override
    public boolean hasParent() {
        return false;
    }

    @Override
    public boolean hasSelectedItems() {
        return !selectedItems.isEmpty();
    }

    @Override
    public boolean isDirectory(final int position) {
        return true;
    }

    /**
     * The rows are containers, not photos.
     */
    @Override
    public boolean containsImages() {
        return false;
    }

    /**
     * Performs blocking Flickr requests, then replaces list and refreshes on the UI thread. It
     * runs from the constructor, so building this adapter blocks too.
     */
    public void loadContainer(final PhotoFrameMenuActivity activity, final Uri uri) {
        Log.d(TAG, "Loading " + uri);
        this.uri = uri;
        String containerId = null;

        Log.d(TAG, "Check path of " + uri);
        if (uri.getPath() != null && !uri.getPath().trim().equals("") && !uri.getPath().trim().equals("/")) {
            containerId = uri.getPath().substring(1);
            Log.d("Flickr", "Container id = " + containerId);
        }

        List<Object> loaded = null;
        try {
            FlickrContainerType type = FlickrContainerType.fromUri(uri);

            switch (type) {
                case COLLECTION:
                    // Without an id the whole collection tree is listed; with one, only that
                    // collection's direct child collections, followed by its photosets.
                    if (containerId == null) {
                        loaded = new ArrayList<>(FlickrSettings.getFlickrInterface(activity).getCollectionsInterface().getTree(null, null));
                    } else {
                        Log.d("Flickr", "Check collection tree with " + containerId);
                        // This local list shadows the field. The rows are collected in loaded
                        // below.
                        ArrayList<com.googlecode.flickrjandroid.collections.Collection> list = (ArrayList<com.googlecode.flickrjandroid.collections.Collection>) FlickrSettings.getFlickrInterface(activity).getCollectionsInterface().getTree(containerId, null);
                        Log.d("Flickr", "Tree request returned " + list.size());
                        // Exactly one tree root is expected for a specific id. Any other count
                        // leaves loaded null, so the current rows stay.
                        if (list.size() == 1) {
                            loaded = new ArrayList<>();
                            com.googlecode.flickrjandroid.collections.Collection collection = list.get(0);
                            Log.d("Flickr", "Collection contains " + collection.getCollections().size() + " collections and " + collection.getPhotoSets().size() + " photosets");

                            loaded.addAll(collection.getCollections());
                            loaded.addAll(collection.getPhotoSets());
                        } else {
                            Log.e("Flickr", "Specific container request returned too much?");
                        }
                    }
                    break;
                case PHOTOSET:
                    Log.d("Flickr", "Load all photo sets");
                    // Photosets are always listed in full; containerId is not used.
                    Collection<?> photosets =
                            FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getList(null).getPhotosets();
                    loaded = new ArrayList<>(photosets);
                    break;
                case GALLERY:
                    Log.d("Flickr", "Load gallery with id " + containerId);
                    // The gallery list request does not take containerId, which is only logged.
                    loaded = new ArrayList<>(FlickrSettings.getFlickrInterface(activity).getGalleriesInterface().getList(null, 0, 0));
                    break;
                // FAVORITES loads nothing here, and loaded stays null. selectAdapter and
                // FlickrMenuAdapter open favorites with FlickrPhotosListAdapter instead.
                case FAVORITES:
                default:
                    ;
            }
            // The per-object log loop runs only when logging is enabled.
            if (Log.LOG_ENABLED && loaded != null) {
                Log.d("Flickr", "Found nb objects " + loaded.size());
                for (Object l : loaded) {
                    Log.d("Flickr", "Found " + FlickrSettings.getText(l));
                }
            }

        } catch (IOException e) {
            // Request failures are shown as a toast. loaded stays null and the finally block still
            // runs.
            MessageHelper.showToastOnException(activity, e);
        } catch (JSONException e) {
            MessageHelper.showToastOnException(activity, e);
        } catch (FlickrException e) {
            MessageHelper.showToastOnException(activity, e);
        } finally {
            // The finally block runs on success and failure alike, so the view is refreshed and
            // the progress bar hidden even when nothing was loaded; a null result keeps the
            // previous rows. The copy into a final local is what the anonymous Runnable can
            // capture.
            final List<Object> result = loaded;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null) {
                        list = result;
                    }
                    notifyDataSetChanged();
                    FlickrContainersAdapter.this.activity.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void openItem(int position) {
        // The selection is cleared first because the ticked rows belong to the container being
        // left.
        selectedItems.clear();

        Object o = getItem(position);
        Log.d(TAG, "Open item " + position + " = " + o);

        // Galleries and photosets hold photos, everything else is a container
        if (o instanceof Gallery || o instanceof Photoset) {
            // The photo list adapter is built on the calling thread and is only installed on the
            // UI thread.
            final FlickrPhotosListAdapter adapter = new FlickrPhotosListAdapter(activity, list.get(position));
            activity.runOnUiThread(() -> activity.setAdapter(adapter));
        } else {
            // Recording the container before reloading makes getCurrentText show its name. The
            // reload replaces list in place and keeps this adapter installed.
            currentContainer = o;
            loadContainer(activity, FlickrSettings.makeUri(o));
        }
    }
}
