// Stand-in: the ad SDK's active-view notify task (not on Maven Central), run by ads.VideoActiveViewTracker; does nothing.
package tasks;

import ads.VideoActiveViewTracker;

import org.json.JSONObject;

public class NotifyTask implements Runnable {
    public NotifyTask(VideoActiveViewTracker tracker, JSONObject activeView) {
    }

    @Override
    public void run() {
    }
}
