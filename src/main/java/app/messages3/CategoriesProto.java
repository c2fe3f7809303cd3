/*
 * Builds, at class load, a descriptor and an accessor table for each of sixteen
 * google.photos.library.v1 messages, taking each descriptor from the library's generated class. A
 * table is built from the field right above it, and static fields initialize in order, so each
 * pair must stay together in that order. Five descriptors are wrapped in protocompat's descriptor
 * type; the other eleven stay plain library Descriptors, which the same table constructor also
 * takes.
 */
package app.messages3;

import com.google.protobuf.a0_2;

/** Descriptors of google.photos.library.v1 messages, taken from the published messages. */
public final class CategoriesProto {
    /**
     * The unprefixed descriptor and fieldAccessorTable belong to ContentFilter; every other pair
     * carries a name prefix.
     */
    public static final protocompat.Descriptors.b_2 descriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.ContentFilter.getDescriptor());
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
    public static final com.google.protobuf.Descriptors.Descriptor detailDescriptor = com.google.photos.library.v1.proto.LocationEnrichment.getDescriptor();
    public static final a0_2.f_2 detailFieldAccessorTable = new a0_2.f_2(detailDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor favoriteListDescriptor = com.google.photos.library.v1.proto.FeatureFilter.getDescriptor();
    public static final a0_2.f_2 favoriteListFieldAccessorTable = new a0_2.f_2(favoriteListDescriptor);
    /**
     * itemList, itemListMessage and itemList2 describe three different responses: listing shared
     * albums, listing media items, and a batch get of media items.
     */
    public static final com.google.protobuf.Descriptors.Descriptor itemListDescriptor = com.google.photos.library.v1.proto.ListSharedAlbumsResponse.getDescriptor();
    public static final a0_2.f_2 itemListFieldAccessorTable = new a0_2.f_2(itemListDescriptor);
    public static final protocompat.Descriptors.b_2 itemListMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.ListMediaItemsResponse.getDescriptor());
    public static final a0_2.f_2 itemListMessageFieldAccessorTable = new a0_2.f_2(itemListMessageDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor itemList2Descriptor = com.google.photos.library.v1.proto.BatchGetMediaItemsResponse.getDescriptor();
    public static final a0_2.f_2 itemList2FieldAccessorTable = new a0_2.f_2(itemList2Descriptor);
    /**
     * nameList is the request of that same batch get, paired with itemList2 above.
     */
    public static final com.google.protobuf.Descriptors.Descriptor nameListDescriptor = com.google.photos.library.v1.proto.BatchGetMediaItemsRequest.getDescriptor();
    public static final a0_2.f_2 nameListFieldAccessorTable = new a0_2.f_2(nameListDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor pairDescriptor = com.google.photos.library.v1.proto.MapEnrichment.getDescriptor();
    public static final a0_2.f_2 pairFieldAccessorTable = new a0_2.f_2(pairDescriptor);
    /**
     * profile and singleItemMessage are the request and response of adding an enrichment to an
     * album; profile2 and configEnvelope likewise pair the share-album request and response.
     */
    public static final protocompat.Descriptors.b_2 profileDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.AddEnrichmentToAlbumRequest.getDescriptor());
    public static final a0_2.f_2 profileFieldAccessorTable = new a0_2.f_2(profileDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor profile2Descriptor = com.google.photos.library.v1.proto.ShareAlbumRequest.getDescriptor();
    public static final a0_2.f_2 profile2FieldAccessorTable = new a0_2.f_2(profile2Descriptor);
    public static final protocompat.Descriptors.b_2 configEnvelopeDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.ShareAlbumResponse.getDescriptor());
    public static final a0_2.f_2 configEnvelopeFieldAccessorTable = new a0_2.f_2(configEnvelopeDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor singleItemMessageDescriptor = com.google.photos.library.v1.proto.AddEnrichmentToAlbumResponse.getDescriptor();
    public static final a0_2.f_2 singleItemMessageFieldAccessorTable = new a0_2.f_2(singleItemMessageDescriptor);
    public static final protocompat.Descriptors.b_2 stringListMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.BatchRemoveMediaItemsFromAlbumRequest.getDescriptor());
    public static final a0_2.f_2 stringListMessageFieldAccessorTable = new a0_2.f_2(stringListMessageDescriptor);
    /**
     * textMessage describes LeaveSharedAlbumRequest, and textPair describes SimpleMediaItem.
     */
    public static final com.google.protobuf.Descriptors.Descriptor textMessageDescriptor = com.google.photos.library.v1.proto.LeaveSharedAlbumRequest.getDescriptor();
    public static final a0_2.f_2 textMessageFieldAccessorTable = new a0_2.f_2(textMessageDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor textPairDescriptor = com.google.photos.library.v1.proto.SimpleMediaItem.getDescriptor();
    public static final a0_2.f_2 textPairFieldAccessorTable = new a0_2.f_2(textPairDescriptor);
    /**
     * The last pair, unlike the rest, uses the internal_static_messages3_Record_ names; it
     * describes SearchMediaItemsRequest, whose response ProtoDescriptors describes as itemList4.
     */
    public static final com.google.protobuf.Descriptors.Descriptor internal_static_messages3_Record_descriptor = com.google.photos.library.v1.proto.SearchMediaItemsRequest.getDescriptor();
    public static final a0_2.f_2 internal_static_messages3_Record_fieldAccessorTable = new a0_2.f_2(internal_static_messages3_Record_descriptor);
}
