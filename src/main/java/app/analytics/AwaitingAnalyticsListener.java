/*
 * Makes event logging synchronous. logEvent forwards an event to the connector and then blocks for
 * up to 500 ms until onEvent receives an event with an empty name. The two methods share the latch
 * field. Because of lock, only one logEvent call waits at a time. The latch exists only while a
 * call is waiting, so onEvent does nothing outside that window.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** This implementation waits for an event with an empty string name. */
public class AwaitingAnalyticsListener
    implements AnalyticsEventListener, CrashlyticsAnalyticsListener {

  public final Object lock = new Object();
  public final AnalyticsEventForwarder forwarder;
  public java.util.concurrent.CountDownLatch latch;

  // timeout and units are not used; the wait below is fixed at 500 ms.
  public AwaitingAnalyticsListener(
      @NonNull AnalyticsEventForwarder forwarder, int timeout, TimeUnit units) {
    this.forwarder = forwarder;
  }

  @Override
  public void logEvent(@NonNull String name, @Nullable Bundle params) {
    synchronized (lock) {
      Objects.toString(params);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      // Created before forwarding, so a callback that arrives during the connector call already
      // finds a latch to count down.
      latch = new java.util.concurrent.CountDownLatch(1);
      forwarder.delegate.logEvent("", name, params);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      try {
        final boolean success = latch.await(500, TimeUnit.MILLISECONDS);
        if (success) {
          Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        } else {
          Log.w(
              "FirebaseCrashlytics",
              "Timeout exceeded while awaiting app exception callback from Analytics listener.",
              null);
        }
      } catch (InterruptedException e) {
        Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
      }
      // Cleared so that later empty-named events are ignored until the next logEvent call.
      latch = null;
    }
  }

  @Override
  public void onEvent(@NonNull String name, @NonNull Bundle parameters) {
    // Read once into a local, so a concurrent reset to null between the check and countDown cannot
    // cause a null dereference.
    final java.util.concurrent.CountDownLatch latch = this.latch;
    if (latch == null) {
      return;
    }

    if ("".equals(name)) {
      // Signal once the empty-named event comes back.
      latch.countDown();
    }
  }
}
