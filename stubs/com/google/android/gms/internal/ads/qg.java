// Stand-in: the ad SDK's obfuscated merged callback class (not on Maven Central), built by ads.AdSignalsContext.
package com.google.android.gms.internal.ads;

public class qg extends ca_2 {
    public qg(int kind) {
    }
}
