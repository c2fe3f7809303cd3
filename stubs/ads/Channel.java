// Stand-in: the ad SDK's channel type (not on Maven Central), built by ChannelHolder.
package ads;

public class Channel {
    public Channel(int kind) {
    }
}
