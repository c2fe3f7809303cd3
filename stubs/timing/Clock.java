// Stand-in: the ad SDK's clock interface (not on Maven Central), read by ads.VideoActiveViewTracker.
package timing;

public interface Clock {
    long currentTime();
}
