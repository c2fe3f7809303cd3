// Stand-in: the shrunk protobuf runtime's name for Message (k0_2.a_2 = Message.Builder).
package com.google.protobuf;

public interface k0_2 extends Message, l0_2, m0_2 {
    interface a_2 extends Message.Builder, l0_2.a_2 {
    }
}
