/*
 * Static descriptor and accessor-table pairs for the album types, each read from the published
 * google.photos.types class when this class is first initialised.
 */
package app.proto2;

import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.ShareInfo;
import com.google.photos.types.proto.SharedAlbumOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;

/**
 * Descriptors of google.photos.types albums (UserSettings = Album, Profile = ShareInfo,
 * Settings2 = SharedAlbumOptions), taken from the published messages.
 */
public final class SettingsProto {
    /**
     * Unlike ConfigProto, all three descriptors here keep the library's own type with no
     * protocompat wrapper, and each table is built from the descriptor just above it.
     */
    public static final Descriptors.Descriptor descriptor = Album.getDescriptor();
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
    public static final Descriptors.Descriptor profileDescriptor = ShareInfo.getDescriptor();
    public static final a0_2.f_2 profileAccessorTable = new a0_2.f_2(profileDescriptor);
    public static final Descriptors.Descriptor settingsDescriptor = SharedAlbumOptions.getDescriptor();
    public static final a0_2.f_2 settingsAccessorTable = new a0_2.f_2(settingsDescriptor);
}
