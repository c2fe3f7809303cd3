/*
 * Shows the menu's folder browser: a list backed by a HierarchicalAdapter, a recursion check box,
 * a select button, a back button, a location label and a progress bar. The adapter lives in a
 * static field of PhotoFrameMenuActivity, so it outlives this fragment. The view fields are filled
 * from outside, after which afterViewsInjected attaches the listeners. onActivityCreated picks the
 * adapter: the stored one first, otherwise the saved home location, otherwise the latest local
 * folder or the local roots. setAdapter swaps the list's adapter and refreshes the visible
 * controls and the location label.
 */
package be.lorvonor.photo.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.file.LocalFilesAdapter;
import be.lorvonor.photo.menu.flickr.FlickrMenuAdapter;
import be.lorvonor.photo.menu.recent.UriArrayAdapter;

import java.io.File;

public class FolderSelectionFragment extends Fragment {

    public static final String TAG = "FolderFragment";

    /**
     * Set on attach; list item clicks and the select button's clicks go to this activity.
     */
    public PhotoFrameMenuActivity activity = null;

    /**
     * These may be null; apart from afterViewsInjected and onActivityCreated, every method that
     * uses them checks for null first.
     */
    public ListView list;
    public CheckBox recursiveCheckBox;
    public Button selectFolder;
    public Button backToSourceButton;
    public TextView location;
    public ProgressBar progressBar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to any other activity type throws ClassCastException here.
        this.activity = (PhotoFrameMenuActivity) activity;
    }

    public void afterViewsInjected() {
        Log.d(TAG, "init views " + toString());
        selectFolder.setOnClickListener(activity);
        Log.d(TAG, "init views done");
        // The shared adapter may still be null on first show, and enableOrDisableStart then leaves
        // the controls as they are.
        enableOrDisableStart(PhotoFrameMenuActivity.adapter);
        updateLocation();
        Log.d(TAG, "backToSourceButton " + backToSourceButton);
        // The back button may be absent from the view, so the listener is attached only when it
        // was found.
        if (backToSourceButton != null) {
            backToSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back to source.");
                    activity.backToSource();
                }
            });
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "init adapter");
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // Order of choice: a stored adapter wins even when a home location is set, so returning to
        // this screen keeps the previous position.
        if (PhotoFrameMenuActivity.adapter != null) {
            Log.d(TAG, "Set previous adapter");
            list.setAdapter(PhotoFrameMenuActivity.adapter);
        } else if (activity.getAdapterHelper().getHome().length() > 0) {
            // Home is kept as a string and turned into a Uri; chooseResumeAdapter supplies the
            // matching adapter, which is also stored for later.
            PhotoFrameMenuActivity.adapter = activity.getAdapterHelper().chooseResumeAdapter(UriHelper.convertToUri(activity.getAdapterHelper().getHome()));
            list.setAdapter(PhotoFrameMenuActivity.adapter);
        } else {
            // getLatestLocal must not give null here, because the File constructor throws
            // NullPointerException on a null path.
            File latestFile = new File(activity.getRecentFileHelper().getLatestLocal());
            if (latestFile.exists()) {
                PhotoFrameMenuActivity.adapter = new FileListAdapter(activity, latestFile);
            } else {
                Log.i(getClass().getName(), "Default not used");
                PhotoFrameMenuActivity.adapter = new LocalFilesAdapter(activity);
            }
            list.setAdapter(PhotoFrameMenuActivity.adapter);
        }
        // Set after the adapter, so clicks are handled by the activity whichever branch was taken.
        list.setOnItemClickListener(activity);
        Log.d(TAG, "init adapter done");
        updateLocation();
    }

    public void enableOrDisableStart(HierarchicalAdapter adapter) {
        if (recursiveCheckBox != null && selectFolder != null && adapter != null) {
            // Recent-uri and Flickr lists hide the recursion box and the select button; every
            // other adapter type shows both.
            if (adapter instanceof UriArrayAdapter || adapter instanceof FlickrMenuAdapter) {
                recursiveCheckBox.setVisibility(View.GONE);
                selectFolder.setVisibility(View.GONE);
            } else {
                recursiveCheckBox.setVisibility(View.VISIBLE);
                selectFolder.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setAdapter(HierarchicalAdapter adapter) {
        Log.d(TAG, "Setting adapter to " + (adapter != null ? adapter.getClass().getName() : "NULL"));
        // A null adapter is still stored, which clears the shared one but leaves the list showing
        // its current adapter.
        PhotoFrameMenuActivity.adapter = adapter;
        if (list != null && adapter != null) {
            list.setAdapter(adapter);
            // Forces the rows on screen to be rebuilt from the new adapter.
            list.invalidateViews();
        }
        enableOrDisableStart(adapter);
        updateLocation();
    }

    public void updateLocation() {
        // Reads the adapter through the activity rather than taking it as an argument; its
        // getCurrentText gives the label.
        if (location != null && activity.getAdapter() != null) {
            Log.i(TAG, "Update location to " + activity.getAdapter().getCurrentText());
            location.setText(activity.getAdapter().getCurrentText());
        }
    }

    public boolean isRecursionSelected() {
        // With no check box the answer is not recursive, for example once the view fields have
        // been cleared.
        if (recursiveCheckBox == null) {
            return false;
        }
        return recursiveCheckBox.isChecked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            // INVISIBLE keeps the bar's space in the layout, so the controls around it do not
            // shift when it hides.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
