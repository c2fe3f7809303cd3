// Stand-in for a Google Mobile Ads config provider (ads internals, not on Maven Central): a source over a loader.
package app.core;

public class ConfigLoaderAdapter implements ConfigSource {
    public final ConfigLoader loader;

    public ConfigLoaderAdapter(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object get() {
        return loader.load();
    }
}
