/*
 * Static holders of the descriptors and accessor tables for the media item types, read from the
 * generated google.photos.types classes. All fields are set when the class is first initialised,
 * so touching any one of them loads every descriptor listed here.
 */
package app.proto2;

import com.google.photos.types.proto.ContributorInfo;
import com.google.photos.types.proto.MediaItem;
import com.google.photos.types.proto.MediaMetadata;
import com.google.photos.types.proto.Photo;
import com.google.photos.types.proto.Video;
import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;

/**
 * Descriptors of google.photos.types media items (RecordMessage = MediaItem, Payload = MediaMetadata,
 * Config = Photo, Job = Video, NamePair = ContributorInfo), taken from the published messages.
 */
public final class ConfigProto {
    /**
     * Three of the five descriptors (this one, jobDescriptor and namePairDescriptor) are wrapped
     * in protocompat's b_2, while payload and config keep the library's own type. Each table is
     * built from the descriptor declared just above it.
     */
    public static final protocompat.Descriptors.b_2 DESCRIPTOR = new protocompat.Descriptors.b_2(MediaItem.getDescriptor());
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(DESCRIPTOR);
    public static final Descriptors.Descriptor payloadDescriptor = MediaMetadata.getDescriptor();
    public static final a0_2.f_2 payloadFieldAccessorTable = new a0_2.f_2(payloadDescriptor);
    public static final Descriptors.Descriptor configDescriptor = Photo.getDescriptor();
    public static final a0_2.f_2 configFieldAccessorTable = new a0_2.f_2(configDescriptor);
    public static final protocompat.Descriptors.b_2 jobDescriptor = new protocompat.Descriptors.b_2(Video.getDescriptor());
    public static final a0_2.f_2 jobFieldAccessorTable = new a0_2.f_2(jobDescriptor);
    public static final protocompat.Descriptors.b_2 namePairDescriptor = new protocompat.Descriptors.b_2(ContributorInfo.getDescriptor());
    public static final a0_2.f_2 namePairFieldAccessorTable = new a0_2.f_2(namePairDescriptor);
}
