// Stand-in: the shrunk protobuf runtime's name for MessageOrBuilder.
package com.google.protobuf;

public interface m0_2 extends MessageOrBuilder {
}
