// Stand-in for the Cast image-loaded callback (not on Maven Central).
package image;

import android.graphics.Bitmap;

public interface ImageListener {
    void onBitmap(Bitmap bitmap);
}
