/*
 * Queues UI requests for a PhotoFrameActivity as Messages and runs them on the thread whose Looper
 * this Handler is bound to. Each public helper wraps one request in a Message: the code goes in
 * what, an int in arg1, or a String in obj. handleMessage dispatches on that code to the matching
 * activity call or a toast, and drops every message once the activity is finishing.
 */
package be.lorvonor.photo.menu;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.photo.PhotoFrameActivity;

public class ActivityHandler extends Handler {

	/**
	 * The codes must stay distinct, because handleMessage tests msg.what against each one in turn.
	 */
	public static final int SHOW_DIALOG = 0;
	public static final int BACK_TO_VIEW = 1;
	public static final int ENABLE_SINGLE_PHOTO_VIEW = 2;
	public static final int UPDATE_PROGRESS = 3;
	public static final int END_PROGRESS = 4;
	public static final int SHOW_ERROR = 5;
	public static final int UPDATE_PROGRESS_TITLE = 6;
	public static final int SHOW_TOAST = 7;

	public PhotoFrameActivity activity;

	public ActivityHandler(PhotoFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dropping messages here avoids touching an activity that is being torn down when a queued
		// request arrives late.
		if (activity.isFinishing()) {
			return;
		}
		Log.d("ActivityHandler", "Received " + msg.what);
		if (msg.what == SHOW_DIALOG) {
			activity.showDialog(msg.arg1);
		}

		if (msg.what == BACK_TO_VIEW) {
			// Returning to the view also closes any progress display.
			activity.backToView();
			activity.endProgress();
		}
		if (msg.what == ENABLE_SINGLE_PHOTO_VIEW) {
			activity.toSinglePhoto();
		}
		if (msg.what == UPDATE_PROGRESS) {
			activity.updateProgress(msg.arg1);
		}
		if (msg.what == END_PROGRESS) {
			activity.endProgress();
		}
		if (msg.what == SHOW_ERROR) {
			// SHOW_ERROR and SHOW_TOAST both cast obj to String, and differ only in toast length
			// (short versus long).
			Toast.makeText(activity, (String)msg.obj, Toast.LENGTH_SHORT).show();;
		}
		if (msg.what == UPDATE_PROGRESS_TITLE) {
			activity.updateProgressTitle((String)msg.obj);
		}
		if (msg.what == SHOW_TOAST) {
			Toast.makeText(activity, (String)msg.obj, Toast.LENGTH_LONG).show();;
		}
	}

	public void showDialog(int i) {
		// arg1 carries the dialog id passed on to activity.showDialog; arg2 is unused and set to
		// 0.
		sendMessage(Message.obtain(this, SHOW_DIALOG, i, 0));
	}

	public void backToView() {
		sendMessage(Message.obtain(this, BACK_TO_VIEW));
	}
	public void enableSinglePhotoView() {
		sendMessage(Message.obtain(this, ENABLE_SINGLE_PHOTO_VIEW));
	}
	public void updateProgress(int progress) {
		Log.d("Progress", "Message " + progress);
		sendMessage(Message.obtain(this, UPDATE_PROGRESS, progress, 0));
	}

	public void endProgress() {
		sendMessage(Message.obtain(this, END_PROGRESS));
	}
	public void showError(String error) {
		sendMessage(Message.obtain(this, SHOW_ERROR, error));
	}
	public void updateProgressTitle(String title) {
		sendMessage(Message.obtain(this, UPDATE_PROGRESS_TITLE, title));
	}
	public void showToast(String text) {
		sendMessage(Message.obtain(this, SHOW_TOAST, text));
	}
}
