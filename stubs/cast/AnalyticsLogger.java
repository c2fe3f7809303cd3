// Stand-in for the Cast framework (not on Maven Central): the analytics logger's parts.
package cast;

import android.content.SharedPreferences;

import transportapi.Transport;

public class AnalyticsLogger {
    public final SharedPreferences preferences;
    public final Transport transport;
    public final long uploadMode;

    public AnalyticsLogger(SharedPreferences preferences, Transport transport, long uploadMode) {
        this.preferences = preferences;
        this.transport = transport;
        this.uploadMode = uploadMode;
    }
}
