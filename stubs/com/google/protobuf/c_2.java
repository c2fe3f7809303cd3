// Stand-in: the shrunk protobuf runtime's name for AbstractParser (see protocompat.AbstractParser).
package com.google.protobuf;

public abstract class c_2<T> extends protocompat.AbstractParser<T> implements o0_2<T> {
}
