// Stand-in: the shrunk protobuf runtime's name for MessageLite (l0_2.a_2 = MessageLite.Builder).
package com.google.protobuf;

public interface l0_2 extends MessageLite {
    interface a_2 extends MessageLite.Builder {
    }
}
