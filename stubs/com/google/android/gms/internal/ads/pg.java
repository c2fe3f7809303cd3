// Stand-in: the ad SDK's obfuscated inspector gesture class (not on Maven Central), told by ads.MapEventHandler; keeps nothing.
package com.google.android.gms.internal.ads;

public class pg {
    public void j(ng gesture, boolean value) {
    }
}
