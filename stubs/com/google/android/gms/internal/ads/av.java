// Stand-in: the ad SDK's obfuscated video view class (not on Maven Central), told by ads.VideoSurfaceListener; does nothing.
package com.google.android.gms.internal.ads;

import android.view.Surface;

public class av {
    public Surface H;

    public void z(int width, int height) {
    }

    public void B(Surface surface) {
    }

    public void F() {
    }
}
