/*
 * Hands drawing to a Transition from the current photo to each new one, and takes the new photo as
 * current only when transitionDone is called. Without a transition it draws the photo unscaled at
 * getX and getY, then any movie.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.StaticTransitionHelper;
import be.lorvonor.photo.layout.transition.Transition;

public class TransitionRegion extends Region {

	private static final String TAG = "TransitionRegion";
	private Transition transition;
	private Paint paint;

	public TransitionRegion(int x, int y, int width, int height) {
		super(x, y, width, height);
		paint = new Paint();
		paint.setAntiAlias(false);
		paint.setFilterBitmap(true);
		paint.setDither(true);
	}

	@Override
	public long drawTo(Canvas canvas) {
		long spent = SystemClock.elapsedRealtime();
		try {
			if (this.transition == null) {
				if (getCurrentPhoto() != null
						&& !getCurrentPhoto().isRecycled()) {
					canvas.drawBitmap(getCurrentPhoto(), getX(), getY(), null);
				}
				drawMovie(canvas);
			} else {
				transition.drawTo(canvas);
			}
		} catch (Exception e) {
			StaticTransitionHelper.callback.logError(e);
		}
		spent = SystemClock.elapsedRealtime() - spent;
		// Only draws costing more than 2 ms are logged, and only when logging is enabled.
		if (Log.LOG_ENABLED && spent > 2) {
			Log.d(TAG, "Drawing cost : " + spent + " ms");
		}
		return spent;
	}

	@Override
	public Paint getPaint() {
		return null;
	}

	/**
	 * Picks the next transition type from the shared helper and logs it before building a
	 * transition from the old photo to the new one.
	 */
	@Override
	public void setCurrentPhoto(Bitmap photo, int originalFile) {
		TransitionType nextTransition = StaticTransitionHelper.getNextTransition();
		StaticTransitionHelper.callback.logUsedTransition(nextTransition);
		Log.d(TAG, "Next bitmap requested -> should start transition");
		transition = Transition.createTransition(nextTransition, TransitionRegion.this,
				getCurrentPhoto(), photo, originalFile);
		// With no photo yet, the new one becomes current at once, while the transition is still
		// kept.
		if (getCurrentPhoto() == null) {
			super.setCurrentPhoto(photo, originalFile);
		}
	}

	/**
	 * Called when a transition ends: installs its photo and clears the transition, so drawTo goes
	 * back to drawing directly.
	 */
	public void transitionDone(Bitmap photo, int originalFile) {
		super.setCurrentPhoto(photo, originalFile);
		transition = null;
	}

}
