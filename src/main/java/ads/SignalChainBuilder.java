/*
 * Stores an owner, a key and a step list; chain() merges the steps with gn.g and packages two
 * results derived from that merge into a yv0.
 */
package ads;

import java.util.List;
import java.util.concurrent.Callable;

public final class SignalChainBuilder {
    public final zv0 owner;
    public final Object key;
    public final List steps;

    public SignalChainBuilder(zv0 owner, Object key, List steps) {
        this.owner = owner;
        this.key = key;
        this.steps = steps;
    }

    public final yv0 chain(Callable action) {
        com.google.android.gms.internal.ads.jc combined = com.google.android.gms.internal.ads.gn.g(this.steps);
        b51 future = combined.b(vv0.a, wq.f);
        zv0 owner = this.owner;
        // The caller's action is paired with owner.a, while the earlier future uses the fixed
        // vv0.a and wq.f; both come from the same combined object.
        return new yv0(owner, this.key, future, this.steps, combined.b(action, owner.a));
    }
}
