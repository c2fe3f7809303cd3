// Stand-in for the Cast framework (not on Maven Central): the Cast service proxy.
package cast;

import android.os.IBinder;

public class CastService extends com.google.android.gms.internal.cast.a_2 {
    public CastService(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }
}
