/*
 * Decodes images from local files, SMB shares, streams and HTTP URLs into Bitmaps bounded by a
 * target size, then rotates, scales and optionally crops them for display. Each decode path first
 * reads only the image header to choose an inSampleSize (calculateInSampleSize plus a heap check),
 * then decodes in a loop that doubles inSampleSize after every OutOfMemoryError until it passes
 * MAX_SAMPLE_SIZE. The static deviceWidth/deviceHeight, replaced through init, are the default
 * bounds for the determineOptions overloads without explicit sizes. convertBitMap combines the
 * scale-factor helpers into a single Matrix applied with Bitmap.createBitmap.
 */
package be.lorvonor.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jcifs.smb.SmbFile;

public class BitmapHelper {

    private final static String TAG = "BitmapHelper";

    /**
     * Default bounds used by determineOptions and determineOptionsBeforeRotate until init supplies
     * positive values.
     */
    private static int deviceHeight = 600;

    private static int deviceWidth = 800;

    private BitmapHelper() {
    }

    /**
     * Ceiling for every retry loop: once inSampleSize doubles past 512 the loop stops and the
     * method returns null.
     */
    private static final int MAX_SAMPLE_SIZE = 512;

    /**
     * Picks a rounded ratio, not a power of two, that the decoder may apply as it sees fit.
     * Example: a 4000x3000 landscape image against 800x600 gives round(3000/600) = 5; a 3000x4000
     * portrait image gives round(3000/800) = round(3.75) = 4. The result is never below 1, because
     * 0 or 1 falls into the memory check below.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;

        // Zero bounds or an unknown image size return 1 without the memory check.
        if ((width == 0 || height == 0 || imageWidth==0 || imageHeight==0)) {
            return inSampleSize;
        }

        if (imageHeight > height || imageWidth > width) {

            // Landscape images are sampled by their height, portrait images by their width
            if (imageWidth>imageHeight) {
                inSampleSize = Math.round((float) imageHeight / (float) height);
            } else {
                inSampleSize = Math.round((float) imageWidth / (float) width);
            }

        }

        // if the pic wouldn't be downsized a lot, do the downscale in case we might run out of memory
        if (inSampleSize<=1.20) {
            if (checkBitmapFitsInMemory(imageWidth, imageHeight, 4)) {
                return 1;
            }
            inSampleSize = 2;
        }
        Log.i(TAG, "inSampleSize2 : " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Uniform fit: the smaller factor keeps both sides inside the box. Example: 1600x1200 into
     * 800x800 gives min(0.5, 0.667) = 0.5, so 800x600.
     */
    public static float calculateScaleFactor(float maxWidth, float maxHeight, Bitmap bm) {
        float scaleFactor = Math.min(calculateScaleFactorStretchWidth(maxWidth, bm), calculateScaleFactorStretchHeight(maxHeight, bm));
        return scaleFactor;
    }

    public static float calculateScaleFactor(float maxWidth, float maxHeight, Rect bm) {
        float scaleFactor = Math.min(calculateScaleFactorStretchWidth(maxWidth, bm), calculateScaleFactorStretchHeight(maxHeight, bm));
        return scaleFactor;
    }

    /**
     * Returns 1.0 (no scaling) for a null bitmap or zero height, avoiding a division by zero; the
     * other three Stretch helpers follow the same rule.
     */
    public static float calculateScaleFactorStretchHeight(float maxHeight, Bitmap bm) {
        float scaleHeight = 1.0f;
        if (bm != null && bm.getHeight() > 0) {
            scaleHeight = maxHeight / bm.getHeight();
            Log.d("BitmapHelperScale", "Factor height " + scaleHeight);
        }
        return scaleHeight;
    }

    public static float calculateScaleFactorStretchHeight(float maxHeight, Rect bm) {
        float scaleHeight = 1.0f;
        if (bm != null && bm.height() > 0) {
            scaleHeight = maxHeight / bm.height();
            Log.d("BitmapHelperScale", "Factor height " + scaleHeight);
        }
        return scaleHeight;
    }

    public static float calculateScaleFactorStretchWidth(float maxWidth, Rect bm) {
        float scaleWidth = 1.0f;
        if (bm != null && bm.width() > 0) {
            scaleWidth = maxWidth / bm.width();
            Log.d("BitmapHelperScale", "Factor width " + scaleWidth);
        }
        return scaleWidth;
    }

    public static float calculateScaleFactorStretchWidth(float maxWidth, Bitmap bm) {
        float scaleWidth = 1.0f;
        if (bm != null && bm.getWidth() > 0) {
            scaleWidth = maxWidth / bm.getWidth();
            Log.d("BitmapHelperScale", "Factor width " + scaleWidth);
        }
        return scaleWidth;
    }

    /**
     * Cover rather than fit: the larger factor fills the whole box and the overflow is cropped by
     * convertBitMap. Example: 1600x1200 into 800x800 gives 0.667, so about 1067x800.
     */
    public static float calculateScaleFactorZoom(float maxWidth, float maxHeight, Bitmap bm) {
        float scaleFactor = Math.max(calculateScaleFactorStretchWidth(maxWidth, bm), calculateScaleFactorStretchHeight(maxHeight, bm));
        return scaleFactor;
    }

    /**
     * Estimates need as native heap already allocated, plus width*height*bytesPerPixel, plus a
     * reserve of max(4 MiB, 10 % of the runtime maximum), and accepts when that stays below
     * Runtime.maxMemory(). Example: max 64 MiB, 10 MiB allocated, 4000x3000 at 4 bytes: 10,485,760
     * + 48,000,000 + 6,710,886 = 65,196,646 < 67,108,864, so true.
     */
    public static boolean checkBitmapFitsInMemory(long width, long height, int bytesPerPixel) {

        // long arithmetic keeps large pixel counts from overflowing int.
        long pixels = width * height;
        long allocated = Debug.getNativeHeapAllocatedSize();
        logRemainingMemory();
        long needed = allocated + pixels * bytesPerPixel + (long) Math.max(4194304.0, Runtime.getRuntime().maxMemory() * 0.1); // 4mb or 10 % of max memory
        if (needed < Runtime.getRuntime().maxMemory()) {
            return true;
        }
        return false;
    }

    /**
     * Rotates around the bitmap centre, scales by the aspect-ratio factor multiplied by the extra
     * factors hor and ver, and for an effective ZOOM crops the source so the result roughly
     * matches the window. When nothing would change, the input instance itself is returned.
     */
    public static Bitmap convertBitMap(float windowWidth, float windowHeight, Bitmap bitmap, int degreesToRotate, float hor, float ver, AspectRatioType aspectRatioType) {
        float scaleWidth = 1.0f;
        float scaleHeight = 1.0f;
        Matrix matrix2 = new Matrix();
        // Only 90, -90 and 270 count as quarter turns; for them the output's width comes from the
        // source height, so the factors below are computed against the swapped window.
        boolean invert = degreesToRotate == 90 || degreesToRotate == -90 || degreesToRotate == 270;

        matrix2.setRotate(degreesToRotate, bitmap.getWidth() / 2, bitmap.getHeight() / 2);


        // Effective mode: ZOOM may fall back to DEFAULT below, and this value, not the argument,
        // decides whether the source is cropped.
        AspectRatioType aspectRatioType2 = aspectRatioType;

        switch (aspectRatioType) {
            case STRETCH:
                // Independent factors make the bitmap fill the window exactly, without keeping its
                // proportions.
                if (invert) {
                    scaleWidth = BitmapHelper.calculateScaleFactorStretchWidth(windowHeight, bitmap);
                    scaleHeight = BitmapHelper.calculateScaleFactorStretchHeight(windowWidth, bitmap);
                } else {
                    scaleWidth = BitmapHelper.calculateScaleFactorStretchWidth(windowWidth, bitmap);
                    scaleHeight = BitmapHelper.calculateScaleFactorStretchHeight(windowHeight, bitmap);
                }
                break;
            case DEFAULT:
                if (invert) {
                    scaleWidth = scaleHeight = BitmapHelper.calculateScaleFactor(windowHeight, windowWidth, bitmap);
                } else {
                    scaleWidth = scaleHeight = BitmapHelper.calculateScaleFactor(windowWidth, windowHeight, bitmap);
                }
                break;
            case ZOOM:
                if (invert) {
                    // Check if the zoom factor is no too big. If the pic comes from the phone we might have invert and that creates portrait pictures
                    // in our wide screen. We need to decide here if we keep it or go back to original size
                    scaleWidth = BitmapHelper.calculateScaleFactorZoom(windowHeight, windowWidth, bitmap);
                    float benchmarkFactor = BitmapHelper.calculateScaleFactor(windowHeight, windowWidth, bitmap);

                    // If the zoom is already 30% larger, we assume it is a portrait pic and go back to original size
                    if (scaleWidth < 1.30f * benchmarkFactor) {
                        Log.i(TAG, "Take width for zoom " + scaleWidth + " " + benchmarkFactor);
                        scaleHeight = scaleWidth;
                    } else {
                        Log.i(TAG, "Don't do zoom because the photo is portrait " + scaleWidth + " " + benchmarkFactor);
                        scaleWidth = scaleHeight = benchmarkFactor;
                        aspectRatioType2 = AspectRatioType.DEFAULT; // no zoom as the photo seems portrait
                    }
                } else {
                    // Check if the zoom factor is no too big. If the pic comes from the phone we need to decide here if we keep it or go back to original size
                    scaleWidth = BitmapHelper.calculateScaleFactorZoom(windowWidth, windowHeight, bitmap);
                    float benchmarkFactor = BitmapHelper.calculateScaleFactor(windowWidth, windowHeight, bitmap);

                    // If the zoom is already 30% larger, we assume it is a portrait pic and go back to original size
                    if (scaleWidth < 1.30f * benchmarkFactor) {
                        Log.i(TAG, "Take width for zoom " + scaleWidth + " " + benchmarkFactor);
                        scaleHeight = scaleWidth;
                    } else {
                        Log.i(TAG, "Don't do zoom because the photo is portrait " + scaleWidth + " " + benchmarkFactor);
                        scaleWidth = scaleHeight = benchmarkFactor;
                        aspectRatioType2 = AspectRatioType.DEFAULT; // no zoom as the photo seems portrait
                    }
                }
                break;
        }
        Log.d("BitmapHelperAspect", "" + aspectRatioType + " - " + aspectRatioType2 + " " + scaleWidth + " " + scaleHeight + " invert " + invert);

        RectF element= new RectF();
        RectF src = new RectF(0,0,bitmap.getWidth(), bitmap.getHeight());
        matrix2.mapRect(element, src);

        Log.d("BitmapHelperMapped1", "Rect " + element.left + "*"+element.right+ "*"+element.top + "*" +element.bottom);

        // If the picture is perfect, don't waste processing time
        if (scaleWidth == 1.0f && scaleHeight == 1.0f && !invert && hor==1.0f && ver==1.0f) {
            Log.d("BitmapHelper", "Bitmap is already perfect");
            return bitmap;
        }

        // Scaling is applied after the rotation, so it acts on output axes; this is why the
        // factors were computed against the swapped window for quarter turns.
        matrix2.postScale(hor * scaleWidth, ver * scaleHeight);


        if (aspectRatioType2 == AspectRatioType.ZOOM) {

            // Scaled output size, used to measure how far it exceeds the window.
            float width = bitmap.getWidth() * scaleWidth;
            float height = bitmap.getHeight() * scaleHeight;
            if (invert) {
                width = bitmap.getHeight() * scaleWidth;
                height = bitmap.getWidth() * scaleHeight;
            }
            // Excess output pixels are divided back by the scale to get source pixels to trim;
            // half goes on each side so the crop stays centred. Example: 1600x1000 at 0.6 into
            // 800x600 gives width 960, (960-800)/0.6 = 266, so x starts at 133 with width 1334,
            // which scales to about 800.
            int scaledWidth = (int)((width - windowWidth) / scaleWidth);
            int scaledHeight = (int)((height - windowHeight) / scaleHeight);
            // Negative excess means the scaled image is smaller than the window on that axis, so
            // nothing is trimmed.
            if (scaledWidth < 0) {
                scaledWidth = 0;
            }
            if (scaledHeight< 0) {
                scaledHeight= 0;
            }
            // The crop is taken from the source, whose axes a quarter turn swaps
            if (invert) {
                int swap = scaledWidth;
                scaledWidth = scaledHeight;
                scaledHeight = swap;
            }


            Log.d("BitmapHelperZOOM", "W " + windowWidth + " " + bitmap.getWidth() + " " + width + " "+ scaledWidth);
            Log.d("BitmapHelperZOOM", "H " + windowHeight + " " + bitmap.getHeight() + " " + height+ " "+ scaledHeight);

            return  Bitmap.createBitmap(bitmap, scaledWidth /2, scaledHeight/2, bitmap.getWidth()-scaledWidth, bitmap.getHeight()-scaledHeight , matrix2, true);
        } else {

            RectF element2= new RectF();
            matrix2.mapRect(element2, src);

            Log.d("BitmapHelperMapped2", "Rect " + element2.left + "*"+element2.right+ "*"+element2.top + "*" +element2.bottom);



            Log.d("BitmapHelperConvert", "No zoom " + bitmap.getWidth() + "x" + bitmap.getHeight());

            // The whole source is transformed; filter=true asks for bilinear sampling while
            // scaling.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
        }
    }

    /**
     * The header is read from its own FileInputStream, which determineOptions closes; the decode
     * then reopens the file by path. Returns null when the header cannot be read.
     */
    public static Bitmap decodeSampledBitmap(File file, int width, int height) throws IOException {
        Log.d(TAG, "Start  decode of file " + file.getAbsolutePath());
        BitmapFactory.Options opts = determineOptions(new FileInputStream(file), width, height);
        if (opts == null) {
            return null;
        }

        Bitmap retry = null;

        // Each OutOfMemoryError doubles the sample size (for example 2, 4, 8, up to 512, then 1024
        // ends the loop with null).
        while (retry == null && opts.inSampleSize <= MAX_SAMPLE_SIZE) {
            try {
                retry = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                if (retry != null) {
                    retry.setHasAlpha(true);
                } else {
                    Log.w(TAG, "Decode failed of inputstream.");
                    // A null result is not a memory problem, so the sample size is pushed past
                    // MAX_SAMPLE_SIZE to end the loop.
                    opts.inSampleSize = 100000;
                }
            } catch (java.lang.OutOfMemoryError e) {
                {
                    opts.inSampleSize = opts.inSampleSize * 2;
                    Log.i(TAG, "Out of memory try using: " + opts.inSampleSize);
                }
            }
        }

        Log.d(TAG, "End  decode of file " + file.getName());

        return retry;
    }

    public static BitmapFactory.Options determineOptions(InputStream is) throws IOException {
        return determineOptions(is, deviceWidth, deviceHeight);
    }

    /**
     * Both bounds are the larger device side, giving a square box, so enough resolution remains
     * whichever way the image is later rotated. With the defaults this is 800x800.
     */
    public static BitmapFactory.Options determineOptionsBeforeRotate(InputStream is) throws IOException {
        int ALLOWED_WIDTH = (deviceWidth < deviceHeight ? deviceHeight : deviceWidth);
        int ALLOWED_HEIGHT = (deviceWidth < deviceHeight ? deviceHeight : deviceWidth);
        return determineOptions(is, ALLOWED_WIDTH, ALLOWED_HEIGHT);
    }

    /**
     * Reads the stream only as far as the header. The stream cannot be reused for the decode, and
     * it is closed here, also when the header cannot be read (BitmapFactory then reports negative
     * bounds).
     */
    public static BitmapFactory.Options determineOptions(InputStream is, int ALLOWED_WIDTH, int ALLOWED_HEIGHT) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds the decoder fills only outWidth/outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);

        Log.i(TAG, options.outWidth + "/" + options.outHeight + " vs " + ALLOWED_WIDTH + "/" + ALLOWED_HEIGHT);
        if (options.outWidth < 0 || options.outHeight < 0) {
            FileHelper.closeStream(is);
            return null;
        }

        int scale = calculateInSampleSize(options, ALLOWED_WIDTH, ALLOWED_HEIGHT);

        // Values below 2 become 1, the decoder's value for no subsampling.
        if (scale >= 2) {
            Log.i(TAG, "Use sample size = " +  scale);
            options.inSampleSize = scale;
        } else {
            Log.i(TAG, "Use sample size = 1");
            options.inSampleSize = 1;
        }
        // The same options object is reused for the real decode, so header-only mode must be
        // switched off; ARGB_8888 matches the 4 bytes per pixel assumed in calculateInSampleSize.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        options.inDither = false;
        options.inPurgeable = true;

        FileHelper.closeStream(is);

        return options;
    }

    /**
     * The stream is closed and the connection released in finally before the bitmap is wrapped;
     * any IOException, including from opening the connection, yields null.
     */
    public static Drawable drawableFromUrl(String url) {
        Bitmap x;
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                x = BitmapFactory.decodeStream(input);
            } finally {
                FileHelper.closeStream(input);
                connection.disconnect();
            }
            return new BitmapDrawable(x);
        } catch (java.io.IOException except) {
            return null;
        }
    }

    /**
     * Non-positive values are ignored and the previous bound is kept.
     */
    public static void init(int pDeviceWidth, int pDeviceHeight) {
        if (pDeviceWidth > 0)
            deviceWidth = pDeviceWidth;
        if (pDeviceHeight > 0)
            deviceHeight = pDeviceHeight;
    }

    /**
     * Returns null for a missing file or unreadable header. Bounds come from the square box of
     * determineOptionsBeforeRotate; a null decode ends the loop at once, and no alpha flag is set,
     * unlike decodeSampledBitmap(File).
     */
    public static Bitmap loadFile(File file) throws IOException {
        Bitmap retry = null;
        if (!file.exists()) {
            return null;
        }

        Log.d(TAG, "Start decode of file " + file.getAbsolutePath());
        BitmapFactory.Options opts = determineOptionsBeforeRotate(new FileInputStream(file));
        if (opts == null) {

            return null;
        }

        while (retry == null && opts.inSampleSize <= MAX_SAMPLE_SIZE) {
            try {
                retry = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                if (retry == null) {
                    Log.w(TAG, "Decode failed of file.");
                    break;
                }
            } catch (java.lang.OutOfMemoryError e) {
                {
                    opts.inSampleSize = opts.inSampleSize * 2;
                    Log.i("out of mem", "try using: " + opts.inSampleSize);
                }
            }
        }
        Log.d(TAG, "End  decode of file " + file.getName());
        return retry;
    }

    @Deprecated
    public static Bitmap decodeSampledBitmap(SmbFile file, int width, int height) throws IOException {
        Log.d(TAG, "Start decode of file " + file.getPath());
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = file.getInputStream();
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            FileHelper.closeStream(boundsStream);
        }

        options.inSampleSize = calculateInSampleSize(options, width, height);

        Log.d(TAG, "Checked dimensions and using " + options.inSampleSize);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;

        Bitmap retry = null;
        while (retry == null && options.inSampleSize <= MAX_SAMPLE_SIZE) {
            try {
                // A fresh stream is opened for each attempt because the previous one was consumed
                // by the failed decode.
                InputStream decodeStream = file.getInputStream();
                try {
                    retry = BitmapFactory.decodeStream(decodeStream, null, options);
                } finally {
                    FileHelper.closeStream(decodeStream);
                }
                if (retry == null) {
                    Log.w(TAG, "Decode failed of inputstream.");
                    break;
                }
            } catch (java.lang.OutOfMemoryError e) {
                {
                    options.inSampleSize = options.inSampleSize * 2;
                    Log.i("out of mem", "try using: " + options.inSampleSize);
                }
            }
        }
        Log.d(TAG, "End  decode of file " + file.getName());
        return retry;
    }

    /**
     * Copies the remote file into the local file FileHelper.openCachedFile returns for "single",
     * then decodes it by path so the retry loop can reread it.
     */
    public static Bitmap decodeSampledBitmap(Context context, SmbFile file, int width, int height) throws IOException {
        File foutput = FileHelper.openCachedFile(context, "single");
        FileHelper.copyFile(file.getInputStream(), foutput, 0);
        return decodeSampledBitmap(foutput, width, height);
    }

    /**
     * Needs two streams over the same image because determineOptionsBeforeRotate reads and closes
     * optionsStream. dataStream is wrapped in PatchInputStream, whose skip keeps trying when the
     * underlying skip returns 0 and reads a byte to detect the end. dataStream is not closed here.
     */
    public static Bitmap loadStream(InputStream optionsStream, InputStream dataStream) throws IOException {
        if (optionsStream == null || dataStream == null) {

            return null;
        }

        Log.d(TAG, "Start decode of stream.");
        Bitmap retry = null;
        BitmapFactory.Options opts = determineOptionsBeforeRotate(optionsStream);
        if (opts == null) {
            return null;
        }
        dataStream = new PatchInputStream(dataStream);

        while (retry == null && opts.inSampleSize <= MAX_SAMPLE_SIZE) {
            try {
                retry = BitmapFactory.decodeStream(dataStream, null, opts);
                if (retry == null) {
                    Log.w(TAG, "Decode failed of inputstream.");
                    break;
                }
            } catch (java.lang.OutOfMemoryError e) {
                {
                    opts.inSampleSize = opts.inSampleSize * 2;
                    Log.i("out of mem", "try using: " + opts.inSampleSize);
                }
            }
        }
        Log.d(TAG, "End decode of stream.");
        return retry;
    }

    /**
     * Logs only when Log.LOG_ENABLED; the Debug values are in KiB, so dividing by 1024 gives MB.
     */
    public static void logRemainingMemory() {
        if (Log.LOG_ENABLED) {
            Log.d("BitmapHelperMaxMem ", "Runtime : " + Runtime.getRuntime().maxMemory());

            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);

            Log.d("BitmapHelperMaxMem", String.format("Memory: Pss=%.2f MB, Private=%.2f MB, Shared=%.2f MB", memoryInfo.getTotalPss() / 1024.00, memoryInfo.getTotalPrivateDirty() / 1024.00, memoryInfo.getTotalSharedDirty() / 1024.00));
        }
    }

}
