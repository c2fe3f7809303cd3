/*
 * Each getPaint call moves the region down by MOVE_PERCENTAGE of its height until y reaches
 * leaveCalled heights. Each leave call sets that stop one height lower.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Paint;

public class MoveDownRegion extends Region {

	private boolean leaving;
	private int leaveCalled;

	public MoveDownRegion(int x, int y, int width, int height) {
		super(x, y, width, height);
		leaving = true;
		leaveCalled = 0;
	}

	@Override
	public Paint getPaint() {
		if (leaving) {
			int max = leaveCalled * height;
			this.y = (int) (y + MOVE_PERCENTAGE * height);
			// Before any leave call the stop is 0, so a region that starts at or below the top
			// snaps to 0 on the first call.
			if (y >= max) {
				this.y = max;
				leaving = false;
			}
		}
		return null;
	}

	public boolean isDown(int photoY) {
		return y >= photoY;
	}

	public void leave() {
		this.leaving = true;
		this.leaveCalled++;
	}

}
