/*
 * A background thread that plays a timed slideshow on the cast receiver. run starts a local
 * WebServer, waits until the location is initialized, and sorts the items. It then advances one
 * item every delayInSeconds. Local and SMB images are re-encoded to JPEG and served by the web
 * server. URL and Dropbox items are sent to the receiver as direct URLs. The UI thread
 * communicates through the volatile running, paused and nextPhoto fields, using end(), the paused
 * flag and next(). When enabled, the item list is reloaded in the background at each reload
 * interval, and the web server is stopped in every exit path from run.
 */
package be.lorvonor.photo.cast;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.SystemClock;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.dropbox.DropBoxSettings;
import be.lorvonor.photo.selector.DefaultSlideShowOptions;
import be.lorvonor.photo.selector.item.DropBoxItem;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowLocation;
import be.lorvonor.photo.util.BitmapConverter;

import com.dropbox.core.DbxException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import jcifs.smb.SmbFile;

public class CastThread extends Thread {
    private static final String TAG = "CastThread";
    /**
     * Target size handed to BitmapConverter for the re-encoded images.
     */
    private final static float WIDTH = 1280;
    private final static float HEIGHT = 720;

    private SlideShow slideShow;           // The object capable of retrieving the next image
    private CastReceiverRemote remote;
    private Context context;
    /**
     * Overwritten in the constructor by the configured delay.
     */
    private int delayInSeconds = 5;          // By default wait to switch to next slide for 5 seconds
    private volatile boolean running = true;

    public volatile boolean paused = false;
    /**
     * Deadline in elapsedRealtime milliseconds for the next slide; next() sets it to now to cut
     * the wait short.
     */
    private volatile long nextPhoto;
    private boolean loading;
    /**
     * Created in run, so showFile works only while run is active; it is set back to null when run
     * ends.
     */
    private WebServer server;

    /**
     * Creates the slideshow that casts the images of the given location.
     */
    public CastThread(Context context, CastReceiverRemote remote, SlideShowLocation content) {
        super();
        this.remote = remote;
        this.context = context;
        // Seconds; converted to milliseconds when the deadline is computed.
        this.delayInSeconds = OptionsActivity.getDefaultDelay(context);
        slideShow = new SlideShow(context, slideShow, content, new DefaultSlideShowOptions(context), "TOP");
        slideShow.reset();
    }

    /**
     * Expects an extension rather than a full path, since every caller passes
     * FileHelper.getExtension. Matching is case-insensitive after trimming. For example, " png"
     * gives image/png, while an unlisted "webp" falls back to image/jpeg.
     */
    private String determineMime(String fullPath) {
        String extension = fullPath.trim().toUpperCase();
        if (extension.equals("JPG")) {
            return "image/jpeg";
        }
        if (extension.equals("JPEG")) {
            return "image/jpeg";
        }
        if (extension.equals("PNG")) {
            return "image/png";
        }
        if (extension.equals("GIF")) {
            return "image/gif";
        }
        if (extension.equals("BMP")) {
            return "image/bmp";
        }
        if (extension.equals("TIFF") || extension.equals("TIF")) {
            return "image/tiff";
        }
        return "image/jpeg";
    }

    /**
     * Writes JPEG at quality 90 to a cache file, so the served file is always JPEG whatever the
     * source format was.
     */
    private File save(Bitmap bitmap) throws FileNotFoundException, IOException {
        File outputFile = FileHelper.openCachedFile(context);
        FileOutputStream output = new FileOutputStream(outputFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        output.close();
        Log.i(TAG, "Wrote to file " + outputFile.getAbsolutePath());
        return outputFile;
    }

    /**
     * server.add returns the string the receiver uses to fetch the file; the MIME type is fixed
     * because save always writes JPEG.
     */
    private void showFile(File resizedBitmap) {
        String hash = server.add(resizedBitmap);
        Log.i(TAG, "Show file : " + hash);
        remote.showImage(hash, "image/jpeg");
    }

    private void showNextPhoto() {
        SlideShowContent nextItem = slideShow.getNextItem();
        if (nextItem == null) {
            Log.e(TAG, "Next item is empty");
            return;
        }
        // Publishes the configured aspect ratio through a static field on PhotoFrameActivity
        // before each image.
        PhotoFrameActivity.currentRatio = slideShow.getOptions().getAspectRatio();
        Object content = nextItem.getContent();
        // Show local file

        if (content instanceof File) {
            // Local files are decoded and corrected to 1280x720. A null or empty bitmap shows
            // nothing. Any exception falls back to serving the original file under the MIME type
            // taken from its extension.
            File file = (File) content;
            String mime = determineMime(FileHelper.getExtension(file));
            try {
                android.graphics.Bitmap bitmap = BitmapHelper.loadFile(file);

                if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    showFile(save(BitmapConverter.createMatrixToCorrectImage(file, WIDTH, HEIGHT, bitmap, context)));
                }
            } catch (Exception e) {
                String uri = server.add(file);
                remote.showImage(uri, mime);
                Log.i(TAG, "Show uri : " + uri + " with mime " + mime);
            }
        }
        // Show SMB file
        if (content instanceof SmbFile) {
            InputStream inputStream = null;
            SmbFile smbFile = (SmbFile) content;
            try {
                inputStream = smbFile.getInputStream();
                File file = null;
                android.graphics.Bitmap bitmap;
                // JPEG files are first copied to the cache so that a real File reaches
                // BitmapConverter. For other formats the bitmap comes straight from the stream,
                // and file stays null.
                if
                        (FileHelper.getExtension(smbFile).toUpperCase(Locale.ENGLISH).equals("JPG") ||
                        FileHelper.getExtension(smbFile).toUpperCase(Locale.ENGLISH).equals("JPEG")) {
                    file = FileHelper.copyFile(inputStream, FileHelper.openCachedFile(context));
                    bitmap = BitmapHelper.loadFile(file);
                } else {
                    bitmap = BitmapHelper.loadStream(smbFile.getInputStream(), inputStream);
                }
                // Every SMB image is re-encoded and served locally; a failure is only logged, and
                // no image is sent for this slide.
                bitmap = BitmapConverter.createMatrixToCorrectImage(file, WIDTH, HEIGHT, bitmap, context);
                showFile(save(bitmap));
            } catch (Exception e) {
                Log.e(TAG, "Fail loading smbFile", e);
            } finally {
                // Closes the stream opened first, in success and in failure.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        // Do nothing
                    }
                }
            }
        }
        // The receiver fetches URL items itself; JPEG is assumed as the MIME type.
        if (content instanceof URL) {
            URL url = (URL) content;
            String uri = url.toExternalForm();
            Log.i(TAG, "Show uri : " + uri);
            remote.showImage(uri, "image/jpeg");
        }

        if (content instanceof DropBoxItem) {
            Log.i(TAG, "Show dropboxitem : " + nextItem.getLogDescription());

            try {
                // Dropbox items are resolved to a URL through DropBoxSettings, and the MIME type
                // comes from that URL's extension.
                URL file = DropBoxSettings.getFile(nextItem.getFullPath());
                String url = file.toExternalForm();
                Log.i(TAG, "Stream dropbox item from url " + url);
                remote.showImage(url, determineMime(FileHelper.getExtension(file)));
            } catch (MalformedURLException e) {
                Log.e(TAG, "MalformedURLException", e);
            } catch (DbxException e) {
                Log.e(TAG, "DropboxException", e);
            }
        }
    }

    /**
     * The 250 ms step sets how quickly the wait loops notice end(), pause and next().
     */
    private void sleepABit() {
        try {
            Thread.sleep(250);
        } catch (InterruptedException ie) {
            Log.e("PhotoFrame", "Sleep interrupted");
        }
    }

    /**
     * Only clears the flag, so run exits within about one sleep step and then stops the server.
     */
    public void end() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * When paused, the next photo is shown at once on the caller's thread. Otherwise the deadline
     * moves to now, and run shows the next photo within one 250 ms step.
     */
    public void next() {
        Log.d(TAG, "Show next image.");
        if (paused) {
            showNextPhoto();
        } else {
            nextPhoto = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void run() {
        slideShow.initialize();
        remote.initialize();
        try {
            this.server = new WebServer(context);
            this.server.start();
            Log.w(TAG, "Web server initialized.");
            // Polls every 250 ms with no time limit until the location reports that it is
            // initialized.
            while (!slideShow.getLocation().isInitialized()) {
                sleepABit();
            }
            Log.i(TAG, "Running for " + slideShow.getNumberOfFiles() + " images.");
            // Returning here still passes through finally, so the server is stopped.
            if (!slideShow.hasFiles()) {
                Log.e(TAG, "No files found.");
                return;
            }
            slideShow.sort();

            long reloadTime = 0;
            boolean enableReload = slideShow.getOptions().enableReload();
            if (enableReload) {
                // The interval is in seconds; for example, 600 gives a reload at now plus 600000
                // ms.
                reloadTime = SystemClock.elapsedRealtime() + slideShow.getOptions().reloadInterval() * 1000;
            }

            // The first slide is shown at once; later slides wait the delay.
            showNextPhoto();
            long lastPhoto = SystemClock.elapsedRealtime();

            while (running) {
                // Each pass starts a fresh full delay, so after resuming from a pause the whole
                // delay elapses before the next slide.
                if (!paused && !loading) {
                    // For a delay of 5 seconds the deadline is now plus 5010 ms.
                    nextPhoto = SystemClock.elapsedRealtime() + delayInSeconds * 1000 + 10;
                    while (nextPhoto > SystemClock.elapsedRealtime()) {
                        sleepABit();
                        if (!running || paused) {
                            break;
                        }
                    }
                    // Breaking out for a pause or because of end() skips the slide.
                    if (!paused && running) {
                        lastPhoto = SystemClock.elapsedRealtime();
                        showNextPhoto();
                    }

                    // Checked once per slide. The isInitialized test keeps a second reload from
                    // being scheduled while one is still running.
                    if (enableReload && slideShow.getLocation().isInitialized()) {
                        Log.d("Refresh", "Currently waiting for refresh at " + reloadTime + " with current " + SystemClock.elapsedRealtime());
                        if (reloadTime < SystemClock.elapsedRealtime()) {
                            Log.d("Refresh", "Perform refresh!");
                            // Marked uninitialized before the background reload starts; the flag
                            // is expected to turn true again once initialize finishes.
                            slideShow.getLocation().setInitialized(false);
                            AsyncTaskStarter.start(new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    slideShow.initialize();
                                    slideShow.sort();
                                    return null;
                                }
                            });
                            // The next reload is scheduled from the moment this one was started,
                            // not from when it finishes.
                            reloadTime = SystemClock.elapsedRealtime() + slideShow.getOptions().reloadInterval() * 1000;
                        }
                    }
                } else {
                    if (loading) {
                        if (lastPhoto + delayInSeconds * 2000 > SystemClock.elapsedRealtime()) {
                            loading = false;
                        }
                    }
                    sleepABit();
                }
            }
        } catch (IOException ioe) {
            Log.w(TAG, "The server could not start.", ioe);
        } finally {
            // Runs on a normal end, an early return or a start failure, so the server never
            // outlives the loop.
            if (this.server != null) {
                this.server.stop();
                this.server = null;
                Log.w(TAG, "Web server stopped.");
            }
        }
    }
}
