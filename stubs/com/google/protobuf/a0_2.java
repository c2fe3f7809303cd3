// Stand-in: the shrunk protobuf runtime's name for GeneratedMessageV3 (see protocompat.GeneratedMessageV3):
// b_2 = Builder, c_2 = BuilderParent, f_2 = FieldAccessorTable.
package com.google.protobuf;

public abstract class a0_2 extends protocompat.GeneratedMessageV3 {
    protected a0_2() {
    }

    protected a0_2(protocompat.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public abstract static class b_2<B extends b_2<B>> extends protocompat.GeneratedMessageV3.Builder<B> {
        protected b_2(protocompat.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }
    }

    public interface c_2 extends protocompat.GeneratedMessageV3.BuilderParent {
    }

    public static class f_2 extends protocompat.GeneratedMessageV3.FieldAccessorTable {
        public f_2(Object descriptor, String[] names) {
            super(descriptor, names);
        }

        public f_2(Object descriptor) {
            super(descriptor);
        }

        /**
         * Returns the table without building any field accessors, unlike protobuf's
         * ensureFieldAccessorsInitialized, which fills them first.
         */
        @Override
        public f_2 c(Class<?> message, Class<?> builder) { return this; }
    }
}
