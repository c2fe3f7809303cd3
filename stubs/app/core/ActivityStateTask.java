// Stand-in for the resumed / stopped task of the measurement SDK (not on Maven Central): a runnable that holds its arguments.
package app.core;

import android.app.Activity;

public class ActivityStateTask implements Runnable {
    public final ActivityLifecycleForwarder forwarder;
    public final Activity activity;
    public final int state;

    public ActivityStateTask(ActivityLifecycleForwarder forwarder, Activity activity, int state) {
        this.forwarder = forwarder;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
