// Stand-in: the ad SDK's obfuscated callback type (not on Maven Central), held by ads.AdSignalsContext.
package com.google.android.gms.internal.ads;

public class ca_2 {
}
