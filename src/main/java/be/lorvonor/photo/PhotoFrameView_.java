/*
 * Adds view-change notification to PhotoFrameView. Each instance owns a notifier, and the first
 * onFinishInflate tells it the view is ready before the parent's own handling runs. build lets
 * code create the view without inflation and still get that notification.
 */
package be.lorvonor.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoFrameView_
    extends PhotoFrameView
    implements HasViews
{

    /**
     * Keeps listeners from being notified more than once if onFinishInflate is called again, for
     * example after build has already called it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PhotoFrameView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PhotoFrameView build(Context context, AttributeSet attrs) {
        PhotoFrameView_ instance = new PhotoFrameView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // make this view's notifier the current one during initialization, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
