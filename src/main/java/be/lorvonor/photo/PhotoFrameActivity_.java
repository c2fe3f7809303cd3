/*
 * Extends PhotoFrameActivity to prepare it. In onCreate it injects two helpers and sets
 * full-screen, title-less window flags before the parent's onCreate runs, then loads the slideshow
 * layout. Loading that layout fires a change notification, and onViewChanged then binds the view
 * fields and button handlers and finally calls initViews. The four progress methods pass the
 * parent's work to the UI thread. The nested IntentBuilder_ builds an intent for this class from a
 * Context or from either kind of Fragment, and starts it through the most specific of these that
 * it holds.
 */
package be.lorvonor.photo;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import be.lorvonor.photo.menu.recent.RecentFileHelper_;
import be.lorvonor.photo.selector.SelectorHelper_;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoFrameActivity_
    extends PhotoFrameActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity and fired by every setContentView overload below. It reaches the
     * listeners registered while it was the static current notifier, and this activity is one of
     * them through init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Runs before super.onCreate, so the parent's onCreate already sees both helpers.
     * requestWindowFeature is only accepted before any content is set, and setContentView only
     * runs after this in onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        // Registers with whatever notifier is current, which onCreate has just made
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        recentFileHelper = RecentFileHelper_.getInstance_(this);
        selectorHelper = SelectorHelper_.getInstance_(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The Fragment overloads record the fragment so that startForResult can deliver the result to
     * it instead of to the host activity.
     */
    public static PhotoFrameActivity_.IntentBuilder_ intent(Context context) {
        return new PhotoFrameActivity_.IntentBuilder_(context);
    }

    public static PhotoFrameActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new PhotoFrameActivity_.IntentBuilder_(fragment);
    }

    public static PhotoFrameActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new PhotoFrameActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes this activity's notifier the current one while init_ and the parent
        // onCreate run, so any listener registered then attaches here. Restoring the previous
        // notifier leaves other components' notifiers as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the view fields bound in onViewChanged are still null
        // during the parent's onCreate.
        setContentView(R.layout.slideshow);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies only after the parent has installed the content, so the lookups
        // in onViewChanged find the new views. Calling any setContentView again rebinds all fields
        // and listeners.
        super.setContentView(layoutResID);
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
    public void onViewChanged(HasViews hasViews) {
        // Each field takes whatever findViewById returns, which is null when the id is missing
        // from the layout. The three buttons below are null-checked before use, but these fields
        // are not.
        view = ((PhotoFrameView) hasViews.internalFindViewById(R.id.photoFrameView));
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        progressText = ((TextView) hasViews.internalFindViewById(R.id.progressText));
        photoContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.photo_container));
        final View menuButton = hasViews.internalFindViewById(R.id.toOptionsButton);
        final View oneSecondMinusFaster = hasViews.internalFindViewById(R.id.minusOneSecondButton);
        final View oneSecondPlusSlower = hasViews.internalFindViewById(R.id.plusOneSecondButton);
        // The options button calls toOptions, and the other two buttons call minusOneSecond and
        // plusOneSecond.
        if (menuButton!= null) {
            menuButton.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        toOptions();
                    }

                }
            );
        }
        if (oneSecondMinusFaster!= null) {
            oneSecondMinusFaster.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        minusOneSecond();
                    }

                }
            );
        }
        if (oneSecondPlusSlower!= null) {
            oneSecondPlusSlower.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        plusOneSecond();
                    }

                }
            );
        }
        // Called last, after every field and listener above has been set.
        initViews();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch event is reported to DetectTouchUtils with a fixed package-name string before
        // normal dispatch. The result returned is the parent's, unchanged.
        DetectTouchUtils.activityOnTouch("com.jeremyfeinstein.slidingmenu", me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast, so T is decided by the caller. A wrong id and type pair fails
        // with a ClassCastException at the caller's cast.
        return ((T) findViewById(id));
    }

    /**
     * Each progress method runs the parent implementation through UiThreadExecutor with zero delay
     * instead of calling it directly.
     */
    @Override
    public void updateProgressTitle(final String newTitle) {
        // The Runnable is queued on the UI thread with an empty task id, so callers on worker
        // threads can drive these view updates safely.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameActivity_.super.updateProgressTitle(newTitle);
            }

        }, 0L);
    }

    @Override
    public void updateProgress(final int nbOfFilesRead) {
        // The argument is final so the Runnable can capture it; the parent receives the value from
        // the moment of the call.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameActivity_.super.updateProgress(nbOfFilesRead);
            }

        }, 0L);
    }

    @Override
    public void showProgress() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
               PhotoFrameActivity_.super.showProgress();
            }

        }, 0L);
    }

    @Override
    public void endProgress() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoFrameActivity_.super.endProgress();
            }

        }, 0L);
    }

    /**
     * Uses the intent, context and lastOptions held by ActivityIntentBuilder, with its target
     * class fixed to PhotoFrameActivity_.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PhotoFrameActivity_.IntentBuilder_>
    {

        /**
         * The matching constructor sets at most one of these. startForResult checks them in order
         * to decide who starts the activity.
         */
        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PhotoFrameActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The host activity becomes the builder's context, so the fragment must already be
            // attached, because getActivity returns null otherwise.
            super(fragment.getActivity(), PhotoFrameActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PhotoFrameActivity_.class);
            fragmentSupport_ = fragment;
        }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        // The order is: support fragment, then platform fragment, then an Activity context, then
        // any other Context. Only the first three deliver a result for requestCode. A builder made
        // from an application context, for example, ends in a plain startActivity with no request
        // code.
        if (fragmentSupport_!= null) {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragmentSupport_, intent, requestCode);
        } else {
            if (fragment_ != null) {
                safedk_Fragment_startActivityForResult_91b7365a637542bbb0aba56ee21915bb(fragment_, intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    safedk_ActivityCompat_startActivityForResult_74eed790eeaf1053cab0beb2ce57b465(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    safedk_Context_startActivity_0c4df6808b5c0cfc92f23c850e40a674(context, intent, lastOptions);
                }
            }
        }
        return new PostActivityStarter(context);
    }
/**
 * Each of these four static wrappers writes a fixed debug line describing the call and returns
 * without starting anything when the intent is null. Otherwise it passes its arguments to the
 * named platform method.
 */
public static void safedk_ActivityCompat_startActivityForResult_74eed790eeaf1053cab0beb2ce57b465(Activity activity, Intent intent, int requestCode, Bundle options) {Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/app/ActivityCompat;->startActivityForResult(Landroid/app/Activity;Landroid/content/Intent;ILandroid/os/Bundle;)V");
            if(intent == null)
            return;
            ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    	}
public static void safedk_Context_startActivity_0c4df6808b5c0cfc92f23c850e40a674(Context context, Intent intent, Bundle options) {Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
            if(intent == null)
            return;
            context.startActivity(intent, options);
    	}
public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(androidx.fragment.app.Fragment fragment, Intent intent, int requestCode) {Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
            if(intent == null)
            return;
            fragment.startActivityForResult(intent, requestCode);
    	}
public static void safedk_Fragment_startActivityForResult_91b7365a637542bbb0aba56ee21915bb(android.app.Fragment fragment, Intent intent, int requestCode, Bundle lastOptions) {Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;ILandroid/os/Bundle;)V");
            if(intent == null)
            return;
            fragment.startActivityForResult(intent, requestCode, lastOptions);
    	}

    }

}
