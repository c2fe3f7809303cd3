// Stand-in for the Cast framework (not on Maven Central): writes a callback binder.
package cast;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtils {
    public static void writeCallback(Parcel parcel, IBinder callback) {
        parcel.writeStrongBinder(callback);
    }
}
