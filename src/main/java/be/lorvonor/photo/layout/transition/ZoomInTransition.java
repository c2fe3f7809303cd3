/*
 * Reveals the end bitmap growing out from its centre over the start bitmap. Each drawTo paints the
 * start bitmap unscaled at the region origin. It then paints a centred crop of the end bitmap
 * whose size follows innerSize, placed where the region puts that bitmap. innerSize rises by
 * calculateSpeed each frame from 0 until it reaches 1, where the transition is ended and the value
 * held at 1.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

public class ZoomInTransition extends Transition {

	private static final String TAG = "ZoomInTransition";

	/**
	 * Fraction of the end bitmap shown, from 0 (nothing) to 1 (whole bitmap).
	 */
	private float innerSize = 0f;

	public ZoomInTransition(TransitionRegion region, Bitmap startBitmap, Bitmap endBitmap, int itemId) {
		super(region, startBitmap, endBitmap, itemId);

		Log.d(TAG, "Create transition");
	}

	@Override
	public void drawTo(Canvas canvas) {
		if (getStartBitmap() != null && !getStartBitmap().isRecycled()) {
			int startWidth = getStartBitmap().getWidth();
			int startHeight = getStartBitmap().getHeight();
			Rect rect = new Rect(0, 0, startWidth, startHeight);

			int left = getRegion().getX();
			int top = getRegion().getY();
			int right = getRegion().getX() + getStartBitmap().getWidth();
			int bottom = getRegion().getY() + getStartBitmap().getHeight();
			Rect startToRegion = new Rect(left, top, right, bottom);

			canvas.drawBitmap(getStartBitmap(), rect, startToRegion, null);
		}
		if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
			Rect fromRegion = calculateZoomRect();
			// The crop rect is reused as the destination and only offset, so the crop is drawn 1:1
			// at its own position. The image therefore appears to uncover from the centre outward
			// instead of scaling up.
			Rect toRegion = new Rect(fromRegion);

			toRegion.offset(getRegion().getXFor(getEndBitmap()), getRegion().getYFor(getEndBitmap()));

			canvas.drawBitmap(getEndBitmap(), fromRegion, toRegion, null);
		} else {
			endTransition();
		}

		innerSize += calculateSpeed();

		if (innerSize >= 1) {
			endTransition();
			innerSize = 1;
		}
	}

	/**
	 * For example, for a 600x400 end bitmap at innerSize 0.5: horizontalInner is 150 and
	 * verticalInner is 100, giving (150, 100, 450, 300). At 0 the rect is empty at the centre.
	 * Only call this when the end bitmap is non-null.
	 */
	public Rect calculateZoomRect() {
		int endWidth = getEndBitmap().getWidth();
		int endHeight = getEndBitmap().getHeight();
		int horizontalInner = (int) (innerSize * endWidth / 2);
		int verticalInner = (int) (innerSize * endHeight / 2);

		int left = correctValue((endWidth / 2) - horizontalInner, endWidth);
		int top = correctValue((endHeight / 2) - verticalInner, endHeight);
		int right = correctValue((endWidth / 2) + horizontalInner, endWidth);
		int bottom = correctValue((endHeight / 2) + verticalInner, endHeight);

		return new Rect(left, top, right, bottom);
	}

	@Override
	public int getInt() {
		return TransitionType.ZOOM_IN.ordinal();
	}

}
