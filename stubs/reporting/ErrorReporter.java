// Stand-in for the crash reporter (a Crashlytics-like service; the code also named it
// crash.CrashReporter and crashreport.CrashReporter): exceptions go to the log only.
package reporting;

public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        android.util.Log.w("ErrorReporter", "Recorded exception", throwable);
    }
}
