// Stand-in: the Mobile Ads API's ad error (not on Maven Central), the type ads.AppOpenAdHandler reports failures with.
package com.google.android.gms.ads;

public class AdError {
}
