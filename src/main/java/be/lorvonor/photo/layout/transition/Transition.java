/*
 * Swaps one bitmap for another inside a TransitionRegion, frame by frame, and picks the concrete
 * subclass for a TransitionType. The constructor centres the end bitmap in the region once and
 * stores that position. Each call to a subclass's drawTo moves its own progress value by
 * calculateSpeed and keeps crop edges in range with correctValue. endTransition then hands the end
 * bitmap and item id back to the region.
 */
package be.lorvonor.photo.layout.transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.TransitionType;
import be.lorvonor.photo.layout.StaticTransitionHelper;
import be.lorvonor.photo.layout.region.TransitionRegion;

public abstract class Transition {

	private static final String TAG = "Transition";

	private Bitmap endBitmap;
	private Bitmap startBitmap;
	public int itemId;

	private TransitionRegion region;
	/**
	 * endX and endY stay 0 when the end bitmap is null or recycled at construction, so subclasses
	 * must check the bitmap before drawing at them.
	 */
	private int endY;
	private int endX;

	public Transition(TransitionRegion region, Bitmap startBitmap, Bitmap endBitmap, int itemId) {
		this.region = region;
		this.startBitmap = startBitmap;
		this.endBitmap = endBitmap;
		this.itemId = itemId;

		// Centres the end bitmap in the region. For example, with regionX 100, region width 800
		// and bitmap width 600, endX = 100 + (800 - 600) / 2 = 200. A bitmap wider than the region
		// gives a negative offset, so it overhangs both edges equally.
		if (endBitmap != null && !endBitmap.isRecycled()) {
			int regionX = region.getRegionX();
			endX = regionX + (region.getWidth() - endBitmap.getWidth()) / 2;
			int regionY = region.getRegionY();
			endY = regionY + (region.getHeight() - endBitmap.getHeight()) / 2;
		}
	}

	public static Transition createTransition(TransitionType transitionType, TransitionRegion region,
			Bitmap startBitmap, Bitmap endBitmap, int itemId) {
		// Any type without its own case falls through to default and gets a ZoomOutTransition.
		switch (transitionType) {
		case DISSOLVE:
			return new DissolveTransition(region, startBitmap, endBitmap, itemId);
		case FADE_IN_OUT:
			return new FadeTransition(region, startBitmap, endBitmap, itemId);

		case ZOOM_IN:
			return new ZoomInTransition(region, startBitmap, endBitmap, itemId);
		case ZOOM_OUT:
			return new ZoomOutTransition(region, startBitmap, endBitmap, itemId);

		case SLIDE_LEFT:
			return new SlideLeftTransition(region, startBitmap, endBitmap, itemId);
		case SLIDE_RIGHT:
			return new SlideRightTransition(region, startBitmap, endBitmap, itemId);

		case PUSH_LEFT:
			return new PushLeftTransition(region, startBitmap, endBitmap, itemId);
		case PUSH_RIGHT:
			return new PushRightTransition(region, startBitmap, endBitmap, itemId);
		case PUSH_UP:
			return new PushUpTransition(region, startBitmap, endBitmap, itemId);
		case PUSH_DOWN:
			return new PushDownTransition(region, startBitmap, endBitmap, itemId);

		case KEN_BURNS_ZOOM_OUT:
			return new KenBurnsZoomOutTransition(region, startBitmap, endBitmap, itemId);
		case KEN_BURNS_ZOOM_IN:
			return new KenBurnsZoomInTransition(region, startBitmap, endBitmap, itemId);
		case GRAY_SCALE:
			return new GrayScaleTransition(region, startBitmap, endBitmap, itemId);

		case PAGE_TURN:
			return new PageTurnTransition(region, startBitmap, endBitmap, itemId);
		case BLINDS:
			return new BlindsTransition(region, startBitmap, endBitmap, itemId);
		case RANDOM:
			int randomType = getRandomType();
			Log.d(TAG, "Choosing a random transition " + randomType);
			// The random index covers every TransitionType value, RANDOM included, so this
			// recursion can land on RANDOM again and roll once more before returning.
			return createTransition(TransitionType.values()[randomType], region, startBitmap, endBitmap, itemId);
		case NO_TRANSITION:
			return new NoTransition(region, startBitmap, endBitmap, itemId);
		default:
			return new ZoomOutTransition(region, startBitmap, endBitmap, itemId);
		}
	}

	/**
	 * Math.random() is in [0, 1), so the result is always in 0 to length - 1. For example, with n
	 * types, 0.5 gives n / 2 truncated.
	 */
	private static int getRandomType() {
		double random = Math.random();
		int factor = TransitionType.values().length;
		return (int) (random * factor);
	}

	/**
	 * Returns the progress step added or removed per drawTo call. For example, if TRANSITION_TIME
	 * were 2, the step is 20 / 2000 = 0.01, so going from 0 to 1 takes 100 frames.
	 */
	public float calculateSpeed() {
		return 20f / (StaticTransitionHelper.TRANSITION_TIME * 1000);
	}

	/**
	 * The cast truncates toward zero before clamping, so -0.7 becomes 0 and 10.9 becomes 10.
	 */
	public int correctValue(float position, int maxSize) {
		int corrected = (int) position;
		return correctValue(corrected, maxSize);
	}
	/**
	 * Clamps into [0, maxSize] with maxSize inclusive, so a crop edge may equal the bitmap's width
	 * or height.
	 */
	public int correctValue(int corrected, int maxSize) {
		if (corrected < 0) {
			corrected = 0;
		}
		if (corrected > maxSize) {
			corrected = maxSize;
		}

		return corrected;
	}

	public abstract void drawTo(Canvas canvas);
	public abstract int getInt();

	/**
	 * The zoom subclasses keep calling this on every frame drawn after progress reaches its limit,
	 * so the region's transitionDone can receive the same bitmap and id more than once.
	 */
	public void endTransition() {
		region.transitionDone(endBitmap, itemId);
	}

	public TransitionRegion getRegion() {
		return region;
	}

	public int getEndX() {
		return endX;
	}

	public int getEndY() {
		return endY;
	}

	public Bitmap getStartBitmap() {
		return startBitmap;
	}

	public Bitmap getEndBitmap() {
		return endBitmap;
	}

}
