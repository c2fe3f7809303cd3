// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): a session with a device; none is connected without one.
package com.google.android.gms.cast.framework;

public abstract class Session {
    public boolean isConnected() {
        return false;
    }
}
