/*
 * Loads a Google Photos slideshow in two stages. init chooses an action by whether the URI's host
 * holds an album id, a DatabaseAction for every album or a PendingEventsQuery for one album, and
 * hands it to GooglePhotosApiHelper. The static loaders take a PhotosLibraryClient, collect the
 * image items through addItems and replace the slideshow's items in one call. They then mark the
 * location initialized, so later init calls do nothing.
 */
package be.lorvonor.photo.selector.google;

import android.content.Context;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.selector.item.GooglePhotosItem;
import be.lorvonor.photo.selector.location.CustomSlideShowLocation;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.MediaItem;

import java.util.ArrayList;
import java.util.List;

import event.store.DatabaseAction;
import event.store.PendingEventsQuery;

/**
 * Google Photos as a slideshow source. The URI is googlephotos://&lt;albumId&gt;/&lt;title&gt; for an album,
 * googlephotos://&lt;albumId&gt;/&lt;mediaId&gt;/&lt;productUrl&gt; for a photo in it (shown first), and without
 * an album id for every album.
 */
public class GooglePhotosLocation extends CustomSlideShowLocation {
    private static final String TAG = "GooglePhotosLocation";
    private final Uri uri;
    private final GooglePhotosApiHelper helper;

    public GooglePhotosLocation(Context context, Uri uri, GooglePhotosApiHelper helper) {
        super(context, true);
        this.uri = uri;
        this.helper = helper;
    }

    @Override
    public UriScheme getType() {
        return UriScheme.GOOGLE_PHOTOS;
    }

    @Override
    public boolean isRemote() {
        return true;
    }

    @Override
    public void init(SlideShow slideShow) {
        // Once a loader has called setInitialized(true), further init calls return at once.
        if (isInitialized()) return;
        String albumId = uri.getHost();
        Log.d(TAG, "Init google photos " + uri);
        if (albumId == null || albumId.isEmpty()) {
            helper.doAction(getBasicContext(), new DatabaseAction(this, getContext(), slideShow));
        } else {
            helper.doAction(getBasicContext(), new PendingEventsQuery(this, albumId, getContext(), slideShow));
        }
    }

    /**
     * Every photo of every own album.
     */
    public static void loadSlideShow(GooglePhotosLocation location, PhotoFrameActivity activity, SlideShow slideShow, PhotosLibraryClient client) {
        List<SlideShowItem> items = new ArrayList<>();
        for (Album album : client.listAlbums().iterateAll()) {
            // This is checked before each album. When the location stops running, the method
            // returns without replacing items or setting initialized, so a later init loads
            // everything again.
            if (!location.isRunning()) return;
            addItems(client, album.getId(), slideShow, items, null);
        }
        // The list is swapped in only after every album has been read, so the slideshow keeps its
        // old items until then.
        slideShow.replaceItems(items);
        location.setInitialized(true);
    }

    /**
     * Every photo of one album; the media id in the URI, if any, is shown first.
     */
    public static void loadSlideShowFor(GooglePhotosLocation location, String albumId, PhotoFrameActivity activity, SlideShow slideShow, PhotosLibraryClient client) {
        List<String> segments = location.uri.getPathSegments();
        String firstId = segments.size() > 1 ? segments.get(0) : null;
        List<SlideShowItem> items = new ArrayList<>();
        addItems(client, albumId, slideShow, items, firstId);
        slideShow.replaceItems(items);
        location.setInitialized(true);
    }

    private static void addItems(PhotosLibraryClient client, String albumId, SlideShow slideShow, List<SlideShowItem> items, String firstId) {
        for (MediaItem mediaItem : client.searchMediaItems(albumId).iterateAll()) {
            // Only media with an image/ MIME type are kept; videos are skipped.
            if (!mediaItem.getMimeType().startsWith("image/")) continue;
            GooglePhotosItem item = new GooglePhotosItem(slideShow, mediaItem.getId(), mediaItem.getFilename(), mediaItem.getProductUrl());
            // With firstId null, equals is always false, so no item is marked first.
            if (mediaItem.getId().equals(firstId)) {
                slideShow.setFirstItem(item);
            }
            // The first item is still added in album order; setFirstItem only marks it.
            items.add(item);
        }
    }
}
