/*
 * Builds, at class load, a descriptor and an accessor table for each of twenty-six
 * google.photos.library.v1 messages, taking each descriptor from the library's generated class.
 * AltStringMessage, Item and TextOrLink in this package return their tables from F. Each table is
 * built from the field declared just above it, and static fields initialize top to bottom, so a
 * pair must stay in that order. Nineteen descriptors are wrapped in protocompat's descriptor type
 * and seven stay plain library Descriptors; the table constructor takes either kind.
 */
package app.messages3;

import com.google.protobuf.a0_2;

/** Descriptors of google.photos.library.v1 messages, taken from the published messages. */
public final class ProtoDescriptors {
    /**
     * batch describes BatchCreateMediaItemsResponse, and envelope, further down, describes its
     * request; Item and TextOrLink are read as parts of those two.
     */
    public static final protocompat.Descriptors.b_2 batchDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.BatchCreateMediaItemsResponse.getDescriptor());
    public static final a0_2.f_2 batchFieldAccessorTable = new a0_2.f_2(batchDescriptor);
    /**
     * categoryFilter describes NewEnrichmentItem, the message whose text member AltStringMessage
     * stands for.
     */
    public static final protocompat.Descriptors.b_2 categoryFilterDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.NewEnrichmentItem.getDescriptor());
    public static final a0_2.f_2 categoryFilterFieldAccessorTable = new a0_2.f_2(categoryFilterDescriptor);
    /**
     * configBundle keeps NewMediaItemResult as a plain Descriptor; itemDescriptor near the end
     * wraps the same message for Item.
     */
    public static final com.google.protobuf.Descriptors.Descriptor configBundleDescriptor = com.google.photos.library.v1.proto.NewMediaItemResult.getDescriptor();
    public static final a0_2.f_2 configBundleFieldAccessorTable = new a0_2.f_2(configBundleDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor configHeaderDescriptor = com.google.photos.library.v1.proto.CreateAlbumRequest.getDescriptor();
    public static final a0_2.f_2 configHeaderFieldAccessorTable = new a0_2.f_2(configHeaderDescriptor);
    /**
     * configMessage is Filters and configMessage2 is UpdateMediaItemRequest.
     */
    public static final protocompat.Descriptors.b_2 configMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.Filters.getDescriptor());
    public static final a0_2.f_2 configMessageFieldAccessorTable = new a0_2.f_2(configMessageDescriptor);
    public static final protocompat.Descriptors.b_2 configMessage2Descriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.UpdateMediaItemRequest.getDescriptor());
    public static final a0_2.f_2 configMessage2FieldAccessorTable = new a0_2.f_2(configMessage2Descriptor);
    public static final com.google.protobuf.Descriptors.Descriptor emptyMessageDescriptor = com.google.photos.library.v1.proto.UnshareAlbumResponse.getDescriptor();
    public static final a0_2.f_2 emptyMessageFieldAccessorTable = new a0_2.f_2(emptyMessageDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor envelopeDescriptor = com.google.photos.library.v1.proto.BatchCreateMediaItemsRequest.getDescriptor();
    public static final a0_2.f_2 envelopeFieldAccessorTable = new a0_2.f_2(envelopeDescriptor);
    /**
     * HEADER_ENVELOPE_* uses upper-case names, unlike its neighbours, and describes
     * JoinSharedAlbumResponse; its request is nameMessage below.
     */
    public static final protocompat.Descriptors.b_2 HEADER_ENVELOPE_DESCRIPTOR = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.JoinSharedAlbumResponse.getDescriptor());
    public static final a0_2.f_2 HEADER_ENVELOPE_FIELD_ACCESSOR_TABLE = new a0_2.f_2(HEADER_ENVELOPE_DESCRIPTOR);
    /**
     * itemCaption and itemList2 are the request and response of listing albums, while itemList3 is
     * DateFilter rather than a list.
     */
    public static final protocompat.Descriptors.b_2 itemCaptionDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.ListAlbumsRequest.getDescriptor());
    public static final a0_2.f_2 itemCaptionFieldAccessorTable = new a0_2.f_2(itemCaptionDescriptor);
    public static final protocompat.Descriptors.b_2 itemList2Descriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.ListAlbumsResponse.getDescriptor());
    public static final a0_2.f_2 itemList2FieldAccessorTable = new a0_2.f_2(itemList2Descriptor);
    public static final protocompat.Descriptors.b_2 itemList3Descriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.DateFilter.getDescriptor());
    public static final a0_2.f_2 itemList3FieldAccessorTable = new a0_2.f_2(itemList3Descriptor);
    /**
     * itemList4 describes SearchMediaItemsResponse; the matching request sits in CategoriesProto
     * under the internal_static_messages3_Record_ names.
     */
    public static final protocompat.Descriptors.b_2 itemList4Descriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.SearchMediaItemsResponse.getDescriptor());
    public static final a0_2.f_2 itemList4FieldAccessorTable = new a0_2.f_2(itemList4Descriptor);
    public static final protocompat.Descriptors.b_2 itemPlacementDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.AlbumPosition.getDescriptor());
    public static final a0_2.f_2 itemPlacementFieldAccessorTable = new a0_2.f_2(itemPlacementDescriptor);
    /**
     * mediaTypeFilter joins configMessage and itemList3 as the filter messages here; only this one
     * keeps the plain Descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor mediaTypeFilterDescriptor = com.google.photos.library.v1.proto.MediaTypeFilter.getDescriptor();
    public static final a0_2.f_2 mediaTypeFilterFieldAccessorTable = new a0_2.f_2(mediaTypeFilterDescriptor);
    public static final protocompat.Descriptors.b_2 nameMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.JoinSharedAlbumRequest.getDescriptor());
    public static final a0_2.f_2 nameMessageFieldAccessorTable = new a0_2.f_2(nameMessageDescriptor);
    /**
     * payload describes Location, and profileMessage below describes MediaItemResult.
     */
    public static final protocompat.Descriptors.b_2 payloadDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.Location.getDescriptor());
    public static final a0_2.f_2 payloadFieldAccessorTable = new a0_2.f_2(payloadDescriptor);
    public static final com.google.protobuf.Descriptors.Descriptor profileMessageDescriptor = com.google.photos.library.v1.proto.MediaItemResult.getDescriptor();
    public static final a0_2.f_2 profileMessageFieldAccessorTable = new a0_2.f_2(profileMessageDescriptor);
    /**
     * RECORD_ENVELOPE_*, also upper-case, describes UpdateAlbumRequest.
     */
    public static final protocompat.Descriptors.b_2 RECORD_ENVELOPE_DESCRIPTOR = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.UpdateAlbumRequest.getDescriptor());
    public static final a0_2.f_2 RECORD_ENVELOPE_FIELD_ACCESSOR_TABLE = new a0_2.f_2(RECORD_ENVELOPE_DESCRIPTOR);
    public static final com.google.protobuf.Descriptors.Descriptor tagListDescriptor = com.google.photos.library.v1.proto.BatchAddMediaItemsToAlbumRequest.getDescriptor();
    public static final a0_2.f_2 tagListFieldAccessorTable = new a0_2.f_2(tagListDescriptor);
    /**
     * textMessage, textReply and textRequest describe the get-album, get-shared-album and
     * get-media-item requests; the last two name their tables ...AccessorTable without Field, so a
     * search for FieldAccessorTable misses them.
     */
    public static final protocompat.Descriptors.b_2 textMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.GetAlbumRequest.getDescriptor());
    public static final a0_2.f_2 textMessageFieldAccessorTable = new a0_2.f_2(textMessageDescriptor);
    public static final protocompat.Descriptors.b_2 textReplyDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.GetSharedAlbumRequest.getDescriptor());
    public static final a0_2.f_2 textReplyAccessorTable = new a0_2.f_2(textReplyDescriptor);
    public static final protocompat.Descriptors.b_2 textRequestDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.GetMediaItemRequest.getDescriptor());
    public static final a0_2.f_2 textRequestAccessorTable = new a0_2.f_2(textRequestDescriptor);
    /**
     * Returned by AltStringMessage's F and by its builder's E.
     */
    public static final protocompat.Descriptors.b_2 altStringMessageDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.TextEnrichment.getDescriptor());
    public static final a0_2.f_2 altStringMessageFieldAccessorTable = new a0_2.f_2(altStringMessageDescriptor);
    /**
     * Read by Item's F; the message is NewMediaItemResult, the same one configBundleDescriptor
     * holds unwrapped.
     */
    public static final protocompat.Descriptors.b_2 itemDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.NewMediaItemResult.getDescriptor());
    public static final a0_2.f_2 itemFieldAccessorTable = new a0_2.f_2(itemDescriptor);
    /**
     * Read by TextOrLink's F; the message is NewMediaItem.
     */
    public static final protocompat.Descriptors.b_2 textOrLinkDescriptor = new protocompat.Descriptors.b_2(com.google.photos.library.v1.proto.NewMediaItem.getDescriptor());
    public static final a0_2.f_2 textOrLinkFieldAccessorTable = new a0_2.f_2(textOrLinkDescriptor);
}
