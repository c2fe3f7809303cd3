/*
 * Obtains the JVM's Unsafe singleton once, at class load, and uses its plain, non-volatile
 * getObject and putObject for offset-based field access; SafeFieldAccessor shares the same UNSAFE.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes object fields by offset through sun.misc.Unsafe.
 */
public class UnsafeFieldAccessor extends FieldAccessor {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A lookup failure aborts class initialization, so later uses of this class fail as
            // well.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public void readField(Object obj, long offset) {
        UNSAFE.getObject(obj, offset);
    }

    @Override
    public void writeField(Object obj, Object value, long offset) {
        UNSAFE.putObject(obj, offset, value);
    }
}
