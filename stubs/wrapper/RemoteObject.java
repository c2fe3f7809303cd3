// Stand-in for Play services' IObjectWrapper (not on Maven Central): wraps the binder a caller passes.
package wrapper;

import android.os.IBinder;

public class RemoteObject {
    public final IBinder binder;

    public RemoteObject(IBinder binder) {
        this.binder = binder;
    }

    public static final class Binding {
        public static RemoteObject fromBinder(IBinder binder) {
            return binder == null ? null : new RemoteObject(binder);
        }
    }
}
