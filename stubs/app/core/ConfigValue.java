// Stand-in for a Google Mobile Ads config value (ads internals, not on Maven Central): a type only.
package app.core;

public class ConfigValue {
}
