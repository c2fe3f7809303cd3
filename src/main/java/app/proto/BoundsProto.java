package app.proto;

import com.google.protobuf.a0_2;

/** Descriptors of Bounds and its Point2, from the file that ItemProto builds. */
public final class BoundsProto {
    public static final protocompat.Descriptors.b_2 boundsDescriptor = ItemProto.type("Bounds");
    public static final a0_2.f_2 boundsFieldAccessorTable = new a0_2.f_2(boundsDescriptor);
    public static final protocompat.Descriptors.b_2 pointDescriptor = new protocompat.Descriptors.b_2(boundsDescriptor.real.getNestedTypes().get(0));
    public static final a0_2.f_2 pointFieldAccessorTable = new a0_2.f_2(pointDescriptor);
}
