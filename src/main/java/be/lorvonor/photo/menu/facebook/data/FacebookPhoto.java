/*
 * Holds one Facebook photo's id, caption, picture and source strings. All four are set once by the
 * constructor and only read back through getters, with no setters.
 */
package be.lorvonor.photo.menu.facebook.data;

public class FacebookPhoto {

    private String id;
    private String caption;
    private String picture;
    private String source;

    public FacebookPhoto(String id, String caption, String picture, String source) {
        this.id = id;
        this.caption = caption;
        this.picture = picture;
        this.source = source;
    }

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getSource() {
        return source;
    }
}
