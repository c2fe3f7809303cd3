/*
 * Zooms out of the end image, from a window of 0.8 of its size to the whole image, around a
 * detected face or the image center. The constructor chooses centerPoint. Each drawTo call crops
 * the window around that point, scales it to the region and grows innerSize until it reaches 1. At
 * that point endTransition renders the window into a new bitmap and passes it to the region's
 * transitionDone with itemId.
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

public class KenBurnsZoomOutTransition extends Transition {

    private final static String TAG = "KenBurnsZoomOutTransition";

    /**
     * Set only when the end bitmap exists at construction: a face midpoint, otherwise the bitmap
     * center.
     */
    private PointF centerPoint;

    /**
     * Fraction of the end bitmap's width and height that is shown: 0.8 at the start, 1 at the end.
     */
    private float innerSize = 0.8f;

    private static final int MAX_NB_FACES = 1;

    public KenBurnsZoomOutTransition(TransitionRegion parent, Bitmap startBitmap, Bitmap endBitmap, int position) {
        super(parent, startBitmap, endBitmap, position);
        Log.d(TAG, "Create transition");

        if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
            FaceDetector.Face[] detectedFaces = new FaceDetector.Face[MAX_NB_FACES];
            int nbFacesFound = 0;
            try {

                FaceDetector fd = new FaceDetector(endBitmap.getWidth(), endBitmap.getHeight(), MAX_NB_FACES);

                // The face search runs on an RGB_565 copy because FaceDetector.findFaces requires
                // that format; the copy is recycled once searched.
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
            // Any exception or out-of-memory error above leaves nbFacesFound at 0, which selects
            // the bitmap center.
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
        // A face at x 200 in a 1000-wide image with innerSize 1 gives left -300 and right 700
        // before correctValue with the width.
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
        } else {
            Rect source = calculateZoomRect();
            // The window is scaled by a factor derived from the region size, and the region
            // supplies the top-left for a rectangle of that scaled size.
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

        // With a constant speed s, the 0.2 span takes 0.4 / s frames, half as many as the zoom-in
        // needs.
        this.innerSize += (calculateSpeed() / 2f);

        if (this.innerSize >= 1f) {
            endTransition();
            this.innerSize = 1f;
        }
    }

    @Override
    public void endTransition() {
        // With no end bitmap to crop, the region receives it as it is.
        if (getEndBitmap() == null || getEndBitmap().isRecycled()) {
            getRegion().transitionDone(getEndBitmap(), this.itemId);
            return;
        }
        Rect source = calculateZoomRect();
        Bitmap img = getEndBitmap();
        try {
            // Only the allocation is guarded; on out-of-memory the region gets the original end
            // bitmap and the method returns.
            double scaleFactor = BitmapHelper.calculateScaleFactor(getRegion().getWidth(), getRegion().getHeight(), source);
            int width = (int) (source.width() * scaleFactor);
            int height = (int) (source.height() * scaleFactor);

            img = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // Keep the original end bitmap
            getRegion().transitionDone(img, this.itemId);
            return;
        }
        Paint p = new Paint();
        p.setDither(true);
        Canvas c = new Canvas();
        c.setBitmap(img);

        // Covers the whole new bitmap, so the window is drawn stretched to the scaled size
        // computed above.
        Rect dest = new Rect(0, 0, img.getWidth(), img.getHeight());

        c.drawBitmap(getEndBitmap(), source, dest, p);

        getRegion().transitionDone(img, this.itemId);
    }

    @Override
    public int getInt() {
        return TransitionType.KEN_BURNS_ZOOM_OUT.ordinal();
    }
}
