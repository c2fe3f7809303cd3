/*
 * Starts a cast slideshow from one URI or a list of URIs and shows a dialog that cannot be
 * dismissed by back or outside taps, which controls it. Each start method builds a
 * SlideShowLocation, launches a CastThread that shares the given CastReceiverRemote, and then
 * opens the dialog. The dialog's buttons skip an image, toggle pause, or end the thread. All of
 * these act on the castThread field, which each start call overwrites. Pausing and resuming only
 * flip the thread's volatile paused flag, which the thread's run loop polls.
 */
package be.lorvonor.photo.cast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.selector.dropbox.DropBoxLocation;
import be.lorvonor.photo.selector.facebook.FacebookLocation;
import be.lorvonor.photo.selector.flickr.FlickrLocation;
import be.lorvonor.photo.selector.location.LocalLocation;
import be.lorvonor.photo.selector.location.MultipleLocation;
import be.lorvonor.photo.selector.location.SMBLocation;
import be.lorvonor.photo.slideshow.SlideShowLocation;

import java.io.File;
import java.util.List;

public class CastCallBack {

    private static final String TAG = "Cast";
    private final AuthenticationHelper authenticationHelper;
    private Context context;
    private CastReceiverRemote remote;
    /**
     * Assigned by each start call before showDialog, because the dialog's listeners and its
     * initial icon read this field.
     */
    private CastThread castThread;

    public CastCallBack(Context context, CastReceiverRemote remote, AuthenticationHelper authenticationHelper) {
        Log.i(TAG, "Create callback");
        this.context = context;
        this.remote = remote;
        this.authenticationHelper = authenticationHelper;
    }

    /**
     * Clearing the flag lets the thread's run loop begin a fresh full delay on its next pass.
     */
    private void continuThread() {
        if (castThread != null) {
            Log.d(TAG, "Continue slideshow.");
            castThread.paused = false;
        }
    }

    private void pauseThread() {
        if (castThread != null) {
            Log.d(TAG, "Pause slideshow.");
            castThread.paused = true;
        }
    }

    /**
     * Must be called only after castThread is set, since it reads castThread.paused right after
     * the dialog is shown. The screen-on flag is added only when the context is an Activity, and
     * only the dialog's button clears it.
     */
    private void showDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.popup_cast, null, false);
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.cast_popup_title)
                .setView(v)
                .setPositiveButton(android.R.string.cancel, (dialog, which) -> {
                    Log.i(TAG, "End playback on cast");
                    if (context instanceof Activity) {
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    stopThread();
                    dialog.dismiss();
                }).show();

        // When the thread is paused, next() shows a photo at once; otherwise it moves the thread's
        // deadline to now.
        v.findViewById(R.id.nextImage).setOnClickListener(view -> castThread.next());
        ImageButton playPause = (ImageButton) v.findViewById(R.id.playPause);
        // The icon shows the action a tap will perform: play while paused, pause while running.
        if (castThread.paused) {
            playPause.setImageResource(android.R.drawable.ic_media_play);
        } else {
            playPause.setImageResource(android.R.drawable.ic_media_pause);
        }
        playPause.setOnClickListener(view -> {
            if (castThread.paused) {
                continuThread();
                playPause.setImageResource(android.R.drawable.ic_media_pause);
            } else {
                pauseThread();
                playPause.setImageResource(android.R.drawable.ic_media_play);
            }
        });

    }

    /**
     * This only sets the thread's running flag to false. The thread notices it within one 250 ms
     * sleep step, leaves its loop and stops its web server.
     */
    private void stopThread() {
        if (castThread != null) {
            castThread.end();
        }
    }

    public void start(Context context, List<Uri> uris, boolean recurse) {
        // The list form does not inspect schemes; every URI is handed to MultipleLocation together
        // with the authentication helper.
        SlideShowLocation location = new MultipleLocation(context, recurse, uris, authenticationHelper);

        castThread = new CastThread(context, remote, location);
        castThread.start();
        showDialog(context);
    }

    /**
     * For a single URI, the URI scheme picks the location type. Any branch that creates nothing
     * leaves location null, and the thread is still started with it.
     */
    public void start(Context context, Uri uri, boolean recurse) {
        SlideShowLocation location = null;
        switch (UriHelper.getScheme(uri)) {
            case FILE: {
                String path = uri.getPath();
                Log.i(TAG, "Running local " + path);
                if (path != null) {
                    File file = new File(path);
                    // A missing or unreadable path only logs, so location stays null.
                    if (!file.exists() || !file.canRead()) {
                        Log.i(TAG, "Folder does not exist or is null");
                    } else {
                        // We have a folder
                        Log.i(TAG, "Create selector for " + file);
                        location = new LocalLocation(context, file, recurse);
                    }
                }
            }
            break;
            case SMB: {
                // The SMB path is built from the URI combined with the default address stored in
                // the options.
                String path = UriHelper.toSmbFile(uri, OptionsActivity.getDefaultAddress(context));

                location = new SMBLocation(context, path, recurse, authenticationHelper);
            }
            break;
            case DROPBOX: {
                String path = uri.getPath();
                Log.d("DropBox", "Dropbox path of " + uri + " is " + path);
                location = new DropBoxLocation(context, path, recurse);
            }
            break;
            case FLICKR: {
                Log.d(TAG, "Flickr " + uri);
                location = new FlickrLocation(context, uri, recurse);
            }
            break;
            case FACEBOOK: {
                Log.d(TAG, "Facebook " + uri);
                location = new FacebookLocation(context, uri, recurse);
            }
            break;
            // Unsupported schemes fall through to thread creation with a null location.
            default:
                Log.e(TAG, "Not support scheme of uri " + uri);
        }
        castThread = new CastThread(context, remote, location);
        castThread.start();
        showDialog(context);

    }
}
