// Stand-in for the Cast framework (not on Maven Central): the shared session analytics.
package cast;

import android.content.SharedPreferences;

import castclient.CastLogger;

import com.google.android.gms.internal.cast.i_2;

public class SessionAnalytics {
    public static final CastLogger logger = new CastLogger("SessionAnalytics");
    public static SessionAnalytics instance;

    public final SharedPreferences preferences;
    public final AnalyticsLogger analyticsLogger;
    public final String packageName;

    public SessionAnalytics(SharedPreferences preferences, AnalyticsLogger analyticsLogger, String packageName) {
        this.preferences = preferences;
        this.analyticsLogger = analyticsLogger;
        this.packageName = packageName;
    }

    public static void logEvent(i_2 event) {
    }
}
