/*
 * Static wrappers that take the same arguments as android.util.Log. The gated levels test the flag
 * inside the call, so the caller still builds its message string even when nothing is written.
 */
package be.lorvonor.common;

/**
 * The app's logging front. Verbose, debug and info lines go to android.util.Log only while
 * LOG_ENABLED is set; warnings and errors always do.
 */
public class Log {

    /**
     * Public, mutable and off by default. It is read on each gated call, so changing it affects
     * the next v, d or i call.
     */
    public static boolean LOG_ENABLED = false;

    public static void v(String tag, String msg) {
        if (LOG_ENABLED) android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLED) android.util.Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (LOG_ENABLED) android.util.Log.d(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        if (LOG_ENABLED) android.util.Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (LOG_ENABLED) android.util.Log.i(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }
}
