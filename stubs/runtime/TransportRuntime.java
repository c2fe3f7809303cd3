// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): TransportRuntime's entry points.
package runtime;

import android.content.Context;

import formatting.Encodings;

public class TransportRuntime {
    public static TransportRuntime instance;

    public static void initialize(Context context) {
        synchronized (TransportRuntime.class) {
            if (instance == null) {
                instance = new TransportRuntime();
            }
        }
    }

    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public PageInfoProto newFactory(Encodings encodings) {
        return new PageInfoProto();
    }
}
