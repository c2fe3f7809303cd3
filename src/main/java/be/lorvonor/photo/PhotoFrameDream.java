/*
 * Shows a slideshow as a screen-saver dream. On attach it shows the slideshow layout full screen
 * with interaction off. When dreaming starts it reads the most recent history item in the
 * background, chooses a selector for that item's URI, gives the selector and the default layout to
 * the view, and starts the selector. A run counter shared by the start and stop callbacks lets a
 * read that finishes after the dream has stopped be ignored. Progress and hint layers are hidden
 * by id lookup, and dialog requests do nothing.
 */
package be.lorvonor.photo;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.service.dreams.DreamService;
import android.view.View;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.recent.HistoryItem;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.recent.RecentFileHelper;
import be.lorvonor.photo.selector.BaseSelector;
import be.lorvonor.photo.selector.SelectorHelper;
import be.lorvonor.photo.util.IntentStarter;

import com.google.firebase.analytics.FirebaseAnalytics;

public class PhotoFrameDream extends DreamService implements SlideShowContext {
    private static final String TAG = "PhotoFrameDream";
    public PhotoFrameView view;
    private BaseSelector selector;
    private Object layout;
    /**
     * Incremented on every start and every stop. Each background read compares its own copy
     * against it.
     */
    private int dreamRun;

    /**
     * Assigned by a subclass before onCreate; nothing in this class sets them.
     */
    public RecentFileHelper recentFileHelper;
    public SelectorHelper selectorHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With interaction off, user input ends the dream instead of reaching the view, so
        // PhotoFrameView's gestures do not act here.
        setInteractive(false);
        setFullscreen(true);

        setContentView(R.layout.slideshow);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();
        Log.d(TAG, "Try to start dream.");
        this.view = findViewById(R.id.photoFrameView);
        // Captured for each start, so any later start or stop makes this read's result stale.
        final int run = ++dreamRun;
        AsyncTaskStarter.start(new AsyncTask<Void, Void, HistoryItem>() {
            @Override
            public HistoryItem doInBackground(Void... ignore) {
                try {
                    // Any failure while reading becomes null, which takes the same toast path as
                    // an empty history.
                    return recentFileHelper.getFirstRecent();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public void onPostExecute(HistoryItem r) {
                // A dream stopped since this read starts nothing and opens no dialog.
                if (run != dreamRun) {
                    return;
                }
                if (r != null) {
                    Log.d(TAG, "Starting latest item : " + r);
                    Uri uri = r.getConvertedUri();
                    selector = selectorHelper.chooseSelector(PhotoFrameDream.this, uri, r.isRecursive());
                    // When the view is missing or no selector matches the URI, nothing starts and
                    // no message is shown.
                    if (view != null && selector != null) {
                        view.setSelector(selector);
                        Layout defaultLayout = OptionsActivity.getDefaultLayout(PhotoFrameDream.this);
                        view.setLayout(defaultLayout);
                        selector.start();
                    }
                } else {
                    MessageHelper.showToastOnUiThread(PhotoFrameDream.this, "No top slideshow present.");
                }
                // Reached whether or not a history item was found, so the progress bar and hint
                // layer are hidden in both cases.
                endProgress();
                removeHintLayer();
            }
        }, (Void)null);
    }

    @Override
    public void onDreamingStopped() {
        super.onDreamingStopped();
        Log.i(TAG, "init end");
        // Makes any read still in flight stale, so its onPostExecute returns before starting a
        // selector.
        dreamRun++;
        if (view != null) {
            view.end();
        }
    }

    @Override
    public void endProgress() {
        try {
            // findViewById returns null when the layout lacks this id, and the catch absorbs the
            // NullPointerException that follows.
            findViewById(R.id.progressBar).setVisibility(View.GONE);
        } catch (Exception e) {
            // no progress bar shown
        }
    }

    @Override
    public void removeHintLayer() {
        try {
            findViewById(R.id.hintLayer).setVisibility(View.GONE);
        } catch (Exception e) {
            // no hint layer shown
        }
    }

    @Override
    public void showDialog(int id) {
        // dialogs are not supported in the dream implementation
    }

    @Override
    public BaseSelector getSelector() {
        return selector;
    }

    @Override
    public Layout getLayout() {
        // The layout is not stored here; it is always taken from the current selector.
        return selector.getLayout();
    }

    @Override
    public PhotoFrameView getView() {
        return view;
    }

    public void startSlideShow(Uri uri, boolean recursive) {
        // A null URI does nothing: no event is logged and no slideshow starts.
        if (uri != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("recursive", recursive);
            bundle.putString("uri", uri.toString());
            mFirebaseAnalytics.logEvent("start_dream", bundle);
            IntentStarter.startSlideShowAsNewTask(this, uri, recursive);
        }
    }
}
