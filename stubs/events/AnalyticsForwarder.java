// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): Crashlytics' deferred analytics proxy; the logger it forwards to.
package events;

import app.analytics.CrashlyticsAnalyticsListener;

public class AnalyticsForwarder {
    public CrashlyticsAnalyticsListener eventLogger;
}
