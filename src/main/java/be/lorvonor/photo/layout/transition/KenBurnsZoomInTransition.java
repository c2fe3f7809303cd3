/*
 * Slowly zooms into the end image, centered on a detected face when one is found. The constructor
 * picks centerPoint once. Each drawTo call crops a window of innerSize times the bitmap size
 * around that point, scales it to the region and shrinks innerSize until it reaches 0.8, where it
 * calls endTransition. endTransition renders the same window once more into a new bitmap and
 * passes it to the region's transitionDone with itemId.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

public class KenBurnsZoomInTransition extends Transition {

    private final static String TAG = "KenBurnsZoomInTransition";

    /**
     * Fraction of the end bitmap's width and height that is shown; runs from 1 down to 0.8.
     */
    private float innerSize = 1f;

    /**
     * Stays null when the end bitmap is missing or recycled at construction; endTransition checks
     * for that case.
     */
    private PointF centerPoint;

    private static final int MAX_NB_FACES = 1;

    public KenBurnsZoomInTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");

        if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
            FaceDetector.Face[] detectedFaces = new FaceDetector.Face[MAX_NB_FACES];
            int nbFacesFound = 0;
            try {

                FaceDetector fd = new FaceDetector(endBitmap.getWidth(), endBitmap.getHeight(), MAX_NB_FACES);

                // The face search runs on an RGB_565 copy because FaceDetector.findFaces needs
                // that format; the copy is recycled right after the search.
                Bitmap img2 = Bitmap.createBitmap(endBitmap.getWidth(), endBitmap.getHeight(), Bitmap.Config.RGB_565);
                Paint p = new Paint();
                p.setDither(true);
                Canvas c = new Canvas();
                c.setBitmap(img2);
                c.drawBitmap(endBitmap, 0, 0, p);

                nbFacesFound = fd.findFaces(img2, detectedFaces);
                img2.recycle();
            } catch (Exception e) {
                Log.e(TAG, "Error searching faces " + e.getMessage());
            } catch (OutOfMemoryError oome) {
                Log.e(TAG, "Error searching faces " + oome.getMessage());
            }
            Log.i(TAG, "Faces " + nbFacesFound + " " + detectedFaces[0]);
            // Any exception or out-of-memory error above leaves nbFacesFound at 0, so the bitmap
            // center is used instead.
            if (nbFacesFound != 0 && detectedFaces[0] != null) {
                Log.d(TAG, "Did find face ->  " + detectedFaces[0].confidence() + " " + detectedFaces[0].eyesDistance());
                centerPoint = new PointF();
                detectedFaces[0].getMidPoint(centerPoint);
                Log.d(TAG, "Start from " + centerPoint);
            } else {
                Log.d(TAG, "Did not find face -> start from center");
                centerPoint = new PointF(endBitmap.getWidth() / 2, endBitmap.getHeight() / 2);
            }
        }
    }

    public Rect calculateZoomRect() {
        int width = getEndBitmap().getWidth();
        int height = getEndBitmap().getHeight();
        // Example: width 1000, center x 500 and innerSize 0.8 give a half-width of 400, so left
        // and right start as 100 and 900 before correctValue with the width.
        int left = correctValue(centerPoint.x - ((int) (width * innerSize / 2f)), width);
        int top = correctValue(centerPoint.y - ((int) (height * innerSize / 2f)), height);
        int right = correctValue(centerPoint.x + ((int) (width * innerSize / 2f)), width);
        int bottom = correctValue(centerPoint.y + ((int) (height * innerSize / 2f)), height);
        return new Rect(left, top, right, bottom);
    }

    @Override
    public void drawTo(Canvas gc) {
        if (getEndBitmap() == null || getEndBitmap().isRecycled()) {
            endTransition();
            return;
        } else {
            Rect source = calculateZoomRect();
            // The window is scaled by a factor derived from the region size, and the region
            // supplies the top-left for a rectangle of the scaled size.
            float scaleFactor = BitmapHelper.calculateScaleFactor(getRegion().getWidth(), getRegion().getHeight(), source);
            int width = (int) (source.width() * scaleFactor);
            int height = (int) (source.height() * scaleFactor);

            int left = getRegion().getXFor(width);
            int top = getRegion().getYFor(height);
            int right = left + width;
            int bottom = top + height;

            Rect dest = new Rect(left, top, right, bottom);
            gc.drawBitmap(getEndBitmap(), source, dest, null);
        }

        // With a constant speed s, the 0.2 span takes 0.8 / s frames, against 1 / s for a
        // transition stepping from 0 to 1.
        this.innerSize -= (calculateSpeed() / 4f);

        if (this.innerSize <= 0.8f) {
            endTransition();
            this.innerSize = 0.8f;
        }
    }

    @Override
    public void endTransition() {
        // Without an end bitmap or a centerPoint no window can be computed, so the region receives
        // the end bitmap unchanged.
        if (getEndBitmap() == null || getEndBitmap().isRecycled() || centerPoint == null) {
            getRegion().transitionDone(getEndBitmap(), this.itemId);
            return;
        }
        Rect rect = calculateZoomRect();
        Bitmap img = getEndBitmap();
        // If allocating the new bitmap fails, img still refers to the end bitmap, so the region
        // gets the uncropped image.
        try {
            double scaleFactor = BitmapHelper.calculateScaleFactor(getRegion().getWidth(), getRegion().getHeight(), rect);
            int width = (int) (rect.width() * scaleFactor);
            int height = (int) (rect.height() * scaleFactor);
            img = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Rect dest = new Rect(0, 0, width, height);

            Paint p = new Paint();
            p.setDither(true);
            Canvas c = new Canvas();
            c.setBitmap(img);
            c.drawBitmap(getEndBitmap(), rect, dest, p);
        } catch (OutOfMemoryError e) {
            // Nothing to do...
        }
        getRegion().transitionDone(img, this.itemId);
    }

    @Override
    public int getInt() {
        return TransitionType.KEN_BURNS_ZOOM_IN.ordinal();
    }
}
