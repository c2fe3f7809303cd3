/*
 * Builds a ClientSignals from an application Context and a RequestInfo's options, each read from a
 * provider given at construction.
 */
package ads;

import android.content.Context;

public final class SignalProvider implements Factory
{

    public final Provider contextSource;
    public final Provider settingsSource;

    public SignalProvider(ViewHolder viewHolder, Provider contextSource, Provider settingsSource) {
        this.contextSource = contextSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final ClientSignals zzb() {
        // The casts require these exact factory classes; any other Provider implementation throws
        // ClassCastException here.
        Context context = ((ApplicationContextFactory) this.contextSource).get();
        RequestInfo settings = ((RequestInfoFactory) this.settingsSource).get();

        return new ClientSignals(context, settings.options);
    }
}
