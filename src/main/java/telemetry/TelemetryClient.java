/*
 * A GoogleApi client bound to the ClientTelemetry API, whose clients are created by
 * TelemetryClientFactory. sendTelemetryData packages the data in a SendTelemetryCall and submits
 * it as a best-effort write, returning the resulting Task.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import gmsapi.ApiCall;
import gmsbase.Features;
import gmsclient.TelemetryLogger;
import remotecall.SendTelemetryCall;

/**
 * Client for sending telemetry data through the ClientTelemetry API.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions>
    implements TelemetryLogger {

  public static final Api<TelemetryLoggingOptions> API =
      new Api<>(
          "ClientTelemetry.API", new TelemetryClientFactory(), new Api.ClientKey<>());

  public TelemetryClient(Context context, TelemetryLoggingOptions options) {
    super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /**
   * The call requires the CLIENT_TELEMETRY feature and has autoResolve off. The raw
   * ApiCall.Builder is set up through its public fields before build().
   */
  public final Task<Void> sendTelemetryData(TelemetryData telemetryData) {
      ApiCall.Builder builder = new ApiCall.Builder<>();
      builder.features = new Feature[]{Features.CLIENT_TELEMETRY};
      builder.autoResolve=false;
      builder.remoteCall= new SendTelemetryCall(telemetryData); 
      return doBestEffortWrite(builder.build());
      
  }
}
