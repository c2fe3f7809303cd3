/*
 * Declares two static flag constants, each made by h_2.f from a string key and the default false;
 * the keys name debug logging and web view log interception.
 */
package ads;

public final class AdsDebugFlags {

  public static final com.google.android.gms.internal.ads.h_2 ENABLE_DEBUG_LOGGING =
      com.google.android.gms.internal.ads.h_2.f(
          "gads:debug_logging_feature:enable",
          false);
  public static final com.google.android.gms.internal.ads.h_2 INTERCEPT_WEB_VIEW_LOGGING =
      com.google.android.gms.internal.ads.h_2.f(
          "gads:debug_logging_feature:intercept_web_view",
          false);
}
