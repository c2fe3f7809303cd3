/*
 * Picks and caches the list adapters that back the menu, one per HandlerType (local folders, LAN
 * shares, DropBox, Flickr, Google Photos, recent items). getListAdapterFor first stores the
 * activity's current adapter under its type, then returns a cached adapter or builds a new one.
 * chooseResumeAdapter maps a saved Uri's scheme to an adapter. Some schemes return it directly;
 * others load it in an AsyncTask or listener that sets it on the activity later. The activity and
 * helper fields must be filled, as AdapterHelper_ does, before any method runs.
 */
package be.lorvonor.photo.menu;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.photo.menu.dropbox.DropBoxAdapter;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.flickr.FlickrMenuAdapter;
import be.lorvonor.photo.menu.flickr.FlickrOnClickListener;
import be.lorvonor.photo.menu.google.GoogleAlbumsAdapter;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.menu.recent.UriArrayAdapter;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.menu.samba.SambaListAdapter;

import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import jcifs.CIFSException;

public class AdapterHelper {

	private static final String TAG = "AdapterHelper";
	/**
	 * Mount points treated as top-level folders by isBaseFolder.
	 */
	private static final String SDCARD = "/sdcard";
	private static final String USB1 = "/mnt/sda1";
	private static final String USB2 = "/mnt/sdb1";
	private static final String OLD_SDCARD = "/mnt/sdcard";
	public PhotoFrameMenuActivity activity;
	private FlickrOnClickListener flickrOnClickListener;
	public GooglePhotosApiHelper googlePhotosApiHelper;
	public AuthenticationHelper authenticationHelper;
	private Map<HandlerType, HierarchicalAdapter> adapters = new HashMap<HandlerType, HierarchicalAdapter>();

	/**
	 * Exact string match on the absolute path, so a subfolder or a differently spelled path is not
	 * a base folder.
	 */
	public static boolean isBaseFolder(File parentFolder) {
		return parentFolder.getAbsolutePath().equals(SDCARD) || parentFolder.getAbsolutePath().equals(OLD_SDCARD)
				|| parentFolder.getAbsolutePath().equals(USB1) || parentFolder.getAbsolutePath().equals(USB2);
	}

	private HierarchicalAdapter setRecentAsAdapter() {
		HierarchicalAdapter adapter;
		adapter = getListAdapterFor(HandlerType.RECENT);
		activity.hideProgressBar();
		return adapter;
	}

	/**
	 * Returns the adapter to show now. It returns null when a background task or the Flickr
	 * listener will set the adapter itself, or when no LAN adapter could be made.
	 */
	public HierarchicalAdapter chooseResumeAdapter(final Uri uri) {
		HierarchicalAdapter adapter = null;
		Log.i("Resume", "With uri " + uri);
		switch (UriHelper.getScheme(uri)) {
		case FILE:
			Log.i("Resume", "local");
			File file = new File(uri.getPath());
			if (file.exists() && file.canRead()) {
				// getTypeOfFileParent always answers ROOT, so a readable local file always resumes
				// through the ROOT FileListAdapter.
				HandlerType type = activity.getAdapterHelper().getTypeOfFileParent(file);
				adapter = activity.getAdapterHelper().getListAdapterFor(type);
				if (file.canRead() && adapter instanceof FileListAdapter) {
					((FileListAdapter) adapter).showFolder(file, true);
				}
			} else {
				// A missing or unreadable file falls back to the recent-items list.
				adapter = setRecentAsAdapter();
			}
			break;
		case SMB:
			Log.i("Resume", "SMB");
			adapter = activity.getAdapterHelper().getListAdapterFor(HandlerType.LAN);
			// getListAdapterFor returns null for LAN when the network check fails, so resume stops
			// here.
			if (adapter == null) {
				Log.e("Resume", "No adapter!!!");
				return null;
			}
			// The LAN adapter is shown at once, and onPostExecute sets the task's result on the
			// activity again once setHost has run on the background thread.
			activity.setAdapter(adapter);
			final SambaListAdapter sambaAdapter = (SambaListAdapter) adapter;
			AsyncTaskStarter.start(new AsyncTask<PhotoFrameMenuActivity, Void, SambaListAdapter>() {
				public AlertDialog dialog;
				public PhotoFrameMenuActivity context;

				@Override
				public void onPreExecute() {
					dialog = new AlertDialog.Builder(activity).setMessage("Loading ...").setCancelable(true).create();
					dialog.show();
				}

				@Override
				public SambaListAdapter doInBackground(PhotoFrameMenuActivity... arg0) {
					try {
						Log.i("Resume", "Set host of adapter to " + UriHelper.convertUri(uri));
						// context is the first argument given when the task starts, and
						// onPostExecute uses it instead of the outer activity field.
						this.context = arg0[0];
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						sambaAdapter.setHost(UriHelper.convertUri(uri));
						return sambaAdapter;
					} catch (CIFSException e) {
						Log.e("Resume", e.getMessage());
					} catch (MalformedURLException e) {
						Log.e("Resume", e.getMessage());
					} catch (ExceptionInInitializerError e) {
						e.printStackTrace();
						Log.e("Resume", "Init error " + e.getMessage());
					}
					return null;
				}
				@Override
				public void onPostExecute(SambaListAdapter adapter) {
					this.context.setAdapter(adapter);
					try {
						// Any exception from dismissing the loading dialog is ignored.
						dialog.dismiss();
					} catch (Exception e) {
					}
				}
			}, activity);
			break;
		case DROPBOX:
			AsyncTaskStarter.start(new AsyncTask<Void, Void, DropBoxAdapter>() {
				@Override
				public DropBoxAdapter doInBackground(Void... arg0) {
					// The DropBox adapter is built and pointed at the Uri path off the UI thread.
					// chooseResumeAdapter itself returns null for this scheme.
					DropBoxAdapter dropBoxAdapter = new DropBoxAdapter(activity, false);
					dropBoxAdapter.selectPath(uri.getPath());
					return dropBoxAdapter;
				}

				@Override
				public void onPostExecute(DropBoxAdapter returnValue) {
					if (returnValue != null) {
						activity.setAdapter(returnValue);
					}
				}
			});
			break;
		case FLICKR:
			Log.i("Resume", "flickr");
			// The Flickr listener chooses and sets the adapter itself, so nothing is returned
			// here.
			FlickrOnClickListener.selectAdapter(flickrOnClickListener, activity, uri);
			adapter = null;
			break;
		case GOOGLE_PHOTOS:
			adapter = new GoogleAlbumsAdapter(activity, googlePhotosApiHelper);
			break;
		default:
			adapter = setRecentAsAdapter();
		}
		return adapter;
	}

	public String getHome() {
		return PreferenceManager.getDefaultSharedPreferences(activity).getString("HOME", "");
	}

	/**
	 * Before the lookup, the activity's current adapter is stored under its own type, so switching
	 * away and back reuses it. RECENT, FTP and GOOGLE_PHOTOS skip the cache and are rebuilt on
	 * every call. FTP has no case in the switch below, so it yields null.
	 */
	public HierarchicalAdapter getListAdapterFor(HandlerType type) {
		if (activity.getAdapter() != null) {
			adapters.put(activity.getAdapter().getType(), activity.getAdapter());
		}
		HierarchicalAdapter adapter;
		if (type == HandlerType.RECENT || type == HandlerType.FTP || type == HandlerType.GOOGLE_PHOTOS) {
			adapter = null;
		} else {
			adapter = adapters.get(type);
			Log.d(TAG, "Previous adapter found for " + type + " " + adapter);
		}
		if (adapter != null) {
			return adapter;
		}
		// Network types need Wi-Fi or Ethernet unless the ALLOW_MOBILE option is on. Otherwise the
		// Wi-Fi settings dialog opens and null is returned without caching.
		if (type.isNetwork() && !HardwareHelper.isConnectedWithWifiOrEthernet(activity)
				&& !OptionsActivity.getBoolean(activity, "ALLOW_MOBILE", false)) {
			HardwareHelper.openWifiSettingsDialog(activity);
			return null;
		}
		switch (type) {
		case LAN:
			adapter = new SambaListAdapter(activity, authenticationHelper);
			break;
		case RECENT:
			adapter = new UriArrayAdapter(activity, activity.getRecentFileHelper());
			break;
		case FLICKR:
			adapter = new FlickrMenuAdapter(activity);
			break;
		case DROPBOX:
			adapter = new DropBoxAdapter(activity, true);
			break;
		case GOOGLE_PHOTOS:
			adapter = new GoogleAlbumsAdapter(activity, googlePhotosApiHelper);
			break;
		case SD:
		case USB1:
		case USB2:
		case ROOT:
			File file = getLocalFile(type);
			adapter = new FileListAdapter(activity, file);
			break;
		default:
			Log.e(TAG, "Unsupported type : " + type);
			break;
		}
		// A null stored here reads back as a miss on the next call, so a type that yielded null is
		// tried again each time.
		adapters.put(type, adapter);
		return adapter;
	}

	/**
	 * The type argument is not used. Every local type opens the latest local path from the
	 * recent-file helper.
	 */
	public File getLocalFile(HandlerType type) {
		return new File(activity.getRecentFileHelper().getLatestLocal());
	}

	public HandlerType getTypeOfFileParent(File file) {
		return HandlerType.ROOT;
	}
}
