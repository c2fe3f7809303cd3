// Stand-in: the shrunk protobuf runtime's name for UnknownFieldSet (see protocompat.UnknownFieldSet).
package com.google.protobuf;

public class y0_2 extends protocompat.UnknownFieldSet {
    public static final y0_2 DEFAULT = new y0_2(UnknownFieldSet.getDefaultInstance());

    public y0_2(UnknownFieldSet real) {
        super(real);
    }

    /** The set as this type, the real one merged with the other, or the other itself. */
    public static y0_2 of(protocompat.UnknownFieldSet set) {
        return set instanceof y0_2 ? (y0_2) set : new y0_2(set.real);
    }

    public static y0_2 merge(protocompat.UnknownFieldSet set, protocompat.UnknownFieldSet other) {
        return new y0_2(UnknownFieldSet.newBuilder(set.real).mergeFrom(other.real).build());
    }

    public static class b_2 extends protocompat.UnknownFieldSet.Builder {
    }
}
