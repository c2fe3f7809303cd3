// Stand-in for a Play services internal (renamed in this tree; play-services-base holds its own under obfuscated names): the GMS client that binds the telemetry service.
package telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public class TelemetryServiceClient extends GmsClient<TelemetryServiceProxy> {
    public final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options,
            ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 270, clientSettings, connectedListener, failedListener);
        this.options = options;
    }

    @Override
    protected TelemetryServiceProxy createServiceInterface(IBinder binder) {
        return new TelemetryServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
