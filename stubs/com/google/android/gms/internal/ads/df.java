// Stand-in: the ad SDK's obfuscated info class (not on Maven Central), taken by ads.RequestBuilder.
package com.google.android.gms.internal.ads;

public class df {
}
