/*
 * Builds, once in the static block, the reflection data that DateRange uses. descriptor is entry 0
 * of g() on a file descriptor wrapped around an external generated class, and fieldAccessorTable
 * pairs it with the names StartDate and EndDate in field order.
 */
package app.proto2;

import app.proto4.CalendarProto;
import protocompat.Descriptors;
import com.google.protobuf.a0_2;

public final class DateRangeProto {
    public static final Descriptors.b_2 descriptor;

    public static final a0_2.f_2 fieldAccessorTable;

    public static Descriptors.g_2 fileDescriptor;

    static {
        fileDescriptor = new Descriptors.g_2(
                com.google.photos.types.proto.DateRangeProto.getDescriptor());
        descriptor = fileDescriptor.g().get(0);

        String[] internalNames = new String[]{"StartDate", "EndDate"};

        fieldAccessorTable = new a0_2.f_2(descriptor, internalNames);

        Descriptors.b_2 calendar =  new Descriptors.b_2(CalendarProto.descriptor);

    }
}
