package app.proto2;

import app.proto4.CalendarProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;

public final class DateRangeProto {
    public static final Descriptors.b_2 descriptor;

    public static final a0_2.f_2 fieldAccessorTable;

    public static Descriptors.g_2 fileDescriptor;

    static {
        fileDescriptor = Descriptors.g_2.j(new String[]{"",},
                new Descriptors.g_2[]{CalendarProto.fileDescriptor});
        descriptor = (Descriptors.b_2) fileDescriptor.g().get(0);

        String[] internalNames = new String[]{"StartDate", "EndDate"};

        fieldAccessorTable = new a0_2.f_2(descriptor, internalNames);

        Descriptors.b_2 calendar =  CalendarProto.descriptor;

    }
}
