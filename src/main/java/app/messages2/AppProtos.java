/*
 * Builds, when the class loads, a descriptor and an accessor table for each of eight grpc.lb.v1
 * messages, taking each descriptor from the library's generated class. Every table is constructed
 * from the field declared right above it, and static fields initialize top to bottom, so a table
 * must stay below its descriptor.
 */
package app.messages2;

import com.google.protobuf.a0_2;

/** Descriptors of the grpc.lb.v1 messages, taken from the published messages. */
public final class AppProtos {
    /**
     * Six of the eight descriptors are wrapped in protocompat's descriptor type; only
     * labelDescriptor and snapshotDescriptor keep the plain library Descriptor, and both kinds go
     * to the same table constructor.
     */
    public static final protocompat.Descriptors.b_2 attachmentDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.LoadBalanceRequest.getDescriptor());
    public static final a0_2.f_2 attachmentAccessorTable = new a0_2.f_2(attachmentDescriptor);
    public static final protocompat.Descriptors.b_2 emptyMessageDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.FallbackResponse.getDescriptor());
    public static final a0_2.f_2 emptyMessageFieldAccessorTable = new a0_2.f_2(emptyMessageDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor labelDescriptor = io.grpc.lb.v1.ClientStatsPerToken.getDescriptor();
    public static final a0_2.f_2 labelFieldAccessorTable = new a0_2.f_2(labelDescriptor);
    public static final protocompat.Descriptors.b_2 profileDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.InitialLoadBalanceResponse.getDescriptor());
    public static final a0_2.f_2 profileAccessorTable = new a0_2.f_2(profileDescriptor);
    /**
     * recordDescriptor and recordListDescriptor describe Server and ServerList respectively,
     * whatever their names suggest.
     */
    public static final protocompat.Descriptors.b_2 recordDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.Server.getDescriptor());
    public static final a0_2.f_2 recordFieldAccessorTable = new a0_2.f_2(recordDescriptor);
    public static final protocompat.Descriptors.b_2 recordListDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.ServerList.getDescriptor());
    public static final a0_2.f_2 recordListFieldAccessorTable = new a0_2.f_2(recordListDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor snapshotDescriptor = io.grpc.lb.v1.ClientStats.getDescriptor();
    public static final a0_2.f_2 snapshotFieldAccessorTable = new a0_2.f_2(snapshotDescriptor);
    public static final protocompat.Descriptors.b_2 stringMessageDescriptor = new protocompat.Descriptors.b_2(io.grpc.lb.v1.InitialLoadBalanceRequest.getDescriptor());
    public static final a0_2.f_2 stringMessageFieldAccessorTable = new a0_2.f_2(stringMessageDescriptor);
}
