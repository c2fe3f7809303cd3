/*
 * Decides whether an extension is shown in media listings, based on per-instance flags for photos,
 * video, music, HTML lists, playlists and command files. The fixed type tables are sorted once so
 * lookups can use binary search. The flags are set by a constructor and can later be widened with
 * the enable methods. The instance verifyExtension reads those flags, while the static overload
 * checks a PhotoVideoType and a music flag directly.
 */
package be.lorvonor.common.file;

import java.util.Arrays;

public abstract class MediaFileFilter {

    private static final String[] ACCEPTED_PHOTO_TYPES = {"JPG", "JPEG", "PNG", "GIF", "BMP", "TIFF", "WEBP", "TIF", "HEIC"};
    private static final String[] ACCEPTED_VIDEO_TYPES = {"MP4", "MOV", "MPG", "MPEG", "MPEG-2", "MPEG-4", "DAT", "MPE", "AVI", "MKV", "TS", "VOB", "3GP", "3G2", "3GPP", "WEBM", "FLV", "FLC", "MTS", "WMV", "M2TS", "M3TS", "M4TS", "M5TS", "M2V", "M4V", "ISD"};
    private static final String[] ACCEPTED_MUSIC_TYPES = {"MP3", "AAC", "FLAC", "M4A", "WMA", "OGG", "WAV"};

    static {
        //noinspection ALL
        Arrays.sort(ACCEPTED_PHOTO_TYPES);
        Arrays.sort(ACCEPTED_VIDEO_TYPES);
        Arrays.sort(ACCEPTED_MUSIC_TYPES);
    }

    private boolean showPhotos = false;
    private boolean showVideo = false;
    private boolean showMusicFiles = false;
    private boolean showHtmlLists = false;
    private boolean showPlayLists = false;
    private boolean showCommandFiles = false;

    public MediaFileFilter(boolean showPhotos, boolean showVideo, boolean showHtmlLists, boolean showPlayLists, boolean showAlbumArt) {
        this.showPhotos = showPhotos;
        this.showVideo = showVideo;
        this.showHtmlLists = showHtmlLists;
        this.showPlayLists = showPlayLists;
        // The showAlbumArt argument is what switches on music extensions.
        this.showMusicFiles = showAlbumArt;
    }

    /**
     * Playlists and command files stay off here, even for types whose allowsPlayList is true. Only
     * enablePlayLists and enableCommandFiles turn them on.
     */
    public MediaFileFilter(PhotoVideoType photoVideoProjectedToType, boolean withMusic) {
        if (photoVideoProjectedToType.allowsPhoto()) {
            showPhotos = true;
        }
        if (photoVideoProjectedToType.allowsVideo()) {
            showVideo = true;
        }
        if (photoVideoProjectedToType.allowsHtml()) {
            showHtmlLists = true;
        }

        this.showMusicFiles = withMusic;
    }

    public static boolean extensionIsCommandFile(String f) {
        return f.toUpperCase().equals(FileHelper.COMMAND_EXTENSION);
    }

    public static boolean extensionIsHtml(String f) {
        return f.toUpperCase().equals(FileHelper.HTML_EXTENSION);
    }

    public static boolean extensionIsHtmlList(String f) {
        return f.toUpperCase().equals(FileHelper.HTML_LIST_EXTENSION);
    }

    public static boolean extensionIsMusic(String f) {
        // The input is upper-cased before the search because the tables hold upper-case entries.
        // For example, "mp3" matches "MP3".
        return Arrays.binarySearch(ACCEPTED_MUSIC_TYPES, f.toUpperCase()) >= 0;
    }

    public static boolean extensionIsPhoto(String f) {
        return Arrays.binarySearch(ACCEPTED_PHOTO_TYPES, f.toUpperCase()) >= 0;
    }

    public static boolean extensionIsPlayList(String f) {
        return f.toUpperCase().equals(FileHelper.PLAYLIST_EXTENSION);
    }

    public static boolean extensionIsTextFile(String f) {
        return f.toUpperCase().equals(FileHelper.TEXT_EXTENSION);
    }

    public static boolean extensionIsVideo(String f) {
        return Arrays.binarySearch(ACCEPTED_VIDEO_TYPES, f.toUpperCase()) >= 0;
    }

    public void enableCommandFiles() {
        showCommandFiles = true;
    }

    public void enableHtmlLists() {
        showHtmlLists = true;
    }

    public void enablePhoto() {
        showPhotos = true;
    }

    public void enablePlayLists() {
        showPlayLists = true;
    }

    public void enableVideo() {
        showVideo = true;
    }

    public boolean verifyExtension(String fileExtension) {

        // IFR passes whatever the flags say. TXT needs showCommandFiles. With showHtmlLists, both
        // WWW and HTML pass. For example, with only photos enabled, "JPG" and "IFR" pass but "MP4"
        // does not.
        return FileHelper.COMMAND_EXTENSION.equalsIgnoreCase(fileExtension)
                || (showPhotos && extensionIsPhoto(fileExtension))
                || (showVideo && extensionIsVideo(fileExtension))
                || (showMusicFiles && extensionIsMusic(fileExtension))
                || (showHtmlLists && (extensionIsHtmlList(fileExtension) || extensionIsHtml(fileExtension)))
                || (showPlayLists && extensionIsPlayList(fileExtension))
                || (showCommandFiles && (extensionIsCommandFile(fileExtension) || extensionIsTextFile(fileExtension)));
    }

    public static boolean verifyExtension(PhotoVideoType photoVideoProjectedToType, boolean withMusic, String fileExtension) {

        return
                (extensionIsPhoto(fileExtension) && photoVideoProjectedToType.allowsPhoto())
                        || (extensionIsVideo(fileExtension) && photoVideoProjectedToType.allowsVideo())
                        || (withMusic && extensionIsMusic(fileExtension))
                        || (photoVideoProjectedToType.allowsHtml() && extensionIsHtmlList(fileExtension))
                        || (photoVideoProjectedToType.allowsPlayList() && extensionIsPlayList(fileExtension))
                ;
    }


}
