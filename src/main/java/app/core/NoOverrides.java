/*
 * The absent OptionalValue: isPresent always answers false and get always throws
 * IllegalStateException, so callers must test isPresent before calling get.
 */
package app.core;

/**
 * No flag overrides.
 */
public final class NoOverrides extends OptionalValue {
    public static final NoOverrides INSTANCE = new NoOverrides();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("no overrides");
    }
}
