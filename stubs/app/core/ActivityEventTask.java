// Stand-in for the started / paused / destroyed task of the measurement SDK (not on Maven Central): a runnable that holds its arguments.
package app.core;

import android.app.Activity;

public class ActivityEventTask implements Runnable {
    public final ActivityLifecycleForwarder forwarder;
    public final Activity activity;
    public final int event;

    public ActivityEventTask(ActivityLifecycleForwarder forwarder, Activity activity, int event) {
        this.forwarder = forwarder;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
