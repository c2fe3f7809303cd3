/*
 * Offset-based object field access like UnsafeFieldAccessor's, but through Unsafe's volatile get
 * and put, so each access gets volatile visibility and ordering across threads.
 */
package app.core;

/**
 * Like {@link UnsafeFieldAccessor}, with volatile reads and writes.
 */
public class SafeFieldAccessor extends FieldAccessor {
    @Override
    public void readField(Object obj, long offset) {
        UnsafeFieldAccessor.UNSAFE.getObjectVolatile(obj, offset);
    }

    @Override
    public void writeField(Object obj, Object value, long offset) {
        UnsafeFieldAccessor.UNSAFE.putObjectVolatile(obj, offset, value);
    }
}
