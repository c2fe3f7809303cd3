package app.core;

/**
 * Default flag state.
 */
public final class OverrideDefaults {
    public static Object state;
}
