/*
 * Pairs six google.longrunning descriptors with accessor tables, all created when the class first
 * loads. Each table is built from the descriptor declared just above it, so every pair must keep
 * that order. Five descriptors are wrapped in protocompat's descriptor type;
 * stringMessageDescriptor alone stays a plain library Descriptor, which the same table constructor
 * also takes.
 */
package app.messages;

import com.google.protobuf.a0_2;

/** Descriptors of the google.longrunning messages, taken from the published messages. */
public final class RecordProto {
    /**
     * ListOperationsResponse backs batch, and the matching request backs recordDescriptor below.
     */
    public static final protocompat.Descriptors.b_2 batchDescriptor = new protocompat.Descriptors.b_2(com.google.longrunning.ListOperationsResponse.getDescriptor());
    public static final a0_2.f_2 batchAccessorTable = new a0_2.f_2(batchDescriptor);
    public static final protocompat.Descriptors.b_2 labelMessageDescriptor = new protocompat.Descriptors.b_2(com.google.longrunning.CancelOperationRequest.getDescriptor());
    public static final a0_2.f_2 labelMessageFieldAccessorTable = new a0_2.f_2(labelMessageDescriptor);
    public static final protocompat.Descriptors.b_2 recordDescriptor = new protocompat.Descriptors.b_2(com.google.longrunning.ListOperationsRequest.getDescriptor());
    public static final a0_2.f_2 recordAccessorTable = new a0_2.f_2(recordDescriptor);
    /**
     * Despite its name, requestDescriptor is backed by Operation itself, not by a request message.
     */
    public static final protocompat.Descriptors.b_2 requestDescriptor = new protocompat.Descriptors.b_2(com.google.longrunning.Operation.getDescriptor());
    public static final a0_2.f_2 requestFieldAccessorTable = new a0_2.f_2(requestDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor stringMessageDescriptor = com.google.longrunning.GetOperationRequest.getDescriptor();
    public static final a0_2.f_2 stringMessageFieldAccessorTable = new a0_2.f_2(stringMessageDescriptor);
    public static final protocompat.Descriptors.b_2 textMessageDescriptor = new protocompat.Descriptors.b_2(com.google.longrunning.DeleteOperationRequest.getDescriptor());
    public static final a0_2.f_2 textMessageFieldAccessorTable = new a0_2.f_2(textMessageDescriptor);
}
