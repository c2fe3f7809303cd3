/*
 * The SMB counterpart of MediaFileAndFoldersFilter, working on jcifs SmbFile. It applies the same
 * hiding rules for hidden entries, dot- and @-prefixed names and the device-id prefix. It passes
 * directories when folders are included, and files whose extension MediaFileFilter enables. Static
 * helpers apply the extension checks directly to an SmbFile.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.Log;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

public class SmbMediaFileAndFoldersFilter extends MediaFileFilter implements SmbFileFilter {

    private final String deviceId;
    private final boolean includeFolders;

    public SmbMediaFileAndFoldersFilter() {
        // "@" as the id repeats the @-prefix rule and adds no extra filtering.
        this("@", PhotoVideoType.PHOTO_VIDEO, true);
    }

    public static boolean extensionIsHtmlList(SmbFile pathname) {
        return MediaFileFilter.extensionIsHtmlList(FileHelper.getExtension(pathname));
    }

    public static boolean extensionIsMusic(SmbFile pathname) {
        return MediaFileFilter.extensionIsMusic(FileHelper.getExtension(pathname));
    }

    public static boolean extensionIsPhoto(SmbFile pathname) {
        return MediaFileFilter.extensionIsPhoto(FileHelper.getExtension(pathname));
    }

    public static boolean extensionIsVideo(SmbFile pathname) {
        return MediaFileFilter.extensionIsVideo(FileHelper.getExtension(pathname));
    }

    @Override
    public boolean accept(SmbFile pathname) throws SmbException {
        // isFile, isHidden and isDirectory can throw SmbException, which is passed on to the
        // caller. A directory skips the extension test, and both the name and the device id are
        // compared in upper case.
        boolean accept = (pathname.isFile() || includeFolders)
                && !pathname.isHidden()
                && !pathname.getName().startsWith(".")
                && !pathname.getName().startsWith("@")
                && !pathname.getName().toUpperCase().startsWith(this.deviceId)
                && (pathname.isDirectory() || verifyExtension(FileHelper.getExtension(pathname).toUpperCase()));
        return accept;
    }

    /**
     * Returns this so the call can be chained onto construction. There is no command-file option
     * on this class.
     */
    public SmbMediaFileAndFoldersFilter showHtmlLists() {
        super.enableHtmlLists();
        return this;
    }

    public SmbMediaFileAndFoldersFilter showPlayLists() {
        super.enablePlayLists();
        return this;
    }

    public SmbMediaFileAndFoldersFilter(String id, PhotoVideoType photoVideoProjectedToType, boolean includeFolders) {
        this(id, photoVideoProjectedToType, includeFolders, false);
    }

    public SmbMediaFileAndFoldersFilter(String id, PhotoVideoType photoVideoType, boolean includeFolders, boolean withMusic) {
        super(photoVideoType, withMusic);
        // Logs the id, the type and the folder flag each time a filter is created.
        Log.d("SmbMediaFileAndFoldersFilter", "Created filter " + id + " " + photoVideoType + " " + includeFolders);
        this.includeFolders = includeFolders;
        // Stored upper-cased for the case-insensitive prefix test in accept.
        this.deviceId = id.toUpperCase();
    }

    public SmbMediaFileAndFoldersFilter(boolean includeFolders) {
        this("@", PhotoVideoType.PHOTO_VIDEO, includeFolders);
    }

    public SmbMediaFileAndFoldersFilter(String id) {
        this(id, PhotoVideoType.PHOTO_VIDEO, true);
    }

    public SmbMediaFileAndFoldersFilter(String id, boolean showPhotos, boolean showVideo, boolean showHtmlLists, boolean showPlayLists, boolean showAlbumArt, boolean includeFolders) {
        // The showAlbumArt argument becomes MediaFileFilter's music flag.
        super(showPhotos, showVideo, showHtmlLists, showPlayLists, showAlbumArt);
        this.includeFolders = includeFolders;
        this.deviceId = id.toUpperCase();
    }


}
