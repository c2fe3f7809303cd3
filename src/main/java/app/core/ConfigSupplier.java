/*
 * Shared singleton ConfigSource whose delegate is built once, in the constructor, from a
 * ConfigLoader wrapped in ConfigLoaderAdapter and passed to yl.i. get casts whatever the delegate
 * returns to ConfigValue.
 */
package app.core;

import com.google.android.gms.internal.ads.yl;

public final class ConfigSupplier implements ConfigSource {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ConfigSource delegate;

    public ConfigSupplier() {
        final ConfigLoader configLoader = new ConfigLoader();
        final ConfigLoaderAdapter configLoaderAdapter = new ConfigLoaderAdapter(configLoader);
        this.delegate = yl.i(configLoaderAdapter);
    }

    @Override
    public final ConfigValue get() {
        return (ConfigValue)this.delegate.get();
    }
}
