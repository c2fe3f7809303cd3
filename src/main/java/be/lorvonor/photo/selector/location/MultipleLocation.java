/*
 * Collects slideshow items from a list of URIs that are all handled by the scheme of the first
 * one: local files, SMB shares, Flickr, Dropbox or plain content URIs. init dispatches on getType
 * and expands folders through the add helpers, which enter subfolders only when the location is
 * recursive. The date mask is applied to local and SMB files, and the result replaces the show's
 * items. A failure on one URI is logged and skipped, so the other URIs still contribute. init has
 * no initialized guard and rebuilds the items on every call.
 */
package be.lorvonor.photo.selector.location;

import android.content.Context;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.common.file.MediaFileAndFoldersFilter;
import be.lorvonor.common.file.MediaFileFilter;
import be.lorvonor.common.file.SmbMediaFileAndFoldersFilter;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.menu.flickr.FlickrContainerType;
import be.lorvonor.photo.menu.flickr.FlickrSettings;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.selector.flickr.FlickrLocation;
import be.lorvonor.photo.selector.item.ContentItem;
import be.lorvonor.photo.selector.item.DropBoxItem;
import be.lorvonor.photo.selector.item.FlickrItem;
import be.lorvonor.photo.selector.item.LocalFileItem;
import be.lorvonor.photo.selector.item.SmbFileItem;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.googlecode.flickrjandroid.FlickrException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

import com.googlecode.flickrjandroid.photos.Photo;

import org.json.JSONException;

/**
 * Handles a slideshow selection for multiple locations / URI's.
 */
public class MultipleLocation extends CustomSlideShowLocation {

    public static final String TAG = "MultipleLocation";
    private final AuthenticationHelper authenticationHelper;

    /**
     * Must hold at least one entry, because getType reads the first to decide how every URI is
     * handled.
     */
    private List<Uri> uris;

    public MultipleLocation(Context context, boolean recursive, List<Uri> folders, AuthenticationHelper authenticationHelper) {
        super(context, recursive);
        this.uris = folders;
        this.authenticationHelper = authenticationHelper;
    }

    /**
     * Loads the whole Flickr container named by type and idref and wraps each photo; no date
     * filter is applied here.
     */
    private void addFlickrFiles(final Context fa, SlideShow ss, List<SlideShowItem> items,
                                FlickrContainerType t, String idref, Date minDate) throws IOException, FlickrException, JSONException {
        for (final Photo p : FlickrLocation.loadAll(fa, t, idref, true)) {
            items.add(new FlickrItem(ss, p));
        }
    }

    /**
     * The folder passed in is always listed, and its subfolders are entered only when recursive.
     * Files are kept only when checkDateOfFile passes; a null listing adds nothing.
     */
    private void addLocalFiles(SlideShow ss, List<SlideShowItem> items, File f, Date minDate) {
        File[] children = f.listFiles(
                new MediaFileAndFoldersFilter(false));
        if (children != null) {
            for (File c : children) {
                if (c.isFile()) {
                    if (checkDateOfFile(minDate, c)) {
                        items.add(new LocalFileItem(ss, c));
                    }
                } else if (isRecursive()) {
                    addLocalFiles(ss, items, c, minDate);
                }
            }
        }
    }

    /**
     * Unlike the local walk, this one skips hidden folders and names starting with a dot or @. A
     * CIFSException on one child is logged and toasted, and the loop moves on to the next child.
     */
    private void addSmbFiles(SlideShow ss, List<SlideShowItem> items, SmbFile f, Date minDate) throws CIFSException {
        SmbFile[] children = f.listFiles(
                new SmbMediaFileAndFoldersFilter(false));
        for (SmbFile c : children) {
            if (c != null) {
                try {
                    if (c.isFile()) {
                        if (checkDateOfFile(minDate, c)) {
                            items.add(new SmbFileItem(ss, c, c.getParent()));
                        }
                    } else if (!c.isHidden() && !c.getName().startsWith(".") &&
                            !c.getName().startsWith("@") &&
                            isRecursive()) {
                        addSmbFiles(ss, items, c, minDate);
                    }
                } catch (CIFSException e) {
                    Log.w(getClass().getName(), "Ignoring CIFSException.", e);
                    MessageHelper.showToastOnException(getBasicContext(), e);
                }
            }
        }
    }

    /**
     * SMB variant: when the file's date cannot be read, addItem stays true and the file is kept.
     */
    private boolean checkDateOfFile(final Date minDate, final SmbFile c) {
        boolean addItem = true;
        if (OptionsActivity.getDateMask(getBasicContext()) != DateMask.DISABLED) {
            try {
                Date date = new Date(c.lastModified());
                addItem = !date.before(minDate);
            } catch (CIFSException e) {
                e.printStackTrace();
            }
        }
        return addItem;
    }

    /**
     * Lists a Dropbox folder by its lowercase path and adds the entries whose extension counts as
     * a photo; subfolders are followed only when recursive. Dropbox entries get no date filter.
     */
    public void addDropBoxFiles(SlideShow ss, List<SlideShowItem> items, Metadata f, Date minDate) {
        List<Metadata> entries = DropBoxSettings.getFolder(getBasicContext(), f.getPathLower(), new ArrayList<Metadata>(), false);

        for (Metadata entry : entries) {
            if (entry instanceof FolderMetadata) {
                if (isRecursive()) {
                    addDropBoxFiles(ss, items, entry, minDate);
                }
            } else {
                if (MediaFileFilter.extensionIsPhoto(FileHelper.getExtension(entry.getName()))) {
                    items.add(new DropBoxItem(ss, entry));
                }

            }
        }

    }

    @Override
    public UriScheme getType() {
        return UriHelper.getScheme(uris.get(0));
    }

    @Override
    public void init(SlideShow ss) {
        List<SlideShowItem> items = new ArrayList<>();
        UriScheme type = getType();

        Log.i(TAG, "Init for " + uris.size() + " items with scheme " + type);
        Date minDate = OptionsActivity.getDateMaskDate(getBasicContext()).getTime();
        switch (type) {
            case FILE:
                for (Uri uri : uris) {
                    File f = UriHelper.toFile(uri);
                    // A single file URI is date-checked directly; anything else is treated as a
                    // folder and listed, going deeper only when recursive.
                    if (f.isFile()) {
                        if (checkDateOfFile(minDate, f)) {
                            Log.i(TAG, "Add item " + f.getAbsolutePath());
                            items.add(new LocalFileItem(ss, f));
                        }
                    } else {
                        Log.i(TAG, "Add folder " + f.getAbsolutePath());
                        addLocalFiles(ss, items, f, minDate);
                    }
                }
                break;
            case SMB:
                for (Uri uri : uris) {
                    try {
                        String smb = UriHelper.toSmbFile(uri, null);

                        // base is used only to look up credentials; connectToFolder receives a
                        // separate SmbFile for the same path.
                        SmbFile base = new SmbFile(smb);
                        SmbFile f = authenticationHelper.connectToFolder(new SmbFile(smb),
                                authenticationHelper.getAuthentication(base));
                        if (f.isFile()) {
                            if (checkDateOfFile(minDate, f)) {
                                items.add(new SmbFileItem(ss, f, f.getParent()));
                            }
                        } else {
                            addSmbFiles(ss, items, f, minDate);
                        }

                    } catch (MalformedURLException e) {
                        // A malformed URI or a share error skips only this URI.
                        Log.w(getClass().getName(), "Ignoring MalformedURLException.", e);
                    } catch (CIFSException e) {
                        Log.w(getClass().getName(), "Ignoring CIFSException.", e);
                    }
                }
                break;
            case FLICKR:
                for (Uri uri : uris) {
                    FlickrContainerType t = FlickrContainerType.fromUri(uri);
                    String idref = null;
                    String set = null;
                    Log.d(TAG, "Check path of " + uri);
                    // Worked example: path "/abc/123" gives set "abc" and idref "123", so one
                    // photo is fetched by id; "/abc" or "/abc/" leaves idref null, because split
                    // drops the trailing empty piece.
                    if (uri.getPath() != null && !uri.getPath().trim().equals("")) {
                        Log.d(TAG, "Path = " + uri.getPath());
                        set = uri.getPath().substring(1);
                        Log.d(TAG, "Set = " + set);
                        if (set.contains("/")) {
                            String[] sets = set.split("/");
                            set = sets[0];
                            idref = sets.length > 1 ? sets[1] : null;
                            Log.d(TAG, "id = " + idref);
                        }
                    }
                    try {
                        // With a photo id, only that photo is added; for favorites, the set part
                        // itself is taken as a photo id; otherwise the set part names the
                        // container passed to addFlickrFiles.
                        if (idref != null) {
                            Photo p = FlickrSettings.getFlickrInterface(getBasicContext()).getPhotosInterface().getInfo(idref, null);
                            items.add(new FlickrItem(ss, p));
                        } else if (set != null && t == FlickrContainerType.FAVORITES) {
                            Photo p = FlickrSettings.getFlickrInterface(getBasicContext()).getPhotosInterface().getInfo(set, null);
                            items.add(new FlickrItem(ss, p));
                        } else {
                            addFlickrFiles(getBasicContext(), ss, items, t, set, minDate);
                        }
                    } catch (IOException e) {
                        // Flickr failures are printed, and the loop goes on to the next URI.
                        e.printStackTrace();
                    } catch (FlickrException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case DROPBOX:
                // The connection is made once, before any entry lookup in the loop.
                DropBoxSettings.makeConnection(getBasicContext());
                for (Uri uri : uris) {
                    Metadata entry = DropBoxSettings.getEntry(getBasicContext(), uri.getPath());
                    // A path with no matching entry contributes nothing.
                    if (entry != null) {
                        if (entry instanceof FolderMetadata) {
                            addDropBoxFiles(ss, items, entry, minDate);
                        } else {
                            items.add(new DropBoxItem(ss, entry));
                        }
                    }
                }
                break;
            case HTTP:
            case OTHER:
                // HTTP and other URIs are wrapped as content items, with no expansion and no date
                // check.
                Log.i(TAG, "Other type will probably be content in this case");
                for (Uri uri : uris) {
                    items.add(new ContentItem(ss, uri));
                }
                break;

        }
        // Because the whole list is replaced, a URI that failed this time drops out of the show.
        ss.replaceItems(items);
        setInitialized(true);
    }

    /**
     * Local variant: with the mask disabled every file passes; otherwise a file passes when its
     * modification time is not before minDate.
     */
    private boolean checkDateOfFile(Date minDate, File f) {
        return OptionsActivity.getDateMask(getBasicContext()) == DateMask.DISABLED
                || !new Date(f.lastModified()).before(minDate);
    }

}
