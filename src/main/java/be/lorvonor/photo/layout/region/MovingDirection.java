/*
 * Four movement directions. getRandomDirection picks one uniformly by scaling Math.random to the
 * number of values.
 */
package be.lorvonor.photo.layout.region;

public enum MovingDirection {
	LEFT, RIGHT, UP, DOWN;

	public static MovingDirection getRandomDirection() {
		MovingDirection[] values = values();
		return values[(int) (Math.random() * values().length)];
	}
}
