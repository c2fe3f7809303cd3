// Stand-in for the created / save-state tasks of the measurement SDK (not on Maven Central): runnables that hold their arguments.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public class ActivityTask implements Runnable {
    public final ActivityLifecycleForwarder forwarder;
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final BundleResult result;

    public ActivityTask(ActivityLifecycleForwarder forwarder, Bundle savedInstanceState, Activity activity) {
        this.forwarder = forwarder;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.result = null;
    }

    public ActivityTask(ActivityLifecycleForwarder forwarder, Activity activity, BundleResult result) {
        this.forwarder = forwarder;
        this.activity = activity;
        this.savedInstanceState = null;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
