/*
 * The fields have getters and no setters, so an album keeps the id, name and caption passed to its
 * constructor, including nulls.
 */
package be.lorvonor.photo.menu.facebook.data;

/**
 * Holds the three strings given to the constructor, like FacebookPhoto.
 */
public class FacebookAlbum {
    private String id;
    private String name;
    private String caption;

    public FacebookAlbum(String id, String name, String caption) {
        this.id = id;
        this.name = name;
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
