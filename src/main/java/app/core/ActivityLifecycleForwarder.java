/*
 * Relays each Activity lifecycle callback to dispatcher.executor by wrapping it in a task that
 * holds this forwarder and the activity. Started, paused and destroyed become ActivityEventTask
 * with codes 0, 1 and 2. Resumed and stopped become ActivityStateTask with codes 0 and 1. Created
 * and save-state use two ActivityTask constructors.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final Dispatcher dispatcher;

    public ActivityLifecycleForwarder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // Forward all events to the dispatcher's executor.

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        this.dispatcher.executor.execute(new ActivityTask(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.dispatcher.executor.execute(new ActivityEventTask(this, activity, 0));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.dispatcher.executor.execute(new ActivityStateTask(this, activity, 0));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        this.dispatcher.executor.execute(new ActivityEventTask(this, activity, 1));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        this.dispatcher.executor.execute(new ActivityStateTask(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Save-state is the one callback that waits here, because Android reads bundle once this
        // method returns. The task fills result, and awaitResult(50L) is called before returning.
        // A null result leaves bundle unchanged; otherwise its entries are copied in with putAll.
        BundleResult result = new BundleResult();
        this.dispatcher.executor.execute(new ActivityTask(this, activity, result));
        Bundle state = result.awaitResult(50L);
        if (state != null) {
            bundle.putAll(state);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        this.dispatcher.executor.execute(new ActivityEventTask(this, activity, 2));
    }
}
