/*
 * Opens the SMB browser from a button. Without Wi-Fi or Ethernet it opens the network settings
 * dialog instead. Otherwise it shows a cancellable search dialog, installs the SambaListAdapter on
 * the activity and starts SambaStartThread. That thread calls setHost with the configured default
 * address in a retry loop: authentication failures open the login dialog, and other CIFS failures
 * are retried. Cancel clears running, so the loop ends after the current attempt.
 */
package be.lorvonor.photo.menu.samba;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.net.MalformedURLException;

import jcifs.CIFSException;
import jcifs.smb.SmbAuthException;

import org.apache.commons.lang3.StringUtils;

public class SambaOnClickListener implements View.OnClickListener {
	private static final String TAG = "SambaOnClickListener";
	private final PhotoFrameMenuActivity context;
	private final SambaListAdapter adapter;
	/**
	 * Replaced on each click and read by the thread's dismissDialog and sendErrorMessage, which
	 * touch it only on the UI thread.
	 */
	private AlertDialog dialog;

	public SambaOnClickListener(final PhotoFrameMenuActivity context, final AuthenticationHelper authenticationHelper) {
		this.context = context;
		adapter = new SambaListAdapter(context, authenticationHelper);
	}

	@Override
	public void onClick(final View view) {
		Log.i("test", "Open Samba");

		context.checkIfLocalFolderCanBeSaved();
		if (!HardwareHelper.isConnectedWithWifiOrEthernet(context)) {
			HardwareHelper.openWifiSettingsDialog(context);
		} else {
			final SambaStartThread thread = new SambaStartThread();
			dialog = new AlertDialog.Builder(context).setMessage(context.getString(R.string.search_network)).setNegativeButton(R.string.CANCEL, (di, id) -> {
				thread.stopTrying();
				di.dismiss();
			}).show();
			context.setAdapter(adapter);
			thread.start();
		}
	}

	public final class SambaStartThread extends Thread {
		/**
		 * Volatile because the Cancel button writes it on the UI thread while run() reads it on
		 * this thread.
		 */
		public volatile boolean running = true;

		/**
		 * Built inside onClick on the UI thread, which is where the toasts here can be shown.
		 */
		private SambaStartThread() {
			final String defaultAddress = OptionsActivity.getDefaultAddress(context);
			if (StringUtils.isNotBlank(defaultAddress)) {
				Toast.makeText(context, context.getString(R.string.smb_fixed) + " " + defaultAddress, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(context, context.getString(R.string.smb_search), Toast.LENGTH_LONG).show();
			}
		}

		private void dismissDialog() {
			if (dialog != null) {
				context.runOnUiThread(() -> {
					try {
						dialog.dismiss();
					} catch (Exception e) {
						// ignore
					}
				});
			}
		}

		private void sendErrorMessage(final Exception e) {
			if (dialog != null) {
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							Log.i(getClass().getName(), "Show error.");
							dialog.setMessage(context.getString(R.string.connection_failed) + "'" + e.getMessage() + "'. " + context.getString(R.string.try_again));
						} catch (Exception e) {
							// ignore
						}
					}
				});
			}
		}

		@Override
		public void run() {
			// Starting at -3, the first four failures (retry -3 to 0) are silent and an error
			// message appears from the fifth. The loop allows at most 23 attempts (retry -3 to
			// 19).
			int retry = -3;
			try {
				while (running && retry < 20) {
					try {
						Log.i(TAG, "Start search ...");
						final String startHost = OptionsActivity.getDefaultAddress(context);
						adapter.setHost(startHost);
						// Success stops the loop, reinstalls the adapter and closes the dialog.
						running = false;
						context.setAdapter(adapter);
						dismissDialog();
					} catch (SmbAuthException e) {
						Log.w(TAG, "Auth ex", e);
						// setHost has already set currentFolder before the failure, so the login
						// dialog opens for that folder; no retry follows.
						context.openSambaDialog(adapter.getCurrentFolder());
						running = false;
						dismissDialog();
					} catch (CIFSException e) {
						if (retry > 0) {
							sendErrorMessage(e);
						}
						Log.w(SambaStartThread.class.getName(), "Retry needed. " + e.getClass().getName() + " " + e.getMessage());
						retry++;
					}
				}
			} catch (MalformedURLException e) {
				// A URL error ends the whole loop instead of retrying.
				Log.e("SMB Should not occur ! ", e.getMessage());
				sendErrorMessage(e);
			}
		}

		public void stopTrying() {
			running = false;
		}
	}
}
