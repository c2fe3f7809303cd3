// Stand-in for an obfuscated Google Mobile Ads helper (not on Maven Central): hands back the given source.
package com.google.android.gms.internal.ads;

import app.core.ConfigSource;

public final class yl {
    public static ConfigSource i(ConfigSource source) {
        return source;
    }
}
