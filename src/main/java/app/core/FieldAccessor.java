/*
 * Declares offset-based field read and write on an object, with two shared implementations,
 * UNSAFE_ACCESSOR and SAFE_ACCESSOR, created once at class initialization.
 */
package app.core;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE_ACCESSOR;
    public static final FieldAccessor SAFE_ACCESSOR;

    static {
        UNSAFE_ACCESSOR = new UnsafeFieldAccessor();
        SAFE_ACCESSOR = new SafeFieldAccessor();
    }

    public abstract void readField(Object obj, long offset);

    public abstract void writeField(Object obj, Object value, long offset);
}
