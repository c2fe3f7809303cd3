/*
 * Each getPaint call pushes the region right by MOVE_PERCENTAGE of its width until x reaches
 * leaveCalled widths, then clamps and stops. Each leave call moves that stop one width further
 * right.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Paint;

public class MoveXRegion extends Region {

	private Paint paint;
	private boolean leaving;
	private final int border = 0;
	private int leaveCalled;

	public MoveXRegion(int x, int y, int width, int height) {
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
			int max = leaveCalled * width + border;
			this.x = (int) (x + MOVE_PERCENTAGE * width);
			if (x >= max) {
				this.x = max;
				leaving = false;
			}
		}
		// The same antialiased, filtered, dithered paint instance is returned on every call.
		return paint;
	}

	public boolean isLeft(int photoX) {
		return x >= photoX;
	}

	public void leave() {
		this.leaving = true;
		this.leaveCalled++;
	}

}
