/*
 * Runs a slideshow on its own thread. run loads the SlideShow and waits until its location is
 * initialized. It then loops: it waits out the delay and posts each next item to the UI handler as
 * an ADD_IMAGE message. While paused, while an image is loading or while no layout is set, the
 * loop idles and sends INVALIDATE about every 20 ms so the view keeps redrawing. running, paused,
 * loading and nextPhoto are volatile because other threads change them through the setters and
 * toNextPhoto while run reads them. When reload is enabled, the slideshow is periodically
 * reinitialized and re-sorted in a background task.
 */
package be.lorvonor.photo.selector;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.UpdateHandler;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowItem;
import be.lorvonor.photo.slideshow.SlideShowLocation;
import be.lorvonor.photo.util.ExifInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Random;

public class BaseSelector extends Thread {

	private static String TAG = "BaseSelector";
	private final Context context;
	public volatile boolean running = true;
	public volatile boolean paused = false;
	public final Handler updateHandler;
	private Layout layout;
	/**
	 * Seconds each photo stays up. It starts from the stored default, and adaptSpeed changes it
	 * without letting it drop below 1.
	 */
	public int delayInSeconds = 5;
	private SlideShow slideShow;
	private volatile boolean loading;
	/**
	 * The elapsedRealtime deadline, in milliseconds, for the next image. getTimeLeft reads it and
	 * toNextPhoto zeroes it.
	 */
	private volatile long nextPhoto;
	public final Random randomFile = new Random();
	public static final int UPDATESPEED = 3;
	/**
	 * Keeps REMOVE_HINT from being sent more than once.
	 */
	private boolean hintIsHidden = false;

	private final FirebaseAnalytics mFirebaseAnalytics;

	public BaseSelector(Context context, Handler handler, SlideShowLocation slideShowLocation) {
		this.context = context;
		updateHandler = handler;
		delayInSeconds = OptionsActivity.getDefaultDelay(context);

		this.slideShow = new SlideShow(context, slideShow, slideShowLocation, new DefaultSlideShowOptions(context), "TOP");
		this.slideShow.reset();
		this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	private void addImage(final Object file) {
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, file != null ? file.getClass().getSimpleName() : "null");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, file != null ? file.toString()  : "null");
		this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

		// loading is set even when file is null. No message is sent in that case, so only
		// setLoading(false) or the timeout in run clears it.
		loading = true;
		if (file == null) {
			this.mFirebaseAnalytics.logEvent("no_image", new Bundle());

			if (OptionsActivity.getBoolean(context, "REPORT_ERROR",false)) {
				MessageHelper.showToastOnUiThread(context, "No next image in slideshow");
			}
			Log.e(TAG, "No file to add.");
		} else {
			// Publishes the slideshow's aspect ratio in a static field before the image message is
			// queued.
			PhotoFrameActivity.currentRatio = slideShow.getOptions().getAspectRatio();
			// Add new image to the current layout
			Message msgObj = Message.obtain(updateHandler, UpdateHandler.ADD_IMAGE);
			msgObj.obj = file;
			updateHandler.sendMessage(msgObj);
		}
	}

	private void removeHintLayer() {
		if (!hintIsHidden) {
			Message msgObj = Message.obtain(updateHandler, UpdateHandler.REMOVE_HINT);
			updateHandler.sendMessage(msgObj);
			hintIsHidden = true;
		}
	}

	private void updateView() {
		updateHandler.sendMessage(Message.obtain(updateHandler, UpdateHandler.INVALIDATE));
	}

	public void adaptSpeed(int extraDelay)
	{
		// Example: a delay of 5 with an extraDelay of -7 gives -2, which is raised to 1.
		this.delayInSeconds+=extraDelay;
		if (this.delayInSeconds<1)
		{
			this.delayInSeconds=1;
		}
		Log.i(TAG,"Current delay = "+this.delayInSeconds);
	}


	public BaseSelector copy() {
		// The copy shares this selector's SlideShow and Layout, replacing the SlideShow its
		// constructor builds. layout must already be set, because its context is used here.
		BaseSelector selector = new BaseSelector(layout.getContext(), updateHandler, slideShow.getLocation());
		selector.delayInSeconds = delayInSeconds;
		selector.slideShow = slideShow;
		selector.setLayout(layout);
		return selector;
	}

	public String getCurrentFileName() {
		// When there is no current item, ExifInfo is cleared and a placeholder text is returned
		// instead of item info.
		if (slideShow==null||slideShow.getCurrentContentItem()==null)
		{
			ExifInfo.clear();
			return "Awaiting info";
		}
		else
		{
			return slideShow.getCurrentContentItem().getInfo();
		}
	}

	public String getCurrentFullPath()
    {
        if (slideShow==null||slideShow.getCurrentContentItem()==null)
        {
            ExifInfo.clear();
            return "Awaiting info";
        }
        else
        {
            return slideShow.getCurrentContentItem().getFullPath();
        }
    }

	public int getCurrentNumberOfFile() {
		return slideShow.getCurrentNumberOfFile();
	}

	public int getCurrentSpeed() {
		return delayInSeconds;
	}

	public SlideShowItem getItem(int i) {
		return slideShow.getItem(i);
	}

	public Layout getLayout() {
		return layout;
	}

	public Object getNextFile() {
		return slideShow.getNextItem();
	}

	public int getNumberOfFiles() {
		return slideShow.getNumberOfFiles();
	}

	public SlideShow getSlideShow() {
		return slideShow;
	}

	public long getTimeLeft() {
		// Returns the milliseconds until nextPhoto and is never negative. It returns 0 once the
		// last deadline has passed, for example while the loop idles.
		if (nextPhoto < SystemClock.elapsedRealtime()) {
			return 0;
		} else {
			return (nextPhoto - SystemClock.elapsedRealtime());
		}
	}

	public boolean hasFiles() {
		return slideShow.hasFiles();
	}

	public boolean isLoading() {
		return loading;
	}

	/**
	 * @return true if still running; false otherwise
	 */

	public boolean isRunning() {
		return running;
	}

	@Override
	public void run() {
		this.mFirebaseAnalytics.logEvent("init_images", new Bundle());

		slideShow.initialize();

		// Polls every 250 ms until the location reports it is initialized. An interrupt is ignored
		// and polling simply continues.
		while (!slideShow.getLocation().isInitialized())
		{
			try {
				Thread.sleep(250);
			} catch (InterruptedException e) {
			}
		}

		if (Log.LOG_ENABLED) slideShow.print("");
		Log.i(TAG,"Running for "+getNumberOfFiles() + "images.");

		if (hasFiles()) {
			slideShow.sort();

			long nextRefresh = 0;
			boolean refresh = slideShow.getOptions().enableReload();
			if (refresh) {
				// reloadInterval is multiplied by 1000 to form a millisecond deadline; for
				// example, 600 gives now plus 600000.
				nextRefresh = SystemClock.elapsedRealtime() + slideShow.getOptions().reloadInterval() * 1000;
			}

			addImage(getNextFile());
			long lastUpdateTime = SystemClock.elapsedRealtime();
			while (running) {
				if (paused || loading || layout==null) {
					// If loading has lasted more than twice the delay since the last image was
					// queued, the flag is cleared so the show moves on. At a 5 s delay that limit
					// is 10000 ms.
					if (loading && lastUpdateTime+(2000*delayInSeconds)<SystemClock.elapsedRealtime()) {
						setLoading(false);
					}
					try {
						Thread.sleep(20);
						updateView();
					} catch (InterruptedException e) {
						Log.e(TAG, "Sleep interrupted");
					}
				}
				else
				{
					// Until the layout is warmed up, the wait is 2 s instead of the delay; 10 ms
					// is added in both cases. At a 5 s delay the deadline is now plus 5010 ms.
					nextPhoto = SystemClock.elapsedRealtime() + (layout.isWarmedUp() ? delayInSeconds : 2) * 1000 + 10;

					// The deadline is checked every 20 ms, so toNextPhoto or setRunning(false)
					// ends the wait within about one sleep.
					while (nextPhoto > SystemClock.elapsedRealtime()) {
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
							Log.e(TAG, "Sleep interrupted");
						}
						if (!running) {
							break;
						}
						updateView();
					}

					if (layout.isWarmedUp()) {
						removeHintLayer();
					}

					// If a pause is set during the wait, this image is skipped; the outer loop
					// then idles until the pause is cleared.
					if(!paused) {
						lastUpdateTime = SystemClock.elapsedRealtime();

						addImage(getNextFile());

						if (refresh) {
							if (slideShow.getLocation().isInitialized()) {
								Log.d(TAG, "Currently waiting for refresh at " + nextRefresh + " with current " + SystemClock.elapsedRealtime());
								if (nextRefresh < SystemClock.elapsedRealtime()) {
									Log.d(TAG, "Perform refresh!");
									// The location is marked uninitialized before the task starts,
									// so this branch starts no further reload while it stays
									// uninitialized.
									slideShow.getLocation().setInitialized(false);
									// Reload the viewer
									AsyncTaskStarter.start(new AsyncTask<Void, Void, Void>() {
										@Override
										public Void doInBackground(Void... arg0) {
											slideShow.initialize();
											slideShow.sort();
											return null;
										}
									}, new Void[0]);
									// The next reload is scheduled from the current time, not from
									// the previous deadline.
									nextRefresh = SystemClock.elapsedRealtime() + slideShow.getOptions().reloadInterval() * 1000;
								}
							}
						}
					}
				}
			}
		} else {
			Log.e(TAG, "No files found.");
			// With no files the loop never starts; the UI is told through NO_FILES, and run
			// returns, which ends the thread.
			updateHandler.sendMessage(Message.obtain(updateHandler, UpdateHandler.NO_FILES));
		}
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void setLoading(boolean isLoading) {
		Log.d(TAG,"Set loading = "+isLoading);
		loading = isLoading;
	}

	public void setPaused(boolean paused) {
		Log.d(TAG,"Set paused = "+paused);
		this.paused = paused;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	// Swap method
	public void swap(List<Object> array, int index1, int index2) {
		Object tmp = array.get(index1);
		array.set(index1, array.get(index2));
		array.set(index2, tmp);
	}

	public void shuffleList(List<Object> files) {
		Random rand = new Random();
		int length = files.size();
		rand.nextInt();
		// Loop through the array and perform the swap
		for (int i = 0; i < length; i++) {
			// Each step swaps position i with a random index from i to length-1. For 3 items, i=0
			// picks from 0..2, i=1 from 1..2 and i=2 only 2. An empty list is left unchanged.
			swap(files, i, i + rand.nextInt(length - i));
		}
	}

	public void toNextPhoto() {
		// Zero is always in the past, so the wait loop in run ends on its next check and the next
		// image is added.
		nextPhoto = 0;
	}

	public void updateInfoBox() {

	}

}
