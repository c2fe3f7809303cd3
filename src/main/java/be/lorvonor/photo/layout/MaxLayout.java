/*
 * One full-screen region, with the File, SMB and URL loaders stretched to exactly the requested
 * size whatever the aspect-ratio option. The Dropbox loader is not overridden, but it calls the
 * URL or File overload, which dispatch here, so its photos are stretched too.
 */
package be.lorvonor.photo.layout;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.net.URL;

import jcifs.smb.SmbFile;

public class MaxLayout extends FixedRegionsLayout {
    public MaxLayout(Context context) {
        super(context);
    }

@Override
public void init(int width, int height) {
        super.init(width, height);
        addRegion(0, 0, width, height);

    }

    @Override
    public Bitmap scaleImage(File file,float width, float height) {
        // An 800x600 result for a 1920x1080 box becomes 1920x1080, distorting the picture.
        Bitmap unscaled = super.scaleImage(file, width, height);
        return Bitmap.createScaledBitmap(unscaled, (int) width, (int) height, true);
    }

    @Override
    public Bitmap scaleImage(SmbFile smbFile,float width, float height) {
        Bitmap unscaled = super.scaleImage(smbFile, width, height);
        return Bitmap.createScaledBitmap(unscaled, (int) width, (int) height, true);
    }

    @Override
    public Bitmap scaleImage(URL url,float width, float height) {
        Bitmap unscaled = super.scaleImage(url, width, height);
        return Bitmap.createScaledBitmap(unscaled, (int) width, (int) height, true);
    }


    @Override
    public int toInt() {
        return LayoutType.MAX.ordinal()+1;
    }
}
