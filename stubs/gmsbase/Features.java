// Stand-in for a Play services internal (renamed in this tree; play-services-base holds its own under obfuscated names): the feature telemetry needs.
package gmsbase;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
}
