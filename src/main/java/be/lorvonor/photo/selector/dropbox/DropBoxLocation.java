package be.lorvonor.photo.selector.dropbox;

import android.content.Context;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.common.file.MediaFileFilter;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.selector.item.DropBoxItem;
import be.lorvonor.photo.selector.location.CustomSlideShowLocation;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;

import java.util.ArrayList;
import java.util.List;

public class DropBoxLocation
        extends CustomSlideShowLocation {

    private static final String TAG = "DropBoxLocation";

    private String path;

    public DropBoxLocation(final Context context, final String path, final boolean isRecursive) {
        super(context, isRecursive);
        this.path = path;
    }

    /**
     * Appends photo entries to temp and returns that same list. A null listing adds nothing.
     * Entries of type FolderMetadata are descended into only when recursive; otherwise they go through the
     * extension check like files.
     */
    private List<SlideShowItem> addPath(final SlideShow slideShow, final List<SlideShowItem> temp, final String path) {
        final List<Metadata> entries = DropBoxSettings.getFolder(getBasicContext(), path, new ArrayList<>(), false);
        if (entries != null) {
            for (final Metadata entry : entries) {
                Log.d(TAG, "Check file " + entry.getName());

                if (entry instanceof FolderMetadata && isRecursive()) {
                    addPath(slideShow, temp, entry.getPathLower());
                } else {
                    final String ext = FileHelper.getExtension(entry.getName());
                    if (MediaFileFilter.extensionIsPhoto(ext)) {
                        Log.d(TAG, "Add photo " + entry.getName());
                        temp.add(new DropBoxItem(slideShow, entry));
                    }
                }
            }
        }
        return temp;
    }

    @Override
    public UriScheme getType() {
        return UriScheme.DROPBOX;
    }

    @Override
    public String getBaseFolder() {
        return path;
    }

    @Override
    public void init(final SlideShow slideShow) {
        // Init runs once. Later calls return without listing again.
        if (isInitialized()) {
            return;
        }
        Log.d(TAG, "Init dropbox folder " + path);

        DropBoxSettings.makeConnection(getBasicContext());

        final Metadata firstFile = DropBoxSettings.getEntry(getBasicContext(), path);
        // When the entry at path is not a FolderMetadata, path is replaced by its parent so the whole parent
        // is listed. getBaseFolder then returns the parent.
        if (firstFile != null && !(firstFile instanceof FolderMetadata)) {
            Log.d(TAG, "File found -> manual");
            path = DropBoxSettings.getParent(firstFile.getPathDisplay());
        } else {
            Log.d(TAG, "Dir found -> automatic");
        }
        final List<SlideShowItem> files = addPath(slideShow, new ArrayList<>(), path);

        slideShow.replaceItems(files);
        // The first item is matched by full path against firstFile.getPathLower(). If nothing matches,
        // setFirstItem is not called.
        if (firstFile != null) {
            for (final SlideShowItem item : files) {
                if (item instanceof DropBoxItem && item.getFullPath().equals(firstFile.getPathLower())) {
                    slideShow.setFirstItem(item);
                    break;
                }
            }
        }

        Log.d(TAG, "Init dropbox done");
        setInitialized(true);
    }


}
