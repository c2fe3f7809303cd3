package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import gmsapi.ConnectedListener;
import gmsapi.ConnectionFailedListener;

import gmsclient.ClientConfig;
import gmsclient.TelemetryOptions;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
      Context context, Looper looper, ClientConfig clientSettings, Object opts, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
   // opts must be a TelemetryOptions or this cast throws ClassCastException. Every call builds a
   // new client.
   return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryOptions) opts, connectedListener, failedListener);
  
  }
}
