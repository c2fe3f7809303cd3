package app.proto3;

import com.google.protobuf.a0_2;

/** Descriptor of google.rpc.Status (PageList), taken from the published message. */
public final class PageProto {
    public static final protocompat.Descriptors.b_2 descriptor = new protocompat.Descriptors.b_2(com.google.rpc.Status.getDescriptor());
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
}
