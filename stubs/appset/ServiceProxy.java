// Stand-in for Play services AppSet (not on Maven Central): the service binder and its descriptor.
package appset;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
