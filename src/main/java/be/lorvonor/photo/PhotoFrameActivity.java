/*
 * Runs the full-screen slideshow. It picks a photo selector from the launching intent: a shared
 * list of images, a single URI, or the last remembered history entry. It then gives that selector
 * to the slideshow view and applies the chosen layout and transition. A sliding side menu lists
 * layouts and transitions, and keys either toggle that menu or swap the slideshow for a single
 * enlarged photo, which backToView swaps back. onResume loads preferences into
 * StaticTransitionHelper and restarts or unpauses the selector, while onStop and onDestroy tear
 * down through endAll, which runs its work once behind the endRequested latch. A connectivity
 * receiver pauses the selector whenever neither Wi-Fi nor Ethernet is connected.
 */
package be.lorvonor.photo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.common.recent.HistoryItem;
import be.lorvonor.photo.dialog.LayoutArrayAdapter;
import be.lorvonor.photo.dialog.LayoutSelectionDialog;
import be.lorvonor.photo.dialog.SinglePhotoView;
import be.lorvonor.photo.dialog.TransitionArrayAdapter;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.layout.StaticTransitionHelper;
import be.lorvonor.photo.layout.TransitionCallback;
import be.lorvonor.photo.menu.ActivityHandler;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.recent.RecentFileHelper;
import be.lorvonor.photo.selector.BaseSelector;
import be.lorvonor.photo.selector.SelectorHelper;
import be.lorvonor.photo.util.IntentStarter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import reporting.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the SlideShowContext that the view and selector call back into for progress, the hint
 * layer and the current layout, and as the key listener for the sliding menu.
 */
public class PhotoFrameActivity extends SlidingFragmentActivity implements View.OnKeyListener, SlideShowContext {

    public static final String TAG = "PhotoFrame";
    public static final int DIALOG_SELECT_LAYOUT = 0;
    public static final int DIALOG_NO_FILES = 1;
    public PhotoFrameView view;
    private BaseSelector selector;
    private SlidingMenu slidingMenu;
    private SinglePhotoView singlePhotoView;
    public static AspectRatioType currentRatio;
    private ActivityHandler globalHandler;
    private FinishActivityReceiver mReceiver;
    /**
     * One-way latch set by endAll. Once it is true, later endAll calls skip the teardown work, and
     * backToFolderSelection no longer waits on an interstitial.
     */
    private boolean endRequested = false;
    public ProgressBar progress;
    public TextView progressText;
    /**
     * When true, onCreate and onResume skip all their setup. init resets it to false on every
     * call.
     */
    private boolean restartNeeded = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    public RecentFileHelper recentFileHelper;
    public SelectorHelper selectorHelper;

    /**
     * Registered in initViews only after a selector was found, so selector is set whenever this
     * runs. It pauses the slideshow and shows a toast when neither Wi-Fi nor Ethernet is
     * connected, and resumes it when either one is.
     */
    public BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (HardwareHelper.isConnectedWithWifiOrEthernet(context)) {
                selector.setPaused(false);
            } else {
                Toast.makeText(context, "Lost connectivity", Toast.LENGTH_SHORT).show();
                selector.setPaused(true);
            }
        }
    };

    public FrameLayout photoContainer;

    /**
     * Clears the remembered URI so the next launch without data does not reopen this folder. When
     * no end was requested and the flavor code reports that it showed an interstitial, this method
     * neither starts folder selection nor finishes. endAll runs in every case.
     */
    private void backToFolderSelection() {
        recentFileHelper.cleanLatestUri();
        if (endRequested || !FlavorCode.getInstance().showInterstitial(this)) {
            IntentStarter.startFolderSelection(this);
            finish();
        }
        endAll();
    }

    private void createBroadCastReceiver() {
        // The receiver is told which activity to act on when the finish broadcast arrives. It is
        // unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.FINISH");
        mReceiver = new FinishActivityReceiver(this);
        // Sent by this app only (BootStartUpReceiver); from Android 14 a receiver must say so.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * Without the extra, the scan defaults to recursive (true).
     */
    private boolean findRecursiveFlag() {
        Log.i(TAG, "Recursive : " + getIntent().getBooleanExtra(getString(R.string.EXTRA_RECURSIVE), true));
        return getIntent().getBooleanExtra(getString(R.string.EXTRA_RECURSIVE), true);
    }

    /**
     * Applies the orientation chosen in the options when it differs from the one currently
     * requested. It then sizes BitmapHelper from the display and creates the handler for
     * single-photo views.
     */
    private void init() {
        restartNeeded = false;
        Display display = getWindowManager().getDefaultDisplay();
        if (OptionsActivity.getOrientation(this) != getRequestedOrientation()) {
            Log.d("PhotoFrameActivity", "RestartNeeded " + OptionsActivity.getOrientation(this) + "-" + getRequestedOrientation());
            setRequestedOrientation(OptionsActivity.getOrientation(this));
            if (OptionsActivity.getOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    && OptionsActivity.getOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                if (OptionsActivity.getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        || OptionsActivity.getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    restartNeeded = true;
                }
            } else {
                if (OptionsActivity.getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || OptionsActivity.getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    restartNeeded = true;
                }
            }
        }

        if (!restartNeeded) {
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;

            // For any orientation other than the two portrait ones, height and width are passed in
            // swapped order. For example, a 1080x1920 size gives init(1920, 1080) in landscape and
            // init(1080, 1920) in portrait.
            if (OptionsActivity.getOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    && OptionsActivity.getOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                BitmapHelper.init(height, width);
            } else {
                BitmapHelper.init(width, height);
            }

            globalHandler = new ActivityHandler(this);
        }
    }

    /**
     * Sets window flags that keep the screen on, turn it on, dismiss the keyguard and show over
     * the lock screen, so the slideshow can run unattended. Any failure is reported rather than
     * thrown, and backToView calls this again after a single photo is closed.
     */
    private void setFullScreen() {
        try {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            attrs.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
            attrs.flags |= WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
            attrs.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            getWindow().setAttributes(attrs);
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

            if (OptionsActivity.getFullScreen(this)) {
                // Each setSystemUiVisibility call replaces the flags of the one before. After
                // these three calls, IMMERSIVE together with HIDE_NAVIGATION is what stays in
                // effect.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }
        Log.i("Full screen", "screen set");
    }

    /**
     * Shows the string resource for the delay, the selector's current speed and the seconds
     * string, separated by spaces. It is refreshed after every plus or minus step.
     */
    private void showCurrentSpeed() {
        StringBuilder str = new StringBuilder();
        str.append(getString(R.string.current_delay));
        str.append(" ");
        str.append(selector.getCurrentSpeed());
        str.append(" ");
        str.append(getString(R.string.seconds));
        ((TextView) findViewById(R.id.nbSeconds)).setText(str.toString());
    }

    /**
     * Undoes showPhoto and toSinglePhoto. It drops the single-photo view, puts the slideshow view
     * back as the container's only child, unpauses the selector, lets the menu open again by edge
     * swipes and reapplies full-screen mode.
     */
    public void backToView() {
        Log.d("PhotoFrameActivity", "Back to view");
        singlePhotoView = null;
        photoContainer.removeAllViews();
        photoContainer.addView(view);
        selector.setPaused(false);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        setFullScreen();
    }

    /**
     * The latch makes the teardown run at most once, even though onStop, onDestroy and
     * backToFolderSelection all call it. The view is ended, the connectivity receiver is
     * unregistered and the boot alarm is rescheduled on a background task. The cache cleanup runs
     * on the calling thread.
     */
    public void endAll() {
        if (!endRequested) {
            endRequested = true;
            AsyncTaskStarter.start(new AsyncTask<Void, Void, Void>() {

                @Override
                public Void doInBackground(Void... params) {
                    Log.i("endAll", "init end");
                    if (view != null) {
                        view.end();
                    }

                    // Unregistering throws if the receiver was never registered, which is the case
                    // when initViews found no selector. The exception is therefore swallowed.
                    try {
                        if (networkStateReceiver != null) {
                            unregisterReceiver(networkStateReceiver);
                        }
                    } catch (Exception e) {
                    }

                    endProgress();
                    BootStartUpReceiver.updateAlarm(PhotoFrameActivity.this);
                    Log.i("endAll", "end end");
                    return null;
                }
            });
            FileHelper.cleanCache(this);
        }
        endRequested = true;
    }

    /**
     * Hides the spinner and clears its text. Any exception from touching the views is reported,
     * not thrown, because this is also called from background tasks.
     */
    @Override
    public void endProgress() {
        try {
            Log.d("Progress", "End");
            progress.setVisibility(View.INVISIBLE);
            progressText.setText("");
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }

    @Override
    public PhotoFrameView getView() {
        return view;
    }

    /**
     * Creates the handler on first use when init did not create one.
     */
    public ActivityHandler getGlobalHandler() {
        if (globalHandler == null) {
            globalHandler = new ActivityHandler(this);
        }
        return globalHandler;
    }

    @Override
    public BaseSelector getSelector() {
        return selector;
    }

    /**
     * Fills the two lists in the sliding menu, highlighting the default layout and the default
     * transition. Tapping an entry applies it, marks it selected and closes the menu.
     */
    public void initSlideMenu() {
        Log.d(TAG, "Checking views of slidemenu");
        Resources res = getResources();
        ListView listView = (ListView) findViewById(R.id.layoutList);
        ArrayAdapter<String> adapter = new LayoutArrayAdapter(this,
                R.layout.item_no_check,
                R.id.layoutText, OptionsActivity.getDefaultLayoutNb(this));
        String[] items = res.getStringArray(R.array.layouts);
        for (String item : items) {
            adapter.add(item);
        }
        listView.setAdapter(adapter);

        Log.d(TAG, "Attach on click listener");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent, View view,
                                    int position, long id) {
                Log.i(TAG, "selected " + position);
                // The list position is mapped to a Layout by LayoutSelectionDialog, so the order
                // of R.array.layouts must match that mapping.
                Layout layout = LayoutSelectionDialog.getLayoutForPosition(PhotoFrameActivity.this, position);
                setLayout(layout);
                ((LayoutArrayAdapter) parent.getAdapter()).setSelectedItem(position);
                getSlidingMenu().toggle();
            }
        });

        listView = (ListView) findViewById(R.id.transitionList);
        adapter = new TransitionArrayAdapter(this, R.layout.item_no_check, R.id.layoutText,
                OptionsActivity.getDefaultTransition(this).ordinal());
        items = res.getStringArray(R.array.transitions);
        for (String item : items) {
            adapter.add(item);
        }
        listView.setAdapter(adapter);

        Log.d(TAG, "Attach on click listener");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent, View view,
                                    int position, long id) {
                Log.i(TAG, "selected " + position);
                // The position indexes the TransitionType enum directly. R.array.transitions must
                // therefore list the transitions in enum order: position 2 picks the third
                // constant.
                StaticTransitionHelper.currentTransition = TransitionType.values()[position];
                ((TransitionArrayAdapter) parent.getAdapter()).setSelectedItem(position);
                getSlidingMenu().toggle();
            }
        });

        showCurrentSpeed();
    }

    /**
     * Builds the slideshow from the intent. ACTION_SEND_MULTIPLE uses the shared stream URIs. Any
     * other action uses the intent data, or else the most recent history entry. If a selector
     * results, the view, connectivity receiver, layout and menu are set up; otherwise the no-files
     * dialog is shown.
     */
    public void initViews() {
        FlavorCode.getInstance().checkLicense(this);

        Layout DEFAULT_LAYOUT = OptionsActivity.getDefaultLayout(this);
        boolean recursive = findRecursiveFlag();

        if (getIntent() == null) {
            Log.w(TAG, "No intent -> nothing to show.");
            showDialog(DIALOG_NO_FILES);
        } else {
            setFullScreen();
            Log.i(TAG, "Action " + getIntent().getAction());

            Bundle bundle = new Bundle();
            // Only the first shared URI goes into the analytics bundle, but the selector is built
            // from the whole list. An empty or missing list leaves selector null and leads to the
            // no-files dialog.
            if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_SEND_MULTIPLE)) {
                bundle.putString("mode", "multi");
                ArrayList<Uri> imageUris = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (imageUris == null || imageUris.isEmpty()) {
                    Log.d(TAG, "No items found in parcel");
                } else {
                    bundle.putString("content", imageUris.get(0).toString());

                    Log.i(TAG, imageUris.size() + " items found in parcel");
                    if (Log.LOG_ENABLED) {
                        for (Uri uri : imageUris) {
                            Log.d(TAG, "Item " + uri.toString());
                        }
                    }
                    selector = selectorHelper.chooseSelectorForMultiple(this, imageUris, recursive);
                }
            } else {
                Uri uri = getIntent().getData();
                // With no data in the intent, the last history entry is reopened, and its own
                // recursive flag overrides the intent extra.
                if (uri == null && recentFileHelper.getLatestUri() != null) {
                    HistoryItem item = recentFileHelper.getLatestUri();
                    uri = item.getConvertedUri();
                    recursive = item.isRecursive();
                }

                if (uri != null) {
                    Log.i(TAG, "Intent path : " + uri.getPath());
                    selector = selectorHelper.chooseSelector(this, uri, recursive);
                    // Stores the URI for resuming on a later launch. backToFolderSelection and
                    // onBackPressed clear it again.
                    recentFileHelper.setLatestUri(uri, recursive);
                }

                bundle.putString("mode", "single");
                // The literal text NULL is logged when there is neither intent data nor a history
                // entry.
                bundle.putString("content", uri != null ? uri.toString() : "NULL");
            }

            mFirebaseAnalytics.logEvent("level_start", bundle);

            if (selector == null) {
                showDialog(DIALOG_NO_FILES);
            } else {
                view.setSelector(selector);
                registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                setLayout(DEFAULT_LAYOUT);
                initSlideMenu();
                if (OptionsActivity.getHideHint(this)) {
                    findViewById(R.id.hintLayer).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shortens the delay by one step and updates the label at once. plusOneSecond does the
     * reverse.
     */
    public void minusOneSecond() {
        selector.adaptSpeed(-1);
        showCurrentSpeed();
    }

    /**
     * Back first closes an open single photo. Only from the slideshow itself does it leave for
     * folder selection.
     */
    @Override
    public void onBackPressed() {
        if (singlePhotoView != null) {
            backToView();
        } else {
            recentFileHelper.cleanLatestUri();
            backToFolderSelection();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        Log.w("PhotoFrame", "Create");
        // init runs before any view setup, so BitmapHelper knows the screen size and the handler
        // exists before the slideshow is built.
        init();
        if (restartNeeded) {
            Log.i("PhotoFrame", "Create -> finish");
        } else {
            setBehindContentView(R.layout.layout_selection);

            slidingMenu = this.getSlidingMenu();
            slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
            slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
            slidingMenu.setFadeDegree(0.35f);
            // Margin mode lets the menu be dragged open only from the screen edge, leaving the
            // rest of the screen for the slideshow view. showPhoto switches this off and
            // backToView restores it.
            slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
            // Keys pressed while the menu has focus are routed back through onKey to onKeyDown, so
            // the same bindings work in the menu.
            slidingMenu.setOnKeyListener(this);

            slidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
                @Override
                public void onOpened() {
                    focusSlidingMenu(PhotoFrameActivity.this);
                }
            });

            // Reschedules the boot/start alarm every time the activity is created. onStop and
            // endAll do the same.
            BootStartUpReceiver.updateAlarm(this);

            createBroadCastReceiver();
        }
    }

    /**
     * Builds the layout-selection dialog or the no-files alert. Other ids go to the superclass.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Log.i(TAG, "Create dialog " + id);
        Dialog dialog;
        if (id == DIALOG_SELECT_LAYOUT) {
            dialog = new LayoutSelectionDialog(this);
        } else if (id == DIALOG_NO_FILES) {
            // getData() is null when the slideshow came from shared URIs or history. The toString
            // call then throws, and the empty catch skips the analytics event.
            try {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uri", getIntent().getData().toString());
                mFirebaseAnalytics.logEvent("no_files", new Bundle());
            } catch (Exception e) {
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String msg = getResources().getString(R.string.error_no_files);
            // When a date mask is active, the message also names its start date, since it can
            // filter out every file.
            if (OptionsActivity.getDateMask(this) != DateMask.DISABLED) {
                msg += "\n" + "Be aware that date mask is enabled with start date " + DateFormat.format("dd/MM/yyyy kk:mm", OptionsActivity.getDateMaskDate(this)).toString();
            }
            builder.setMessage(msg);
            builder.setTitle(R.string.error_no_files);

            // The alert cannot be dismissed with Back. OK is the only way out, and it leads to
            // folder selection.
            builder.setCancelable(false).setNeutralButton(getString(R.string.OK), (di, i) -> backToFolderSelection());
            dialog = builder.create();
        } else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i("Menu", "open");
        getSlidingMenu().toggle();
        return true;
    }

    /**
     * Releases the license and ad objects and the finish receiver, then runs endAll. endAll does
     * nothing more if onStop already ran it.
     */
    @Override
    public void onDestroy() {
        Log.w("PhotoFrame", "Destroy");
        FlavorCode.getInstance().destroyLicense(this);
        FlavorCode.getInstance().destroyAd(this);
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
        endAll();
        super.onDestroy();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    /**
     * An open single-photo view gets the key first. Info, menu and select toggle the side menu.
     * Play/pause, D-pad center and enter open the current photo.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("PhotoFrame", "Try to handle key " + keyCode);
        boolean handled = false;
        if (singlePhotoView != null) {
            handled = singlePhotoView.onKeyDown(keyCode, event);
        }

        if (!handled) {
            if (keyCode == KeyEvent.KEYCODE_INFO || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
                slidingMenu.toggle();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                // The index is one less than getCurrentNumberOfFile(): when it returns 5, photo
                // index 4 is loaded.
                showPhoto(selector.getCurrentNumberOfFile() - 1);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                backToFolderSelection();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ends the view and clears the progress UI on a background task. The selector is not paused
     * here; onStop and endAll handle the full teardown.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.w("PhotoFrame", "Pause");
        if (view != null) {
            view.end();
        }
        AsyncTaskStarter.start(new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                endProgress();
                return null;
            }
        });
        mFirebaseAnalytics.logEvent("slideshow_pause", new Bundle());
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Pauses the slideshow while the layout dialog is shown. setLayout unpauses it when a
        // layout is chosen.
        if (id == DIALOG_SELECT_LAYOUT) {
            if (selector != null) {
                selector.setPaused(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (restartNeeded) {
            Log.i("PhotoFrame", "Resume -> finish");
        } else {
            FlavorCode.getInstance().loadInterstitial(this);

            Log.i("PhotoFrame", "Resuming");

            // Both opacity bounds take the same default opacity. These static fields are read by
            // the transition code, so they are refreshed on every resume in case the options
            // changed.
            StaticTransitionHelper.OPACITY_START = OptionsActivity.getDefaultOpacity(this);
            StaticTransitionHelper.OPACITY_END = OptionsActivity.getDefaultOpacity(this);
            StaticTransitionHelper.currentTransition = OptionsActivity.getDefaultTransition(this);
            StaticTransitionHelper.TRANSITION_TIME = OptionsActivity.getTransitionTime(this);
            StaticTransitionHelper.callback = new TransitionCallback() {

                @Override
                public void logError(Exception exception) {
                    if (exception != null) {
                        ErrorReporter.getInstance().recordException(exception);
                    }
                }

                @Override
                public void logUsedTransition(TransitionType type) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("transition", type.name());
                }

            };

            if (selector != null) {
                // When the selector has stopped, for example after onPause ended the view, a fresh
                // copy is made. The copy is given to the view and started, and it replaces the old
                // selector.
                if (!selector.isAlive() && !selector.isRunning()) {
                    Log.i("PhotoFrame", "Create new selector to start.");
                    selector = selector.copy();
                    view.setSelector(selector);
                    selector.start();
                }
                progress.setVisibility(View.VISIBLE);
                Log.i("PhotoFrame", "Resume selector");
                selector.setPaused(false);
            } else {
                mFirebaseAnalytics.logEvent("no_selector", new Bundle());
                Log.i("PhotoFrame", "No selector -> choose another folder.");
                backToFolderSelection();
            }

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Nothing is written to outState and the superclass is not called, so no view state is kept if
     * the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Leaving the foreground ends the slideshow through endAll. The alarm is rescheduled here as
     * well as inside endAll's background task.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.w("PhotoFrame", "Stop");
        mFirebaseAnalytics.logEvent("slideshow_stop", new Bundle());
        endAll();
        BootStartUpReceiver.updateAlarm(this);
    }

    public void openSlidingMenu() {
        slidingMenu.showMenu(true);
    }

    public void plusOneSecond() {
        selector.adaptSpeed(1);
        showCurrentSpeed();
    }

    /**
     * Fades the hint overlay out and marks it GONE only when the animation ends. If the overlay is
     * already hidden, nothing happens.
     */
    @Override
    public void removeHintLayer() {
        final View view = findViewById(R.id.hintLayer);
        if (view.getVisibility() == View.VISIBLE) {
            Log.d("Anim", "Start hiding");
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.fadeout);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.d("Anim", "End");
                    findViewById(R.id.hintLayer).setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("Anim", "Start");
                }
            });
            view.startAnimation(anim);
        }
    }

    /**
     * Applies the layout to the view and unpauses the selector, which may have been paused by the
     * layout dialog. The same layout is returned.
     */
    public Layout setLayout(Layout layout) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("layout", layout.getClass().getName());
        view.setLayout(layout);
        if (selector != null) {
            selector.setPaused(false);
        }
        return layout;
    }

    /**
     * Pauses the slideshow and shows the spinner while a single photo loads. Edge swipes are
     * disabled so the menu cannot open over the photo. The view is created here, but toSinglePhoto
     * is what puts it on screen.
     */
    public void showPhoto(int index) {
        selector.setPaused(true);
        progress.setVisibility(View.VISIBLE);
        progress.bringToFront();
        singlePhotoView = IntentStarter.createNewSinglePhotoView(this, globalHandler);

        singlePhotoView.loadPhoto(selector, index);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);

    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        progressText.setText("");
        progress.bringToFront();
    }

    public void toOptions() {
        IntentStarter.startOptionsActivity(this);
    }

    /**
     * Does nothing until showPhoto has created a single-photo view. The parent check keeps the
     * view from being added to the container twice.
     */
    public void toSinglePhoto() {
        if (singlePhotoView != null) {
            mFirebaseAnalytics.logEvent("view_single_photo", new Bundle());
            selector.setPaused(true);
            if (singlePhotoView.getParent() == null) {
                singlePhotoView.setPhoto();
                photoContainer.removeAllViews();
                photoContainer.addView(singlePhotoView);
                singlePhotoView.requestFocus();
            }
        }
    }

    /**
     * Only logs the value; the progress bar itself is not updated.
     */
    public void updateProgress(int progress) {
        try {
            Log.d("Progress", "Update " + progress);
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }

    }

    public void updateProgressTitle(String title) {
        try {
            Log.d("Progress", "Change title to " + title);
            progressText.setText(title);
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }

    /**
     * Called from the menu's opened listener so that D-pad and remote navigation move into the
     * menu.
     */
    public static void focusSlidingMenu(PhotoFrameActivity activity) {
        activity.slidingMenu.requestFocus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Every touch is passed to DetectTouchUtils before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.jeremyfeinstein.slidingmenu", me);

        return super.dispatchTouchEvent(me);
    }

    /**
     * The layout is read from the selector, so it reflects what the selector is currently using.
     */
    @Override
    public Layout getLayout() {
        return selector.getLayout();
    }
}
