// Stand-in: the shrunk protobuf runtime's AbstractParser (also com.google.protobuf.c_2). The real runtime's
// parsePartialFrom is handed to whichever spelling of the parse method the subclass overrides.
package protocompat;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.i_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public abstract class AbstractParser<T> implements Parser<T> {
    private Method target;

    /** The real runtime's parser, for everything but the parse itself. */
    private final com.google.protobuf.AbstractParser<MessageLite> real = new com.google.protobuf.AbstractParser<MessageLite>() {
        @Override
        public MessageLite parsePartialFrom(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return (MessageLite) AbstractParser.this.parsePartialFrom(in, registry);
        }
    };

    @Override public T parseFrom(com.google.protobuf.CodedInputStream x0) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0); }
    @Override public T parseFrom(com.google.protobuf.CodedInputStream x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1); }
    @Override public T parsePartialFrom(com.google.protobuf.CodedInputStream x0) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0); }
    @Override public T parseFrom(java.nio.ByteBuffer x0) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0); }
    @Override public T parseFrom(java.nio.ByteBuffer x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1); }
    @Override public T parseFrom(com.google.protobuf.ByteString x0) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0); }
    @Override public T parseFrom(com.google.protobuf.ByteString x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1); }
    @Override public T parsePartialFrom(com.google.protobuf.ByteString x0) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0); }
    @Override public T parsePartialFrom(com.google.protobuf.ByteString x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0, x1); }
    @Override public T parseFrom(byte[] x0, int x1, int x2) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1, x2); }
    @Override public T parseFrom(byte[] x0, int x1, int x2, com.google.protobuf.ExtensionRegistryLite x3) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1, x2, x3); }
    @Override public T parseFrom(byte[] x0) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0); }
    @Override public T parseFrom(byte[] x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1); }
    @Override public T parsePartialFrom(byte[] x0, int x1, int x2) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0, x1, x2); }
    @Override public T parsePartialFrom(byte[] x0, int x1, int x2, com.google.protobuf.ExtensionRegistryLite x3) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0, x1, x2, x3); }
    @Override public T parsePartialFrom(byte[] x0) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0); }
    @Override public T parsePartialFrom(byte[] x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0, x1); }
    @Override public T parseFrom(java.io.InputStream x0) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0); }
    @Override public T parseFrom(java.io.InputStream x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseFrom(x0, x1); }
    @Override public T parsePartialFrom(java.io.InputStream x0) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0); }
    @Override public T parsePartialFrom(java.io.InputStream x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parsePartialFrom(x0, x1); }
    @Override public T parseDelimitedFrom(java.io.InputStream x0) throws InvalidProtocolBufferException { return (T) real.parseDelimitedFrom(x0); }
    @Override public T parseDelimitedFrom(java.io.InputStream x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parseDelimitedFrom(x0, x1); }
    @Override public T parsePartialDelimitedFrom(java.io.InputStream x0) throws InvalidProtocolBufferException { return (T) real.parsePartialDelimitedFrom(x0); }
    @Override public T parsePartialDelimitedFrom(java.io.InputStream x0, com.google.protobuf.ExtensionRegistryLite x1) throws InvalidProtocolBufferException { return (T) real.parsePartialDelimitedFrom(x0, x1); }

    /**
     * Unlike the real runtime, where this is the method a parser overrides, here it is the entry
     * that every parseFrom overload above reaches through the inner real parser, and it calls the
     * subclass's own parse method by reflection.
     */
    @Override
    public T parsePartialFrom(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        Method m = target();
        // When that method takes the shrunk stream type, the real stream is wrapped in i_2 first.
        Object input = m.getParameterTypes()[0].isInstance(in) ? in : new i_2(in);
        try {
            return (T) m.invoke(this, input, registry);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof InvalidProtocolBufferException) throw (InvalidProtocolBufferException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new InvalidProtocolBufferException((IOException) cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Found once and cached: walks from the concrete class up to AbstractParser, stops at the
     * first class with a match, skips bridges and the real two-argument overload, and throws
     * UnsupportedOperationException if nothing matches.
     */
    private Method target() {
        if (target == null) {
            for (Class<?> k = getClass(); target == null && k != AbstractParser.class; k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    Class<?>[] p = m.getParameterTypes();
                    boolean real = m.getName().equals("parsePartialFrom") && p.length == 2
                            && p[0] == com.google.protobuf.CodedInputStream.class;
                    if ((m.getName().equals("a") || m.getName().equals("parsePartialFrom")) && p.length == 2
                            && p[1] == ExtensionRegistryLite.class && !real && !m.isBridge()) {
                        m.setAccessible(true);
                        target = m;
                    }
                }
            }
            if (target == null) throw new UnsupportedOperationException(getClass() + " overrides no parse method");
        }
        return target;
    }
}
