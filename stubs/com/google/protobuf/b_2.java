// Stand-in: the shrunk protobuf runtime's name for AbstractMessageLite (b_2.a_2 = AbstractMessageLite.Builder).
package com.google.protobuf;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 extends protocompat.AbstractMessageLite.Builder {
    }
}
