package be.lorvonor.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import viewsupport.ViewFinder;
import viewsupport.ViewChangedNotifier;

public final class PhotoFrameView_
    extends PhotoFrameView
    implements ViewFinder
{

    /**
     * Guards the notifier so it fires only once per instance, even when build has already called
     * onFinishInflate and inflation would call it again.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    public PhotoFrameView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view built in code never gets onFinishInflate from an inflater, so build calls it once
     * here.
     */
    public static PhotoFrameView build(Context context, AttributeSet attrs) {
        PhotoFrameView_ instance = new PhotoFrameView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // make this view's notifier the current one during initialization, then restore the previous one
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.current;
        ViewChangedNotifier.current = onViewChangedNotifier_;
        ViewChangedNotifier.current = previousNotifier;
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
        // The superclass call runs on every call; only the notifier is held to one run.
        super.onFinishInflate();
    }

}
