package app.core;

/**
 * A value that may be absent.
 */
public abstract class OptionalValue {
    public abstract boolean isPresent();

    public abstract Object get();
}
