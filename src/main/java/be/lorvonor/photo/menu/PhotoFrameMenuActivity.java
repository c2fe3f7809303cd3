/*
 * Runs the menu screen where the user picks a photo source and folder, then starts a slideshow
 * either on the device or on a connected cast receiver. The layout has either one pane (a single
 * fragment_container that swaps between source and folder selection) or two panes (folder
 * selection always beside the source list), and most UI methods branch on that. A static
 * HierarchicalAdapter, shared by every instance, is the current browsing state; menu items, keys,
 * item clicks and back presses all read it. An item click moves work to a worker thread, which
 * either opens a directory or reaches showPhotoFrameActivity and then startSlideShow.
 * startSlideShow hands the uri to the cast session, or starts the local slideshow and closes this
 * activity. The current location is written to the recents helper on stop and before a local
 * slideshow starts.
 */
package be.lorvonor.photo.menu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.common.recent.HistoryItem;
import be.lorvonor.photo.FlavorCode;
import be.lorvonor.photo.R;
import be.lorvonor.photo.cast.CastCallBack;
import be.lorvonor.photo.cast.CastReceiverRemote;
import be.lorvonor.photo.dialog.HistoryItemDialog;
import be.lorvonor.photo.dialog.LogInDialog;
import be.lorvonor.photo.dialog.SambaUserPassDialog;
import be.lorvonor.photo.fragment.FolderSelectionFragment;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.menu.facebook.FaceBookHelper;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.menu.recent.RecentFileHelper;
import be.lorvonor.photo.menu.recent.UriArrayAdapter;
import be.lorvonor.photo.menu.samba.AuthenticationException;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.util.IntentStarter;

import com.facebook.FacebookSdk;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.firebase.analytics.FirebaseAnalytics;

import reporting.ErrorReporter;

import java.net.URL;
import java.util.ArrayList;

import jcifs.smb.SmbFile;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves as its own listener for the select-folder button and for list items. Work that may block
 * runs on a worker thread, and anything that needs a dialog comes back to the UI thread through a
 * Handler.
 */
public class PhotoFrameMenuActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Ids for the managed-dialog API; onCreateDialog maps each of these, plus 55, to a dialog.
     */
    public static final int FLICKR_AUTH = 2;

    public static final int FLICKR_SEARCH = 3;

    private static final String TAG = "PFMenu";
    /**
     * Static, so every instance of this activity sees the same adapter through getAdapter. Within
     * this class the field is only ever assigned null, in setAdapter. Most methods treat null as
     * "no source chosen yet" and return early or show a toast.
     */
    public static HierarchicalAdapter adapter;
    public static final int FACEBOOK_SEARCH = 4;
    /**
     * Read by the login dialog with id 55. onPrepareDialog passes it on at each showing, so
     * setOAuthUrl must run before that dialog is shown.
     */
    private URL oauthUrl;
    private Toolbar mToolbar;
    public AdapterHelper adapterHelper;
    /**
     * Boxed so that null can mean "not yet determined"; isDualPane fills it on its first call and
     * reuses it afterwards.
     */
    public Boolean mDualPane = null;
    /**
     * Wall-clock milliseconds of the last back press in dual pane. Starting at 0 makes the first
     * press fall outside the 3000 ms window, so it only shows the toast.
     */
    private long lastBackPressTime = 0;

    private Toast toast;
    /**
     * Set once checkAutoContinue has launched a slideshow. afterViews and onResume then skip their
     * menu setup.
     */
    public boolean autocontinue = false;
    public GooglePhotosApiHelper googlePhotosApiHelper;
    public AuthenticationHelper authenticationHelper;

    private CastContext mCastContext;
    /**
     * Built with this activity. It is registered with the cast session manager in
     * setupActionBarAndStartCastContext and removed in onDestroy. Its isConnected result decides
     * everywhere between casting and a local slideshow.
     */
    private final CastReceiverRemote mSessionManagerListener = new CastReceiverRemote(this);


    /**
     * Written by onItemClick and read by its handler when the message arrives, so the handler sees
     * the position of the latest click.
     */
    private int selectedItem;
    public RecentFileHelper recentFileHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Dual pane means the inflated layout has no fragment_container. The answer is cached on the
     * first call, so that call must come after setContentView; before inflation the lookup finds
     * no view and true would stay cached.
     */
    private boolean isDualPane() {
        if (mDualPane == null) {
            mDualPane = findViewById(R.id.fragment_container) == null;
        }
        return mDualPane;
    }

    /**
     * Only meaningful in single pane. It tells onBackPressed whether back should return to the
     * source list or leave the activity.
     */
    private boolean isFolderSelectionActive() {
        Fragment frag = getFragmentManager().findFragmentById(R.id.fragment_container);

        return frag instanceof FolderSelectionFragment;
    }

    /**
     * Registered as a cast state listener; it only logs the new state code.
     */
    private static void logCastState(int castState) {
        Log.w(TAG, "Cast state changed ; " + castState);
    }

    /**
     * Wires the layout's cast button if there is one and registers the session listener. Any
     * failure shows a toast and leaves mCastContext null, which onDestroy checks before
     * unregistering.
     */
    private void setupActionBarAndStartCastContext() {
        try {
            Log.w(TAG, "Cast context created");

            MediaRouteButton mediaRouteButton =
                    findViewById(R.id.media_route_button);
            if (mediaRouteButton != null) {
                CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
            }
            mCastContext = CastContext.getSharedInstance(this);
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, Session.class);
            mCastContext.addCastStateListener(PhotoFrameMenuActivity::logCastState);
        } catch (Exception e) {
            MessageHelper.showToastOnException(this, e);
        }
    }

    /**
     * Runs once setContentView has inflated the layout (PhotoFrameMenuActivity_.onViewChanged),
     * because isDualPane() looks up views in it.
     */
    public void afterViews() {
        if (this.autocontinue) {
            // Started directly by auto continue, the menu UI is not set up
            return;
        }

        FlavorCode.getInstance().checkLicense(this);

        // In dual pane, folder selection has its own R.id.folder_selection container, so it is
        // placed here once. enableFolderSelection later only looks it up and does not create it.
        if (isDualPane()) {
            final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            final FolderSelectionFragment fragment = IntentStarter.createNewFolderSelection();
            fragmentTransaction.replace(R.id.folder_selection, fragment);
            fragmentTransaction.commit();
        }

        // Does something only in single pane, where it fills the one container with the source
        // list as the start screen.
        backToSource();

        // Initialize the Facebook SDK
        FacebookSdk.sdkInitialize(this);

        // Setup the cast button and cast context
        setupActionBarAndStartCastContext();
    }

    /**
     * Replaces whatever is in fragment_container, which lets onBackPressed use it to leave folder
     * selection. If the transaction fails, the error is logged and the current fragment stays.
     */
    public void backToSource() {
        if (!isDualPane()) {
            try {
                Log.i("Fragment", "No dual pane, init source selection");
                final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, IntentStarter.createNewSourceSelection());
                fragmentTransaction.commit();
                Log.d("Fragment", "Injecting source selection fragment");
            } catch (Exception e) {
                // When the fragment cannot be accessed, things can continue
                Log.e("PFMenu", "Fragment not created", e);
            }
        }
    }

    /**
     * Reads the auto-continue option on each call. When it is on and history has a first item,
     * that item's stored uri and recursion flag start a slideshow. With the option off or empty
     * history, nothing happens and autocontinue stays false.
     */
    public void checkAutoContinue() {
        Log.d("AutoContinue", "Verify : " + OptionsActivity.getAutoContinueEnabled(this));
        if (OptionsActivity.getAutoContinueEnabled(this)) {
            Log.d("AutoContinue", "Try to start.");
            HistoryItem firstRecent = recentFileHelper.getFirstRecent();
            if (firstRecent != null) {
                Log.d("AutoContinue", "Starting latest item : " + firstRecent);
                startSlideShow(firstRecent.getConvertedUri(), firstRecent.isRecursive());
                // Set after startSlideShow returns. Later lifecycle calls (afterViews, onResume)
                // then skip menu setup, because the menu is not shown for this launch.
                this.autocontinue = true;
            }
        }
    }

    /**
     * Only the dual-pane layout with a FileListAdapter records its folder as the latest local one;
     * instanceof also rejects a null adapter. Failures are logged and swallowed, so
     * showPhotoFrameActivity still goes on to start the slideshow.
     */
    public void checkIfLocalFolderCanBeSaved() {
        try {
            if (isDualPane() && this.getAdapter() != null && this.getAdapter() instanceof FileListAdapter) {
                recentFileHelper.setLatestLocal(((FileListAdapter)this.getAdapter()).getCurrentFolder());
            }
        } catch (Exception e) {
            Log.w("PFMenu", "Save local folder failed", e);
        }
    }

    /**
     * Precondition: the adapter must be non-null unless recursive is true, because containsImages
     * is read only when recursive is false. Asks for a name, then pins a shortcut on API 26+ or
     * sends the legacy launcher broadcast.
     */
    public void createShortcutFor(final Uri uri, boolean recursive) {
        Intent shortcutIntent = new Intent();

        Log.d("PFMenu", "Creating shortcut for " + uri);
        // The target activity is given as package and class name strings, so the shortcut opens
        // the slideshow in that package with the uri as data.
        shortcutIntent.setClassName("be.lorvonor.photo.buy", "be.lorvonor.photo.PhotoFrameActivity_");
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        shortcutIntent.setData(uri);

        // Wrapper for the legacy launcher broadcast. It carries the inner intent and the icon now,
        // and gets the name once the user confirms.
        final Intent putShortCutIntent = new Intent();
        putShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        putShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource
                .fromContext(this, R.drawable.ico_launcher));

        putShortCutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

        // Create the EditText for the shortcut name
        final EditText input = new EditText(this);
        // Pre-fills the name field with readable text for the uri; the user may edit it before
        // confirming.
        input.setText(UriHelper.makeUserFriendlyTextForUri(uri));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.enter_name)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    CharSequence value = input.getText();
                    // On API 26+ the shortcut id is the label with spaces removed; for example "My
                    // Photos" gives "MyPhotos", so labels that differ only in spaces share one id.
                    // When pinning is not supported, no shortcut request is made and no broadcast
                    // is sent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            final ShortcutManager shortcutMgr;
                            shortcutMgr = getSystemService(ShortcutManager.class);

                            if (shortcutMgr.isRequestPinShortcutSupported()) {
                                final ShortcutInfo pinShortcutInfo =
                                        new ShortcutInfo.Builder(getApplicationContext(), StringUtils.remove(value.toString(), " ")).setShortLabel(value.toString())
                                                .setIntent(shortcutIntent)
                                                .setIcon(Icon.createWithResource(getApplicationContext(), android.R.drawable.ic_menu_slideshow)).build();

                                shortcutMgr.requestPinShortcut(pinShortcutInfo, null);
                            }

                        } catch (NoSuchMethodError ne) {
                            // Fall back to the old implementation
                            putShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, value.toString());
                            // Reached on API 26+ only when a shortcut API method is missing at
                            // runtime; the name is added and the legacy broadcast is used instead.
                            sendBroadcast(putShortCutIntent);
                        }
                    } else {
                        //For API's UNDER 26 use the old implementation
                        putShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, value.toString());
                        sendBroadcast(putShortCutIntent);
                    }
                    // Both the pinning path and the broadcast path end by closing the name dialog.
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> dialog.dismiss());

        // If recursion was chosen or the folder holds images, the recursive extra is set now and
        // the name dialog opens directly. The OK lambda reads shortcutIntent only when pressed, so
        // extras added after the builder was made still reach the shortcut. Otherwise a yes/no
        // dialog asks first, passing 0 for yes and 1 for no to its listeners.
        if (recursive || this.getAdapter().containsImages()) {
            shortcutIntent.putExtra(getString(R.string.EXTRA_RECURSIVE), recursive);
            builder.show();
        } else {
            // The user will specify whether subfolders should be included
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error_no_files)
                    .setMessage(R.string.error_checkRecursive)
                    .setCancelable(true)
                    .setPositiveButton(R.string.yes,
                            new DialogClickListener(this, shortcutIntent, builder, 0))
                    .setNegativeButton(R.string.no,
                            new DialogClickListener(this, shortcutIntent, builder, 1))
                    .setNeutralButton(android.R.string.cancel,
                            (dialog, id) -> dialog.dismiss())
                    .show();

        }
    }

    /** Yes to "include subfolders?": the shortcut is made recursive, then named. */
    static void onIntentDialogClick(PhotoFrameMenuActivity activity, Intent shortcutIntent, AlertDialog.Builder builder, DialogInterface dialog, int id) {
        // Uses the same extra key as createShortcutFor. The name dialog shown next reads this same
        // intent object when OK is pressed, so the extra is included in the shortcut.
        shortcutIntent.putExtra(activity.getString(R.string.EXTRA_RECURSIVE), true);
        builder.show();
        dialog.dismiss();
    }

    /** No to "include subfolders?": the shortcut is made for this folder only, then named. */
    static void onAlternateIntentDialogClick(PhotoFrameMenuActivity activity, Intent shortcutIntent, AlertDialog.Builder builder, DialogInterface dialog, int id) {
        // Sets false explicitly, so the shortcut carries the extra either way before the name
        // dialog opens.
        shortcutIntent.putExtra(activity.getString(R.string.EXTRA_RECURSIVE), false);
        builder.show();
        dialog.dismiss();
    }

    /**
     * Synchronized because onItemClick's worker thread calls it as well as the UI thread. In
     * single pane it returns the fragment already in the container when that is folder selection;
     * otherwise it swaps in a new one. commit is asynchronous, so a new fragment may not be
     * attached yet when it is returned. Any exception gives null, so every caller checks for null.
     */
    public synchronized FolderSelectionFragment enableFolderSelection() {
        try {
            if (!isDualPane()) {
                Fragment cf = getFragmentManager().findFragmentById(R.id.fragment_container);
                Log.i(TAG, "Current frag : " + cf.getClass().getName());
                FolderSelectionFragment fragment;
                if (cf instanceof FolderSelectionFragment) {
                    Log.i(TAG, "Return existing " + cf.toString());
                    return (FolderSelectionFragment) cf;
                }
                final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragment = IntentStarter.createNewFolderSelection();
                fragmentTransaction.replace(R.id.fragment_container, fragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
                Log.i(TAG, "Updated frag " + fragment.toString());
                return fragment;
            } else {
                // Dual pane only finds the fragment placed by afterViews and never creates one;
                // anything else there gives null.
                final Fragment fragment = getFragmentManager().findFragmentById(R.id.folder_selection);
                if (fragment instanceof FolderSelectionFragment) {
                    Log.i(TAG, "Return new");
                    return (FolderSelectionFragment) fragment;
                }
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Instance accessor for the static field, so every instance returns the same adapter.
     */
    public HierarchicalAdapter getAdapter() {
        return adapter;
    }

    public AdapterHelper getAdapterHelper() {
        return adapterHelper;
    }

    public RecentFileHelper getRecentFileHelper() {
        return recentFileHelper;
    }

    /**
     * In single pane this can switch the screen to folder selection, because enableFolderSelection
     * replaces any other fragment.
     */
    public void hideProgressBar() {
        Log.d(TAG, "Hide progress");
        FolderSelectionFragment fragment = enableFolderSelection();
        if (fragment != null) {
            fragment.hideProgressBar();
        }
    }

    /**
     * Reads the recursion choice from the folder selection fragment, or false when none can be
     * found. In single pane it has the same screen-switching side effect as hideProgressBar.
     */
    public boolean isRecursive() {
        Log.d(TAG, "Check recursive");
        FolderSelectionFragment fragment = enableFolderSelection();
        if (fragment != null) {
            return fragment.isRecursionSelected();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "Received result " + requestCode);

        // An initialized callback manager means a facebook login is waiting for its result
        if (FaceBookHelper.callbackManager != null) {
            Log.d(TAG, "Call callback manager");
            // A result reaches the callback manager whenever one exists, whatever the request
            // code. The manager is cleared afterwards, so later results, such as the Google Photos
            // one below, are not forwarded to it again.
            FaceBookHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
            FaceBookHelper.callbackManager = null;
        }

        // Google Photos authorization request
        if (requestCode == 9001) {
            Log.d(TAG, "Callback for google photos " + resultCode);
            googlePhotosApiHelper.handleAuthorizationResponse(this, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Single pane: back from folder selection returns to the source list; back anywhere else
        // uses the default behaviour. Dual pane: a second press within 3000 ms closes the
        // activity.
        if (!isDualPane()) {
            if (isFolderSelectionActive()) {
                Log.i(TAG, "Back pressed -> to source");
                backToSource();
            } else {
                Log.i(TAG, "Back pressed -> end");
                super.onBackPressed();
            }
        } else {
            // Example: a press at t=10000 with lastBackPressTime 0 gives 0 < 7000, so the toast
            // shows and 10000 is stored. A press at 11500 gives 10000 < 8500, which is false, so
            // the activity finishes. A press at 14000 instead gives 10000 < 11000, so the toast
            // shows again.
            if (this.lastBackPressTime < System.currentTimeMillis() - 3000) {
                toast = Toast.makeText(this, "Press back again to close this app", Toast.LENGTH_LONG);
                toast.show();
                this.lastBackPressTime = System.currentTimeMillis();
                // When the adapter reports a parent, the first press also runs the normal
                // item-click path for position 0, including its progress bar and worker thread.
                if (this.getAdapter() != null && this.getAdapter().hasParent()) {
                    this.onItemClick(null, null, 0, 0);
                }
            } else {
                // Cancels the "press again" toast so it does not stay on screen after the activity
                // has finished.
                if (toast != null) {
                    toast.cancel();
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // -1 marks a start that does not come from a list row. showPhotoFrameActivity then uses
        // the selection or the adapter's uri for -1, and a negative position can lead to the
        // subfolder question.
        if (v.getId() == R.id.buttonSelectFolder) {
            showPhotoFrameActivity(-1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // afterViews runs from setContentView (PhotoFrameMenuActivity_.onViewChanged); see isDualPane().
        setContentView(R.layout.main);

        try {
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // The "flavor" user property holds the package name. Any Firebase failure is
            // swallowed, which leaves mFirebaseAnalytics null.
            mFirebaseAnalytics.setUserProperty("flavor", getApplicationContext().getPackageName());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, new Bundle());
        } catch (Exception e) {
            // Firebase init failed.
        }
        // Only auto continue when not returning from a slideshow
        boolean fromSlide = getIntent().getBooleanExtra("FROM_SLIDE", false);
        // The extra defaults to false, so a plain launch checks auto continue and only a launch
        // carrying FROM_SLIDE true skips it.
        if (!fromSlide) {
            Log.d("AutoContinue", "Check auto continue");
            checkAutoContinue();
        }

        if (Log.LOG_ENABLED) {
            // Fragment manager debug logging follows the app's log flag as it stands when the
            // activity is created.
            FragmentManager.enableDebugLogging(true);
        }
    }

    @Override
    public Dialog onCreateDialog(int i) {
        if (i == FLICKR_AUTH) {
            Log.i("FLICKR_AUTH", "create dialog.");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.flickr_auth_message).setCancelable(true);

            return builder.create();
        }

        if (i == FLICKR_SEARCH) {
            Log.i("FLICKR_AUTH", "create dialog.");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.flickr_search_message).setCancelable(true);

            return builder.create();
        }

        if (i == FACEBOOK_SEARCH) {
            Log.i("FACEBOOK_SEARCH", "create facebook search dialog.");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.facebook_search_message).setCancelable(true);
            Log.d("FACEBOOK_SEARCH", "Dialog ready.");

            return builder.create();
        }

        // Flickr login dialog
        if (i == 55) {
            Log.i(TAG, "Flickr login dialog create");
            return new LogInDialog(this, oauthUrl);
        }

        return super.onCreateDialog(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super.onCreateOptionsMenu runs here while the log message is built; its result is only
        // logged, and true is returned regardless.
        Log.w(TAG, "Create options menu " + super.onCreateOptionsMenu(menu));
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.options, menu);
        // Binds the cast button to the inflated menu item.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. The session listener holds this activity, so it is
        // unregistered here, matching the registration in setupActionBarAndStartCastContext.
        FlavorCode.getInstance().destroyAd(this);
        if (mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, Session.class);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long l) {
        // The progress bar is shown on the UI thread before the worker starts. In single pane this
        // can also switch the screen to folder selection.
        showProgressBar();
        Log.i(TAG, "Selected item " + position);
        this.selectedItem = position;
        // Created on the UI thread, so the handler is bound to that thread's looper and
        // handleMessage can show the login dialog there.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (PhotoFrameMenuActivity.this.getAdapter() != null) {
                    try {
                        Object item = PhotoFrameMenuActivity.this.getAdapter().getItem(selectedItem);
                        // instanceof is false for null, so only an SmbFile at the saved position
                        // opens the login dialog.
                        if (item != null && item instanceof SmbFile) {
                            SmbFile smbFile = (SmbFile) item;
                            Log.i(TAG, "Init samba user/pass dialog with " + smbFile);
                            openSambaDialog(smbFile);
                        }
                    } catch (Exception e) {
                        ErrorReporter.getInstance().recordException(e);
                    }
                }
            }
        };

        // Opening an item may block, so it runs off the UI thread. An AuthenticationException
        // becomes empty message 0 to the handler, and any other error is only logged.
        new Thread() {
            @Override
            public void run() {
                final HierarchicalAdapter adapter = PhotoFrameMenuActivity.this.getAdapter();
                Log.d(TAG, "Got adapter " + (adapter == null ? "Null" : adapter.getClass().getName()));
                // A null adapter or an entry that is not a directory goes to
                // showPhotoFrameActivity on this worker thread; that method returns at once when
                // the adapter is null.
                if (adapter != null && adapter.isDirectory(position)) {
                    try {
                        Log.d(TAG, "Opening item " + position);
                        adapter.openItem(position);

                        // After a directory opens, the folder selection fragment refreshes its
                        // location display when one is found.
                        final FolderSelectionFragment fragment = enableFolderSelection();
                        if (fragment != null) {
                            Log.i(TAG, "Update location of  : " + fragment);
                            fragment.updateLocation();
                        }
                    } catch (AuthenticationException e) {
                        Log.i(TAG, "Show samba user/pass dialog");
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        Log.w(TAG, "Error opening item", e);
                    }
                } else {
                    showPhotoFrameActivity(position);
                }

            }
        }.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "Try to handle key " + keyCode);

        // Play, play/pause, enter and D-pad centre start a slideshow; info and menu open the
        // options screen; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                boolean recursive = isRecursive();
                final HierarchicalAdapter adapter = getAdapter();
                // The key counts as consumed even with no source chosen, so no other view handles
                // it.
                if (adapter == null) {
                    // We have handled the event, but we don't want another item to continue
                    return true;
                }
                // With selected items, the list is cast when a session is connected and otherwise
                // started locally. Without a selection, the current folder goes through
                // startSlideShow, which ignores a null uri.
                if (adapter.hasSelectedItems()) {
                    ArrayList<Uri> selectedItems = adapter.getSelectedUris();
                    Log.i(TAG, "Selected items : " + selectedItems);
                    if (this.mSessionManagerListener != null && this.mSessionManagerListener.isConnected()) {

                        new CastCallBack(this, mSessionManagerListener, this.authenticationHelper).start(this, selectedItems, recursive);
                    } else {
                        IntentStarter.startSlideShow(this, selectedItems, recursive);
                    }
                } else {
                    Log.d("PFMenu", "Start slideshow from key");
                    startSlideShow(adapter.getCurrentUri(), recursive);
                }
                return true;

            case KeyEvent.KEYCODE_INFO:
            case KeyEvent.KEYCODE_MENU:
                OptionsActivity_.intent(this).start();

                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.shortcutFolder:
                // When the permission is denied, it is requested with code 90 and nothing else
                // happens; the user has to choose the menu item again after granting it.
                if ((ContextCompat.checkSelfPermission(this,
                        Manifest.permission.INSTALL_SHORTCUT) == (PackageManager.PERMISSION_DENIED))) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.INSTALL_SHORTCUT}, 90);
                    return true;
                }
                // Without a source, or when the current uri is null, only a toast is shown.
                if (getAdapter() != null) {
                    final Uri startDir = getAdapter().getCurrentUri();
                    if (startDir != null) {
                        createShortcutFor(startDir, isRecursive());

                    } else {
                        Toast.makeText(PhotoFrameMenuActivity.this, "URI for shortcut could not be determined.", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(PhotoFrameMenuActivity.this, "First select a source.", Toast.LENGTH_LONG).show();

                }
                return true;

            case R.id.makeHome:
                if (getAdapter() != null) {
                    final Uri homeDir = getAdapter().getCurrentUri();
                    // Saves the converted current uri under "HOME" in the default shared
                    // preferences; apply writes it in the background.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor prefEditor = prefs.edit();
                    prefEditor.putString("HOME", UriHelper.convertUri(homeDir));
                    prefEditor.apply();

                } else {
                    Toast.makeText(PhotoFrameMenuActivity.this, "First select a source.", Toast.LENGTH_LONG).show();

                }
                return true;

            case R.id.options:
                OptionsActivity_.intent(this).start();

                return true;

            case R.id.exitApp:
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepareDialog(int i, Dialog dialog) {
        // Runs at every showing of a managed dialog. For id 55 the current oauthUrl is pushed into
        // the reused LogInDialog, but only when an adapter is set.
        Log.d(TAG, "Prepare dialog " + i);
        if (getAdapter() == null) {
            super.onPrepareDialog(i, dialog);
        } else {
            // Flickr login dialog
            if (i == 55) {
                Log.i(TAG, "Flickr login dialog prepare " + oauthUrl);
                LogInDialog d = (LogInDialog) dialog;
                d.showUrl(oauthUrl);
            }
            super.onPrepareDialog(i, dialog);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and re-inflated on each preparation, so the items added in
        // onCreateOptionsMenu are not duplicated and the cast button is bound to the fresh item.
        menu.clear();
        this.getMenuInflater().inflate(R.menu.options, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (this.autocontinue) {
            // There is no need to verify anything. It will not be used here
            return;
        }

        // Dropbox credentials are checked at every resume, unless this launch started a slideshow
        // through auto continue.
        DropBoxSettings.checkDropBoxCredentials(this);

    }

    @Override
    public void onStart() {
        // Logging is switched on at every start, whatever its earlier value.
        Log.LOG_ENABLED = true;

        Log.w(TAG, "onStart " + Log.LOG_ENABLED );


        super.onStart();

    }

    @Override
    public void onStop() {
        // Saves the adapter's current uri as the latest one, non-recursive, or clears the stored
        // one when no source is chosen; recentFileHelper must already be set at this point.
        if (getAdapter() != null) {
            this.recentFileHelper.setLatestUri(getAdapter().getCurrentUri(), false);
        } else {
            this.recentFileHelper.cleanLatestUri();
        }
        super.onStop();
    }

    public void openHistoryTitleDialog(int position, String currentText) {
        // A destroyed activity cannot attach a fragment dialog, so nothing is shown then. The
        // dialog is initialised after show with the history position and text.
        if (!this.isDestroyed()) {
            final HistoryItemDialog dialog = HistoryItemDialog.newInstance();
            dialog.show(getFragmentManager(), HistoryItemDialog.class.getSimpleName());
            dialog.initDefault(position, currentText);
        }
    }

    public void openSambaDialog(SmbFile smbFile) {
        // The dialog is shown first and then filled with the file that needs credentials.
        final SambaUserPassDialog dialog = SambaUserPassDialog.newInstance();
        dialog.show(getFragmentManager(), SambaUserPassDialog.class.getSimpleName());
        dialog.initDefault(smbFile);
    }

    public void setAdapter(HierarchicalAdapter adapter) {
        // Acts only when a folder selection fragment can be found, and in single pane it may
        // create one. It hides the progress bar, clears the static field and hands the new adapter
        // to the fragment. With no fragment, nothing changes, not even the progress bar.
        final FolderSelectionFragment fragment = enableFolderSelection();
        if (fragment != null) {
            this.hideProgressBar();
            PhotoFrameMenuActivity.adapter = null;

            fragment.setAdapter(adapter);
        }
    }

    public void setOAuthUrl(URL url) {
        // Must be set before dialog 55 is shown, because onPrepareDialog reads this field.
        this.oauthUrl = url;
    }

    /**
     * Picks what to start, in this order: several selected items as one list; a single selected
     * item; for a UriArrayAdapter, its own entry; otherwise the adapter's uri at this position.
     * Returns at once when no source is chosen.
     */
    public void showPhotoFrameActivity(int position) {
        if (this.getAdapter() == null) {
            return;
        }
        Uri uri;
        boolean recursive = isRecursive();

        if (this.getAdapter().hasSelectedItems()) {
            ArrayList<Uri> selectedItems = this.getAdapter().getSelectedUris();
            Log.i(TAG, "Selected items : " + selectedItems);
            // Example: with 3 items selected, analytics logs the first item's scheme and name, the
            // three uris are cast or started as a list, and the method returns. With exactly 1
            // item selected, that uri continues down the single-uri path.
            if (selectedItems.size() != 1) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, UriHelper.getScheme(selectedItems.get(0)).name());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedItems.get(0).toString());
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
                mFirebaseAnalytics.logEvent("start_multiple", new Bundle());
                if (this.mSessionManagerListener != null && this.mSessionManagerListener.isConnected()) {

                    new CastCallBack(this, mSessionManagerListener, this.authenticationHelper).start(this, selectedItems, recursive);
                } else {
                    IntentStarter.startSlideShow(this, selectedItems, recursive);
                }
                return;
            } else {
                uri = selectedItems.get(0);
            }
        } else {
            uri = getAdapter().getUriAtPosition(position);
        }

        // Save this local uri in recents
        this.checkIfLocalFolderCanBeSaved();

        Log.i("PhotoFrameMenu", "Directly launching frame");
        Log.i(TAG, "Current URI " + uri + " -- Recursive " + recursive);

        // For an uri list the item itself tells the uri and recursion, no dialog is needed
        if (this.getAdapter() instanceof UriArrayAdapter && position >= 0) {
            try {
                uri = (Uri) this.getAdapter().getItem(position);
                recursive = ((UriArrayAdapter) this.getAdapter()).isRecursiveAtPosition(position);
            } catch (Exception e) {
                uri = null;
                Log.e(TAG, "Could not get uri", e);
            }
        } else {
            if (uri != null) {
                // Example: the button press (position -1) on a folder without images and with
                // recursion off opens the subfolder question; yes adds the folder recursively to
                // recents and starts a recursive slideshow. A tap on row 3 instead adds it to
                // recents and starts it as chosen.
                if (recursive || this.getAdapter().containsImages() || position >= 0) {
                    recentFileHelper.addFolder(uri, getAdapter().getCurrentText(), recursive);
                } else {
                    // The user will specify whether subfolders should be included
                    final Uri uriToStart = uri;
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.error_no_files)
                            .setMessage(R.string.error_checkRecursive)
                            .setCancelable(true)
                            .setPositiveButton(R.string.yes,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            recentFileHelper.addFolder(uriToStart, getAdapter().getCurrentText(), true);
                                            startSlideShow(uriToStart, true);
                                            dialog.dismiss();
                                        }
                                    })
                            .setNegativeButton(R.string.no,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            recentFileHelper.addFolder(uriToStart, getAdapter().getCurrentText(), false);
                                            startSlideShow(uriToStart, false);
                                            dialog.dismiss();
                                        }
                                    })
                            .setNeutralButton(android.R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }

                            )
                            .show();

                    // The slideshow is started only from the dialog buttons, so the method stops
                    // here.
                    return;
                }
            }
        }

        // A null uri at this point, from a failed lookup, starts nothing.
        if (uri != null) {
            Log.i(TAG, "Current URI " + uri);
            startSlideShow(uri, recursive);
        }
    }

    public void showProgressBar() {
        Log.d(TAG, "Show progress");
        // Like hideProgressBar, this may switch the single-pane screen to folder selection.
        final FolderSelectionFragment fragment = enableFolderSelection();
        if (fragment != null) {
            fragment.showProgressBar();
        }
    }

    /**
     * A null uri is ignored. With a connected cast session the uri goes to the receiver and this
     * activity stays open. Otherwise the start is logged to analytics, the adapter's current uri
     * is stored as latest, the local slideshow is started and the menu is closed.
     */
    public void startSlideShow(Uri uri, boolean recursive) {
        if (uri == null) {
            return;
        }
        Log.d("PFMenu", "Check for cast " + (this.mSessionManagerListener != null ? "" + this.mSessionManagerListener.isConnected() : "session still null"));
        if (this.mSessionManagerListener != null && this.mSessionManagerListener.isConnected()) {
            new CastCallBack(this, this.mSessionManagerListener, this.authenticationHelper).start(this, uri, recursive);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("recursive", recursive);
            bundle.putString("content", uri.toString());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, UriHelper.getScheme(uri).name());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            if (this.getAdapter() != null) {
                // Stores the adapter's current location, which can differ from the uri being
                // started, for example when that uri comes from a recents entry.
                this.getRecentFileHelper().setLatestUri(getAdapter().getCurrentUri(), false);
            }
            IntentStarter.startSlideShow(this, uri, recursive);
            // Closing the menu here means the activity is created again when the user comes back
            // from the slideshow.
            finish();
        }
    }

}
