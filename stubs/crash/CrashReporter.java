// Stand-in for the crash reporter (Firebase Crashlytics, Google's repository only): recorded exceptions are
// only logged.
package crash;

import android.util.Log;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("CrashReporter", "Recorded", throwable);
    }
}
