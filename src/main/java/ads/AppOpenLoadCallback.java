/*
 * Forwards both outcomes of an app open ad load to an AppOpenAdHandler, tagging each with the
 * request tag fixed at construction. A loaded ad goes on with its ad unit id, while a failure is
 * first converted by AppOpenAdHandler.toAdError and reported without the ad unit id.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Callback handler for {@link AppOpenAd} load events.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

  public final AppOpenAdHandler loader;
  public final String adUnitId;
  public final String requestTag;

  public AppOpenLoadCallback(AppOpenAdHandler loader, String adUnitId, String requestTag) {
    this.loader = loader;
    this.adUnitId = adUnitId;
    this.requestTag = requestTag;
  }

  @Override
  public void onAdLoaded(AppOpenAd appOpenAd) {
    loader.onAdLoaded(adUnitId, appOpenAd, requestTag);
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    loader.onAdLoadFailed(AppOpenAdHandler.toAdError(loadAdError), requestTag);
  }
}
