/*
 * Loads the photos of a Flickr photoset, gallery, favorites list or collection tree and turns them
 * into the items of a slide show. init reads the container type from the URI, takes an optional
 * container id and start-photo id from its path, and calls loadAll. loadAll picks containers and
 * hands each to loadContainer, which pages through the Flickr API 500 photos at a time and
 * recurses into sub-collections. When a date mask is set, each photo's date is fetched and checked
 * before it is kept. Each kept photo bumps a static progress counter shown by a
 * PhotoFrameActivity, and getPhotoUrl later picks an image size by the quality setting.
 */
package be.lorvonor.photo.selector.flickr;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.flickr.FlickrContainerType;
import be.lorvonor.photo.menu.flickr.FlickrSettings;
import be.lorvonor.photo.selector.item.FlickrItem;
import be.lorvonor.photo.selector.location.CustomSlideShowLocation;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.googlecode.flickrjandroid.FlickrException;
import com.googlecode.flickrjandroid.Flickr;
import com.googlecode.flickrjandroid.RESTResponse;

import com.googlecode.flickrjandroid.favorites.FavoritesInterface;

import com.googlecode.flickrjandroid.galleries.Gallery;
import com.googlecode.flickrjandroid.galleries.GalleriesInterface;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.googlecode.flickrjandroid.photos.Photo;
import com.googlecode.flickrjandroid.photos.PhotoList;
import com.googlecode.flickrjandroid.photos.Size;

import com.googlecode.flickrjandroid.photosets.Photoset;

import com.googlecode.flickrjandroid.Parameter;

import org.json.JSONException;

public class FlickrLocation extends CustomSlideShowLocation {

    private final static String TAG = "FlickrLocation";
    private final Uri uri;
    /**
     * Result of the last init; starts as an immutable empty list so isEmpty works before any load.
     */
    private List<Photo> files = Collections.emptyList();
    /**
     * Page size for every paged Flickr request; also the divisor used to work out how many pages a
     * photoset or gallery has.
     */
    private static final int PHOTOS_PER_PAGE = 500;
    /**
     * Static, so it is shared by every instance and call; loadAll resets it to 1 and each photo
     * kept by loadPhotos or loadPhotosWithDateCheck increments it for the progress display.
     */
    private static int nbFilesLoaded = 0;

    /**
     * The recursive flag goes to the superclass and is read back through isRecursive when init
     * calls loadAll.
     */
    public FlickrLocation(Context context, Uri uri, boolean recursive) {
        super(context, recursive);
        this.uri = uri;
    }

    /**
     * Linear scan that returns the first size whose label equals sizeLabel, or null when none
     * matches or the collection is empty.
     */
    private static Size findSize(Collection<Size> sizes, int sizeLabel) {
        for (Size size : sizes) {
            if (size.getLabel() == sizeLabel) {
                return size;
            }
        }
        return null;
    }

    /**
     * Makes one getInfo network call per photo, so callers that date-check a whole page pay one
     * request per photo; errors propagate to the caller.
     */
    public static Date getDate(Context context, Photo photo) throws IOException, FlickrException, JSONException {
        Photo photoInfo = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getInfo(photo.getId(), null);
        Log.i(TAG, photoInfo.getTitle() + "Dates " +
                photoInfo.getLastUpdate() + " " +
                photoInfo.getDateTaken() + " " +
                photoInfo.getDatePosted());

        // Prefers the last-update date, then date taken, then date posted, so an edited photo
        // counts as recent even if it was taken long ago.
        if (photoInfo.getLastUpdate() != null) {
            return photoInfo.getLastUpdate();
        } else if (photoInfo.getDateTaken() != null) {
            return photoInfo.getDateTaken();
        } else if (photoInfo.getDatePosted() != null) {
            return photoInfo.getDatePosted();
        } else {
            // With no date at all the current time is returned, so such a photo passes any minimal
            // date earlier than now.
            return new Date();
        }
    }

    /**
     * Builds a caption for a photo id from a fresh getInfo call; on any network, API or JSON error
     * a toast is shown and null is returned, so callers must handle null.
     */
    public static String getInfoForId(Context context, String photoId) {
        try {
            Photo photoInfo = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getInfo(photoId, null);
            // Appends " -- " and the description only when it is non-null and non-empty; for
            // example title "Beach" and description "Sunset" give "Beach -- Sunset", and an empty
            // description gives just "Beach".
            return photoInfo.getTitle() + ((photoInfo.getDescription() != null && photoInfo.getDescription().length() > 0) ? " -- " + photoInfo.getDescription() : "");
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (FlickrException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (JSONException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // Reached only after one of the catch blocks above has shown its toast.
        return null;
    }

    /**
     * Chooses a download URL in two stages: first from the size list fetched from Flickr according
     * to the quality option, then, if that stage throws, from the URLs the Photo object already
     * carries (large, original, medium). Returns null only when every source is missing or fails.
     */
    public static URL getPhotoUrl(Context context, Photo photo) {
        try {
            String id = photo.getId();
            // Retrieve information on the (highest) quality of photo available
            Size mediumBig = null;
            // A fresh getSizes request is made on every call; nothing is cached here.
            Collection<Size> photoSizes = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getSizes(id);
            // The cases deliberately have no break when their size is missing, so LOW tries label
            // 3, then label 4, then label 5; MEDIUM starts at label 4; HIGH starts at label 5.
            switch (OptionsActivity.getFlickrQuality(context)) {
                case LOW:
                    Size sScale = findSize(photoSizes, 3);
                    if (sScale != null) {
                        mediumBig = sScale;
                        break;
                    }
                case MEDIUM:
                    Size medium = findSize(photoSizes, 4);
                    if (medium != null) {
                        mediumBig = medium;
                        break;
                    }
                case HIGH:
                    // Looking for the highest size
                    Size orig = findSize(photoSizes, 5);
                    if (orig != null) {
                        mediumBig = orig;
                        break;
                    } else {
                        // Without a label-5 size the tallest size wins; for heights 240, 500 and
                        // 1024 the loop keeps the 1024 one, and on a tie the first one seen stays.
                        int maxHeight = 0;
                        for (Size size : photoSizes) {
                            if (size.getHeight() > maxHeight) {
                                maxHeight = size.getHeight();
                                mediumBig = size;
                            }
                        }
                        break;
                    }
            }
            // When no size was chosen, the photo's own large URL, then original URL, is used
            // before falling back to the first listed size.
            if (mediumBig != null) {
                return new URL(mediumBig.getSource());
            } else {
                Log.w(TAG, "No photo of right quality found for " + photo.getId());
                if (photo.getLargeUrl() != null) {
                    return new URL(photo.getLargeUrl());
                } else if (photo.getOriginalUrl() != null) {
                    return new URL(photo.getOriginalUrl());
                } else {
                    return new URL(photoSizes.iterator().next().getUrl());
                }
            }
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (FlickrException e) {
            // fall through to the fallbacks below
        } catch (JSONException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // Error handling
        // Big
        Log.w(TAG, "No photo of right quality found for " + photo.getId());
        // Reached after an IOException (which includes a malformed URL string), a JSON error, or a
        // FlickrException that is swallowed without a toast; each fallback has its own try so one
        // failure does not stop the next.
        try {
            if (photo.getLargeUrl() != null) {
                return new URL(photo.getLargeUrl());
            }
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // if big is not found, try original
        try {
            if (photo.getOriginalUrl() != null) {
                return new URL(photo.getOriginalUrl());
            }
        } catch (IOException | FlickrException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // If Original is not found, get medium size
        try {
            // The medium Size object's source is preferred; its plain medium URL is used only when
            // that object is null.
            Size mediumSize = photo.getMediumSize();
            String mediumUrl = mediumSize == null ? photo.getMediumUrl() : mediumSize.getSource();
            if (mediumUrl != null) {
                return new URL(mediumUrl);
            }
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // All three fallbacks were null or threw.
        return null;
    }


    /**
     * Entry point for a load. An empty or null id means every container of the type, and a
     * non-empty id means one container. Errors are shown as a toast and the photos gathered so far
     * are returned rather than thrown.
     */
    public static List<Photo> loadAll(Context activity,
                                          FlickrContainerType containerType,
                                          String id,
                                          boolean recursive) {
        Log.d(TAG, "Load all " + containerType + " " + id);

        // Restarting the shared counter here makes progress for a new load begin at 1 instead of
        // continuing from the previous load.
        nbFilesLoaded = 1;
        ArrayList<Photo> totalList = new ArrayList<Photo>();
        // Retrieve the list of photos to show
        try {
            // Favorites have no id, so they load directly; the other types need recursive,
            // otherwise an empty list comes back.
            if (id == null || id.equals("")) {
                if ((containerType == FlickrContainerType.FAVORITES)) {
                    return loadContainer(activity, containerType, id, recursive);
                } else {
                    Log.d(TAG, "Recursive");
                    if (!recursive) return Collections.emptyList();

                    // Load all photosets, collections and galleries
                    if (containerType == FlickrContainerType.PHOTOSET) {
                        Log.d(TAG, "Load all photosets");
                        ArrayList<Photoset> sets = new ArrayList<Photoset>(FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface()
                                .getList(null).getPhotosets());
                        for (Photoset set : sets) {
                            // Checked before each photoset so that a finishing activity or a
                            // stopped selector ends the load early with an empty list; collections
                            // and galleries rely on the same check at the start of loadContainer.
                            if ((activity instanceof Activity && ((Activity) activity).isFinishing()) || selectorStoppedRunning(activity)) return Collections.emptyList();
                            totalList.addAll(loadContainer(activity, containerType, set.getId(), recursive));
                        }
                    }
                    if (containerType == FlickrContainerType.COLLECTION) {
                        // getTree with a null id returns the top-level collections, and each one
                        // is loaded recursively by id.
                        ArrayList<com.googlecode.flickrjandroid.collections.Collection> collections = (ArrayList) FlickrSettings.getFlickrInterface(activity)
                                .getCollectionsInterface()
                                .getTree(null, null);
                        Log.d(TAG, "Load all collections " + collections.size());
                        for (com.googlecode.flickrjandroid.collections.Collection collection : collections) {
                            totalList.addAll(loadContainer(activity, containerType, collection.getId(), recursive));
                        }
                    }
                    if (containerType == FlickrContainerType.GALLERY) {
                        ArrayList<Gallery> galleries = (ArrayList) FlickrSettings.getFlickrInterface(activity)
                                .getGalleriesInterface()
                                .getList(null, 0, 0);
                        Log.d(TAG, "Load all galleries " + galleries.size());
                        for (Gallery gallery : galleries) {
                            totalList.addAll(loadContainer(activity, containerType, gallery.getGalleryId(), recursive));
                        }
                    }
                }
            } else {
                // With an id, photosets and galleries load directly, collections only when
                // recursive; FAVORITES, or a collection without recursion, falls through to the
                // empty totalList.
                if (containerType == FlickrContainerType.PHOTOSET) {
                    return loadContainer(activity, containerType, id, recursive);
                }
                if (containerType == FlickrContainerType.COLLECTION && recursive) {
                    return loadContainer(activity, containerType, id, recursive);
                }
                if (containerType == FlickrContainerType.GALLERY) {
                    return loadContainer(activity, containerType, id, recursive);
                }
            }
        } catch (IOException e) {
            MessageHelper.showToastOnException(activity, e);
        } catch (FlickrException e) {
            MessageHelper.showToastOnException(activity, e);
        } catch (JSONException e) {
            MessageHelper.showToastOnException(activity, e);
        }
        // After an exception this holds the containers already loaded in the all-containers
        // branch, or is empty.
        return totalList;
    }

    /**
     * Loads one container into a new list and is re-entered for the children of a collection. The
     * date-mask branch keeps only photos newer than the mask date, and the other branch keeps
     * every photo. The checked exceptions propagate to loadAll, which turns them into a toast.
     */
    private static List<Photo> loadContainer(Context activity, FlickrContainerType containerType,
                                           String id, boolean recursive)
            throws IOException, FlickrException, JSONException {
        Log.d(TAG, "Load " + containerType + " with id " + id);
        ArrayList<Photo> photoList = new ArrayList<Photo>();

        // Same cancellation check as in loadAll, repeated so each recursive step can stop a long
        // collection walk.
        if ((activity instanceof Activity && ((Activity) activity).isFinishing()) || selectorStoppedRunning(activity)) return Collections.emptyList();

        // Only FAVORITES may have no id; any other type with a null or empty id returns an empty
        // list.
        if (containerType == FlickrContainerType.FAVORITES || (id != null && !id.equals(""))) {
            // The mask date is computed once per container call, so all pages of one container use
            // the same cut-off.
            if (OptionsActivity.getDateMask(activity) != DateMask.DISABLED) {
                // Add location, based on date only
                Date minimalDate = OptionsActivity.getDateMaskDate(activity).getTime();
                Log.d(TAG, "Add photos of id " + id + " with minimal date " + minimalDate);

                if (containerType == FlickrContainerType.PHOTOSET) {
                    // Photoset
                    // First get number of pages
                    Photoset photosets =
                            FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getInfo(id);
                    // A photoset whose update date is before the cut-off is skipped whole, saving
                    // one getInfo call per photo.
                    if (photosetUpdated(FlickrSettings.getFlickrInterface(activity), id).before(minimalDate)) {
                        // Nothing to add
                        return photoList;
                    }
                    int totalNumberOfPictures = photosets.getPhotoCount();
                    // Integer division plus one; for 1200 photos this gives 1200 / 500 + 1 = 3
                    // pages, fetched as pages 1 to 3.
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        PhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface()
                                        .getPhotos(id, PHOTOS_PER_PAGE, page).getPhotoList();

                        // Each page is date-checked photo by photo and appended to the same
                        // photoList.
                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photos);
                    }
                }

                if (containerType == FlickrContainerType.GALLERY) {
                    // Gallery
                    // First get number of pages
                    GalleriesInterface galleriesApi = FlickrSettings.getFlickrInterface(activity).getGalleriesInterface();
                    // The gallery info (flickr.galleries.getInfo) gives the updated date and photo count
                    // that drive the paging below. A failed response is raised as a FlickrException.
                    Gallery gallery = galleriesApi.getInfo(id);
                    // Same whole-container skip as for photosets, using the gallery's own update
                    // date.
                    if (gallery.getDateUpdate().before(minimalDate)) {
                        // Nothing to add
                        return photoList;
                    }
                    int totalNumberOfPictures = gallery.getPhotoCount();
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        PhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getGalleriesInterface()
                                        .getPhotos(id, null, PHOTOS_PER_PAGE, page);

                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photos);
                    }
                }

                if (containerType == FlickrContainerType.FAVORITES) {
                    // First get number of pages
                    PhotoList photosFull =
                            FlickrSettings.getFlickrInterface(activity).getFavoritesInterface()
                                    .getList(null, null, null, PHOTOS_PER_PAGE, 1, null);
                    // The first request supplies the page count and is reused as page 1; only
                    // pages from 2 on are fetched inside the loop.
                    Log.d(TAG, "Number of pages " + photosFull.getPages());
                    for (int page = 1; page <= photosFull.getPages(); page++) {
                        if (page > 1) {
                            FavoritesInterface favoritesApi = FlickrSettings.getFlickrInterface(activity).getFavoritesInterface();
                            photosFull = favoritesApi.getList(null, null, null, PHOTOS_PER_PAGE, page, null);
                        }
                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photosFull);
                    }
                }

                // getTree with this id is expected to return exactly one collection; any other
                // count adds nothing. Sub-collections are walked first, then the photosets, each
                // as a separate recursive call.
                if (containerType == FlickrContainerType.COLLECTION && recursive) {
                    // Collections can be recursive -> do full refresh
                    ArrayList<com.googlecode.flickrjandroid.collections.Collection> collections =
                            (ArrayList) FlickrSettings.getFlickrInterface(activity).getCollectionsInterface()
                                    .getTree(id, null);
                    if (collections.size() == 1) {
                        com.googlecode.flickrjandroid.collections.Collection current = collections.get(0);
                        // Child photosets go through the date-masked branch again in their own
                        // call, so the cut-off applies at every depth.
                        for (com.googlecode.flickrjandroid.collections.Collection sub : current.getCollections()) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.COLLECTION, sub.getId(), recursive));
                        }
                        for (Photoset sub : current.getPhotoSets()) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.PHOTOSET, sub.getId(), recursive));
                        }
                    }
                }
            } else {
                // Add all photosets
                if (containerType == FlickrContainerType.PHOTOSET) {
                    // First get number of pages
                    Photoset photosets =
                            FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getInfo(id);
                    // Without a date mask every photo of every page is kept, with no per-photo
                    // getInfo calls.
                    int totalNumberOfPictures = photosets.getPhotoCount();
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        PhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getPhotos(id, PHOTOS_PER_PAGE,
                                        page).getPhotoList();

                        loadPhotos(activity, photoList, photos);
                    }
                }

                if (containerType == FlickrContainerType.GALLERY) {
                    // Gallery
                    // First get number of pages
                    PhotoList photos =
                            FlickrSettings.getFlickrInterface(activity).getGalleriesInterface()
                                    .getPhotos(id, null, PHOTOS_PER_PAGE, 1);
                    // The gallery page count comes from the first response here, unlike the
                    // date-mask branch, which asks getInfo for the photo count.
                    Log.d(TAG, "Number of pages " + photos.getPages());
                    for (int page = 1; page <= photos.getPages(); page++) {
                        if (page > 1) {
                            GalleriesInterface galleriesApi = FlickrSettings.getFlickrInterface(activity).getGalleriesInterface();
                            photos = galleriesApi.getPhotos(id, null, PHOTOS_PER_PAGE, page);
                        }
                        loadPhotos(activity, photoList, photos);
                    }
                }

                if (containerType == FlickrContainerType.FAVORITES) {
                    // First get number of pages
                    PhotoList photosFull =
                            FlickrSettings.getFlickrInterface(activity).getFavoritesInterface()
                                    .getList(null, null, null, PHOTOS_PER_PAGE, 1, null);
                    Log.d(TAG, "Number of pages " + photosFull.getPages());
                    for (int page = 1; page <= photosFull.getPages(); page++) {
                        if (page > 1) {
                            FavoritesInterface favoritesApi = FlickrSettings.getFlickrInterface(activity).getFavoritesInterface();
                            photosFull = favoritesApi.getList(null, null, null, PHOTOS_PER_PAGE, page, null);
                        }
                        loadPhotos(activity, photoList, photosFull);
                    }
                }

                if (containerType == FlickrContainerType.COLLECTION && recursive) {
                    // Collections can be recursive -> do full refresh
                    ArrayList<com.googlecode.flickrjandroid.collections.Collection> collections =
                            (ArrayList) FlickrSettings.getFlickrInterface(activity).getCollectionsInterface()
                                    .getTree(id, null);
                    // Same recursive walk as in the date-mask branch, keeping every photo of each
                    // child.
                    if (collections.size() == 1) {
                        for (com.googlecode.flickrjandroid.collections.Collection sub : collections.get(0).getCollections()) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.COLLECTION, sub.getId(), recursive));
                        }
                        for (Photoset sub : collections.get(0).getPhotoSets()) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.PHOTOSET, sub.getId(), recursive));
                        }
                    }
                }
            }
        }
        // Empty when the container was skipped, cancelled or had nothing newer than the cut-off.
        return photoList;
    }

    /**
     * The photoset's date_update, from a hand-built flickr.photosets.getInfo request: the library's
     * Photoset does not keep it. A failed response is raised as a FlickrException.
     */
    private static Date photosetUpdated(Flickr flickr, String id) throws IOException, FlickrException, JSONException {
        // The request is sent through the library's own transport with only the method, API key
        // and photoset id as parameters.
        ArrayList<Parameter> parameters = new ArrayList<Parameter>();
        parameters.add(new Parameter("method", "flickr.photosets.getInfo"));
        parameters.add(new Parameter("api_key", flickr.getApiKey()));
        parameters.add(new Parameter("photoset_id", id));
        RESTResponse response = (RESTResponse) flickr.getTransport().get(flickr.getTransport().getPath(), parameters);
        if (response.isError()) {
            throw new FlickrException(response.getErrorCode(), response.getErrorMessage());
        }
        // date_update is in seconds, so it is multiplied by 1000L for Date; 1700000000 becomes
        // 1700000000000 ms, and the long literal keeps the product from overflowing int.
        return new Date(response.getData().getJSONObject("photoset").getLong("date_update") * 1000L);
    }

    /**
     * Appends every photo of one page to allFiles in page order; a null page adds nothing.
     */
    private static void loadPhotos(Context activity, ArrayList<Photo> allFiles,
                                   PhotoList photos) {
        if (photos != null) {
            Log.d(TAG, "PhotoList " + photos.getTotal() + " are all loaded.");
            for (int j = 0; j < photos.size(); j++) {
                Photo photo = photos.get(j);

                // Progress is reported only when the context is a PhotoFrameActivity; the counter
                // still advances for the shared total.
                if (activity instanceof PhotoFrameActivity) {
                    ((PhotoFrameActivity) activity).getGlobalHandler().updateProgress(nbFilesLoaded++);
                }
                allFiles.add(photo);
            }
        }
    }

    /**
     * Like loadPhotos, but keeps only photos whose date from getDate is strictly after
     * minimalDate; a photo dated exactly at the cut-off is dropped. Errors from getDate abort the
     * whole page.
     */
    private static void loadPhotosWithDateCheck(Context activity, ArrayList<Photo> allFiles,
                                                Date minimalDate, PhotoList photos)
            throws
            IOException,
            FlickrException, JSONException {
        if (photos != null) {
            Log.d(TAG, "PhotoList " + photos.getTotal() + " have to be date checked");
            for (int j = 0; j < photos.size(); j++) {
                Photo photo = photos.get(j);
                // One network request per photo, so a page of 500 photos costs 500 getInfo calls.
                Date lastModification = getDate(activity, photo);
                if (lastModification.after(minimalDate)) {
                    // The counter counts only photos that are kept, so progress reflects the
                    // photos added, not the photos checked.
                    if (activity instanceof PhotoFrameActivity) {
                        ((PhotoFrameActivity) activity).getGlobalHandler().updateProgress(nbFilesLoaded++);
                    }
                    allFiles.add(photo);
                }
            }
            Log.d(TAG, "PhotoList " + photos.getTotal() + " total loaded " + allFiles.size());
        }
    }

    /**
     * Only a PhotoFrameActivity can report a stopped selector; any other context is treated as
     * still running.
     */
    private static boolean selectorStoppedRunning(Context activity) {
        return activity instanceof PhotoFrameActivity && !(((PhotoFrameActivity) activity).getSelector().isRunning());
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FLICKR;
    }

    @Override
    public void init(SlideShow slideShow) {
        // A second init on an initialized location does nothing, so the photo list is not fetched
        // again.
        if (isInitialized()) return;

        FlickrContainerType containerType = FlickrContainerType.fromUri(uri);

        Log.d("Flickr", "Check path of " + uri);
        String id = null;
        String path = null;
        // The path minus its leading slash has the form container or container/photo; for
        // "/7215/42" the container id becomes "7215" and the start photo id "42".
        if (uri.getPath() != null && !uri.getPath().trim().equals("")) {
            Log.d("Flickr", "Path = " + uri.getPath());
            path = uri.getPath().substring(1);
            Log.d("Flickr", "Set = " + path);
            if (path.contains("/")) {
                // The limit -1 keeps trailing empty segments, so "7215/" still splits into two
                // parts and gives an empty start id.
                String[] splitted = path.split("/", -1);
                path = splitted[0];
                id = splitted[1];
                Log.d("Flickr", "id = " + id);
            }
        }
        // The container id, not the start photo id, is what loadAll receives; a missing path
        // passes null and so selects all containers of the type.
        files = loadAll(getBasicContext(), containerType, path, isRecursive());
        Log.d(TAG, "Init flickr location");
        // An empty result while the slide show already has items is treated as a failed refresh:
        // the old items stay and the location is still marked initialized.
        if (files.isEmpty() && slideShow.getNumberOfFiles() > 0) {
            Log.w(TAG, "Somehow a refresh failed -> ignore");
            setInitialized(true);
            return;
        }
        ArrayList<SlideShowItem> items = new ArrayList<SlideShowItem>();
        for (Photo item : files) {
            FlickrItem flickrItem = new FlickrItem(slideShow, item);
            // The photo whose id matches the start id becomes the first item shown; with no match
            // the slide show's first item is left unchanged.
            if (item.getId().equals(id)) {
                slideShow.setFirstItem(flickrItem);
            }
            items.add(flickrItem);
        }
        // The new items replace the slide show's whole list rather than being added to it.
        slideShow.replaceItems(items);
        setInitialized(true);
    }

    @Override
    public boolean isRemote() {
        // Photos always come from Flickr over the network, whatever the URI.
        return true;
    }
}
