package app.proto4;

import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;
import com.google.type.LatLng;

/** Descriptor of google.type.LatLng (Coordinate), taken from the published message. */
public final class CoordinateProto {
    public static final Descriptors.Descriptor descriptor = LatLng.getDescriptor();
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
}
