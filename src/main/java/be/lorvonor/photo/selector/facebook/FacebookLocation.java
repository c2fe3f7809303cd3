/*
 * Loads photos from Facebook into a SlideShow asynchronously. init parses the URI path into an
 * album id and an optional first photo id, then issues a Graph request for either one album's
 * photos or all of the user's albums. The callback carries the SlideShow and a count of responses
 * still expected. AlbumCallBack gathers album ids and then requests photos from all of them in one
 * batch through a PhotoCallBack. PhotoCallBack accumulates items, and at zero it replaces the
 * slide show's items and marks the location initialized, so returning from init does not mean
 * loading is done.
 */
package be.lorvonor.photo.selector.facebook;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.menu.facebook.FaceBookHelper;
import be.lorvonor.photo.menu.facebook.data.FacebookAlbum;
import be.lorvonor.photo.menu.facebook.data.FacebookPhoto;
import be.lorvonor.photo.selector.item.FacebookItem;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;
import be.lorvonor.photo.slideshow.SlideShowLocation;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLocation
        extends SlideShowLocation {

    private static final String TAG = "FacebookLocation";

    private Uri uri;

    public FacebookLocation(final Context context, final Uri uri, final boolean isRecursive) {
        super(context, isRecursive);
        this.uri = uri;
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FACEBOOK;
    }

    @Override
    public void init(final SlideShow slideShow) {
        // The Graph helpers take an Activity; any other Context only gets a toast, and the
        // location is never marked initialized.
        if (getContext() instanceof Activity) {
            Log.d(TAG, "Init facebook folder " + uri);
            // Trailing empty strings are dropped by split. "/A/B" gives ["", "A", "B"], so the album
            // is A and the first photo is B; "/A" gives album A.
            final String[] parts = uri.getPath().split("/");
            Log.d(TAG, "Split : " + Arrays.toString(parts));
            // albumId keeps the whole path when the split yields fewer than two parts; for "/" the
            // split returns an empty array, so albumId stays "/".
            String albumId = uri.getPath();
            String firstPhoto = null;
            if (parts.length > 1) {
                albumId = parts[1];
                if (parts.length > 2) {
                    firstPhoto = parts[2];
                    Log.d(TAG, "Find photo with id " + albumId);
                }
            }
            // Ids of one character or less after trimming, such as "/", fall back to fetching
            // every album; the single-album request expects exactly one response.
            if (albumId != null && albumId.trim().length() > 1) {
                Log.d(TAG, "Retrieve album with id " + albumId);
                FaceBookHelper.getAlbumPhotos((Activity) getContext(), new PhotoCallBack(slideShow, firstPhoto, 1), albumId);
            } else {
                Log.d(TAG, "Retrieve all albums of user " + albumId);
                // No photo id is passed on this path, so no item is picked as the first one.
                FaceBookHelper.getAlbums((Activity) getContext(), new AlbumCallBack(slideShow, null, 1));
            }
        } else {
            MessageHelper.showToastOnUiThread(getContext(), "Facebook not supported.");
        }
    }


    /**
     * Collects album ids across responses; nbCalls counts the responses still to come, and all
     * collected ids are fetched only when it reaches zero.
     */
    public final class AlbumCallBack
            implements GraphRequest.Callback {

        private SlideShow slideShow;
        private List<String> albums = new ArrayList<>();
        private int nbCalls;
        private String photoId;

        public AlbumCallBack(final SlideShow slideShow, final String photoId, final int nbCalls) {
            this.slideShow = slideShow;
            this.photoId = photoId;
            this.nbCalls = nbCalls;
        }

        @Override
        public void onCompleted(final GraphResponse response) {
            Log.d(TAG, "Got album response");
            Log.d(TAG, "Got back response " + response);
            // A null JSON body is only passed to debugResponse and does not decrement nbCalls.
            final JSONObject obj = response.getJSONObject();
            try {
                if (obj != null) {
                    final JSONArray photos = obj.getJSONArray("data");
                    for (int i = 0; i < photos.length(); i++) {
                        final JSONObject rec = photos.getJSONObject(i);
                        Log.d(TAG, "Got album " + rec);
                        // Title and name go into a FacebookAlbum, but only its id is kept; a
                        // record lacking id or name makes getString throw JSONException, which
                        // ends this response's loop.
                        String title = "No caption " + rec.getString("id");
                        if (rec.has("message")) {
                            title = rec.getString("message");
                        }
                        FacebookAlbum album = new FacebookAlbum(rec.getString("id"), rec.getString("name"), title);
                        Log.d(TAG, "Got album " + album.getName());
                        synchronized (albums) {
                            albums.add(album.getId());
                        }
                    }
                    nbCalls--;
                    Log.d(TAG, "Remaining calls " + nbCalls);
                    if (nbCalls <= 0) {
                        // One photo response is expected per collected album, so with three albums
                        // the PhotoCallBack finishes on its third response.
                        FaceBookHelper.getAlbumPhotosInBatch((Activity) getContext(), AccessToken.getCurrentAccessToken(), new PhotoCallBack(slideShow, photoId, albums.size()), albums);
                    }
                } else {
                    FaceBookHelper.debugResponse(response);
                }

            } catch (JSONException e) {
                Log.e(TAG, "Error parsing", e);
            }

        }
    }

    /**
     * items is shared by every response of one request or batch, and is guarded by synchronizing
     * on the list itself.
     */
    public final class PhotoCallBack
            implements GraphRequest.Callback {

        private SlideShow slideShow;
        public List<SlideShowItem> items = new ArrayList<>();
        private int nbCalls;
        private String photoId;

        public PhotoCallBack(final SlideShow slideShow, final String photoId, final int nbCalls) {
            this.slideShow = slideShow;
            this.photoId = photoId;
            this.nbCalls = nbCalls;
        }

        @Override
        public void onCompleted(final GraphResponse response) {
            Log.d(TAG, "Photo from album request completed");
            Log.d(TAG, "Got back response " + response);
            final JSONObject obj = response.getJSONObject();
            try {
                if (obj != null) {
                    final JSONArray photos = obj.getJSONArray("data");
                    for (int i = 0; i < photos.length(); i++) {
                        final JSONObject rec = photos.getJSONObject(i);
                        if (!rec.has("id") || !rec.has("picture") || !rec.has("source")) {
                            Log.d(TAG, "Skipping incomplete photo " + rec);
                            continue;
                        }
                        String title = "No caption " + rec.getString("id");
                        if (rec.has("caption")) {
                            title = rec.getString("caption");
                        }
                        // A record without id, picture or source was skipped above, so the rest
                        // of the response is still read and counted.
                        FacebookPhoto photo = new FacebookPhoto(rec.getString("id"), title,
                                rec.getString("picture"),
                                rec.getString("source"));
                        Log.d(TAG, "Got photo " + photo.getCaption());
                        final FacebookItem item = new FacebookItem(slideShow, photo);
                        // A matching photo becomes the first item as soon as it is parsed, before
                        // replaceItems runs.
                        if (photo.getId().equals(photoId)) {
                            slideShow.setFirstItem(item);
                        }
                        synchronized (items) {
                            items.add(item);
                        }
                    }
                    // Only the last expected response hands the accumulated items to the slide
                    // show and marks the outer location initialized.
                    nbCalls--;
                    if (nbCalls <= 0) {
                        slideShow.replaceItems(items);
                        setInitialized(true);
                    }
                } else {
                    FaceBookHelper.debugResponse(response);
                }

            } catch (JSONException e) {
                // A parse error keeps the items gathered so far but leaves nbCalls unchanged for
                // this response.
                Log.e(TAG, "Error parsing", e);
            }

        }
    }
}
