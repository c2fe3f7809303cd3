// Stand-in for a Play services internal (renamed in this tree; play-services-base holds its own under obfuscated names): the telemetry client's call.
package gmsclient;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public interface TelemetryLogger {
    Task<Void> sendTelemetryData(TelemetryData telemetryData);
}
