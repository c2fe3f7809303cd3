// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): a session with a device; it is
// connected while the stand-in SessionManager holds it.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
