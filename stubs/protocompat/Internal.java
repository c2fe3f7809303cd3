// Stand-in: the shrunk protobuf runtime's Internal (also com.google.protobuf.c0_2): a = hashBoolean,
// b = hashLong.
package protocompat;

public class Internal {
    protected Internal() {
    }

    public static int hashBoolean(boolean b) { return com.google.protobuf.Internal.hashBoolean(b); }
    public static int a(boolean b) { return hashBoolean(b); }
    public static int hashLong(long n) { return com.google.protobuf.Internal.hashLong(n); }
    public static int b(long n) { return hashLong(n); }

    public static class ListAdapter<F, T> extends com.google.protobuf.Internal.ListAdapter<F, T> {
        public ListAdapter(java.util.List<F> from, com.google.protobuf.Internal.ListAdapter.Converter<F, T> converter) {
            super(from, converter);
        }

        /**
         * Protobuf's convert is abstract, but here it defaults to a, so implementations may
         * override either one.
         */
        public interface Converter<F, T> extends com.google.protobuf.Internal.ListAdapter.Converter<F, T> {
            default T a(F from) { return convert(from); }

            @Override
            default T convert(F from) { return a(from); }
        }
    }
}
