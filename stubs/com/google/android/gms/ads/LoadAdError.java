// Stand-in: the Mobile Ads API's load error (not on Maven Central), taken by ads.AppOpenLoadCallback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
