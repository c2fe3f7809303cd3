// Stand-in: the ad SDK's play-state listener interface (not on Maven Central), implemented by VideoSurfaceListener.
package ads;

public interface PlaybackStateListener {
    void onPlayStateChanged(boolean playing);
}
