// Stand-in: the ad SDK's app-open load handler interface (not on Maven Central), told by AppOpenLoadCallback.
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public interface AppOpenAdHandler {
    void onAdLoaded(String adUnitId, AppOpenAd appOpenAd, String requestTag);

    void onAdLoadFailed(AdError error, String requestTag);

    // A load error is an ad error: handed back as it is.
    static AdError toAdError(LoadAdError loadAdError) {
        return loadAdError;
    }
}
