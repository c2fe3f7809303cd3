/*
 * Wraps an IBinder in a ServiceProxy tagged with the IClientTelemetryService interface descriptor.
 */
package telemetry;

import android.os.IBinder;

import gmsbase.ServiceProxy;

/**
 * Proxy for the IClientTelemetryService binder interface.
 */
public final class TelemetryServiceProxy extends ServiceProxy {

  public TelemetryServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }
}
