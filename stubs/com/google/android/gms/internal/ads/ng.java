// Stand-in: the ad SDK's obfuscated gesture enum (not on Maven Central), named by ads.MapEventHandler.
package com.google.android.gms.internal.ads;

public enum ng {
    NONE, FLICK, SHAKE
}
