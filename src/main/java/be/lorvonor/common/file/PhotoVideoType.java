/*
 * Selects which media kinds a view accepts. Each allows method lists the values that include that
 * kind.
 */
package be.lorvonor.common.file;

public enum PhotoVideoType {
    PHOTO_VIDEO_WWW, PHOTO_VIDEO, PHOTO, VIDEO, WWW;

    public boolean allowsHtml() {
        return this == WWW || PHOTO_VIDEO_WWW == this;
    }

    public boolean allowsPhoto() {
        return this == PHOTO || PHOTO_VIDEO == this || PHOTO_VIDEO_WWW == this;
    }

    public boolean allowsVideo() {
        return this == VIDEO || PHOTO_VIDEO == this || PHOTO_VIDEO_WWW == this;
    }

    public boolean allowsPlayList() {
        // Every value allows playlists, so this never restricts anything.
        return true;
    }
}
