/*
 * Turns analytics events into breadcrumbs. onEvent serializes each event's name and parameters to
 * a JSON string and hands it to the handler last set by registerBreadcrumbHandler. Events are
 * dropped while no handler is registered. Events that fail to serialize are dropped after a
 * warning.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;

import org.json.JSONException;
import org.json.JSONObject;

/** Receiver for Firebase Analytics events, to be forwarded to Crashlytics as breadcrumbs. */
public class BreadcrumbAnalyticsListener implements AnalyticsEventListener, BreadcrumbSource {

  @Nullable public BreadcrumbHandler breadcrumbLogger;

  /**
   * For name "purchase" and a bundle holding value=3, this yields
   * {"name":"purchase","parameters":{"value":3}}. JSONObject.put throws JSONException for
   * non-finite numbers such as NaN.
   */
  public static @NonNull String serializeEvent(
      @NonNull String name, @NonNull Bundle parameters) throws org.json.JSONException {
    final JSONObject object = new JSONObject();
    final JSONObject jsonParams = new JSONObject();
    for (String key : parameters.keySet()) {
      jsonParams.put(key, parameters.get(key));
    }
    object.put("name", name);
    object.put("parameters", jsonParams);
    return object.toString();
  }

  @Override
  public void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbLogger) {
    // Replaces any earlier handler; passing null stops forwarding.
    this.breadcrumbLogger = breadcrumbLogger;
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }

  @Override
  public void onEvent(@NonNull String name, @NonNull Bundle parameters) {
    // Copied to a local so a concurrent registration cannot swap the handler between the null
    // check and the call.
    final BreadcrumbHandler breadcrumbLogger = this.breadcrumbLogger;
    if (breadcrumbLogger != null) {
      try {
        breadcrumbLogger.handleBreadcrumb(serializeEvent(name, parameters));
      } catch (org.json.JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }
}
