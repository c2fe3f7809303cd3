/*
 * Builds messages with the published Photos Library types, parses their bytes with the in-tree
 * classes, then checks the field mapping through in-tree getters and a byte-for-byte rewrite. Each
 * expected byte array comes from a published builder, so a change to an in-tree field number or
 * type shows up as a wrong getter value or a differing array.
 */
package app.proto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.ContributorInfo;
import com.google.photos.types.proto.MediaItem;
import com.google.photos.types.proto.MediaMetadata;
import com.google.photos.types.proto.Photo;
import com.google.photos.types.proto.ShareInfo;
import com.google.photos.types.proto.SharedAlbumOptions;
import app.messages3.ConfigEnvelope;
import app.messages3.ConfigMessage2;
import app.messages3.ItemList4;
import app.messages3.Profile2;
import com.google.photos.library.v1.proto.SearchMediaItemsResponse;
import com.google.photos.library.v1.proto.ShareAlbumRequest;
import com.google.photos.library.v1.proto.ShareAlbumResponse;
import com.google.photos.library.v1.proto.UpdateMediaItemRequest;
import com.google.protobuf.Duration;
import com.google.protobuf.FieldMask;
import com.google.protobuf.Message;
import com.google.protobuf.Timestamp;

import org.junit.Test;

/** Bytes written by the published library's messages read into the in-tree messages and back unchanged. */
public class WireCompatibilityTest {

    @Test
    public void mediaItemReadsAndWritesLikeTheLibrary() throws Exception {
        // Fills nested MediaMetadata, Photo and ContributorInfo messages so the parse covers
        // nesting, a float, a Duration and a Timestamp.
        byte[] bytes = MediaItem.newBuilder().setId("m1").setDescription("beach").setProductUrl("https://p/m1")
                .setBaseUrl("https://b/m1").setMimeType("image/jpeg").setFilename("IMG_1.jpg")
                .setMediaMetadata(MediaMetadata.newBuilder().setCreationTime(Timestamp.newBuilder().setSeconds(1600000000))
                        .setWidth(4000).setHeight(3000)
                        .setPhoto(Photo.newBuilder().setCameraMake("Cam").setFocalLength(4.2f).setIsoEquivalent(100)
                                .setExposureTime(Duration.newBuilder().setNanos(5000000))))
                .setContributorInfo(ContributorInfo.newBuilder().setProfilePictureBaseUrl("https://b/u").setDisplayName("Ann"))
                .build().toByteArray();

        // The cast narrows what PARSER returns to RecordMessage so its getters can be called.
        RecordMessage item = (RecordMessage) RecordMessage.PARSER.parseFrom(bytes);

        // In-tree names differ from the published ones: id reads as title, base URL as summary,
        // filename as note.
        assertEquals("m1", item.getTitle());
        assertEquals("https://b/m1", item.getSummary());
        assertEquals("IMG_1.jpg", item.getNote());
        // Creation time sits in header.header and the photo's camera make in
        // header.imageValue.name; the contributor's display name is attachment.secondValue.
        assertEquals(1600000000, item.getHeader().getHeader().getSeconds());
        assertEquals("Cam", item.getHeader().getImageValue().getName());
        assertEquals("Ann", item.getAttachment().getSecondValue());
        // Rewriting must give exactly the input bytes, field order included.
        assertArrayEquals(bytes, item.toByteArray());
        // Going through toBuilder().build() and back into the published type must give an equal
        // MediaItem, so the builder round trip loses no field.
        assertEquals(MediaItem.parseFrom(bytes), MediaItem.parseFrom(item.toBuilder().build().toByteString()));
    }

    @Test
    public void albumReadsAndWritesLikeTheLibrary() throws Exception {
        byte[] bytes = Album.newBuilder().setId("a1").setTitle("Holiday").setProductUrl("https://p/a1").setIsWriteable(true)
                .setMediaItemsCount(12).setCoverPhotoBaseUrl("https://b/c").setCoverPhotoMediaItemId("m1")
                .setShareInfo(ShareInfo.newBuilder().setShareableUrl("https://s/a1").setShareToken("t").setIsJoined(true)
                        .setSharedAlbumOptions(SharedAlbumOptions.newBuilder().setIsCollaborative(true)))
                .build().toByteArray();

        // Album fields map as id to name, title to email, media item count to the public timestamp
        // field and the share URL to config.title.
        UserSettings album = (UserSettings) UserSettings.parser.parseFrom(bytes);

        assertEquals("a1", album.getName());
        assertEquals("Holiday", album.getEmail());
        assertEquals(12, album.timestamp);
        assertEquals("https://s/a1", album.getConfig().getTitle());
        assertArrayEquals(bytes, album.toByteArray());
    }

    @Test
    public void searchResponseListsItsMediaItems() throws Exception {
        // Two repeated media items plus a page token, to check list order and a scalar beside a
        // repeated field.
        byte[] bytes = SearchMediaItemsResponse.newBuilder().setNextPageToken("next")
                .addMediaItems(MediaItem.newBuilder().setId("m1").setBaseUrl("https://b/m1"))
                .addMediaItems(MediaItem.newBuilder().setId("m2").setBaseUrl("https://b/m2")).build().toByteArray();

        ItemList4 page = (ItemList4) ItemList4.PARSER.parseFrom(bytes);

        // Repeated items keep their order: the second parsed item carries the second item's base
        // URL, and the page token reads as name.
        assertEquals(2, page.items.size());
        assertEquals("https://b/m2", page.items.get(1).getSummary());
        assertEquals("next", page.getName());
        assertArrayEquals(bytes, page.toByteArray());
    }

    @Test
    public void shareAndUpdateMessagesPrintAsTheirOwnPublishedType() throws Exception {
        Message[] published = {
            ShareAlbumResponse.newBuilder().setShareInfo(ShareInfo.newBuilder().setShareToken("t").setIsJoined(true)).build(),
            UpdateMediaItemRequest.newBuilder().setMediaItem(MediaItem.newBuilder().setId("m1").setDescription("beach"))
                    .setUpdateMask(FieldMask.newBuilder().addPaths("description")).build(),
            ShareAlbumRequest.newBuilder().setAlbumId("a1")
                    .setSharedAlbumOptions(SharedAlbumOptions.newBuilder().setIsCommentable(true)).build()};
        // Parsed in the same order as published, so index i pairs each published message with its
        // in-tree reading.
        Message[] inTree = {
            (ConfigEnvelope) ConfigEnvelope.PARSER.parseFrom(published[0].toByteArray()),
            (ConfigMessage2) ConfigMessage2.PARSER.parseFrom(published[1].toByteArray()),
            Profile2.parser.parseFrom(published[2].toByteArray())};

        for (int i = 0; i < published.length; i++) {
            assertEquals(published[i].getDescriptorForType().getFullName(), inTree[i].getDescriptorForType().getFullName());
            // Equal text forms mean the in-tree descriptors print the same field names and values
            // as the published types.
            assertEquals(published[i].toString(), inTree[i].toString());
            assertArrayEquals(published[i].toByteArray(), inTree[i].toByteArray());
        }
    }
}
