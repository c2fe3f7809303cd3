/*
 * Base for every photo layout: it turns photos from local files, SMB shares, URLs, content URIs
 * and Dropbox into bitmaps sized for a target width and height. Remote JPEGs are first copied into
 * the cache directory and read back through the File overload; the cache file is named by an MD5
 * of their location when the USE_CACHE option is on. Other formats are decoded straight from the
 * stream and resized by convertBitMap under the chosen aspect-ratio mode. Caught failures are
 * logged and turn into a null result.
 */
package be.lorvonor.photo.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.net.Uri;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.selector.item.DropBoxItem;
import be.lorvonor.photo.util.BitmapConverter;

import com.dropbox.core.DbxException;

import reporting.ErrorReporter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jcifs.smb.SmbFile;

abstract public class Layout {

    private static final String TAG = "Layout";
    private final Context context;

    public Layout(Context context) {
        this.context = context;
    }

    /**
     * Subclasses place the next photo from each source kind. The Uri overload below turns a
     * content item into a File and calls the File variant.
     */
    abstract public void addNextPhoto(DropBoxItem item, int previousCounter);

    abstract public void addNextPhoto(File file, int previousCounter);

    abstract public void addNextPhoto(SmbFile smbFile, int previousCounter);

    abstract public void addNextPhoto(URL url, int previousCounter);

    abstract public void draw(Canvas canvas);

    abstract public void init(int width, int height);

    abstract public boolean isWarmedUp();

    abstract public void removeImages();

    abstract public void rotateCurrentPicture(int angle);

    abstract public int toInt();

    abstract public int touchedPhoto(float x, float y);

    /**
     * Recycles the bitmap if one was loaded, then asks for a garbage collection to get its memory
     * back. Any exception here is swallowed so that cleanup never replaces the original failure.
     */
    private void cleanupBitmap(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
            System.gc();
        } catch (Exception e) {}

    }

    /**
     * Records the throwable with ErrorReporter and the log. A toast with its class and message is
     * shown only when the REPORT_ERROR option is on.
     */
    private void logException(Throwable e) {
        ErrorReporter.getInstance().recordException(e);

        Map<String, String> params = new HashMap<>();
        params.put("reason", e.getClass().getName() + e.getMessage());
        try {
            // A stack trace may have fewer than six frames. The ArrayIndexOutOfBoundsException
            // this then raises stops the filling early and is ignored, so the frames already added
            // stay.
            params.put("stack0", e.getStackTrace()[0].getClassName()+ "." + e.getStackTrace()[0].getMethodName()+"(" + e.getStackTrace()[0].getLineNumber() + ")");
            params.put("stack1", e.getStackTrace()[1].getClassName()+ "." + e.getStackTrace()[1].getMethodName()+"(" + e.getStackTrace()[1].getLineNumber());
            params.put("stack2", e.getStackTrace()[2].getClassName()+ "." + e.getStackTrace()[2].getMethodName()+"(" + e.getStackTrace()[2].getLineNumber());
            params.put("stack3", e.getStackTrace()[3].getClassName()+ "." + e.getStackTrace()[3].getMethodName()+"(" + e.getStackTrace()[3].getLineNumber());
            params.put("stack4", e.getStackTrace()[4].getClassName()+ "." + e.getStackTrace()[4].getMethodName()+"(" + e.getStackTrace()[4].getLineNumber());
            params.put("stack5", e.getStackTrace()[5].getClassName()+  e.getStackTrace()[5].getLineNumber());
        } catch (Throwable ex) {
            // Ignore
        }


        Log.e(getClass().getName(), e.getClass().getName()+e.getMessage());
        if (OptionsActivity.getBoolean(context, "REPORT_ERROR", false)) {
            MessageHelper.showToastOnUiThread(context, "Loading failed "+params.get("reason"));
        }
    }

    /**
     * Resolves a content item to a local file and hands it to the File overload. The cache name is
     * the MD5 of the URI text plus its extension, so the same URI is downloaded only once. http
     * and https are fetched by URL, anything else through the ContentResolver. On errors they are
     * logged and no photo is added.
     */
    public void addNextPhoto(Uri contentItem, int previousCounter) {
        try {
            String extension = FileHelper.getExtension(contentItem);
            String hash = FileHelper.md5(contentItem.toString()) + "."+extension;
            File cachedFile = FileHelper.findCachedFile(context, hash);
            if (cachedFile==null) {
                Log.d(TAG, "Download hash "+hash);
                if ("http".equalsIgnoreCase(contentItem.getScheme()) ||"https".equalsIgnoreCase(contentItem.getScheme())) {
                    cachedFile = FileHelper.copyFile(new URL(contentItem.toString()).openStream(), FileHelper.openCachedFile(context, hash));
                } else {
                    cachedFile = FileHelper.copyFile(context.getContentResolver().openInputStream(contentItem), FileHelper.openCachedFile(context, hash));
                }
            }
            addNextPhoto(cachedFile, previousCounter);
        } catch (IOException e) {
            Log.w(TAG, "Could not read content item", e);
        } catch (Exception e) {
            Log.w(TAG, "Error trying to get content itme", e);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * When bitmap is not null it is recycled unless it is itself returned, so callers must not use
     * it after this call. A null bitmap gives null.
     */
    public Bitmap convertBitMap(float w, float h, Bitmap bitmap) {
        Bitmap returnValue = null;
        if (bitmap != null) {
            AspectRatioType aspectRatioType = OptionsActivity.getAspectRatio(context);
            Log.d("Scaling loaded bitmap", " w "+w+" - "+bitmap.getWidth()+ " h "+h +" - "+bitmap.getHeight());
            switch (aspectRatioType){
                case ZOOM:
                    // ZOOM scales by one factor, then crops a w x h window centred on the result.
                    // For example, a bitmap scaled to 200x100 for a 100x100 box is cut starting at
                    // x = 50, y = 0.
                    float scaleFactor = BitmapHelper.calculateScaleFactorZoom(w, h, bitmap);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleFactor), (int) (bitmap.getHeight() * scaleFactor), true);
                    returnValue = Bitmap.createBitmap(scaledBitmap, (int)(scaledBitmap.getWidth() - w) / 2, (int) (scaledBitmap.getHeight() - h) / 2, (int) w, (int) h);
                    break;
                case STRETCH:
                    // STRETCH ignores the aspect ratio and forces exactly w x h.
                    returnValue = Bitmap.createScaledBitmap(bitmap, (int) w, (int) h, true);
                    break;
                case DEFAULT:
                    // DEFAULT scales both sides by one factor, keeping the aspect ratio without
                    // cropping.
                    scaleFactor = BitmapHelper.calculateScaleFactor(w, h, bitmap);
                    returnValue = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleFactor), (int) (bitmap.getHeight() * scaleFactor), true);
                    break;
            }
            // createScaledBitmap can return its source when the size already matches, so the
            // source is recycled only when a new bitmap was made.
            if (returnValue != bitmap) {
                bitmap.recycle();
            }
        }
        return returnValue;
    }

    public Movie loadMovie(InputStream  is, int size) {
        try {
            // Buffered so the stream supports mark
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(is)) {
                // The mark lets the decoder rewind up to size bytes; reading further before a
                // reset voids it. Closing the buffered stream also closes is.
                bufferedInputStream.mark(size);
                return Movie.decodeStream(bufferedInputStream);
            }
        } catch (IOException e) {
            Log.w(TAG, "Could not load animated gif", e);
            return null;
        }
    }

    /**
     * Loads the file and lets BitmapConverter build the final bitmap for the box. A non-positive
     * width or height, an empty decode or any exception gives null.
     */
    public Bitmap scaleImage(File file, float width, float height) {
        if ((width > 0) && (height > 0)) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapHelper.loadFile(file);
                if ((bitmap != null) && (bitmap.getWidth() > 0) && (bitmap.getHeight() > 0)&& (width > 0) && (height > 0)) {
                    Bitmap scaled=BitmapConverter.createMatrixToCorrectImage(file,width,height,bitmap,context);
                    return scaled;
                }
            } catch (OutOfMemoryError e) {
                // If memory runs out after the decode, the unscaled bitmap is returned as it is,
                // so there is still something to show.
                if (bitmap != null) {
                    return bitmap;
                }
                logException(e);
            } catch (Exception e) {
                logException(e);
            }
            // Reached only when nothing was returned, so a partly loaded bitmap is recycled here.
            cleanupBitmap(bitmap);
        }
        return null;
    }

    /**
     * Non-JPEG images are decoded straight from the connection, with a second connection's stream
     * passed along with the first, and then resized by convertBitMap. JPEGs are written to the
     * cache and read back through the File overload.
     */
    public Bitmap scaleImage(URL url, float width, float height) {
        if ((width > 0) && (height > 0)) {
            Bitmap bitmap = null;
            try {
                InputStream inputStream = url.openConnection().getInputStream();
                if (!(FileHelper.getExtension(url).toUpperCase(Locale.ENGLISH).equals("JPG")) &&
                  !(FileHelper.getExtension(url).toUpperCase(Locale.ENGLISH).equals("JPEG"))) {
                    bitmap =  BitmapHelper.loadStream(url.openConnection().getInputStream(), inputStream);
                    inputStream.close();
                    return convertBitMap(width, height, bitmap);
                } else {
                    // With USE_CACHE the file name is the MD5 of the URL, so a repeat load reuses
                    // the file and closes the unused stream. Without it, each load copies into a
                    // fresh cache file.
                    if (OptionsActivity.getBoolean(context, "USE_CACHE", false)) {
                        String hash = FileHelper.md5(url.toString());
                        File cachedFile = FileHelper.findCachedFile(context, hash);
                        if (cachedFile==null) {
                            Log.d(TAG, "Download hash "+hash);
                            cachedFile = FileHelper.copyFile(inputStream,FileHelper.openCachedFile(context, hash));
                        } else {
                            Log.d(TAG, "Reuse hash "+hash);
                            inputStream.close();
                        }
                        return scaleImage(cachedFile, width, height);
                    } else {
                        return scaleImage(FileHelper.copyFile(inputStream, FileHelper.openCachedFile(context)), width, height);
                    }
                }
            } catch (OutOfMemoryError e) {
                if (bitmap != null) {
                   return bitmap;
                }
                logException(e);
            } catch (Exception e) {
                logException(e);
            }
            cleanupBitmap(bitmap);
        }
        return null;

    }

    /**
     * Same flow as the URL overload, keyed by the SMB path. Exceptions other than running out of
     * memory are dropped without logging and give null.
     */
    public Bitmap scaleImage(SmbFile smbFile,float width, float height) {
        if ((width > 0) && (height > 0)) {
            Bitmap bitmap = null;
            try {
                InputStream inputStream = smbFile.getInputStream();
                if (!(FileHelper.getExtension(smbFile).toUpperCase(Locale.ENGLISH).equals("JPG")) && !(FileHelper.getExtension(smbFile).toUpperCase(Locale.ENGLISH).equals("JPEG"))) {
                    bitmap = BitmapHelper.loadStream(smbFile.getInputStream(), inputStream);
                    inputStream.close();
                    return convertBitMap(width, height, bitmap);
                } else {
                    if (OptionsActivity.getBoolean(context, "USE_CACHE", false)) {
                        String hash = FileHelper.md5(smbFile.getPath());
                        File cachedFile = FileHelper.findCachedFile(context, hash);
                        if (cachedFile==null) {
                            Log.d(TAG, "Download hash "+hash);
                            cachedFile = FileHelper.copyFile(inputStream,FileHelper.openCachedFile(context, hash));
                        } else {
                            Log.d(TAG, "Reuse hash "+hash);
                            inputStream.close();
                        }

                        return scaleImage(cachedFile, width, height);
                    } else {
                        return scaleImage(FileHelper.copyFile(inputStream, FileHelper.openCachedFile(context)), width, height);
                    }
                }
            } catch (OutOfMemoryError e) {
                if (bitmap != null) {
                   return bitmap;
                }
                logException(e);
            } catch (Exception e) {
                // ignore
            }
            cleanupBitmap(bitmap);
        }
        return null;
    }

    /**
     * No size check here because both overloads it calls check the size. Non-JPEGs are fetched
     * through a URL from DropBoxSettings and run through the URL overload. JPEGs are copied from
     * Dropbox into the cache and read as files.
     */
    public Bitmap scaleImage(DropBoxItem item,float width, float height) {
        // Only MalformedURLException and DbxException are caught below; any other exception
        // reaches the caller.
        try {
            if (!(FileHelper.getExtension(item.getFullPath()).toUpperCase(Locale.ENGLISH).equals("JPG")) && !(FileHelper.getExtension(item.getFullPath()).toUpperCase(Locale.ENGLISH).equals("JPEG"))) {
                URL downloadedDropboxFile = DropBoxSettings.getFile(item.getFullPath());
                return scaleImage(downloadedDropboxFile, width, height);
            } else {
                if (OptionsActivity.getBoolean(context, "USE_CACHE", false)) {
                    // Unlike the URL and SMB keys, this cache name carries a .JPG extension.
                    String hash = FileHelper.md5(item.getFullPath())+".JPG";
                    File cachedFile = FileHelper.findCachedFile(context, hash);
                    if (cachedFile==null) {
                    Log.d(TAG, "Download hash "+hash);
                        cachedFile = DropBoxSettings.copyFile(item.getFullPath(),FileHelper.openCachedFile(context, hash));
                    } else {
                        Log.d(TAG, "Reuse hash "+hash);
                    }
                    return scaleImage(cachedFile, width, height);
                } else {
                    return scaleImage(DropBoxSettings.copyFile(item.getFullPath(), FileHelper.openCachedFile(context)), width, height);
                }
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException",e);
        } catch (DbxException e) {
            Log.e(TAG, "DropboxException",e);
        }
        return null;
    }
}
