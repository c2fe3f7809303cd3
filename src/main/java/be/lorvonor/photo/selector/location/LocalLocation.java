/*
 * Builds a slideshow from photos in a folder on the device's file system. The constructor fixes
 * the folder to scan; when it is given a single file, it scans that file's parent and remembers
 * the file as firstFile. init lists the matching files there and, if recursive, walks subfolders
 * through addRecursiveFiles. It then drops files older than the configured date mask and replaces
 * the show's items. foundFiles holds the result of the walk and feeds getTempNumber, and the
 * initialized flag keeps init from running twice.
 */
package be.lorvonor.photo.selector.location;

import android.content.Context;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.MediaFileAndFoldersFilter;
import be.lorvonor.common.file.PhotoVideoType;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.selector.item.LocalFileItem;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LocalLocation extends CustomSlideShowLocation {

    private final static String TAG = "LocalLocation";

    private final File folder;
    private final MediaFileAndFoldersFilter filter;
    /**
     * Current nesting depth of addRecursiveFiles; it goes up before each descent and back down
     * after, so it returns to zero when the walk ends.
     */
    private int maxRecursive = 0;
    private List<File> foundFiles;
    /**
     * Set only when the constructor receives a file; init marks the item for this file as the
     * show's first.
     */
    private File firstFile;

    public LocalLocation(Context context, File folder, boolean recursive) {
        super(context, recursive);
        if (folder.isFile()) {
            firstFile = folder;
            folder = firstFile.getParentFile();
        }
        filter = new MediaFileAndFoldersFilter("@",
                PhotoVideoType.PHOTO, false);
        this.folder = folder;
    }

    /**
     * Appends the filtered contents of every visible subfolder not starting with a dot to files,
     * depth first, and returns the same list. Nested calls ignore the return value and all work on
     * the shared list; only the top-level return reaches init. If the show stops before the walk
     * begins, the top call returns an empty list; if it stops midway, files already added are
     * kept.
     */
    private List<File> addRecursiveFiles(List<File> files, File parent) {
        if (!isRunning()) {
            return Collections.emptyList();
        }
        // getContext is null unless the context is a PhotoFrameActivity, so progress (the count
        // gathered so far) is reported only in that case.
        if (getContext() != null) {
            getContext().getGlobalHandler().updateProgress(files.size());
        }
        if (parent != null && parent.exists() && parent.isDirectory()) {
            File[] subFolders = parent.listFiles();
            if (subFolders != null) {
                for (File folder : subFolders) {
                    if (folder != null && folder.isDirectory() && !folder.isHidden() &&
                            !folder.getName().startsWith(".")) {
                        File[] newFiles = folder.listFiles(filter);
                        if (newFiles != null && newFiles.length > 0) {
                            files.addAll(Arrays.asList(newFiles));
                        }
                        // descend at most 10 levels deep
                        if (++maxRecursive < 10) {
                            addRecursiveFiles(files, folder);
                        }
                        maxRecursive--;
                    }
                }
            }
        }
        return files;
    }

    @Override
    public String getBaseFolder() {
        return folder.getAbsolutePath();
    }

    public File getFolder() {
        return folder;
    }

    @Override
    public String getParentFolder() {
        if (folder.isFile()) {
            return folder.getParentFile().getName();
        }
        return folder.getName();
    }

    @Override
    public int getTempNumber() {
        if (foundFiles != null) {
            return foundFiles.size();
        }

        return super.getTempNumber();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FILE;
    }

    @Override
    public void init(SlideShow ss) {
        if (isInitialized()) {
            return;
        }
        Log.d(TAG, "Init for " + folder);

        foundFiles = new ArrayList<>();
        // Exceptions while listing show a toast; init then goes on with whatever foundFiles
        // already holds, possibly nothing.
        if (folder != null && folder.exists() && folder.isDirectory() && folder.canRead()) {
            try {
                foundFiles.addAll(Arrays.asList(folder.listFiles(filter)));
                if (isRecursive()) {
                    // The assignment matters: when the show is not running, the walk returns a new
                    // empty list that replaces the top-level files.
                    foundFiles = addRecursiveFiles(foundFiles, folder);
                }
                if (Log.LOG_ENABLED) {
                    Log.d(TAG, "Found " + foundFiles.size() + " files in " + folder.getAbsolutePath());
                    for (File file : folder.listFiles()) {
                        Log.d(TAG, "Contained file " + file.getName());
                    }
                    for (File file : folder.listFiles(filter)) {
                        Log.d(TAG, "Filtered file " + file.getName());
                    }
                }
            } catch (Exception e) {
                MessageHelper.showToastOnException(getBasicContext(), e);
            }
        }

        List<SlideShowItem> items = new ArrayList<>();
        // The minimum date is read once; the mask setting itself is checked again for each file.
        Date minDate = OptionsActivity.getDateMaskDate(getBasicContext()).getTime();
        for (File f : foundFiles) {
            boolean ok = true;
            if (OptionsActivity.getDateMask(getBasicContext()) != DateMask.DISABLED) {
                Log.d(TAG, "Minimal date " + minDate);
                Date fileDate = new Date(f.lastModified());
                // A file modified exactly at minDate is kept, because the test is not-before
                // rather than after.
                ok = !fileDate.before(minDate);
            }

            if (ok) {
                LocalFileItem item = new LocalFileItem(ss, f);
                // If firstFile fails the date test, it gets no item and no first item is set.
                if (f.equals(firstFile)) {
                    ss.setFirstItem(item);
                }
                items.add(item);
            }
        }
        // Items keep the order they were found: top folder first, then subfolders depth first.
        ss.replaceItems(items);
        setInitialized(true);
    }
}
