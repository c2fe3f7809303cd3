/*
 * Mirror of the zoom-in: the end bitmap is drawn whole at the centred end position. The start
 * bitmap is then drawn over it as a centred crop that shrinks from full size to nothing. innerSize
 * falls by calculateSpeed each frame from 1, and once it reaches 0 the transition is ended and the
 * value held at 0.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.region.TransitionRegion;

public class ZoomOutTransition extends Transition {

	private static final String TAG = "ZoomOutTransition";

	private float innerSize = 1f;

	public ZoomOutTransition(TransitionRegion region, Bitmap startBitmap, Bitmap endBitmap, int itemId) {
		super(region, startBitmap, endBitmap, itemId);
		Log.d(TAG, "Create transition");
	}

	@Override
	public void drawTo(Canvas canvas) {
		// The end bitmap is painted first so the shrinking start crop drawn afterwards stays on
		// top of it.
		if (getEndBitmap() != null && !getEndBitmap().isRecycled()) {
			int endWidth = getEndBitmap().getWidth();
			int endHeight = getEndBitmap().getHeight();
			Rect rect = new Rect(0, 0, endWidth, endHeight);

			int left = getEndX();
			int top = getEndY();
			int right = getEndX() + getEndBitmap().getWidth();
			int bottom = getEndY() + getEndBitmap().getHeight();
			Rect endToRegion = new Rect(left, top, right, bottom);

			canvas.drawBitmap(getEndBitmap(), rect, endToRegion, null);
		} else {
			Log.w(TAG, "No end bitmap means nothing to do");
			endTransition();
		}

		if (getStartBitmap() != null && !getStartBitmap().isRecycled()) {
			Rect zoomRect = calculateZoomRect();
			// The destination is the crop itself shifted by the region origin, so the remaining
			// part of the start image stays where it was and is not rescaled.
			Rect toRegion = new Rect(zoomRect);
			toRegion.offset(getRegion().getX(), getRegion().getY());

			canvas.drawBitmap(getStartBitmap(), zoomRect, toRegion, null);
		}

		innerSize -= calculateSpeed();
		if (innerSize <= 0) {
			endTransition();
			innerSize = 0;
		}
	}

	/**
	 * For example, for an 800x600 start bitmap at innerSize 0.25: horizontalInner is 100 and
	 * verticalInner is 75, giving (300, 225, 500, 375). drawTo only calls this after checking the
	 * start bitmap.
	 */
	public Rect calculateZoomRect() {
		int startWidth = getStartBitmap().getWidth();
		int startHeight = getStartBitmap().getHeight();
		int horizontalInner = (int) (innerSize * startWidth / 2);
		int verticalInner = (int) (innerSize * startHeight / 2);

		int left = correctValue((startWidth / 2) - horizontalInner, startWidth);
		int top = correctValue((startHeight / 2) - verticalInner, startHeight);
		int right = correctValue((startWidth / 2) + horizontalInner, startWidth);
		int bottom = correctValue((startHeight / 2) + verticalInner, startHeight);

		return new Rect(left, top, right, bottom);
	}

	@Override
	public int getInt() {
		return TransitionType.ZOOM_OUT.ordinal();
	}
}
