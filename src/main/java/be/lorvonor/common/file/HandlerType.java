/*
 * Enumerates the sources a browsed file can come from, and classifies which are networked and
 * which can be used over a mobile data connection.
 */
package be.lorvonor.common.file;

public enum HandlerType {
    MEMORY, PONTEXX, SD, USB1, USB2, ROOT, LAN, UPNP, FLICKR, RECENT, FTP, PLAYLIST, ACCOUNT, DROPBOX, FACEBOOK, INSTAGRAM, TV, GOOGLE_PHOTOS, ONEDRIVE;

    public boolean isNetwork() {
        // Only the seven local sources listed here are non-network. Every other value, including
        // PLAYLIST, ACCOUNT and TV, counts as network.
        return !(this == MEMORY || this == PONTEXX || this == SD || this == USB1 || this == USB2 || this == ROOT || this == RECENT);
    }

    public boolean worksWith3G() {
        return this == DROPBOX || this == FLICKR || this == FACEBOOK;
    }
}
