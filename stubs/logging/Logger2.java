// Stand-in for Logging (datatransport internals, renamed in this tree; the runtime AAR uses other names): a debug line written through android.util.Log.
package logging;

import android.util.Log;

public final class Logger2 {
    public static void log(String tag, String message, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(message, arg));
    }
}
