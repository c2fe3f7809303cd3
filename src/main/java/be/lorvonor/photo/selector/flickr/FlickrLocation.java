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

import collections.FlickrCollection;

import com.googlecode.flickrjandroid.FlickrException;
import com.googlecode.flickrjandroid.b_2;
import com.googlecode.flickrjandroid.c_2;

import favorites.FavoritesApi;

import galleries.FlickrGallery;
import galleries.GalleriesApi;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import photos.FlickrPhoto;
import photos.FlickrPhotoList;
import photos.PhotoSize;

import photosets.FlickrPhotoset;

import request.RequestParameter;

import org.json.JSONException;

public class FlickrLocation extends CustomSlideShowLocation {

    private final static String TAG = "FlickrLocation";
    private final Uri uri;
    private List<FlickrPhoto> files = Collections.emptyList();
    private static final int PHOTOS_PER_PAGE = 500;
    /**
     * Shared by every instance and every nested loadContainer call, so progress keeps counting
     * across containers; loadAll resets it to 1 at the start of each load.
     */
    private static int nbFilesLoaded = 0;

    public FlickrLocation(Context context, Uri uri, boolean recursive) {
        super(context, recursive);
        this.uri = uri;
    }

    /**
     * Returns the first size with the given label, or null when none matches.
     */
    private static PhotoSize findSize(Collection<PhotoSize> sizes, int sizeLabel) {
        for (PhotoSize size : sizes) {
            if (size.label == sizeLabel) {
                return size;
            }
        }
        return null;
    }

    /**
     * Each call makes one getInfo request, so date-checking a list costs one request per photo.
     * The date preferred is lastUpdate, then dateTaken, then datePosted. A photo with none of
     * these gets the current time, so it counts as recent.
     */
    public static Date getDate(Context context, FlickrPhoto photo) throws IOException, FlickrException, JSONException {
        FlickrPhoto photoInfo = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getInfo(photo.id);
        Log.i(TAG, photoInfo.title + "Dates " +
                photoInfo.lastUpdate + " " +
                photoInfo.dateTaken + " " +
                photoInfo.datePosted);

        if (photoInfo.lastUpdate != null) {
            return photoInfo.lastUpdate;
        } else if (photoInfo.dateTaken != null) {
            return photoInfo.dateTaken;
        } else if (photoInfo.datePosted != null) {
            return photoInfo.datePosted;
        } else {
            return new Date();
        }
    }

    /**
     * Returns the title, followed by " -- " and the description when one is present. On failure a
     * toast is shown and null is returned.
     */
    public static String getInfoForId(Context context, String photoId) {
        try {
            FlickrPhoto photoInfo = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getInfo(photoId);
            return photoInfo.title + ((photoInfo.description != null && photoInfo.description.length() > 0) ? " -- " + photoInfo.description : "");
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (FlickrException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (JSONException e) {
            MessageHelper.showToastOnException(context, e);
        }
        return null;
    }

    public static URL getPhotoUrl(Context context, FlickrPhoto photo) {
        try {
            String id = photo.id;
            // Retrieve information on the (highest) quality of photo available
            PhotoSize mediumBig = null;
            Collection<PhotoSize> photoSizes = FlickrSettings.getFlickrInterface(context).getPhotosInterface().getSizes(id);
            // The cases fall through on purpose: LOW tries label 3, then label 4, then the HIGH
            // search. MEDIUM starts at label 4. A break is reached only once a size has been
            // picked.
            switch (OptionsActivity.getFlickrQuality(context)) {
                case LOW:
                    PhotoSize sScale = findSize(photoSizes, 3);
                    if (sScale != null) {
                        mediumBig = sScale;
                        break;
                    }
                case MEDIUM:
                    PhotoSize medium = findSize(photoSizes, 4);
                    if (medium != null) {
                        mediumBig = medium;
                        break;
                    }
                case HIGH:
                    // Looking for the highest size
                    PhotoSize orig = findSize(photoSizes, 5);
                    if (orig != null) {
                        mediumBig = orig;
                        break;
                    } else {
                        // With no label 5, the tallest size wins. If every height is 0, none is
                        // chosen and the fallbacks after the switch apply.
                        int maxHeight = 0;
                        for (PhotoSize size : photoSizes) {
                            if (size.height > maxHeight) {
                                maxHeight = size.height;
                                mediumBig = size;
                            }
                        }
                        break;
                    }
            }
            if (mediumBig != null) {
                return new URL(mediumBig.source);
            } else {
                Log.w(TAG, "No photo of right quality found for " + photo.id);
                if (photo.getLargeUrl() != null) {
                    return new URL(photo.getLargeUrl());
                } else if (photo.getOriginalUrl() != null) {
                    return new URL(photo.getOriginalUrl());
                } else {
                    return new URL(photoSizes.iterator().next().url);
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
        Log.w(TAG, "No photo of right quality found for " + photo.id);
        // MalformedURLException is an IOException, so each attempt has its own try: a bad URL in
        // one step still lets the next one run.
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
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // If Original is not found, get medium size
        try {
            PhotoSize mediumSize = photo.mediumSize;
            // With no medium size, the medium URL is built from the base URL plus "_m.jpg".
            String mediumUrl = mediumSize == null ? photo.getBaseUrl() + "_m.jpg" : mediumSize.source;
            if (mediumUrl != null) {
                return new URL(mediumUrl);
            }
        } catch (IOException e) {
            MessageHelper.showToastOnException(context, e);
        }
        // Reached only when every fallback above gave no URL.
        return null;
    }


    public static List<FlickrPhoto> loadAll(Activity activity,
                                          FlickrContainerType containerType,
                                          String id,
                                          boolean recursive) {
        Log.d(TAG, "Load all " + containerType + " " + id);

        // Progress restarts for each full load.
        nbFilesLoaded = 1;
        ArrayList<FlickrPhoto> totalList = new ArrayList<FlickrPhoto>();
        // Retrieve the list of photos to show
        try {
            // An empty id means "everything of this type". Favorites need no id and are loaded
            // directly. Other types load all their containers only when recursive, and return an
            // empty list otherwise.
            if (id == null || id.equals("")) {
                if ((containerType == FlickrContainerType.FAVORITES)) {
                    return loadContainer(activity, containerType, id, recursive);
                } else {
                    Log.d(TAG, "Recursive");
                    if (!recursive) return Collections.emptyList();

                    // Load all photosets, collections and galleries
                    if (containerType == FlickrContainerType.PHOTOSET) {
                        Log.d(TAG, "Load all photosets");
                        ArrayList<FlickrPhotoset> sets = new ArrayList<FlickrPhotoset>(FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface()
                                .getList(null).photosets);
                        for (FlickrPhotoset set : sets) {
                            // Stops between photosets when the activity is finishing or the
                            // selector has stopped. loadContainer makes the same check on entry
                            // for the other types.
                            if (activity.isFinishing() || selectorStoppedRunning(activity)) return Collections.emptyList();
                            totalList.addAll(loadContainer(activity, containerType, set.id, recursive));
                        }
                    }
                    if (containerType == FlickrContainerType.COLLECTION) {
                        ArrayList<FlickrCollection> collections = (ArrayList) FlickrSettings.getFlickrInterface(activity)
                                .getCollectionsInterface()
                                .getTree(null, null);
                        Log.d(TAG, "Load all collections " + collections.size());
                        for (FlickrCollection collection : collections) {
                            totalList.addAll(loadContainer(activity, containerType, collection.id, recursive));
                        }
                    }
                    if (containerType == FlickrContainerType.GALLERY) {
                        ArrayList<FlickrGallery> galleries = (ArrayList) FlickrSettings.getFlickrInterface(activity)
                                .getGalleriesInterface()
                                .getList(null, 0, 0);
                        Log.d(TAG, "Load all galleries " + galleries.size());
                        for (FlickrGallery gallery : galleries) {
                            totalList.addAll(loadContainer(activity, containerType, gallery.id, recursive));
                        }
                    }
                }
            } else {
                // With an id, a collection is loaded only when recursive. Favorites with an id
                // reach none of these branches and return the empty totalList.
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
        return totalList;
    }

    private static List<FlickrPhoto> loadContainer(Activity activity, FlickrContainerType containerType,
                                           String id, boolean recursive)
            throws IOException, FlickrException, JSONException {
        Log.d(TAG, "Load " + containerType + " with id " + id);
        ArrayList<FlickrPhoto> photoList = new ArrayList<FlickrPhoto>();

        // Checked on every call, including each recursive step, so a stop cuts the whole tree walk
        // short.
        if (activity.isFinishing() || selectorStoppedRunning(activity)) return Collections.emptyList();

        // Only favorites may come without an id. Any other type with an empty id returns an empty
        // list.
        if (containerType == FlickrContainerType.FAVORITES || (id != null && !id.equals(""))) {
            if (OptionsActivity.getDateMask(activity) != DateMask.DISABLED) {
                // Add location, based on date only
                Date minimalDate = OptionsActivity.getDateMaskDate(activity).getTime();
                Log.d(TAG, "Add photos of id " + id + " with minimal date " + minimalDate);

                if (containerType == FlickrContainerType.PHOTOSET) {
                    // Photoset
                    // First get number of pages
                    FlickrPhotoset photosets =
                            FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getInfo(id);
                    // A container not updated since the mask date is skipped whole, without
                    // fetching any of its pages.
                    if (photosets.updated.before(minimalDate)) {
                        // Nothing to add
                        return photoList;
                    }
                    int totalNumberOfPictures = photosets.photoCount;
                    // Integer division plus one: 1200 photos give 3 pages and 0 photos give 1, so
                    // there is always at least one request.
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        FlickrPhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface()
                                        .getPhotos(id, PHOTOS_PER_PAGE, page).photoList;

                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photos);
                    }
                }

                if (containerType == FlickrContainerType.GALLERY) {
                    // Gallery
                    // First get number of pages
                    GalleriesApi galleriesApi = FlickrSettings.getFlickrInterface(activity).getGalleriesInterface();
                    // The gallery info comes from a hand-built flickr.galleries.getInfo request.
                    // Its updated date and photo count drive the paging below.
                    ArrayList<RequestParameter> parameters = new ArrayList<RequestParameter>();
                    parameters.add(new RequestParameter("method", "flickr.galleries.getInfo"));
                    parameters.add(new RequestParameter("api_key", galleriesApi.apiKey));
                    parameters.add(new RequestParameter("gallery_id", id));
                    c_2 transport = galleriesApi.transport;
                    b_2 response = transport.a(transport.a, parameters);
                    // A failed response is raised as a FlickrException, so it reaches the same
                    // catch in loadAll as any other API error.
                    if (response.a()) {
                        throw new FlickrException(response.c, response.d);
                    }
                    FlickrGallery gallery = galleriesApi.parseGallery(response.b.getJSONObject("gallery"));
                    if (gallery.updated.before(minimalDate)) {
                        // Nothing to add
                        return photoList;
                    }
                    int totalNumberOfPictures = gallery.photoCount;
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        FlickrPhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getGalleriesInterface()
                                        .getPhotos(id, null, PHOTOS_PER_PAGE, page);

                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photos);
                    }
                }

                if (containerType == FlickrContainerType.FAVORITES) {
                    // First get number of pages
                    FlickrPhotoList photosFull =
                            FlickrSettings.getFlickrInterface(activity).getFavoritesInterface()
                                    .getList(null, null, null, PHOTOS_PER_PAGE, 1, null);
                    Log.d(TAG, "Number of pages " + photosFull.pages);
                    for (int page = 1; page <= photosFull.pages; page++) {
                        if (page > 1) {
                            FavoritesApi favoritesApi = FlickrSettings.getFlickrInterface(activity).getFavoritesInterface();
                            photosFull = favoritesApi.getList(null, null, null, PHOTOS_PER_PAGE, page, null);
                        }
                        loadPhotosWithDateCheck(activity, photoList, minimalDate, photosFull);
                    }
                }

                if (containerType == FlickrContainerType.COLLECTION && recursive) {
                    // Collections can be recursive -> do full refresh
                    ArrayList<FlickrCollection> collections =
                            (ArrayList) FlickrSettings.getFlickrInterface(activity).getCollectionsInterface()
                                    .getTree(id, null);
                    // Recursion happens only when the tree call returns exactly one collection.
                    // Its sub-collections and photosets are then loaded with the same date mask.
                    if (collections.size() == 1) {
                        FlickrCollection current = collections.get(0);
                        for (FlickrCollection sub : current.collections) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.COLLECTION, sub.id, recursive));
                        }
                        for (FlickrPhotoset sub : current.photosets) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.PHOTOSET, sub.id, recursive));
                        }
                    }
                }
            } else {
                // Add all photosets
                if (containerType == FlickrContainerType.PHOTOSET) {
                    // First get number of pages
                    FlickrPhotoset photosets =
                            FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getInfo(id);
                    int totalNumberOfPictures = photosets.photoCount;
                    int pages = (totalNumberOfPictures / PHOTOS_PER_PAGE) + 1;
                    Log.d(TAG, "Number of pages " + pages);
                    for (int page = 1; page <= pages; page++) {
                        FlickrPhotoList photos =
                                FlickrSettings.getFlickrInterface(activity).getPhotosetsInterface().getPhotos(id, PHOTOS_PER_PAGE,
                                        page).photoList;

                        loadPhotos(activity, photoList, photos);
                    }
                }

                if (containerType == FlickrContainerType.GALLERY) {
                    // Gallery
                    // First get number of pages
                    FlickrPhotoList photos =
                            FlickrSettings.getFlickrInterface(activity).getGalleriesInterface()
                                    .getPhotos(id, null, PHOTOS_PER_PAGE, 1);
                    Log.d(TAG, "Number of pages " + photos.pages);
                    for (int page = 1; page <= photos.pages; page++) {
                        if (page > 1) {
                            GalleriesApi galleriesApi = FlickrSettings.getFlickrInterface(activity).getGalleriesInterface();
                            photos = galleriesApi.getPhotos(id, null, PHOTOS_PER_PAGE, page);
                        }
                        loadPhotos(activity, photoList, photos);
                    }
                }

                if (containerType == FlickrContainerType.FAVORITES) {
                    // First get number of pages
                    FlickrPhotoList photosFull =
                            FlickrSettings.getFlickrInterface(activity).getFavoritesInterface()
                                    .getList(null, null, null, PHOTOS_PER_PAGE, 1, null);
                    Log.d(TAG, "Number of pages " + photosFull.pages);
                    for (int page = 1; page <= photosFull.pages; page++) {
                        if (page > 1) {
                            FavoritesApi favoritesApi = FlickrSettings.getFlickrInterface(activity).getFavoritesInterface();
                            photosFull = favoritesApi.getList(null, null, null, PHOTOS_PER_PAGE, page, null);
                        }
                        loadPhotos(activity, photoList, photosFull);
                    }
                }

                if (containerType == FlickrContainerType.COLLECTION && recursive) {
                    // Collections can be recursive -> do full refresh
                    ArrayList<FlickrCollection> collections =
                            (ArrayList) FlickrSettings.getFlickrInterface(activity).getCollectionsInterface()
                                    .getTree(id, null);
                    if (collections.size() == 1) {
                        for (FlickrCollection sub : collections.get(0).collections) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.COLLECTION, sub.id, recursive));
                        }
                        for (FlickrPhotoset sub : collections.get(0).photosets) {
                            photoList.addAll(
                                    loadContainer(activity, FlickrContainerType.PHOTOSET, sub.id, recursive));
                        }
                    }
                }
            }
        }
        return photoList;
    }

    /**
     * Adds every photo without a date check. When the activity is a PhotoFrameActivity, the
     * progress is updated once per photo.
     */
    private static void loadPhotos(Activity activity, ArrayList<FlickrPhoto> allFiles,
                                   FlickrPhotoList photos) {
        if (photos != null) {
            Log.d(TAG, "PhotoList " + photos.total + " are all loaded.");
            for (int j = 0; j < photos.size(); j++) {
                FlickrPhoto photo = photos.get(j);

                if (activity instanceof PhotoFrameActivity) {
                    ((PhotoFrameActivity) activity).getGlobalHandler().updateProgress(nbFilesLoaded++);
                }
                allFiles.add(photo);
            }
        }
    }

    /**
     * Keeps only photos whose date from getDate is strictly after minimalDate. This makes one
     * getInfo request per photo.
     */
    private static void loadPhotosWithDateCheck(Activity activity, ArrayList<FlickrPhoto> allFiles,
                                                Date minimalDate, FlickrPhotoList photos)
            throws
            IOException,
            FlickrException, JSONException {
        if (photos != null) {
            Log.d(TAG, "PhotoList " + photos.total + " have to be date checked");
            for (int j = 0; j < photos.total; j++) {
                FlickrPhoto photo = photos.get(j);
                Date lastModification = getDate(activity, photo);
                if (lastModification.after(minimalDate)) {
                    if (activity instanceof PhotoFrameActivity) {
                        ((PhotoFrameActivity) activity).getGlobalHandler().updateProgress(nbFilesLoaded++);
                    }
                    allFiles.add(photo);
                }
            }
            Log.d(TAG, "PhotoList " + photos.total + " total loaded " + allFiles.size());
        }
    }

    /**
     * Only a PhotoFrameActivity can report a stopped selector. Any other activity never counts as
     * stopped.
     */
    private static boolean selectorStoppedRunning(Activity activity) {
        return activity instanceof PhotoFrameActivity && !(((PhotoFrameActivity) activity).getSelector().isRunning());
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FLICKR;
    }

    @Override
    public void init(SlideShow slideShow) {
        // Loads only once. A later load requires the initialized flag to be cleared first.
        if (isInitialized()) return;

        FlickrContainerType containerType = FlickrContainerType.fromUri(uri);

        Log.d("Flickr", "Check path of " + uri);
        String id = null;
        String path = null;
        // The path is "/<container>/<photo>". For example, "/abc/xyz" gives path "abc", used as
        // the container id, and id "xyz", the photo to show first. Without a second segment, id
        // stays null and no first item is set.
        if (uri.getPath() != null && !uri.getPath().trim().equals("")) {
            Log.d("Flickr", "Path = " + uri.getPath());
            path = uri.getPath().substring(1);
            Log.d("Flickr", "Set = " + path);
            if (path.contains("/")) {
                String[] splitted = path.split("/");
                path = splitted[0];
                id = splitted[1];
                Log.d("Flickr", "id = " + id);
            }
        }
        // Runs network requests in sequence for every page, and for every photo when a date mask
        // is active.
        files = loadAll((Activity) getBasicContext(), containerType, path, isRecursive());
        Log.d(TAG, "Init flickr location");
        // An empty result while the slideshow already holds files keeps the old items instead of
        // emptying the show.
        if (files.isEmpty() && slideShow.getNumberOfFiles() > 0) {
            Log.w(TAG, "Somehow a refresh failed -> ignore");
            setInitialized(true);
            return;
        }
        ArrayList<SlideShowItem> items = new ArrayList<SlideShowItem>();
        for (FlickrPhoto item : files) {
            FlickrItem flickrItem = new FlickrItem(slideShow, item);
            // id may be null here, and equals then returns false for every item.
            if (item.id.equals(id)) {
                slideShow.setFirstItem(flickrItem);
            }
            items.add(flickrItem);
        }
        // Replaces the slideshow's items as a whole with the freshly loaded list.
        slideShow.replaceItems(items);
        setInitialized(true);
    }

    @Override
    public boolean isRemote() {
        return true;
    }
}
