/*
 * Turns a slide show source URI into a BaseSelector. chooseSelector reads the URI scheme and
 * refuses remote sources when no Wi-Fi or Ethernet link exists and mobile data is not allowed. It
 * then hands the URI to one per-scheme handler, which builds a location for that source and wraps
 * it in a BaseSelector with a fresh UpdateHandler. chooseSelectorForMultiple does the same for a
 * list of URIs through one MultipleLocation. The public helper fields must be set before the
 * Google Photos, SMB or multiple paths run.
 */
package be.lorvonor.photo.selector;

import android.content.Context;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.SlideShowContext;
import be.lorvonor.photo.UpdateHandler;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.selector.dropbox.DropBoxLocation;
import be.lorvonor.photo.selector.facebook.FacebookLocation;
import be.lorvonor.photo.selector.flickr.FlickrLocation;
import be.lorvonor.photo.selector.google.GooglePhotosLocation;
import be.lorvonor.photo.selector.location.LocalLocation;
import be.lorvonor.photo.selector.location.MultipleLocation;
import be.lorvonor.photo.selector.location.SMBLocation;

import java.io.File;
import java.util.List;

public class SelectorHelper {

    private static final String TAG = "Selector";

    /**
     * Read only by handleGooglePhotos; nothing in this class assigns it, and the subclass fills it
     * during construction.
     */
    public GooglePhotosApiHelper googlePhotosApiHelper;

    /**
     * Handed to SMBLocation and MultipleLocation; null unless a subclass assigns it.
     */
    public AuthenticationHelper authenticationHelper;

    private BaseSelector handleDropBoxFiles(final Context machine, final boolean random, final Uri uri) {
        // The URI path is used unchanged as the Dropbox path; DropBoxLocation later widens it to
        // the parent folder when it names a file.
        final String fullPath = uri.getPath();
        Log.d("DropBox", "Dropbox path of " + uri + " is " + fullPath);
        final DropBoxLocation dropboxLocation = new DropBoxLocation(machine, fullPath, random);
        return new BaseSelector(machine, createUpdateHandler(machine), dropboxLocation);
    }

    private BaseSelector handleFacebook(final Context machine, final boolean random, final Uri uri) {
        Log.d(TAG, "Facebook " + uri);
        final FacebookLocation dropboxLocation = new FacebookLocation(machine, uri, random);
        return new BaseSelector(machine, createUpdateHandler(machine), dropboxLocation);
    }

    private BaseSelector handleFlickrFiles(final Context machine, final boolean random, final Uri uri) {
        Log.d(TAG, "Flickr " + uri);
        final FlickrLocation dropboxLocation = new FlickrLocation(machine, uri, random);
        return new BaseSelector(machine, createUpdateHandler(machine), dropboxLocation);
    }

    private BaseSelector handleGooglePhotos(final Context machine, final Uri uri) {
        Log.d(TAG, "Google photos " + uri);
        final GooglePhotosLocation googleLocation = new GooglePhotosLocation(machine, uri, googlePhotosApiHelper);
        return new BaseSelector(machine, createUpdateHandler(machine), googleLocation);
    }

    private BaseSelector handleLocalFiles(final Context machine, final boolean random, final Uri uri) {
        final String path = uri.getPath();
        Log.i(TAG, "Running local " + path);
        // Returns null, which chooseSelector passes straight back, when the URI has no path or the
        // folder is missing or unreadable.
        if (path != null) {
            final File folder = new File(path);
            if (folder.exists() && folder.canRead()) {
                Log.i(TAG, "Create selector for " + folder);
                final LocalLocation fl = new LocalLocation(machine, folder, random);
                return new BaseSelector(machine, createUpdateHandler(machine), fl);
            } else {
                Log.i(TAG, "Folder does not exist or is null");
            }
        }
        return null;
    }


    private BaseSelector handleSMBFiles(final Context machine, final boolean random, final Uri uri) {
        // UriHelper converts the URI to an SMB URL string, given the default address stored in the
        // options.
        final String url = UriHelper.toSmbFile(uri, OptionsActivity.getDefaultAddress(machine));
        final SMBLocation location = new SMBLocation(machine, url, random, authenticationHelper);
        return new BaseSelector(machine, createUpdateHandler(machine), location);
    }

    public BaseSelector chooseSelector(final Context machine, final Uri uri, final boolean random) {
        Log.i(TAG, "Intent path : " + uri.getPath());

        BaseSelector selector = null;
        final UriScheme scheme = UriHelper.getScheme(uri);
        Log.i(TAG, "Scheme " + scheme);
        // Every scheme except FILE counts as remote here, including the unsupported HTTP, FTP and
        // OTHER. So with no Wi-Fi or Ethernet link and ALLOW_MOBILE off (its default), even those
        // open the Wi-Fi settings dialog and return null.
        if (!scheme.equals(UriScheme.FILE)) {
            if (!HardwareHelper.isConnectedWithWifiOrEthernet(machine)
                    && !OptionsActivity.getBoolean(machine, "ALLOW_MOBILE", false)) {
                HardwareHelper.openWifiSettingsDialog(machine);
                return null;
            }
        }
        // HTTP, FTP and OTHER only log an error and leave selector null, and FILE can also yield
        // null, so callers must check the result.
        switch (scheme) {
            case SMB:
                selector = handleSMBFiles(machine, random, uri);
                break;
            case FILE:
                selector = handleLocalFiles(machine, random, uri);
                break;
            case HTTP:
            case FTP:
            case OTHER:
                Log.e(TAG, "Unsupported uri");
                break;
            case GOOGLE_PHOTOS:
                selector = handleGooglePhotos(machine, uri);
                break;
            case FLICKR:
                selector = handleFlickrFiles(machine, random, uri);
                break;
            case FACEBOOK:
                selector = handleFacebook(machine, random, uri);
                break;
            case DROPBOX:
                selector = handleDropBoxFiles(machine, random, uri);
                break;
        }
        return selector;
    }


    /**
     * Every URI goes to one MultipleLocation whatever its scheme, and no network check is made on
     * this path.
     */
    public BaseSelector chooseSelectorForMultiple(final Context machine, final List<Uri> uris, final boolean random) {
        Log.i(TAG, "Making selector for multiple selection " + uris.size());
        final MultipleLocation location = new MultipleLocation(machine, random, uris, authenticationHelper);
        return new BaseSelector(machine, createUpdateHandler(machine), location);
    }

    /**
     * The cast throws ClassCastException unless the given Context is a SlideShowContext; the
     * handler is built from that object and its view.
     */
    public UpdateHandler createUpdateHandler(final Context activity) {
        final SlideShowContext slideShowContext = (SlideShowContext) activity;
        return new UpdateHandler(slideShowContext, slideShowContext.getView());
    }
}
