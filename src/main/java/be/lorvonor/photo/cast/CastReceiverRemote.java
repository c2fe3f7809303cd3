/*
 * Follows the current Cast session through SessionManagerListener callbacks and loads photos onto
 * the connected receiver. Callers on any thread use showImage. It posts a DelegatingRunnable to
 * the activity's UI thread, and that runnable calls sendImage and then loadImage. loadImage builds
 * a photo MediaInfo, requests a load from the session's RemoteMediaClient, and waits for the
 * result in a background task so the UI thread does not block. The mCastSession field is the only
 * shared state; the callbacks and teardown set or clear it.
 */
package be.lorvonor.photo.cast;

import android.app.Activity;
import android.os.AsyncTask;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

public class CastReceiverRemote implements SessionManagerListener<Session> {
    private static final String TAG = "CastRemote";
    /**
     * Set by the starting, resuming, started and resumed callbacks and by setmCastSession. Cleared
     * on end, on start or resume failure and on teardown. Left untouched on suspend and on ending.
     */
    private Session mCastSession;
    private Activity context;

    public CastReceiverRemote(Activity context) {
        this.context = context;
    }

    /**
     * Load the image on CHromecast
     */
    private void loadImage(String url, String content) {
        // Images are loaded only when a session is held, is a CastSession and is connected; otherwise only a warning is logged and nothing is sent.
        if (mCastSession != null && mCastSession.isConnected() && mCastSession instanceof CastSession) {
            // The instanceof check in the condition above makes this cast succeed.
            CastSession castSession = (CastSession) mCastSession;
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO);

            MediaInfo.Builder mediaInfo = new MediaInfo.Builder(url);
            if (url == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            mediaInfo.setContentType(content);
            mediaInfo.setStreamType(0);
            mediaInfo.setMetadata(metadata);

            Log.i(TAG, "Load image " + url);

            // With the rate fixed at 1.0, which lies inside 0.5 to 2.0, this range check never
            // throws.
            Boolean b = true;
            double d = 1.0;
            if (Double.compare(d, 2.0) > 0 || Double.compare(d, 0.5) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            // Autoplay is on, and current time -1 is passed as the start position.
            MediaLoadRequestData mLoadRequestData = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo.build()).setAutoplay(b).setCurrentTime(-1L).setPlaybackRate(d).build();
            // This throws when called off the main thread, which is why showImage posts its work
            // to the UI thread.
            Preconditions.checkMainThread("Must be called from the main thread.");
            PendingResult<RemoteMediaClient.MediaChannelResult> s = client.load(mLoadRequestData);

            // Waiting on the PendingResult blocks, so it happens in a background AsyncTask; the
            // outcome is only logged.
            AsyncTaskStarter.start(new AsyncTask<PendingResult<RemoteMediaClient.MediaChannelResult>, Void, Void>() {

                @Override
                protected Void doInBackground(PendingResult<RemoteMediaClient.MediaChannelResult>... a) {
                    Result d = a[0].await();
                    Log.i(TAG, "Result " + d.getStatus() + " " + d.toString());
                    return null;
                }
            }, s);
            return;
        }
        Log.w(TAG, "No chromecast connected");
    }

    /**
     * Accepts any Session type, while loadImage additionally requires a CastSession.
     */
    public boolean isConnected() {
        return mCastSession != null && mCastSession.isConnected();
    }

    @Override
    public void onSessionEnded(Session session, int i) {
        mCastSession = null;
        Log.w(TAG, "Ended");
    }

    @Override
    public void onSessionEnding(Session session) {
        Log.w(TAG, "Ending");
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        mCastSession = null;
        Log.d(TAG, "ResumeFailed");
    }

    /**
     * The options menu is invalidated on start and on resume so it can reflect the new connection
     * state.
     */
    @Override
    public void onSessionResumed(Session session, boolean b) {
        context.invalidateOptionsMenu();
        mCastSession = session;
        Log.w(TAG, "Resumed");
    }

    @Override
    public void onSessionResuming(Session session, String s) {
        mCastSession = session;
        Log.w(TAG, "Resuming");
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        mCastSession = null;
        Log.d(TAG, "Start failed " + i);
    }

    @Override
    public void onSessionStarted(Session session, String s) {
        context.invalidateOptionsMenu();
        mCastSession = session;
        Log.w(TAG, "Started");
    }

    @Override
    public void onSessionStarting(Session session) {
        mCastSession = session;
        Log.d(TAG, "Starting");
    }

    /**
     * A suspended session is kept, so loading resumes once it reconnects.
     */
    @Override
    public void onSessionSuspended(Session session, int i) {
        Log.d(TAG, "Suspended");
    }

    public void setmCastSession(CastSession mCastSession) {
        this.mCastSession = mCastSession;
        Log.d(TAG, "Set active session " + mCastSession);
    }

    public void teardown() {
        Log.d(TAG, "teardown");
        this.mCastSession = null;
    }

    /**
     * Callable from worker threads such as CastThread, because the actual load runs later on the
     * activity's UI thread.
     */
    public void showImage(String uri, String mimeType) {
        context.runOnUiThread(new DelegatingRunnable(this, uri, mimeType));
    }

    public void initialize() {

    }

    /**
     * Captures the remote and the image arguments so the load can run as a Runnable on the UI
     * thread.
     */
    private static class DelegatingRunnable implements Runnable {
        private final CastReceiverRemote delegate;
        private final String uri;
        private final String mimeType;

        public DelegatingRunnable(CastReceiverRemote delegate, String uri, String mimeType) {
            this.delegate = delegate;
            this.uri = uri;
            this.mimeType = mimeType;
        }

        @Override
        public void run() {
            CastReceiverRemote.sendImage(delegate, uri, mimeType);
        }
    }

    /**
     * A static bridge from the runnable to the private loadImage.
     */
    public static void sendImage(CastReceiverRemote delegate, String uri, String mimeType) {
        delegate.loadImage(uri, mimeType);
    }
}
