/*
 * Shows one photo at a time full screen inside PhotoFrameActivity and lets the user step through
 * the photos of a BaseSelector, share or edit the current one, delete it or return. loadPhoto
 * stores the selector and start position, and loadFile records the current item. internalLoadFile
 * decodes a bitmap sized to the switcher from a local File, an SmbFile or a URL, and setPhoto puts
 * it in the ImageSwitcher with its name. Swipes, keys and the satellite menu move
 * currentPhotoPosition with wrap-around and load the next content item. The ActivityHandler is
 * told to show this view after a successful load and to go back after a failure or close.
 * imageSwitcher and textView must be assigned and initViews called before any photo is loaded.
 */
package be.lorvonor.photo.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.ext.SatelliteMenu;
import android.view.ext.SatelliteMenuItem;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.FileProvider;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.ActivityHandler;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.selector.BaseSelector;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

/**
 * Serves as the switcher's view factory and as its touch and key listener, all registered in
 * initViews.
 */
public class SinglePhotoView extends FrameLayout implements ViewSwitcher.ViewFactory, View.OnTouchListener, View.OnKeyListener {

    private static final String TAG = "SinglePhoto";

    private final PhotoFrameActivity activity;

    public ImageSwitcher imageSwitcher;

    public TextView textView;

    private Bitmap bitmap;

    private final ActivityHandler handler;

    private BaseSelector photoSelector;

    private String fileName;

    /**
     * Index into photoSelector; it is moved before correctPosition wraps it, so it can briefly sit
     * one outside the valid range.
     */
    private int currentPhotoPosition = 0;

    /**
     * Item last passed to loadFile; share, edit and delete act on it.
     */
    private SlideShowContent currentPhoto;

    /**
     * X of the last touch-down, compared with upX to measure a horizontal swipe.
     */
    private float downX;

    private float upX;

    /**
     * Half-transparent grey shown as a one-pixel frame through the image view's padding.
     */
    private static final int BORDER_COLOR = Color.argb(128, 98, 98, 98);

    /**
     * Minimum horizontal travel, in touch-event pixels, for a swipe to change photo.
     */
    public static final int MIN_DISTANCE = 100;

    public SinglePhotoView(PhotoFrameActivity activity, ActivityHandler handler) {
        super(activity);
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Wraps the index at both ends and returns currentPhotoPosition; callers pass that same field
     * just after moving it. With 5 files, 5 becomes 0 and -1 becomes 4; an index in range comes
     * back unchanged.
     */
    private int correctPosition(int currentPhoto) {
        if (currentPhoto < 0) {
            currentPhotoPosition = photoSelector.getNumberOfFiles() - 1;
        }

        if (currentPhoto >= photoSelector.getNumberOfFiles()) {
            currentPhotoPosition = 0;
        }
        return currentPhotoPosition;
    }

    private String getParent(SmbFile file) {
        String[] parts = file.getParent().split("/");
        if (parts.length > 0) {
            return parts[parts.length - 1];
        }

        return file.getPath();
    }

    /**
     * Lets the handler switch views and drops this view's bitmap reference.
     */
    public void backToView() {
        Log.i(TAG, "close " + currentPhotoPosition);

        handler.backToView();

        if (bitmap != null) {
            bitmap = null;
        }
    }

    /**
     * Shows progress here; ShareContentTask ends it once the copy finishes, whether or not it
     * succeeded. The photo copied is currentPhoto, so a photo must have been loaded first.
     */
    public void callIntentChooser(String action) {
        Intent shareIntent = new Intent(action);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.showProgress();
        activity.updateProgressTitle("Copying image to share.");

        AsyncTaskStarter.start(new ShareContentTask(shareIntent, activity), new SlideShowContent[]{currentPhoto});
    }

    /**
     * Static, so the running task holds the activity it was given but not this view.
     */
    public static class ShareContentTask extends AsyncTask<SlideShowContent, Void, Uri> {

        private final Intent shareIntent;

        private final PhotoFrameActivity activity;

        public ShareContentTask(Intent shareIntent, PhotoFrameActivity activity) {
            this.shareIntent = shareIntent;
            this.activity = activity;
        }

        @Override
        public Uri doInBackground(SlideShowContent... currentPhoto) {
            // Only the first argument is used; callIntentChooser passes exactly one photo.
            SlideShowContent photo = currentPhoto[0];
            Object currentContent = photo.getContent();
            String name = photo.getName();
            BufferedInputStream inputStream = null;
            Log.d("SPV", "Save remote file to local file to share");

            try {
                // Each supported content type gives a buffered stream; any other type leaves it
                // null and the task returns null.
                if (currentContent instanceof File) {
                    inputStream = new BufferedInputStream(new FileInputStream(((File) currentContent)));
                }
                if (currentContent instanceof SmbFile) {
                    inputStream = new BufferedInputStream(((SmbFile) currentContent).getInputStream());
                }
                if (currentContent instanceof URL) {
                    URLConnection connection = ((URL) currentContent).openConnection();
                    inputStream = new BufferedInputStream(connection.getInputStream());
                }

                if (inputStream != null) {
                    Log.d("SPV", "Inputstream ok, copying ...");
                    File shareFolder = new File(FileHelper.getCacheDir(activity), "share");
                    // mkdirs also returns false when the folder already exists, so this is only
                    // logged.
                    if (!shareFolder.mkdirs()) {
                        Log.w(TAG, "Possibly no share folder created");
                    }
                    File targetFile = new File(shareFolder, name);
                    targetFile = FileHelper.copyFile(inputStream, targetFile);

                    // The authority has to match a FileProvider declared for the app, or
                    // getUriForFile throws and the catch below reports it.
                    return FileProvider.getUriForFile(activity.getApplicationContext(), "be.lorvonor.fileprovider", targetFile);
                }
            } catch (Exception e) {
                // Any failure is reported as a toast and the task returns null, so no chooser
                // opens.
                MessageHelper.showToastOnException(activity, e);
            }

            return null;
        }

        /**
         * Execute on UI thread when doInBackGround finished.
         */
        @Override
        public void onPostExecute(Uri fileToShare) {
            Log.d("SPV", "Created file " + fileToShare);

            if (fileToShare != null) {
                shareIntent.setDataAndType(fileToShare, "image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileToShare);
                activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getText(R.string.send_to)));
            }

            // Runs on every outcome, closing the progress opened by callIntentChooser.
            activity.endProgress();
        }
    }

    /**
     * Only File and SmbFile contents are deleted; URL content is left alone. An SMB failure shows
     * a toast and the viewer still moves on.
     */
    public void deleteCurrentItem(SlideShowContent photo) {
        Object currentContent = photo.getContent();
        if (currentContent instanceof File) {
            ((File) currentContent).delete();
        } else if (currentContent instanceof SmbFile) {
            try {
                ((SmbFile) currentContent).delete();
            } catch (CIFSException se) {
                MessageHelper.showToastOnException(activity, se);
            }
        }
    }

    public void deletePhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.areYouSure)
               .setCancelable(true)
               .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       // Passed on: the delete runs in the background, after currentPhoto moved on.
                       deleteCurrentItem(currentPhoto);

                       // Moves one place forward with the same wrap-around as showNext and loads
                       // that item.
                       SlideShowItem item = photoSelector.getItem(correctPosition(++currentPhotoPosition));
                       loadFile(item);
                       dialog.dismiss();
                   }
               }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       dialog.dismiss();
                   }
               });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void editPhoto() {
        callIntentChooser(Intent.ACTION_EDIT);
    }

    /**
     * Needs imageSwitcher and textView to be assigned first. setFactory makes the switcher build
     * its children through makeView, and focus is requested so key presses reach onKey.
     */
    public void initViews() {
        imageSwitcher.setFactory(this);
        imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));

        imageSwitcher.setOnTouchListener(this);
        imageSwitcher.setOnKeyListener(this);
        imageSwitcher.requestFocus();

        SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menu);
        if (menu != null) {
            ArrayList<SatelliteMenuItem> itemList = new ArrayList<>();
            // The ids given here are the ones the click switch below dispatches on.
            itemList.add(new SatelliteMenuItem(1, R.drawable.previous));
            itemList.add(new SatelliteMenuItem(2, R.drawable.next));
            itemList.add(new SatelliteMenuItem(3, android.R.drawable.ic_menu_share));
            itemList.add(new SatelliteMenuItem(5, android.R.drawable.ic_menu_delete));
            itemList.add(new SatelliteMenuItem(6, R.drawable.stop));

            menu.addItems(itemList);

            // Open the menu, animating the main button and every item
            menu.expand();

            menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {

                @Override
                public void eventOccured(int id) {
                    Log.i("sat", "Clicked on " + id);
                    switch (id) {
                    case 1:
                        showPrevious();
                        break;
                    case 2:
                        showNext();
                        break;
                    case 3:
                        sharePhoto();
                        break;
                    case 5:
                        deletePhoto();
                        break;
                    case 6:
                        backToView();
                        break;
                    }
                }
            });
        }

        // File names are shown unless the SHOW_MANUAL_FILENAME option is turned off.
        if (!OptionsActivity.getBoolean(activity, "SHOW_MANUAL_FILENAME", true)) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any exception while decoding, or a content type that yields no bitmap, sends the handler
     * back without enabling this view; success ends in enableSinglePhotoView.
     */
    public void internalLoadFile(SlideShowContent photo) {
        Object file = photo.getContent();
        fileName = null;

        try {
            Log.i(getClass().getName(), "Showing single photo " + file + " of class " + file.getClass().getName());

            int maxHeight = imageSwitcher.getWidth();
            int maxWidth = imageSwitcher.getHeight();

            // Before layout the switcher reports zero size, so the display size is used instead.
            if (maxHeight <= 0 || maxWidth <= 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                maxWidth = metrics.heightPixels;
                maxHeight = metrics.widthPixels;
            }

            Log.i(getClass().getName(), "Use size " + maxHeight + "/" + maxWidth);

            // When set, the folder name is shown instead of the file name.
            boolean folderNameInToolbar = OptionsActivity.getBoolean(getContext(), "SHOW_FOLDERNAME", false);
            if (file instanceof File) {
                bitmap = BitmapHelper.decodeSampledBitmap((File) file, maxHeight, maxWidth);

                File nameFile = (File) file;
                if (folderNameInToolbar) {
                    nameFile = nameFile.getParentFile();
                }
                fileName = nameFile.getName();
            }

            if (file instanceof SmbFile) {
                bitmap = BitmapHelper.decodeSampledBitmap(activity, (SmbFile) file, maxHeight, maxWidth);
                fileName = (folderNameInToolbar) ? getParent((SmbFile) file) : ((SmbFile) file).getName();
            }

            if (file instanceof URL) {
                // Two separate connections to the URL are opened and both handed to loadStream;
                // each is closed in a finally, the second one first.
                BufferedInputStream stream = new BufferedInputStream(((URL) file).openConnection().getInputStream());
                try {
                    BufferedInputStream streamSize = new BufferedInputStream(((URL) file).openConnection().getInputStream());
                    try {
                        bitmap = BitmapHelper.loadStream(stream, streamSize);
                    } finally {
                        streamSize.close();
                    }
                } finally {
                    stream.close();
                }

                // The decoded bitmap is then scaled by calculateScaleFactor to fit the limits
                // above.
                float scaleFactor = BitmapHelper.calculateScaleFactor(maxHeight, maxWidth, bitmap);
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleFactor), (int) (bitmap.getHeight() * scaleFactor), true);

                fileName = ((URL) file).getFile();
                // Keeps the text after the last slash and turns %20 into spaces:
                // /albums/my%20cat.jpg gives my cat.jpg. A path whose only slash is at index 0,
                // like /cat.jpg, is kept whole.
                if (fileName != null && fileName.lastIndexOf('/') > 0) {
                    fileName = fileName.substring(fileName.lastIndexOf('/') + 1).replace("%20", " ");
                }
            }

            setPhoto();
        } catch (Exception e) {
            Log.e(getClass().getName(), "Exception " + e.getMessage());
            handler.backToView();
            return;
        }
        if (bitmap == null) {
            Log.e(getClass().getName(), "Bitmap could not be resolved!");
            handler.backToView();
            return;
        }
        handler.enableSinglePhotoView();
    }

    /**
     * Null is ignored. The item must be a SlideShowContent, or the cast throws; the navigation
     * methods skip other items before calling this. Progress shown here is ended by setPhoto once
     * a file name is known.
     */
    public void loadFile(Object photo) {
        if (photo == null) {
            return;
        }

        activity.showProgress();
        this.currentPhoto = (SlideShowContent) photo;
        internalLoadFile(currentPhoto);
    }

    /**
     * Entry point: stores the selector used by all later navigation and loads the wrapped start
     * position.
     */
    public void loadPhoto(BaseSelector photoSelector, int position) {
        Log.i(getClass().getName(), "Initial photo " + position);
        this.photoSelector = photoSelector;
        this.currentPhotoPosition = position;

        SlideShowItem item = photoSelector.getItem(correctPosition(position));
        loadFile(item);
    }

    /**
     * Called by the ImageSwitcher for each child it needs; at that time bitmap may still be null.
     */
    @Override
    public View makeView() {
        ImageView iView = new ImageView(activity);
        iView.setBackgroundColor(0xFF000000);
        iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iView.setImageBitmap(bitmap);
        iView.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        iView.setBackgroundColor(BORDER_COLOR);
        int dip2px = 1;
        iView.setPadding(dip2px, dip2px, dip2px, dip2px);
        return iView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    /**
     * Up, right and next-style media keys advance; down, left and previous-style keys go back;
     * centre, play, stop, close and eject leave. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "Try to handle key " + keyCode);
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_DPAD_RIGHT:
        case KeyEvent.KEYCODE_MEDIA_NEXT:
        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            showNext();
            return true;
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
        case KeyEvent.KEYCODE_MEDIA_REWIND:
            showPrevious();
            return true;
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_MEDIA_STOP:
        case KeyEvent.KEYCODE_MEDIA_PLAY:
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        case KeyEvent.KEYCODE_MEDIA_CLOSE:
        case KeyEvent.KEYCODE_MEDIA_EJECT:
            backToView();
            return true;
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN must return true, or the listener would not receive the matching ACTION_UP.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            return true;

        case MotionEvent.ACTION_UP:
            upX = event.getX();
            // Positive when the finger moved left. Down at 300 and up at 150 gives 150, past the
            // 100 minimum, so the next photo shows; a move of 80 is only logged.
            float deltaX = downX - upX;
            if (Math.abs(deltaX) > MIN_DISTANCE) {
                if (deltaX < 0) {
                    showPrevious();
                    return true;
                }
                if (deltaX > 0) {
                    showNext();
                    return true;
                }
            } else {
                String msg = "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE;
                Log.i("Swipe", msg);
            }
            return false;
        }

        return false;
    }

    /**
     * With no file name yet, progress and a loading text are shown instead of ending progress. A
     * recycled bitmap is skipped because drawing it would fail.
     */
    public void setPhoto() {
        if (fileName != null) {
            activity.endProgress();

            textView.setText(fileName);
        } else {
            activity.showProgress();
            textView.setText("Loading ...");
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            imageSwitcher.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        }
    }

    public void sharePhoto() {
        Log.i(TAG, "share " + currentPhotoPosition);
        callIntentChooser(Intent.ACTION_SEND);
    }

    public void showNext() {
        Log.i(TAG, "next " + currentPhotoPosition);

        // Increments before wrapping, then keeps stepping past items that are not SlideShowContent
        // so loadFile gets a photo.
        SlideShowItem item = photoSelector.getItem(correctPosition(++currentPhotoPosition));
        while (!(item instanceof SlideShowContent)) {
            item = photoSelector.getItem(correctPosition(++currentPhotoPosition));
        }
        loadFile(item);
    }

    public void showPrevious() {
        Log.i(TAG, "prev " + currentPhotoPosition);

        // Mirror of showNext, stepping backwards past non-content items.
        SlideShowItem item = photoSelector.getItem(correctPosition(--currentPhotoPosition));
        while (!(item instanceof SlideShowContent)) {
            item = photoSelector.getItem(correctPosition(--currentPhotoPosition));
        }

        loadFile(item);
    }
}
