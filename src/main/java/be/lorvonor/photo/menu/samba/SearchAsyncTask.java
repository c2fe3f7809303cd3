/*
 * Searches the local network for SMB servers in the background. It first rechecks IPs from
 * quickSearchIps, then verifies hosts found by broadcast and all 254 addresses of the device's /24
 * subnet on a pool of 5 threads. Each non-null result is published, and onProgressUpdate hands new
 * ones to the adapter after dropping duplicates by canonical path. If anything throws, the
 * broadcast hosts are verified one by one instead. finished marks the end of a run, which
 * setNewAdapter checks to either retarget this task or start a new one.
 */
package be.lorvonor.photo.menu.samba;

import android.os.AsyncTask;

import jcifs.CIFSContext;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jcifs.smb.SmbFile;

class SearchAsyncTask extends AsyncTask<InetAddress, SmbFile, Void> {

	private static final String TAG = "SearchAsyncTask";
	private SambaListAdapter adapter;
	private final CIFSContext cifsContext;
	private final AuthenticationHelper authenticationHelper;
	private volatile boolean finished = false;
	private InetAddress ipAddress;

	public SearchAsyncTask(final AuthenticationHelper authenticationHelper, final CIFSContext cifsContext, final SambaListAdapter adapter) {
		this.authenticationHelper = authenticationHelper;
		this.cifsContext = cifsContext;
		this.adapter = adapter;
	}

	@Override
	public Void doInBackground(InetAddress... addresses) {
		// Kept so that a new task started by setNewAdapter scans the same subnet.
		ipAddress = addresses[0];
		try {
			List<InetAddress> ipsToRetry = authenticationHelper.quickSearchIps();
			for (InetAddress retryIp : ipsToRetry) {
				Log.d(TAG, "Check previously found ip " + retryIp.getHostAddress());
				final SmbFile verifiedServer = authenticationHelper.verifyServer(cifsContext, retryIp);
				if (verifiedServer != null) {
					publishProgress(verifiedServer);
				}
			}

			// Without a device address, only the quick recheck list is verified.
			if (ipAddress == null) {
				finished = true;
				return null;
			}

			final byte[] ip = ipAddress.getAddress();
			List<Callable<SmbFile>> tasks = new ArrayList<>();

			List<String> serverHosts = authenticationHelper.findServersWithBroadcast();
			for (String serverHost : serverHosts) {

				tasks.add(() -> {
					final SmbFile verifiedServer = authenticationHelper.verifyServer(cifsContext, serverHost);
					return verifiedServer;
				});
			}

			// probe every host address of the local /24 subnet
			for (int i = 1; i <= 254; i++) {
				// Only the last byte changes. Example: a device at a.b.c.37 probes a.b.c.1 through
				// a.b.c.254, skipping 0 and 255.
				ip[3] = (byte) i;
				try {
					final InetAddress byAddress = InetAddress.getByAddress(ip);
					Log.d(TAG, "Verify " + byAddress.getHostAddress());
					tasks.add(() -> {
						final SmbFile verifiedServer = authenticationHelper.verifyServer(cifsContext, byAddress);
						return verifiedServer;
					});

				} catch (UnknownHostException e) {
					Log.d(TAG, "Failed creating inet address " + i);
				}

			}
			ExecutorService executorService = Executors.newFixedThreadPool(5);
			ArrayList<Future<SmbFile>> results = new ArrayList<>();
			for (Callable<SmbFile> c : tasks) {
				Future<SmbFile> future = executorService.submit(c);
				results.add(future);
			}
			// shutdown accepts no new tasks but lets the submitted ones run to the end.
			executorService.shutdown();

			// get blocks in submission order, so servers are published in task order, not
			// completion order. A task that throws raises an exception here, skipping
			// saveCurrentFoundIps and moving to the fallback.
			for (Future<SmbFile> result : results) {
				final SmbFile verifiedServer = result.get();
				if (verifiedServer != null) {
					publishProgress(verifiedServer);
				}
			}
			authenticationHelper.saveCurrentFoundIps();
		} catch (Exception e) {
			Log.i(TAG, "Could not resolve ip", e);
			// Fallback path: broadcast hosts are verified serially on this thread; servers already
			// published stay published.
			List<String> serverHosts = authenticationHelper.findServersWithBroadcast();
			for (String serverHost : serverHosts) {
				final SmbFile verifiedServer = authenticationHelper.verifyServer(cifsContext, serverHost);
				if (verifiedServer != null) {
					publishProgress(verifiedServer);
				}
			}
		}
		finished = true;
		return null;
	}

	@Override
	public void onProgressUpdate(SmbFile... serverFound) {
		final SmbFile server = serverFound[0];
		Log.d(TAG, "Update " + server.getCanonicalPath());
		// The same server can be found by IP and by broadcast. Duplicates are dropped by canonical path.
		for (SmbFile s : adapter.getValidatedServers()) {
			if (s.getCanonicalPath().equals(server.getCanonicalPath())) {
				Log.d(TAG, server.getCanonicalPath() + " is already in list");
				return;
			}
		}
		adapter.addValidatedServer(server);
	}

	/**
	 * Servers the old adapter holds are copied into the new one, and later progress goes to the
	 * new adapter. The caller must keep the returned task, which is this one while it runs.
	 */
	public SearchAsyncTask setNewAdapter(SambaListAdapter newAdapter) {
		final Iterable<? extends SmbFile> registeredServers = adapter.getValidatedServers();
		adapter = newAdapter;
		for (SmbFile server : registeredServers) {
			adapter.addValidatedServer(server);
		}
		// Searched again only after the previous run has ended, by a new task: an AsyncTask runs once.
		if (finished) {
			SearchAsyncTask next = new SearchAsyncTask(authenticationHelper, cifsContext, adapter);
			AsyncTaskStarter.start(next, ipAddress);
			return next;
		}
		return this;
	}
}
