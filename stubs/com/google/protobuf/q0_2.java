// Stand-in: the shrunk protobuf runtime's name for RepeatedFieldBuilderV3 (see protocompat.RepeatedFieldBuilderV3).
package com.google.protobuf;

public class q0_2<M, B, I> extends protocompat.RepeatedFieldBuilderV3<M, B, I> {
}
