/*
 * Folds a descriptor's hash into a running hash as ((hash + type hash) * mult1 + offset) * mult3,
 * for either descriptor type, wrapping silently on int overflow.
 */
package app.hash;

import protocompat.Descriptors;

public final class ProtoHashing {
  public static int combineHash(Descriptors.b_2 type, int hash, int mult1, int offset, int mult3) {
    return ((hash + type.hashCode()) * mult1 + offset) * mult3;
  }

  public static int combineHash(com.google.protobuf.Descriptors.Descriptor type, int hash, int mult1, int offset, int mult3) {
    return ((hash + type.hashCode()) * mult1 + offset) * mult3;
  }
}
