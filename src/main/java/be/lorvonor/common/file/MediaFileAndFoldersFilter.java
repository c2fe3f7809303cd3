/*
 * A java.io.FileFilter for folder listings. It hides hidden, dot- and @-prefixed entries, and
 * entries whose upper-cased name starts with the device id. It then passes directories when
 * folders are included, and files whose extension is enabled in MediaFileFilter. Static helpers
 * apply the MediaFileFilter extension checks directly to a File.
 */
package be.lorvonor.common.file;

import java.io.File;
import java.io.FileFilter;

public class MediaFileAndFoldersFilter extends MediaFileFilter implements FileFilter {

    private final String deviceId;
    private final boolean includeFolders;

    public MediaFileAndFoldersFilter() {
        // "@" as the id adds no rule beyond the existing @-prefix check.
        this("@", PhotoVideoType.PHOTO_VIDEO, true);
    }

    public static boolean extensionIsHtml(File file) {
        // Compares with the literal "HTML" rather than going through MediaFileFilter.
        return FileHelper.getExtension(file).toUpperCase().equals("HTML");
    }

    public static boolean extensionIsHtmlList(File file) {
        return MediaFileFilter.extensionIsHtmlList(FileHelper.getExtension(file));
    }

    public static boolean extensionIsMusic(File file) {
        return MediaFileFilter.extensionIsMusic(FileHelper.getExtension(file));
    }

    public static boolean extensionIsPhoto(File file) {
        return MediaFileFilter.extensionIsPhoto(FileHelper.getExtension(file));
    }

    public static boolean extensionIsVideo(File file) {
        return MediaFileFilter.extensionIsVideo(FileHelper.getExtension(file));
    }

    @Override
    public boolean accept(File pathname) {
        // A directory skips the extension test, and includeFolders alone decides whether it can
        // pass. The extension is upper-cased before verifyExtension, and the device-id test
        // compares upper-case to upper-case.
        return (pathname.isFile() || includeFolders)
                && !pathname.isHidden()
                && !pathname.getName().startsWith(".")
                && !pathname.getName().startsWith("@")
                && !pathname.getName().toUpperCase().startsWith(this.deviceId)
                && (pathname.isDirectory() || verifyExtension(FileHelper.getExtension(pathname).toUpperCase()));
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public MediaFileAndFoldersFilter showCommandFiles() {
        super.enableCommandFiles();
        return this;
    }

    public MediaFileAndFoldersFilter showHtmlLists() {
        super.enableHtmlLists();
        return this;
    }

    public MediaFileAndFoldersFilter showPlayLists() {
        super.enablePlayLists();
        return this;
    }

    public MediaFileAndFoldersFilter(String id, PhotoVideoType photoVideoProjectedToType, boolean includeFolders) {
        this(id, photoVideoProjectedToType, includeFolders, false);
    }

    public MediaFileAndFoldersFilter(String id, PhotoVideoType photoVideoProjectedToType, boolean includeFolders, boolean withMusic) {
        super(photoVideoProjectedToType, withMusic);
        this.includeFolders = includeFolders;
        // Upper-cased once here so accept can compare it against upper-cased names.
        this.deviceId = id.toUpperCase();
    }

    public MediaFileAndFoldersFilter(boolean includeFolders) {
        this("@", PhotoVideoType.PHOTO_VIDEO, includeFolders);
    }

    public MediaFileAndFoldersFilter(String id) {
        this(id, PhotoVideoType.PHOTO_VIDEO, true);
    }


    public MediaFileAndFoldersFilter(String id, boolean showPhotos, boolean showVideo, boolean showHtmlLists, boolean showPlayLists, boolean showAlbumArt, boolean includeFolders) {
        super(showPhotos, showVideo, showHtmlLists, showPlayLists, showAlbumArt);
        this.includeFolders = includeFolders;
        this.deviceId = id.toUpperCase();
    }


}
