package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Receives the events Crashlytics logs to Analytics. */
public interface CrashlyticsAnalyticsListener {
  void logEvent(@NonNull String name, @Nullable Bundle params);
}
