/*
 * Groups an ad request with its JSON form and its collected signals in final fields, and exposes
 * one shared static callback constant.
 */
package ads;

import org.json.JSONObject;

public final class AdSignalsContext {
  public static final com.google.android.gms.internal.ads.ca_2 NO_OP_CALLBACK =
      new com.google.android.gms.internal.ads.qg(0);

  public final AdRequest request;
  public final JSONObject json;
  public final AdSignals signals;

  public AdSignalsContext(AdRequest request, JSONObject json, AdSignals signals) {
    this.request = request;
    this.json = json;
    this.signals = signals;
  }
}
