// Stand-in for the item builder of the measurement SDK (not on Maven Central): builds an item message.
package app.core;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h0_2;

public class ItemBuilder extends f1_2 {
    public ItemBuilder() {
        super(new h0_2());
    }
}
