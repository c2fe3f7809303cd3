// Stand-in for the entry builder of the measurement SDK (not on Maven Central): builds an entry message.
package app.core;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.q0_2;

public class EntryBuilder extends f1_2 {
    public EntryBuilder() {
        super(new q0_2());
    }
}
