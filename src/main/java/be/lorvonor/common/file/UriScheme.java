/*
 * Lists the URI kinds UriHelper recognizes, each flagged with whether it needs network access.
 * Only FILE and OTHER report false from needsNetwork.
 */
package be.lorvonor.common.file;

public enum UriScheme {
    FILE(false),
    SMB(true),
    OTHER(false),
    UPNP(true),
    FLICKR(true),
    HTTP(true),
    FTP(true),
    DROPBOX(true),
    FACEBOOK(true),
    INSTAGRAM(true),
    TV(true),
    GOOGLE_PHOTOS(true),
    ONEDRIVE(true);

    UriScheme(final boolean needsNetwork) {
        this.needsNetwork = needsNetwork;
    }

    private boolean needsNetwork;

    public boolean needsNetwork() {
        return this.needsNetwork;
    }
}
