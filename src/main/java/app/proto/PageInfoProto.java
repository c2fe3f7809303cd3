package app.proto;

import com.google.protobuf.a0_2;

/** Descriptor of Envelope, from the file that ItemProto builds. */
public final class PageInfoProto {
    public static final protocompat.Descriptors.b_2 envelopeDescriptor = ItemProto.type("Envelope");
    public static final a0_2.f_2 envelopeFieldAccessorTable = new a0_2.f_2(envelopeDescriptor);
}
