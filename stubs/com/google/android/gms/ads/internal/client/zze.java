// Stand-in: the ad SDK's obfuscated error class (not on Maven Central), taken by ads.RequestBuilder.
package com.google.android.gms.ads.internal.client;

public class zze {
}
