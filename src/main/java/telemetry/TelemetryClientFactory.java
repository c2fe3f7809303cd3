/*
 * Client builder that the API definition in TelemetryClient uses. buildClient hands the context,
 * looper, settings, options and both connection listeners to a new TelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
      Context context, Looper looper, ClientSettings clientSettings, Object opts, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
   // opts must be a TelemetryLoggingOptions or this cast throws ClassCastException. Every call builds a
   // new client.
   return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) opts, connectedListener, failedListener);
  
  }
}
