// Stand-in for a Cast image holder (not on Maven Central): the image setter and its component.
package image;

import android.graphics.Bitmap;

import common.Component;

public interface ImageHost {
    Component component = new Component();

    void setImage(Bitmap bitmap, int index);
}
