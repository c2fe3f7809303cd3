/*
 * Each getPaint call shifts the region left by MOVE_PERCENTAGE of its width until x passes minus
 * leaveCalled widths, where it clamps and stops. Each leave call moves that stop one width further
 * left.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Paint;

public class MoveLeftRegion extends Region {

	private Paint paint;
	private boolean leaving;
	private final int border = 0;
	private int leaveCalled;

	public MoveLeftRegion(int x, int y, int width, int height) {
		super(x, y, width, height);
		leaving = true;
		leaveCalled = 0;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
	}

	@Override
	public Paint getPaint() {
		if (leaving) {
			// The border is zero, so with width 400 and two leave calls the stop is -800.
			int minimum = -width * leaveCalled + border;
			this.x = (int) (x - MOVE_PERCENTAGE * width);
			if (x < minimum) {
				this.x = minimum;
				leaving = false;
			}
		}
		return paint;
	}

	public boolean isRight(int photoX) {
		return x <= -photoX;
	}

	public void leave() {
		this.leaving = true;
		this.leaveCalled++;
	}

}
