package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An implementation of {@link CrashlyticsAnalyticsListener} that does nothing. */
public class NoOpAnalyticsListener implements CrashlyticsAnalyticsListener {

  // Ignore the incoming parameters; this does nothing.
  @Override
  public void logEvent(@NonNull String name, @Nullable Bundle params) {
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }
}
