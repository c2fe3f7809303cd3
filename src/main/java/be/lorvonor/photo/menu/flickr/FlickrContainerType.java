package be.lorvonor.photo.menu.flickr;

import android.net.Uri;

public enum FlickrContainerType {
    COLLECTION("collection"), PHOTOSET("photoset"), GALLERY("gallery"), FAVORITES("favorites");

    private String uriIdentifier;

    FlickrContainerType(String uriIdentifier) {
        this.uriIdentifier = uriIdentifier;
    }

    public String getUriIdentifier() {
        return uriIdentifier;
    }

    public Uri getBaseUri() {
        return Uri.parse(new StringBuilder("flickr://").append(uriIdentifier).append("/").toString());
    }

    /**
     * Returns null when the host matches no identifier.
     */
    public static FlickrContainerType fromUri(Uri uri) {
        String hostname = uri.getHost();

        for (FlickrContainerType type : values()) {
            if (type.getUriIdentifier().equals(hostname)) {
                return type;
            }
        }
        return null;
    }
}
