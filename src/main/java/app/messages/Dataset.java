/*
 * Holds, for each of two google.longrunning messages, a descriptor from the library's generated
 * class and an accessor table built from it; each table sits after its descriptor because static
 * fields initialize top to bottom.
 */
package app.messages;

import com.google.protobuf.a0_2;

/** Descriptors of the google.longrunning messages, taken from the published messages. */
public final class Dataset {
    public static final com.google.protobuf.Descriptors.Descriptor namedDetailDescriptor = com.google.longrunning.WaitOperationRequest.getDescriptor();
    public static final a0_2.f_2 namedDetailFieldAccessorTable = new a0_2.f_2(namedDetailDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor textPairDescriptor = com.google.longrunning.OperationInfo.getDescriptor();
    public static final a0_2.f_2 textPairFieldAccessorTable = new a0_2.f_2(textPairDescriptor);
}
