/*
 * Runs a browser for SMB network shares as a list adapter. The rows are the entries of
 * currentFolder, plus a ".." row at position 0 whenever the folder has a parent. setHost either
 * opens the given host or falls back to searchHosts. searchHosts resets to the network level and
 * either starts or reuses the shared static SearchAsyncTask, or shows the servers already
 * validated. showFolder reads and sorts entries on the calling thread, then showFolderUi swaps
 * fileList, currentFolder and isFile together on the UI thread. Checked rows collect in
 * selectedItems, which openItem clears and getSelectedUris turns into canonical-path URIs.
 */
package be.lorvonor.photo.menu.samba;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import jcifs.CIFSContext;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.AdapterHandler;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import jcifs.CIFSException;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

import org.apache.commons.lang3.StringUtils;

public class SambaListAdapter extends BaseAdapter implements HierarchicalAdapter {

	private static final String TAG = "Samba";

	/**
	 * Static and shared by every adapter; readFiles passes it to listFiles, so only entries it
	 * accepts ever become rows.
	 */
	private final static SmbFileFilter fileFilter = new SmbMediaFileAndFoldersFilter();

	/**
	 * Entries shown after the optional parent row: row r maps to fileList[r - addForParentItem()].
	 * The array is always replaced whole, never changed in place.
	 */
	private SmbFile[] fileList = new SmbFile[0];

	/**
	 * Null until setHost, searchHosts or showFolderUi assigns it; hasParent, getCurrentText and
	 * getCurrentUri check for null before use.
	 */
	private SmbFile currentFolder;

	/**
	 * Indexed like fileList. Server lists replace fileList and empty isFile, so isFile can be
	 * shorter than fileList.
	 */
	private boolean[] isFile = new boolean[0];

	/**
	 * The checkbox listener and getSelectedUris lock on this list while reading or changing it.
	 */
	private List<SmbFile> selectedItems = new ArrayList<SmbFile>();

	/**
	 * Set by checkForImages after each showFolder: true when at least one listed entry is a file.
	 */
	private boolean containsImages = false;

	private final Context context;

	private final AuthenticationHelper authenticationHelper;

	private final AdapterHandler refresh;

	/**
	 * Servers published by SearchAsyncTask build up here; addValidatedServer appends without
	 * checking, and onProgressUpdate drops duplicates before calling it.
	 */
	private final List<SmbFile> validatedServers = new Vector<SmbFile>();

	/**
	 * Static, so it outlives a single adapter: searchHosts reuses it through setNewAdapter, which
	 * hands servers already found to the new adapter.
	 */
	private static SearchAsyncTask searchTask;

	public SambaListAdapter(Context context, AuthenticationHelper authenticationHelper) {

		refresh = new AdapterHandler(context, this);
		this.context = context;
		this.authenticationHelper = authenticationHelper;
	}

	/**
	 * Row offset for the ".." entry. Example: with a parent, row 3 is fileList[2]; without one,
	 * row 3 is fileList[3].
	 */
	private int addForParentItem() {

		return (hasParent()) ? 1 : 0;
	}

	/**
	 * The old listener is cleared first, because setChecked on a recycled view would otherwise
	 * fire the previous row's listener and change the selection.
	 */
	private void addListener(CheckBox checkBox, final int position) {
		checkBox.setOnCheckedChangeListener(null);
		// The parent row can never be selected: it is shown unchecked and gets no listener.
		if (hasParent() && (position == 0)) {
			checkBox.setChecked(false);
			return;
		}
		boolean isSelected = false;
		SmbFile file = fileList[position - addForParentItem()];
		// Matched by getCanonicalPath() equality, not by object identity, so an entry stays checked
		// when the same item comes back as a different SmbFile object.
		for (SmbFile selected : selectedItems) {
			if (selected.getCanonicalPath().equals(file.getCanonicalPath())) {
				isSelected = true;
				break;
			}
		}
		checkBox.setChecked(isSelected);

		if (!hasParent() || position > 0) {

			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Log.d(TAG, "Checked " + position);
					synchronized (selectedItems) {
						try {
							// The index is resolved against fileList at click time. Only
							// TYPE_FILESYSTEM entries can be selected; servers, shares and
							// workgroups only produce a toast.
							SmbFile f = fileList[position - addForParentItem()];
							if (f.getType() == SmbFile.TYPE_FILESYSTEM) {
								if (isChecked) {
									selectedItems.add(f);
								} else {
									selectedItems.remove(f);
								}
							} else {
								MessageHelper.showToastOnUiThread(((Activity) context), "Can only select files or folders.");
							}
						} catch (Exception e) {
							MessageHelper.showToastOnException(context, e);
						}
					}
				}
			});
		}
	}

	/**
	 * Stops at the first entry that is a file. An entry whose check throws is logged and skipped,
	 * and an empty array gives false.
	 */
	private void checkForImages(SmbFile[] files) {
		for (SmbFile file : files) {
			try {
				if (file.isFile()) {
					containsImages = true;
					return;
				}
			} catch (CIFSException e) {
				Log.e("Samba", "CIFSException", e);
			}
		}
		containsImages = false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	private Drawable getBitMap(final int position, final int width, final int height) {
		if ((hasParent()) && (position == 0)) {
			return context.getResources().getDrawable(R.drawable.folder);
		} else {
			// The length check keeps rows beyond isFile, such as server rows, from going out of
			// bounds; they get the folder icon.
			if ((isFile.length > (position - addForParentItem())) && isFile[position - addForParentItem()]) {

				return context.getResources().getDrawable(R.drawable.picture);
			} else {
				return context.getResources().getDrawable(R.drawable.folder);
			}
		}
	}

	private CharSequence getText(int position) {
		if ((hasParent()) && (position == 0)) {
			return "..";
		} else {
			return fileList[position - addForParentItem()].getName();
		}
	}

	public static int compareFilesForSort(SmbFile lhs, SmbFile rhs) {
		// Null entries or entries without a name sort first. Then folders go before
		// files. Otherwise names are compared case-insensitively. If a check throws,
		// name order decides.
		if ((lhs == null) || (lhs.getName() == null)) {
			return -1;
		}
		if ((rhs == null) || (rhs.getName() == null)) {
			return 1;
		}

		try {
			if (lhs.isDirectory() && rhs.isFile()) {
				return -1;
			}
			if (lhs.isFile() && rhs.isDirectory()) {
				return 1;
			}
		} catch (CIFSException e) {
		}
		return lhs.getName().compareToIgnoreCase(rhs.getName());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	public SmbFile getCurrentFolder() {
		return currentFolder;
	}

	@Override
	public String getCurrentText() {
		if (currentFolder != null) {
			return currentFolder.getServer() + " " + currentFolder.getPath();
		}
		return "";
	}

	@Override
	public Uri getCurrentUri() {
		if (currentFolder == null) {
			return null;
		}
		Log.i("SMB", currentFolder.getCanonicalPath());
		return Uri.parse(currentFolder.getCanonicalPath());
	}

	@Override
	public boolean containsImages() {
		return containsImages;
	}

	@Override
	public int getCount() {
		// Example: a folder with 5 entries and a parent gives 6 rows.
		return fileList.length + addForParentItem();
	}

	@Override
	public Object getItem(int position) {
		try {
			// With an empty list, every position returns a new SmbFile for currentFolder.getParent(). Any
			// failure, such as a null currentFolder, returns null.
			if (fileList.length == 0) {
				SmbFile f = new SmbFile(currentFolder.getParent(), authenticationHelper.getCifsContext());
				return f;
			}
			if ((hasParent()) && (position == 0)) {
				SmbFile f = new SmbFile(currentFolder.getParent(), authenticationHelper.getCifsContext());
				return f;
			} else {
				return fileList[position - addForParentItem()];
			}
		} catch (Exception e) {
			Log.e("SMB", e.getMessage());
			return null;
		}
	}

	@Override
	public ArrayList<Uri> getSelectedUris() {
		ArrayList<Uri> selectedUris = new ArrayList<Uri>();
		synchronized (selectedItems) {
			for (SmbFile selectedItem : selectedItems) {
				selectedUris.add(Uri.parse(selectedItem.getCanonicalPath()));
			}
		}
		return selectedUris;
	}

	@Override
	public HandlerType getType() {
		return HandlerType.LAN;
	}

	@Override
	public Uri getUriAtPosition(int position) {
		try {
			// A null item from getItem makes getCanonicalPath throw; the catch then falls back to
			// the current folder's URI.
			SmbFile f = (SmbFile) getItem(position);
			return Uri.parse(f.getCanonicalPath());
		} catch (Exception e) {
			return getCurrentUri();
		}

	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View view = convertView;
		// A recycled view is reused only if it has both the text and icon views; anything else is
		// replaced by a freshly inflated item layout.
		if (view == null || view.findViewById(R.id.layoutText) == null || view.findViewById(R.id.layoutIcon) == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.item, null);
		}
		// A position past getCount, as after the list shrank, returns the view without binding it.
		if (position >= getCount()) {
			return view;
		}
		final CharSequence text = getText(position);

		final TextView textView = view.findViewById(R.id.layoutText);
		textView.setText(text);

		ImageView image = view.findViewById(R.id.layoutIcon);
		Drawable bmap = getBitMap(position, image.getWidth(), image.getHeight());
		image.setImageDrawable(bmap);
		CheckBox c = view.findViewById(R.id.layoutCheckbox);
		addListener(c, position);
		return view;
	}

	public Iterable<? extends SmbFile> getValidatedServers() {
		return validatedServers;
	}

	@Override
	public boolean hasParent() {
		// This drives the extra row in getCount, getItem, getText, getBitMap and addListener.
		return (currentFolder != null) && (currentFolder.getParent() != null);
	}

	@Override
	public boolean hasSelectedItems() {
		return !selectedItems.isEmpty();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isDirectory(int position) {
		// A null item counts as not a directory. An SMB authentication failure counts as a
		// directory, and any other CIFS failure counts as not one.
		SmbFile f = (SmbFile) getItem(position);
		if (f == null) {
			return false;
		}
		try {
			if ((f.getType() == SmbFile.TYPE_SERVER) || (f.getType() == SmbFile.TYPE_SHARE) || (f.getType() == SmbFile.TYPE_WORKGROUP)) {
				// servers, shares and workgroups count as directories
				return true;
			}
			return f.isDirectory();
		} catch (SmbAuthException e) {
			Log.w(TAG, "Auth checked failed -> consider as server/share/folder" + e.getMessage());
			return true;
		} catch (CIFSException e) {
			e.printStackTrace();
			Log.e(getClass().getName(), "SMB Exception for folder check" + e.getMessage());
			return false;
		}
	}

	@Override
	public boolean isEmpty() {
		// Since getCount already includes the parent row, this is true only when there are no
		// entries and no parent.
		return (getCount() == 0) && !hasParent();
	}

	/**
	 * Called from onProgressUpdate and setNewAdapter. The server is always stored, but the visible
	 * list follows only while currentFolder is a workgroup.
	 */
	public synchronized void addValidatedServer(SmbFile server) {
		validatedServers.add(server);
		try {
			// on the workgroup level the list shows the servers found so far
			if (currentFolder.getType() == SmbFile.TYPE_WORKGROUP) {
				isFile = new boolean[0];
				fileList = this.validatedServers.toArray(new SmbFile[0]);
				this.notifyDataSetChanged();
			}
		} catch (SmbException e) {
			Log.w(TAG, "Current folder could not be read");
		}
	}

	@Override
	public void openItem(final int position) {
		// Selections are cleared before navigating, so they never carry into the opened folder.
		this.selectedItems.clear();
		SmbFile f = (SmbFile) getItem(position);
		if (f == null) {
			return;
		}
		try {
			SmbFile folder = authenticationHelper.connectToFolder(f, authenticationHelper.getAuthentication(f));
			showFolder(folder);
		} catch (SmbAuthException e) {
			Log.w(getClass().getName(), "Authentication failed.");
			// An authentication failure is rethrown as AuthenticationException. Other CIFS or URL
			// errors are only logged and leave the list unchanged.
			throw new AuthenticationException();
		} catch (CIFSException | MalformedURLException e) {
			Log.e(getClass().getName(), "SMB Exception at open item " + e.getMessage());
		}
	}

	/**
	 * A blank host starts a search. Otherwise the host is normalised by fixHostName and connected
	 * with its stored authentication, and a search runs only if the result is not an existing
	 * directory.
	 */
	public void setHost(final String startHost) throws CIFSException, MalformedURLException {
		Log.i(TAG, "Starting with host " + startHost);
		if (StringUtils.isBlank(startHost)) {
			searchHosts();
		} else {
			currentFolder = new SmbFile(authenticationHelper.fixHostName(startHost), authenticationHelper.getCifsContext());
			Log.i(TAG, "Opening folder " + currentFolder);
			try {
				currentFolder = authenticationHelper.connectToFolder(currentFolder,
						authenticationHelper.getAuthentication(currentFolder));
			} catch (CIFSException e) {
				// On failure, currentFolder stays the unconnected SmbFile and the check below
				// decides. exists() or isDirectory() may still throw to the caller.
				Log.i(TAG, "CIFSEx", e);
			}
			if (!currentFolder.exists() || (!currentFolder.isDirectory())) {
				searchHosts();
			} else {
				Log.i(TAG, "Exists and is dir");
				showFolder(currentFolder);
			}
		}
	}

	/**
	 * A null folder does nothing, and a workgroup folder goes to searchHosts. A null result from
	 * readFiles leaves the current list in place.
	 */
	public void showFolder(final SmbFile folder) throws CIFSException, MalformedURLException {

		if (folder == null) {
			return;
		}
		if (folder.getType() == SmbFile.TYPE_WORKGROUP) {
			searchHosts();
		} else {
			SmbFile[] fileList = readFiles(folder);
			if (fileList != null) {

				boolean[] isFile = new boolean[fileList.length];
				try {

					// The loop stops at the first exception, so that entry and all later ones keep
					// false. Example: a failure at i = 2 of 5 gives entries 2 to 4 the folder
					// icon.
					for (int i = 0; i < fileList.length; i++) {
						isFile[i] = fileList[i].isFile();
					}
				} catch (Exception e) {
					Log.w(TAG, "Exception retrieving files", e);
				}
				((Activity) context).runOnUiThread(() -> showFolderUi(fileList, folder, isFile));
				// This runs on the calling thread right after showFolderUi is posted, not inside
				// the UI-thread swap.
				checkForImages(fileList);
			}
		}

	}

	/**
	 * Named pipes skip the exists() check. A missing folder shows a toast and returns null;
	 * otherwise the entries come back sorted by compareFilesForSort.
	 */
	private SmbFile[] readFiles(final SmbFile folder) throws CIFSException {
		SmbFile[] fileList;
		if (folder.getType() == SmbFile.TYPE_NAMED_PIPE || folder.exists()) {
			fileList = folder.listFiles(fileFilter);
			if (fileList.length > 0) {
				Arrays.sort(fileList, SambaListAdapter::compareFilesForSort);
			}
		} else {
			refresh.showToast("Unreadable folder " + folder.getCanonicalPath());
			fileList = null;
		}
		return fileList;
	}

	/**
	 * currentFolder is reset to the network root first. With no validated servers, a search task
	 * is started or retargeted with anonymous credentials; otherwise the known servers are shown
	 * at once on the UI thread.
	 */
	private void searchHosts() throws MalformedURLException {
		Log.d(TAG, "Searching hosts");
		currentFolder = new SmbFile("smb://");
		if (validatedServers.isEmpty()) {
			final CIFSContext cifsContext = authenticationHelper.getCifsContext().withAnonymousCredentials();
			if (searchTask == null) {
				searchTask = new SearchAsyncTask(authenticationHelper, cifsContext, this);
				AsyncTaskStarter.start(searchTask, HardwareHelper.getIPAddress());
			} else {
				searchTask = searchTask.setNewAdapter(this);
			}
		} else {
			((Activity) context).runOnUiThread(() -> searchHostsUi());
		}
	}

	/**
	 * The isFile array is emptied because server rows have no file flags; getBitMap then draws
	 * them as folders.
	 */
	private void searchHostsUi() {
		isFile = new boolean[0];
		fileList = validatedServers.toArray(new SmbFile[0]);
		notifyDataSetChanged();
	}

	/**
	 * All three fields change together on the UI thread before notifying, so rows bind to a
	 * consistent folder. The context must be a PhotoFrameMenuActivity for the progress bar call.
	 */
	void showFolderUi(SmbFile[] fileList, SmbFile folder, boolean[] isFile) {
		this.fileList = fileList;
		this.currentFolder = folder;
		this.isFile = isFile;
		notifyDataSetChanged();
		((PhotoFrameMenuActivity) context).hideProgressBar();
	}
}
