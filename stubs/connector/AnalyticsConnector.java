// Stand-in for Firebase Analytics' AnalyticsConnector (the measurement SDK, not on Maven Central as a jar):
// only the call the app's code makes.
package connector;

import android.os.Bundle;

public interface AnalyticsConnector {
  void logEvent(String origin, String name, Bundle params);
}
