/*
 * Builds a slideshow from photos on an SMB share, starting from a path string. init connects
 * through the authentication helper and resolves the target to a canonical folder, switching to
 * the parent when the target is a file. It lists the matching files, optionally walks subfolders,
 * caps the total at the NB_FILES preference, filters by the date mask and replaces the show's
 * items. init rewrites folder, folderName and foundFiles, which getParentFolder, getBaseFolder and
 * getTempNumber read later.
 */
package be.lorvonor.photo.selector.location;

import android.content.Context;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.PhotoVideoType;
import be.lorvonor.common.file.SmbMediaFileAndFoldersFilter;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.common.prefs.DateMask;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.selector.item.SmbFileItem;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;

import reporting.ErrorReporter;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

public class SMBLocation extends CustomSlideShowLocation {
    private static final String TAG = "SMBLocation";

    private final SmbMediaFileAndFoldersFilter smbMediaFileAndFoldersFilter;
    private final AuthenticationHelper authenticationHelper;
    /**
     * Starts as the path given to the constructor; init replaces it with the canonical path, or
     * with the parent path when the target is a file, so getBaseFolder can change after init.
     */
    private String folderName;
    /**
     * Null until init connects; while it is null, getParentFolder opens a fresh connection
     * instead.
     */
    private SmbFile folder;
    private List<SmbFile> foundFiles;
    private SmbFile firstFile = null;

    public SMBLocation(Context context, String f, boolean recursive, AuthenticationHelper authenticationHelper) {
        super(context, recursive);
        this.folderName = f;
        smbMediaFileAndFoldersFilter = new SmbMediaFileAndFoldersFilter("@",
                PhotoVideoType.PHOTO, false);
        this.authenticationHelper = authenticationHelper;
    }

    /**
     * Depth-first walk that appends the filtered contents of each visible subfolder not starting
     * with a dot or @ to list. It has no depth counter: it stops at the NB_FILES cap (default
     * 20000), when the show stops, or when no subfolders remain. An error on one child is toasted
     * and skipped; any other failure is recorded and ends this level, keeping what was gathered.
     */
    private void addRecursiveFiles(SmbFile smbFile, List<SmbFile> list) {
        if (!isRunning() || list.size() > OptionsActivity.getIntFromString(getBasicContext(), "NB_FILES", 20000)) {
            return;
        }
        if (getContext() != null) {
            getContext().getGlobalHandler().updateProgress(list.size());
        }
        Log.i("Recursive", smbFile + " curr nb : " + list.size());
        try {
            for (SmbFile folder : Objects.requireNonNull(smbFile).listFiles()) {
                if (folder != null) {
                    try {
                        if (folder.isDirectory() && !folder.isHidden() && !folder.getName().startsWith(".") && !folder.getName().startsWith("@")) {
                            SmbFile[] children = folder.listFiles(smbMediaFileAndFoldersFilter);
                            list.addAll(Arrays.asList(children));
                            addRecursiveFiles(folder, list);
                        }
                    } catch (CIFSException e) {
                        Log.w(getClass().getName(), "Ignoring CIFSException " + e.getMessage());
                        MessageHelper.showToastOnException(getBasicContext(), e);
                    }
                }
                // Whole folders are added at once, so the list can pass the cap. For example, with
                // a cap of 20000, a list at 19990 plus a folder of 50 reaches 20040; the walk ends
                // here and init trims the list.
                if (list.size() > OptionsActivity.getIntFromString(getBasicContext(), "NB_FILES", 20000)) {
                    return;
                }
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }

    private SmbFile getFolder() throws MalformedURLException, CIFSException {
        SmbFile smb = new SmbFile(folderName);
        // Each call opens a new connection, using the credentials looked up for the path.
        return authenticationHelper.connectToFolder(smb, authenticationHelper.getAuthentication(smb));
    }

    @Override
    public String getBaseFolder() {
        return folderName;
    }

    @Override
    public String getParentFolder() {
        try {
            if (folder != null) {
                return folder.getName();
            } else {
                // try-with-resources closes the temporary connection; any failure falls back to
                // the base folder string.
                try (SmbFile f = getFolder()) {
                    return f.getName();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting parent name, ignore exception");
            return getBaseFolder();
        }
    }

    @Override
    public int getTempNumber() {
        // foundFiles is set only at the end of a successful init, so until then the superclass
        // count is used.
        if (foundFiles != null) {
            return foundFiles.size();
        }

        return super.getTempNumber();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.SMB;
    }

    @Override
    public void init(SlideShow ss) {
        if (isInitialized()) {
            return;
        }
        List<SmbFile> holder = new ArrayList<>();

        try {
            if (folderName != null) {
                folder = getFolder();
                try {
                    // The canonical path is preferred; the plain path is used when the canonical
                    // one cannot be computed.
                    folderName = folder.getCanonicalPath();
                } catch (Exception e) {
                    folderName = folder.getPath();
                }
                // A target that passes isFile() becomes firstFile. folderName and folder are then
                // rebuilt from it, using the authentication of the original target.
                if (folder.isFile()) {
                    firstFile = folder;
                    folderName = firstFile.getParent();
                    folder = authenticationHelper.connectToFolder(new SmbFile(folderName),
                            authenticationHelper.getAuthentication(folder));

                }
                Log.d(TAG, "Adding files from folder " + folder);
                SmbFile[] children = folder.listFiles(smbMediaFileAndFoldersFilter);
                holder.addAll(Arrays.asList(children));
                if (isRecursive()) {
                    addRecursiveFiles(folder, holder);
                }
            }
        } catch (MalformedURLException | CIFSException e) {
            MessageHelper.showToastOnException(getBasicContext(), e);
            // The show keeps the items it has (none on a first load), and the next reload tries again.
            setInitialized(true);
            return;
        }
        Log.d(TAG, "All files found " + holder.size());
        // Trims to exactly NB_FILES items and keeps the earliest found: the top folder first, then
        // subfolders in walk order.
        if (holder.size() > OptionsActivity.getIntFromString(getBasicContext(), "NB_FILES", 20000)) {
            Log.d(TAG, "Limiting the list");
            holder = holder.subList(0, OptionsActivity.getIntFromString(getBasicContext(), "NB_FILES", 20000));
        }

        List<SlideShowItem> items = new ArrayList<>();
        Date minDate = OptionsActivity.getDateMaskDate(getBasicContext()).getTime();
        for (SmbFile f : holder) {
            boolean ok = true;
            // If the date cannot be read, ok stays true and the file is kept.
            if (OptionsActivity.getDateMask(getBasicContext()) != DateMask.DISABLED) {
                Log.d(TAG, "Minimal date " + minDate);
                try {
                    Date fileDate = new Date(f.lastModified());
                    ok = !fileDate.before(minDate);
                    if (!ok) {
                        Log.d(TAG, "Date too early " + f.getName() + " " + fileDate);
                    }
                } catch (CIFSException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Error while checking date");
                }
            }
            if (ok) {
                // Each item gets folderName, which at this point is the resolved canonical or
                // parent path.
                SmbFileItem si = new SmbFileItem(ss, f, folderName);
                if (f.equals(firstFile)) {
                    ss.setFirstItem(si);
                }
                items.add(si);
            }
        }
        ss.replaceItems(items);
        // Stored after trimming, so getTempNumber reports the capped count.
        foundFiles = holder;
        Log.d(TAG, "Limited and sorted (if not first time).");
        setInitialized(true);
    }

    @Override
    public boolean isRemote() {
        return true;
    }
}
