/*
 * Holds a single static Channel, created once when the class loads.
 */
package ads;

public final class ChannelHolder {
    public static final Channel CHANNEL = new Channel(0);
}
