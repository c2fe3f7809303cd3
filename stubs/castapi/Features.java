// Stand-in for the Cast framework (not on Maven Central): its feature.
package castapi;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature FEATURE = new Feature("cast", 1L);
}
