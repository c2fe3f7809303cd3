/*
 * Shows the top level of the Flickr menu as a fixed list of entries read from the flickr_menu
 * string array, each of which opens a Flickr view in the activity. Positions 0 to 3 open
 * photosets, collections and galleries through FlickrContainersAdapter, and favorites through
 * FlickrPhotosListAdapter, so the array's order must follow that mapping. The menu has no URI, no
 * selection and no parent.
 */
package be.lorvonor.photo.menu.flickr;

import android.net.Uri;
import android.widget.ArrayAdapter;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.util.ArrayList;

public class FlickrMenuAdapter extends ArrayAdapter<String> implements HierarchicalAdapter {

    private static final String TAG = "FlickrMenuAdapter";
    private final PhotoFrameMenuActivity activity;

    public FlickrMenuAdapter(PhotoFrameMenuActivity activity) {
        super(activity, R.layout.item_no_check, R.id.layoutText);
        this.activity = activity;

        // The superclass is built without data, so each entry is appended to its own list.
        String[] menu = activity.getResources().getStringArray(R.array.flickr_menu);
        for (String item : menu) {
            super.add(item);
        }
    }

    @Override
    public boolean containsImages() {
        return false;
    }

    @Override
    public String getCurrentText() {
        return "Flickr";
    }

    @Override
    public Uri getCurrentUri() {
        // The menu itself has no URI or selection, so the URI and selection methods return null.
        return null;
    }

    @Override
    public ArrayList<Uri> getSelectedUris() {
        return null;
    }

    @Override
    public HandlerType getType() {
        return HandlerType.FLICKR;
    }

    @Override
    public Uri getUriAtPosition(int position) {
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
    public boolean isDirectory(int position) {
        return true;
    }

    @Override
    public void openItem(int position) {
        // The activity's dialog with id 3 is shown before the chosen adapter is built and
        // dismissed after it is installed; both steps are posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showDialog(3);
            }
        });
        Log.d(TAG, "Open " + position);
        if (position == 0) {
            Log.d(TAG, "Start task " + position);
            // Building a FlickrContainersAdapter runs its blocking load on this thread before
            // setAdapter is called.
            activity.setAdapter(new FlickrContainersAdapter(activity, FlickrContainerType.PHOTOSET.getBaseUri()));
        }
        if (position == 1) {
            Log.d(TAG, "Start task " + position);
            activity.setAdapter(new FlickrContainersAdapter(activity, FlickrContainerType.COLLECTION.getBaseUri()));
        }
        if (position == 2) {
            Log.d(TAG, "Start task " + position);
            activity.setAdapter(new FlickrContainersAdapter(activity, FlickrContainerType.GALLERY.getBaseUri()));
        }
        // Positions beyond 3 open nothing but still show and dismiss the dialog.
        if (position == 3) {
            Log.d(TAG, "Start task " + position);
            activity.setAdapter(new FlickrPhotosListAdapter(activity, FlickrContainerType.FAVORITES.getBaseUri()));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog(3);
            }
        });

    }
}
