// Stand-in for the obfuscated remote-call interface of Play services (not on Maven Central as named here).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface f_2 {
    void accept(Object client, Object taskSource) throws RemoteException;
}
