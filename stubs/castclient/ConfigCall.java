// Stand-in for the Cast framework (not on Maven Central): the config request's remote call.
package castclient;

import com.google.android.gms.common.api.internal.f_2;

public class ConfigCall implements f_2 {
    public final CastApiClient client;
    public final String[] keys;
    public final int version;

    public ConfigCall(CastApiClient client, String[] keys, int version) {
        this.client = client;
        this.keys = keys;
        this.version = version;
    }

    @Override
    public void accept(Object client, Object taskSource) {
    }
}
