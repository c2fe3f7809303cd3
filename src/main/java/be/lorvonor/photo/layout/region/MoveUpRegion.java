/*
 * Each getPaint call lifts the region by MOVE_PERCENTAGE of its height until y reaches minus
 * leaveCalled heights, where it clamps. Each leave call moves that stop one height further up.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Paint;

public class MoveUpRegion extends Region {

	private boolean leaving;
	private int leaveCalled;

	public MoveUpRegion(int x, int y, int width, int height) {
		super(x, y, width, height);
		leaving = true;
		leaveCalled = 0;
	}

	@Override
	public Paint getPaint() {
		if (leaving) {
			// With height 500 and one leave call, y steps up by 15 per call and stops at -500.
			int min = -(leaveCalled * height);
			this.y = (int) (y - MOVE_PERCENTAGE * height);
			if (y <= min) {
				this.y = min;
				leaving = false;
			}
		}
		return null;
	}

	public boolean isUp(int photoY) {
		return y <= -photoY;
	}

	public void leave() {
		this.leaving = true;
		this.leaveCalled++;
	}

}
