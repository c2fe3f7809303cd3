/*
 * Offers the menu's photo sources and turns a choice either into a new list adapter on
 * PhotoFrameMenuActivity or into the start of a slideshow. Most open methods build an adapter for
 * the chosen source and pass it to activity.setAdapter. The network sources need Wi-Fi or Ethernet
 * unless mobile data is allowed in the options; otherwise the Wi-Fi settings dialog opens.
 * openExternalLocal asks the system document picker for images, and onActivityResult collects the
 * picked uris and starts the slideshow with the activity's recursion setting.
 */
package be.lorvonor.photo.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.dropbox.DropBoxAdapter;
import be.lorvonor.photo.menu.facebook.FacebookAlbumsAdapter;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.file.LocalFilesAdapter;
import be.lorvonor.photo.menu.flickr.FlickrOnClickListener;
import be.lorvonor.photo.menu.recent.UriArrayAdapter;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.menu.samba.SambaOnClickListener;
import be.lorvonor.photo.util.IntentStarter;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class SourceSelectionFragment extends android.app.Fragment {

    public static final String TAG = "SourceFragment";

    /**
     * Sent with the picker intent and matched in onActivityResult to tell its result apart from
     * others.
     */
    private static final int READ_REQUEST_CODE = 42;

    public PhotoFrameMenuActivity activity = null;

    public Button home;
    public Button samba;
    public Button recent;
    public Button local;
    public Button externalLocal;
    public Button dropBoxButton;
    public Button googlePhotosButton;
    public Button flickrButton;
    public ImageButton options;
    public Button faceBookButton;

    /**
     * Passed to the Samba click listener when initButtons runs, so it has to be set before then
     * for the listener to receive it.
     */
    public AuthenticationHelper authenticationHelper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PhotoFrameMenuActivity) activity;
    }

    public void afterViewsInjected() {
        initButtons();
        Log.d(TAG, "init views done");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the three listeners again, replacing any that afterViewsInjected set; samba,
        // options and flickrButton must be filled by now or a NullPointerException follows.
        initButtons();
    }

    private void initButtons() {
        samba.setOnClickListener(new SambaOnClickListener(activity, authenticationHelper));
        options.setOnClickListener(view -> IntentStarter.startOptionsActivity(activity));
        flickrButton.setOnClickListener(new FlickrOnClickListener(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent resultData) {
        // Only a successful result of the picker request is handled here; a cancel or any other
        // request code goes to the superclass.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            if (resultData != null) {
                // The recursion setting is read from the activity and applied to every picked uri
                // alike.
                boolean isRecursive = activity.isRecursive();
                ArrayList<Uri> uris = new ArrayList<>();
                Uri uri = resultData.getData();
                // A single pick comes back as data; with multiple selection allowed, several picks
                // come back with no data and a ClipData instead. Example: picking three images
                // gives a ClipData with three items, so uris holds three entries.
                if (uri == null) {
                    ClipData clipData = resultData.getClipData();
                    Log.i(TAG, "Got multiple items: " + clipData.getItemCount());
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else {
                    Log.i(TAG, "Uri: " + uri.toString());
                    uris.add(uri);
                }
                IntentStarter.startSlideShow(activity, uris, isRecursive);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openExternalLocal() {
        try {
            Log.i(TAG, "Open Local External using SAF");
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setType("image/*");
            // The literal 42 equals READ_REQUEST_CODE, so the picker's result reaches the branch
            // handled in onActivityResult.
            startFragmentActivityForResult(this, intent, 42);
        } catch (ActivityNotFoundException e) {
            Log.i(TAG, "Open Local External as fallback");
            activity.setAdapter(new FileListAdapter(activity, new File("/mnt")));
        }
    }

    public void openLocal() {
        Log.i(TAG, "Open Local");
        activity.setAdapter(new LocalFilesAdapter(activity));
    }

    public void openRecent() {
        Log.i(TAG, "Open Recent");
        activity.checkIfLocalFolderCanBeSaved();
        activity.setAdapter(new UriArrayAdapter(activity, activity.getRecentFileHelper()));
    }

    public void openGooglePhotos() {
        Log.i(TAG, "Open Google Photos");
        // Wi-Fi or Ethernet is enough on its own; on any other connection the ALLOW_MOBILE option,
        // false by default, must be on.
        if (HardwareHelper.isConnectedWithWifiOrEthernet(activity) || OptionsActivity.getBoolean(activity, "ALLOW_MOBILE", false)) {
            HierarchicalAdapter adapter = activity.getAdapterHelper().getListAdapterFor(HandlerType.GOOGLE_PHOTOS);
            // getListAdapterFor may return null, and in that case the current list is kept.
            if (adapter != null) {
                activity.setAdapter(adapter);
            }
        } else {
            HardwareHelper.openWifiSettingsDialog(activity);
        }	}

    public void openHome() {
        // A home string of zero length means no home has been set, and a long toast tells the user
        // so instead.
        if (activity.getAdapterHelper().getHome().length() > 0) {
            activity.setAdapter(activity.getAdapterHelper().chooseResumeAdapter(UriHelper.convertToUri(activity.getAdapterHelper().getHome())));
        } else {
            Toast.makeText(activity, R.string.make_home_toast, Toast.LENGTH_LONG).show();
        }
    }

    public void openDropBox() {
        Log.i(TAG, "Open Dropbox");
        // Same connection rule as Google Photos: Wi-Fi, Ethernet, or the ALLOW_MOBILE option.
        if (HardwareHelper.isConnectedWithWifiOrEthernet(activity) || OptionsActivity.getBoolean(activity, "ALLOW_MOBILE", false)) {
            activity.setAdapter(new DropBoxAdapter(activity, true));
        } else {
            HardwareHelper.openWifiSettingsDialog(activity);
        }

    }

    public void openFacebook() {
        activity.setAdapter(new FacebookAlbumsAdapter(activity));
    }

    /**
     * Starts the activity from the given fragment, so its result comes back to that fragment's
     * onActivityResult; a null intent starts nothing.
     */
    public static void startFragmentActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }


}
