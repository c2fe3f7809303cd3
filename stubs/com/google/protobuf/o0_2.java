// Stand-in: the shrunk protobuf runtime's name for Parser (see protocompat.Parser).
package com.google.protobuf;

public interface o0_2<T> extends protocompat.Parser<T> {
}
