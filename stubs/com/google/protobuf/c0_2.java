// Stand-in: the shrunk protobuf runtime's name for Internal (see protocompat.Internal); c_2 = ListAdapter,
// c_2.a_2 = ListAdapter.Converter (a = convert).
package com.google.protobuf;

import java.util.List;

public class c0_2 extends protocompat.Internal {
    public static class c_2<F, T> extends protocompat.Internal.ListAdapter<F, T> {
        public c_2(List<F> from, a_2<F, T> converter) {
            super(from, converter);
        }

        public interface a_2<F, T> extends protocompat.Internal.ListAdapter.Converter<F, T> {
            T a(F from);

            @Override
            default T convert(F from) {
                return a(from);
            }
        }
    }
}
