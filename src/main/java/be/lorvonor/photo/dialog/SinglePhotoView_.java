/*
 * Inflates R.layout.single into this view once, looks up its image switcher and caption, and hands
 * them to initViews. It also moves deletion and file loading onto a background thread and photo
 * display onto the UI thread. The constructor registers the view with a notifier of its own. build
 * then calls onFinishInflate at once, which inflates the layout and fires that notifier, so
 * onViewChanged fills imageSwitcher and textView before initViews runs. Registration has to happen
 * before the first onFinishInflate, or the notifier has nobody to call.
 */
package be.lorvonor.photo.dialog;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.ActivityHandler;
import be.lorvonor.photo.slideshow.SlideShowContent;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * View subclass that inflates R.layout.single into itself and routes deleteCurrentItem,
 * internalLoadFile and setPhoto through BackgroundExecutor and UiThreadExecutor instead of calling
 * the superclass directly.
 */
public final class SinglePhotoView_ extends be.lorvonor.photo.dialog.SinglePhotoView
    implements HasViews, OnViewChangedListener {

  /**
   * Notifier owned by this view; init_ registers the view with it, so notifyViewChanged calls back
   * onViewChanged on this object.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Keeps the layout from being inflated a second time when both build and the framework call
   * onFinishInflate.
   */
  private boolean alreadyInflated_ = false;

  public SinglePhotoView_(PhotoFrameActivity context, ActivityHandler handler) {
    super(context, handler);
    init_();
  }

  /**
   * The constructor alone adds no children, so build calls onFinishInflate itself before returning
   * the instance.
   */
  public static SinglePhotoView build(PhotoFrameActivity context, ActivityHandler handler) {
    SinglePhotoView_ instance = new SinglePhotoView_(context, handler);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Temporarily install this view's notifier so the listener registers with it
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Puts back the notifier that was current before, so registrations made elsewhere later do not
    // go to this view's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.single, this);
      // Must follow inflate: onViewChanged looks up the children that were just added, and would
      // find nothing before this point.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // The superclass hook runs on every call, including repeated ones that skip inflation.
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    imageSwitcher = ((ImageSwitcher) hasViews.internalFindViewById(R.id.singleImage));
    textView = ((TextView) hasViews.internalFindViewById(R.id.imageText));
    initViews();
  }

  @Override
  public void deleteCurrentItem(final SlideShowContent photo) {
    // Queues the superclass deletion with zero delay and returns at once; the caller gets no
    // result and no completion signal.
    BackgroundExecutor.Task backgroundTask = new BackgroundExecutor.Task("", 0L, "") {

      @Override
      public void execute() {
        try {
          SinglePhotoView_.super.deleteCurrentItem(photo);
        } catch (Throwable e) {
          // Any throwable from the superclass, error or runtime exception, goes to the default
          // uncaught-exception handler instead of staying inside the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    };
    BackgroundExecutor.execute(backgroundTask);
  }

  @Override
  public void internalLoadFile(final SlideShowContent entry) {
    // Same pattern as deletion: the load runs on a worker thread and this method returns
    // immediately.
    BackgroundExecutor.Task backgroundTask = new BackgroundExecutor.Task("", 0L, "") {

      @Override
      public void execute() {
        try {
          SinglePhotoView_.super.internalLoadFile(entry);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    };
    BackgroundExecutor.execute(backgroundTask);
  }

  @Override
  public void setPhoto() {
    // Wraps the superclass call in a UI-thread task, so setPhoto may be called from any thread
    // while the view work stays on the UI thread.
    UiThreadExecutor.runTask("", new Runnable() {

      @Override
      public void run() {
        SinglePhotoView_.super.setPhoto();
      }

    }, 0L);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "TypeParameterUnusedInFormals"
  })
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so a wrong type argument fails with ClassCastException at the
    // caller's assignment, not here.
    return ((T) findViewById(id));
  }

}
