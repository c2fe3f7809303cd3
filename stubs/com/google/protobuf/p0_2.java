// Stand-in: the shrunk protobuf runtime's name for ProtocolMessageEnum (see protocompat.ProtocolMessageEnum).
package com.google.protobuf;

public interface p0_2 extends protocompat.ProtocolMessageEnum {
    @Override
    int E();
}
