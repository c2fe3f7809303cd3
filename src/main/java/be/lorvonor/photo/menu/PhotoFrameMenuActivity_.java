/*
 * Subclass of PhotoFrameMenuActivity that wires in helper singletons before the base onCreate runs
 * and calls afterViews whenever a content view is set. It overrides several base methods so the
 * base body runs on the UI thread through UiThreadExecutor, or in the background through
 * BackgroundExecutor for checkAutoContinue. A nested IntentBuilder_ creates the intent for this
 * activity and starts it from a Context, a framework Fragment or a support Fragment, choosing the
 * matching start path.
 */
package be.lorvonor.photo.menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import be.lorvonor.photo.menu.google.GooglePhotosApiHelper_;
import be.lorvonor.photo.menu.recent.RecentFileHelper_;
import be.lorvonor.photo.menu.samba.AuthenticationHelper_;

import com.safedk.android.utils.Logger;

import jcifs.smb.SmbFile;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoFrameMenuActivity_
    extends PhotoFrameMenuActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; the setContentView overrides fire it to trigger
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the listener registration in init_ lands on it, and
        // then puts the previous notifier back once the base onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run before super.onCreate so that the helper fields are already set when the
        // base onCreate uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        recentFileHelper = RecentFileHelper_.getInstance_(this);
        adapterHelper = AdapterHelper_.getInstance_(this);
        googlePhotosApiHelper = GooglePhotosApiHelper_.getInstance_(this);
        authenticationHelper = AuthenticationHelper_.getInstance_(this);
        // Registers this activity on the notifier swapped in above, which is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void checkAutoContinue() {
        // The base checkAutoContinue runs on a background task with empty id, zero delay and empty
        // serial. Any Throwable is passed to the default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    PhotoFrameMenuActivity_.super.checkAutoContinue();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void hideProgressBar() {
        // This and the overrides below follow one pattern: the base method body is handed to
        // UiThreadExecutor with an empty id and zero delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.hideProgressBar();
            }
        }, 0L);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Reached from every setContentView overload, so afterViews runs again each time the
        // content view is replaced.
        afterViews();
    }

    @Override
    public void openHistoryTitleDialog(final int position, final String currentTitle) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.openHistoryTitleDialog(position, currentTitle);
            }
        }, 0L);
    }

    @Override
    public void openSambaDialog(final SmbFile file) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.openSambaDialog(file);
            }
        }, 0L);
    }

    @Override
    public void setAdapter(final HierarchicalAdapter adapter) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.setAdapter(adapter);
            }
        }, 0L);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification comes after super.setContentView, so the views exist by the time afterViews
        // runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void showPhotoFrameActivity(final int position) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.showPhotoFrameActivity(position);
            }
        }, 0L);
    }

    @Override
    public void showProgressBar() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.showProgressBar();
            }
        }, 0L);
    }

    @Override
    public void startSlideShow(final Uri uri, final boolean recursive) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameMenuActivity_.super.startSlideShow(uri, recursive);
            }
        }, 0L);
    }

    /**
     * Factory for a builder that targets this class; the overloads differ only in what they start
     * from.
     */
    public static PhotoFrameMenuActivity_.IntentBuilder_ intent(Context context) {
        return new PhotoFrameMenuActivity_.IntentBuilder_(context);
    }

    public static PhotoFrameMenuActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new PhotoFrameMenuActivity_.IntentBuilder_(supportFragment);
    }

    public static PhotoFrameMenuActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PhotoFrameMenuActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets view lookups go through the activity's own findViewById.
        return findViewById(id);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PhotoFrameMenuActivity_.IntentBuilder_>
    {

        /**
         * At most one of the two fragment fields is set, depending on the constructor used. The
         * Context constructor leaves both null.
         */
        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PhotoFrameMenuActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the builder's context, and the fragment is kept so
            // startForResult can start through it.
            super(fragment.getActivity(), PhotoFrameMenuActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PhotoFrameMenuActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then framework fragment, then an Activity context.
            // Any other context falls back to a plain start with no request code, so no result can
            // come back.
            if (fragmentSupport_!= null) {
                // The support-fragment path drops lastOptions, because this overload takes no
                // options bundle.
                startActivityForResultFromSupportFragment(fragmentSupport_, intent, requestCode);
            } else {
                if (fragment_!= null) {
                    startActivityForResultFromFragment(fragment_, intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        startActivityForResultViaCompat(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        startActivityFromContext(context, intent, lastOptions);
                    }
                }
            }
            // A PostActivityStarter over the builder's context is returned whichever path was
            // taken.
            return new PostActivityStarter(context);
        }

        // The wrappers below log the call and skip it when there is no intent
        public static void startActivityForResultViaCompat(Activity activity, Intent intent, int i, Bundle bundle){
            // Each wrapper logs the target call signature through Logger, and returns without
            // starting anything when the intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/app/ActivityCompat;->startActivityForResult(Landroid/app/Activity;Landroid/content/Intent;ILandroid/os/Bundle;)V");
            if(intent == null)return;
            ActivityCompat.startActivityForResult(activity, intent, i, bundle);
        }

        public static void startActivityFromContext(Context context, Intent intent, Bundle bundle){
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
            if(intent == null)return;
            context.startActivity(intent, bundle);
        }

        public static void startActivityForResultFromSupportFragment(androidx.fragment.app.Fragment fragment, Intent intent, int i){
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
            if(intent == null)return;
            fragment.startActivityForResult(intent, i);
        }

        public static void startActivityForResultFromFragment(Fragment fragment, Intent intent, int i, Bundle bundle){
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;ILandroid/os/Bundle;)V");
            if(intent == null)return;
            fragment.startActivityForResult(intent, i, bundle);
        }
    }
}
