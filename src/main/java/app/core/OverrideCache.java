package app.core;

/**
 * The flag overrides once loaded; guarded by this class.
 */
public final class OverrideCache {
    public static OptionalValue cached;
}
