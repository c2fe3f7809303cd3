/*
 * Drifts the picture one pixel per getX or getY call within the slack between the region and the
 * scaled picture, and draws a random new direction at each edge. Only getX applies LEFT and RIGHT
 * and only getY applies UP and DOWN, so one axis stays still while the other moves.
 */
package be.lorvonor.photo.layout.region;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Paint;

import be.lorvonor.common.Log;

import java.util.Random;

public class MovingRegion extends Region {

	private static final String TAG = "MovingRegion";
	/**
	 * Public drift state: the current direction and the pixel offsets from the region's own x and
	 * y.
	 */
	public MovingDirection direction = MovingDirection.LEFT;
	public int currentX = 0;
	public int currentY = 0;
	private final Random randomizer = new Random();

	public MovingRegion(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	/**
	 * Slack plus one keeps the nextInt bound above zero. Height 600 and scaled height 580 give 21,
	 * so offsets run from 0 to 20. A picture taller than the region gives 1, which pins the offset
	 * at 0.
	 */
	private int getHeightDifference() {
		int diff = getHeight() - getScaledPhotoHeight() + 1;
		if (diff <= 0) {
			Log.d(TAG, "Diff was " + diff);
			diff = 1;
		}
		return diff;
	}

	public int getWidthDifference() {
		int diff = getWidth() - getScaledPhotoWidth() + 1;
		if (diff <= 0) {
			Log.d(TAG, "Diff was " + diff);
			diff = 1;
		}
		return diff;
	}

	@Override
	public Paint getPaint() {
		return null;
	}

	/**
	 * Every call is a step. The RIGHT check runs after the LEFT one, so a direction freshly drawn
	 * as RIGHT advances within the same call.
	 */
	@Override
	public int getX() {
		if (direction == MovingDirection.LEFT) {
			if (currentX <= 0) {
				direction = MovingDirection.getRandomDirection();
				currentX = 0;
			} else {
				currentX -= 1;
			}
		}
		if (direction == MovingDirection.RIGHT) {
			if (currentX >= getWidthDifference() - 1) {
				direction = MovingDirection.getRandomDirection();
				currentX = getWidthDifference() - 1;
			} else {
				currentX += 1;
			}
		}
		return super.getRegionX() + currentX;
	}

	@Override
	public int getY() {
		if (direction == MovingDirection.UP) {
			if (currentY <= 0) {
				direction = MovingDirection.getRandomDirection();
				currentY = 0;
			} else {
				currentY -= 1;
			}
		}
		if (direction == MovingDirection.DOWN) {
			if (currentY >= getHeightDifference() - 1) {
				direction = MovingDirection.getRandomDirection();
				currentY = getHeightDifference() - 1;
			} else {
				currentY += 1;
			}
		}
		return super.getRegionY() + currentY;
	}

	/**
	 * A movie leaves no current photo, so the slack falls back to 1 and both offsets start at 0.
	 * Only the direction is truly random.
	 */
	@Override
	public void setCurrentMovie(Movie film, int originalFile) {
		super.setCurrentMovie(film, originalFile);
		if (film != null) {
			currentX = randomizer.nextInt(getWidthDifference());
			currentY = randomizer.nextInt(getHeightDifference());
			direction = MovingDirection.getRandomDirection();
		}
	}

	@Override
	public void setCurrentPhoto(Bitmap photo, int originalFile) {
		super.setCurrentPhoto(photo, originalFile);
		if (photo != null) {
			currentX = randomizer.nextInt(getWidthDifference());
			currentY = randomizer.nextInt(getHeightDifference());
			direction = MovingDirection.getRandomDirection();
		}
	}

	/**
	 * This runs after the base has recomputed the scale factor, so the new slack reflects the new
	 * size. The direction is kept.
	 */
	@Override
	public void updateDimensions(int x, int y, int width, int height) {
		super.updateDimensions(x, y, width, height);
		currentX = randomizer.nextInt(getWidthDifference());
		currentY = randomizer.nextInt(getHeightDifference());
	}

}
