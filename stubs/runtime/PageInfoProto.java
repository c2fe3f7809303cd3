// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names) and the Cast framework (not on Maven Central): this tree's PageInfoProto is both a transport factory and the dictionary-result listener.
package runtime;

import android.content.SharedPreferences;

import cast.AnalyticsLogger;

import com.google.android.gms.tasks.OnSuccessListener;

import session.PayloadTransformer;

import transport.ContextId;
import transportapi.Transport;

public class PageInfoProto implements OnSuccessListener {
    public final Object[] parts;

    public PageInfoProto() {
        parts = new Object[0];
    }

    public PageInfoProto(com.google.android.gms.cast.framework.a_2 castContext, AnalyticsLogger logger, SharedPreferences preferences) {
        parts = new Object[] {castContext, logger, preferences};
    }

    public Transport getTransport(String name, ContextId encoding, PayloadTransformer transformer) {
        return new Transport(name, encoding);
    }

    @Override
    public void onSuccess(Object result) {
    }
}
