/*
 * Central place for creating the app's fragments and photo dialog and for launching its activities
 * through the underscore-suffixed classes and their intent builders. A single-folder slideshow
 * launch puts the folder Uri in the data of an ACTION_SEND intent. A multi-folder launch puts a
 * list of Uris under EXTRA_STREAM of an ACTION_SEND_MULTIPLE intent. Both carry a recursive flag
 * keyed by the text of a string resource, so the receiving activity has to read that same key. The
 * AsNewTask variants add FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an
 * Activity.
 */
package be.lorvonor.photo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.dialog.SinglePhotoView;
import be.lorvonor.photo.dialog.SinglePhotoView_;
import be.lorvonor.photo.fragment.FolderSelectionFragment;
import be.lorvonor.photo.fragment.FolderSelectionFragment_;
import be.lorvonor.photo.fragment.SourceSelectionFragment;
import be.lorvonor.photo.fragment.SourceSelectionFragment_;
import be.lorvonor.photo.menu.ActivityHandler;
import be.lorvonor.photo.menu.OptionsActivity_;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity_;

import java.util.ArrayList;

public class IntentStarter {

    public static FolderSelectionFragment createNewFolderSelection() {
        // to be sure every time there is a new component and we don't re-use the existing.
        return new FolderSelectionFragment_();
    }

    /**
     * The activity and handler are passed unchanged to SinglePhotoView_.build, and a new view is
     * returned on each call.
     */
    public static SinglePhotoView createNewSinglePhotoView(PhotoFrameActivity activity, ActivityHandler handler) {
        return SinglePhotoView_.build(activity, handler);
    }

    public static SourceSelectionFragment createNewSourceSelection() {
        // to be sure every time there is a new component and we don't re-use the existing.
        return new SourceSelectionFragment_();
    }

    /**
     * Marks the launch with the boolean extra FROM_SLIDE set to true. The new-task variant below
     * does not set it, so there the receiver finds the extra absent.
     */
    public static void startFolderSelection(Context context) {
        Intent intentMenu = PhotoFrameMenuActivity_.intent(context).get();
        intentMenu.putExtra("FROM_SLIDE", true);
        context.startActivity(intentMenu);
    }

    /**
     * Unlike startFolderSelection, this adds FLAG_ACTIVITY_NEW_TASK and sets no FROM_SLIDE extra.
     */
    public static void startFolderSelectionAsNewTask(Context context) {
        Intent intentMenu = PhotoFrameMenuActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).get();
        context.startActivity(intentMenu);
    }

    /**
     * Starts through the builder's own start() method, with no extras or flags.
     */
    public static void startOptionsActivity(Context context) {
        OptionsActivity_.intent(context).start();
    }

    /**
     * The Uri goes into the intent data rather than EXTRA_STREAM as in the list overload.
     * recursive is stored under the string value of R.string.EXTRA_RECURSIVE, which needs a
     * context to resolve.
     */
    public static void startSlideShow(Context context, Uri newFolder, boolean recursive) {
        Intent shareIntent = PhotoFrameActivity_.intent(context).get();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setData(newFolder);
        shareIntent.putExtra(context.getString(R.string.EXTRA_RECURSIVE), recursive);
        context.startActivity(shareIntent);

    }

    /**
     * Builds the same intent as the single-Uri startSlideShow, plus FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startSlideShowAsNewTask(Context context, Uri newFolder, boolean recursive) {
        Intent shareIntent = PhotoFrameActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).get();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setData(newFolder);
        shareIntent.putExtra(context.getString(R.string.EXTRA_RECURSIVE), recursive);
        context.startActivity(shareIntent);

    }

    /**
     * Sends the list under Intent.EXTRA_STREAM with ACTION_SEND_MULTIPLE and sets no intent data.
     * An empty list still starts the activity.
     */
    public static void startSlideShow(Context context, ArrayList<Uri> newFolder, boolean recursive) {
        Intent shareIntent = PhotoFrameActivity_.intent(context).get();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, newFolder);
        shareIntent.putExtra(context.getString(R.string.EXTRA_RECURSIVE), recursive);
        context.startActivity(shareIntent);
    }

}
