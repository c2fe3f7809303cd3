// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): Cast state changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
