// Stand-in for a Google Mobile Ads config loader (ads internals, not on Maven Central): makes a config value.
package app.core;

public class ConfigLoader {
    public ConfigValue load() {
        return new ConfigValue();
    }
}
