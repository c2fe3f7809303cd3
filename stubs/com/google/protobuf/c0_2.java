// Stand-in: the shrunk protobuf runtime's name for Internal (see protocompat.Internal).
package com.google.protobuf;

public class c0_2 extends protocompat.Internal {
}
