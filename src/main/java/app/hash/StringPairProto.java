package app.hash;

import com.google.protobuf.a0_2;

/** Descriptor of google.api.CustomHttpPattern (StringPairMessage), taken from the published message. */
public final class StringPairProto {
    public static final protocompat.Descriptors.b_2 descriptor = new protocompat.Descriptors.b_2(com.google.api.CustomHttpPattern.getDescriptor());
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
}
