package app.proto4;

import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;
import com.google.type.Date;

/** Descriptor of google.type.Date (Version), taken from the published message. */
public final class CalendarProto {
    public static final Descriptors.Descriptor descriptor = Date.getDescriptor();
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
    public static final Descriptors.FileDescriptor fileDescriptor = descriptor.getFile();
}
