package be.lorvonor.common.android;

/**
 * Scrolling speed of a banner text, in milliseconds per pixel.
 */
public enum TextSpeed {
    SLOW(20), NORMAL(10), FAST(5);

    private final int speed;

    TextSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }
}
