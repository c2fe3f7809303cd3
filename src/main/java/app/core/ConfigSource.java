package app.core;

/**
 * Supplies a value on demand.
 */
public interface ConfigSource {
    Object get();
}
