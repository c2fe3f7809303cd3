// Stand-in for the obfuscated GMS client base of Play services (not on Maven Central as named here): its service.
package com.google.android.gms.common.internal;

public class b_2 {
    public Object service;

    public Object getService() {
        return service;
    }
}
