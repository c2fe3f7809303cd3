/*
 * Builds one of three objects on each get call, chosen by a kind that the constructor fixes. The
 * ViewHolder constructor sets kind 0, the da_2 constructor sets 1, and the ListenerModule
 * constructor sets 2, and none of them keeps its first argument. Kinds 0 and 2 pair the object
 * that first supplies with AdExecutors.DEFAULT in a new ListenerRegistration. Kind 1 builds a zzb
 * from the Context and ClientInfo that first and second supply. Every call creates a new object,
 * and nothing is cached here.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zzb;

import java.util.Objects;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ProviderFactory(com.google.android.gms.internal.ads.da_2 da, Provider first, Provider second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * Only first is read by kind 0; second is stored but never consulted in that branch.
     */
    public ProviderFactory(ViewHolder viewHolder, Provider first, Provider second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public ProviderFactory(ListenerModule holder, Provider first, Provider second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The cast must match what first supplies; a provider of another type fails here
                // with ClassCastException.
                AdClickListener helper = (AdClickListener) this.first.get();
                AdExecutor executor = AdExecutors.DEFAULT;
                // If the default executor were null this throws NullPointerException with the
                // given message instead of building a registration.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerRegistration(helper, executor);
            case 1:
                Context baseContext = (Context) this.first.get();
                ClientInfo converter = (ClientInfo) this.second.get();
                // The third zzb argument is always null from this factory.
                return new zzb(baseContext, converter, null);
            default:
                AdNetworkListener networkService = (AdNetworkListener) this.first.get();
                AdExecutor executor2 = AdExecutors.DEFAULT;
                Objects.requireNonNull(executor2, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerRegistration(networkService, executor2);
        }
    }
}
