// Stand-in: the shrunk protobuf runtime's name for CodedInputStream (see protocompat.CodedInputStream).
package com.google.protobuf;

public class i_2 extends protocompat.CodedInputStream {
    public i_2(CodedInputStream real) {
        super(real);
    }
}
