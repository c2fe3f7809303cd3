// Stand-in for a Play services internal (renamed in this tree; play-services-base holds its own under obfuscated names): the remote call that carries the data; plain, it sends nothing.
package remotecall;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SendTelemetryCall implements RemoteCall<Object, TaskCompletionSource<Void>> {
    public final TelemetryData telemetryData;

    public SendTelemetryCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public void accept(Object client, TaskCompletionSource<Void> taskSource) {
    }
}
