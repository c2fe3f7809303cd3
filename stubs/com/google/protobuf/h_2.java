// Stand-in: the shrunk protobuf runtime's name for ByteString (see protocompat.ByteString).
package com.google.protobuf;

public class h_2 extends protocompat.ByteString {
    public h_2(ByteString real) {
        super(real);
    }
}
