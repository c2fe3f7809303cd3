/*
 * Relays surface lifecycle callbacks from either a SurfaceHolder or a TextureView to one video
 * object and passes on the current surface size. Size changes call video.z with the new width and
 * height, and destruction calls it with 0 and 0. On the TextureView path, a Surface wrapped around
 * the texture is also passed to video.B and stored in video.H. A play state change calls video.F
 * whatever the flag's value.
 */
package ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/** Handles {@link SurfaceHolder} and {@link TextureView} surface events for a video view. */
public final class VideoSurfaceListener
    implements SurfaceHolder.Callback,
        TextureView.SurfaceTextureListener,
        VideoStateListener,
        VideoPlayerListener,
        VideoCompletionListener,
        VideoErrorListener,
        AdPlaybackListener,
        PlaybackStateListener,
        MediaLoadListener,
        AdEventListener {

  public final com.google.android.gms.internal.ads.av video;

  public VideoSurfaceListener(com.google.android.gms.internal.ads.av video) {
    this.video = video;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {}

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    video.z(width, height);
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Reports a zero size; unlike the TextureView path, no Surface is passed or cleared here.
    video.z(0, 0);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // The wrapping Surface goes to video.B and into video.H before the size is reported.
    Surface surface2 = new Surface(surface);
    video.B(surface2);
    video.H = surface2;
    video.z(width, height);
  }

  @Override
  public void onSurfaceTextureSizeChanged(
      SurfaceTexture surface, int width, int height) {
    video.z(width, height);
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // The surface is cleared before the size drops to zero; returning true lets the TextureView
    // release the SurfaceTexture itself.
    video.B(null);
    video.z(0, 0);
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

  @Override
  public void onPlayStateChanged(boolean playing) {
    video.F();
  }
}
