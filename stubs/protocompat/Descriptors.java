// Stand-in: the shrunk protobuf runtime's Descriptors as the messages name it: b_2 = Descriptor,
// f_2 = FieldDescriptor, g_2 = FileDescriptor, each over the real one.
package protocompat;

import java.util.ArrayList;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    public static final class b_2 {
        public final com.google.protobuf.Descriptors.Descriptor real;

        public b_2(com.google.protobuf.Descriptors.Descriptor real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && real.equals(((b_2) o).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    public static final class f_2 {
        public final com.google.protobuf.Descriptors.FieldDescriptor real;

        public f_2(com.google.protobuf.Descriptors.FieldDescriptor real) {
            this.real = real;
        }
    }

    public static final class g_2 {
        public final com.google.protobuf.Descriptors.FileDescriptor real;

        public g_2(com.google.protobuf.Descriptors.FileDescriptor real) {
            this.real = real;
        }

        /**
         * Protobuf's getMessageTypes returns an unmodifiable list, while this builds a new mutable
         * list of new wrappers on every call.
         */
        public List<b_2> g() {
            List<b_2> types = new ArrayList<>();
            for (com.google.protobuf.Descriptors.Descriptor type : real.getMessageTypes()) types.add(new b_2(type));
            return types;
        }
    }

    /** The real descriptor behind either spelling. */
    public static com.google.protobuf.Descriptors.Descriptor real(Object descriptor) {
        return descriptor instanceof b_2 ? ((b_2) descriptor).real : (com.google.protobuf.Descriptors.Descriptor) descriptor;
    }
}
