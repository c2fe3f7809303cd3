package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** Generic listener interface for Firebase Analytics events. */
public interface AnalyticsEventListener {

  /**
   * Called when an event is logged via Analytics.
   *
   * @param name the name of the event
   * @param parameters the parameters associated with the event
   */
  void onEvent(@NonNull String name, @NonNull Bundle parameters);
}
