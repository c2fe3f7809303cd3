/*
 * Lists local folders that contain media files, found by a background walk of device storage and
 * USB device paths. The constructor asks for read permission, then starts the walk. The walk
 * gathers folders into two sets and publishes copies of them to the UI thread several times;
 * applyFoundFiles turns each copy into the sorted fileList that getCount, getView and getItem
 * read. Picking a row swaps the owning PhotoFrameMenuActivity to a FileListAdapter for that
 * folder. The context must be that activity, since it is cast to Activity and
 * PhotoFrameMenuActivity.
 */
package be.lorvonor.photo.menu.file;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.androidannotations.api.BackgroundExecutor;
import be.lorvonor.common.Log;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.MediaFileAndFoldersFilter;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.AdapterHandler;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import scanner.EvalContext;
import usb.UsbDevice;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

public class LocalFilesAdapter extends BaseAdapter implements HierarchicalAdapter {

	private static final String TAG = "LocalFilesAdapter";

	/**
	 * hasPhotos and numberOfPhotos share this filter, so the count shown for a folder uses the
	 * same test that put the folder in the list.
	 */
	private static final FileFilter fileFilter = new MediaFileAndFoldersFilter(false);

	public final AdapterHandler refresh ;

	/**
	 * Null until the first applyFoundFiles, so getCount reports 0 until then; afterwards it is
	 * replaced whole, never edited in place.
	 */
	private File[] fileList;

	private final Context context;

	public LocalFilesAdapter(Context context) {
		Log.i(TAG, "Create local files adapter");
		// Android 13 and later ask for READ_MEDIA_IMAGES, older versions for
		// READ_EXTERNAL_STORAGE, both with request code 88. The request returns at once, so the
		// scan below starts before the user answers; folders that are not readable yet fail the
		// canRead checks and are skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Read permission not granted.
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) ==
					PackageManager.PERMISSION_DENIED) {
				// Ask for the permission.
				ActivityCompat.requestPermissions((Activity) context,
						new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 88);
			}
		}
	else
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
				PackageManager.PERMISSION_DENIED) {
			// Ask for the permission.
			ActivityCompat.requestPermissions((Activity) context,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 88);
		}


		refresh = new AdapterHandler(context, this);
		// context must be set before searchFolders, because the background task reaches
		// updateFoundFiles, which casts this.context.
		this.context = context;
		this.searchFolders();
	}

	/**
	 * Strips a leading primary-storage prefix for display, e.g. "/storage/emulated/0/DCIM" becomes
	 * "/DCIM". A null parent makes startsWith throw; the catch lets it fall through and null is
	 * returned as given.
	 */
	private String cleanParent(String parent) {
		try {
			if (parent.startsWith("/mnt/sdcard")) {
				return parent.substring("/mnt/sdcard".length());
			} else if (parent.startsWith("/storage/emulated/0")) {
				return parent.substring("/storage/emulated/0".length());
			}
		} catch (Exception e) {
			// parent may be null
		}
		return parent;
	}

	/**
	 * hasParent is always false here, so the ".." branch is never taken and position indexes
	 * fileList directly. Example: "/storage/emulated/0/DCIM/Camera" with 12 matching entries gives
	 * "Camera (12) /DCIM".
	 */
	private CharSequence getText(int position) {
		if (this.hasParent()) {
			if (position == 0) {
				return "..";
			}
		}
		File f = this.fileList[position];

		return f.getName() + " (" + this.numberOfPhotos(f) + ") " + this.cleanParent(f.getParent());
	}

	/**
	 * True only when listFiles with fileFilter returns at least one entry; null, missing or
	 * unreadable folders, and any exception, give false.
	 */
	private boolean hasPhotos(File fd) {

		try {
			if (fd == null || (!fd.exists()) || !fd.canRead()) {
				Log.v(TAG, "Can't handle " + (fd == null ? "null" : fd.getAbsolutePath()));
				return false;
			} else {
				File[] files = fd.listFiles(fileFilter);
				if (files != null && files.length > 0) { // java.lang.NullPointerException if listFiles returns null!
					return true;
				}
			}
		}catch(Exception e) {
			Log.v(TAG, "Can't handle " + (fd == null ? "null" : fd.getAbsolutePath()) + " due to " + e.getMessage());
		}
		return false;
	}

	@Override
	public boolean hasParent() {
		return false;
	}

	@Override
	public boolean isDirectory(int position) {
		try {
			// Any failure, such as a null fileList or a position out of range, is reported as not
			// a directory.
			return ((File) getItem(position)).isDirectory();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean containsImages() {
		return false;
	}

	public void openFileList(File f, PhotoFrameMenuActivity owner) {
		FileListAdapter smbadapter = new FileListAdapter(this.context, f);
		owner.setAdapter(smbadapter);
	}

	/**
	 * Ordering: a null file or null name sorts first, directories come before files, then names
	 * compare case-insensitively.
	 */
	public static int compareFilesByTypeThenName(File file1, File file2) {
		if (file1 == null || file1.getName() == null) {
			return -1;
		}
		if (file2 == null || file2.getName() == null) {
			return 1;
		}
		if (file1.isDirectory() && file2.isFile()) {
			return -1;
		}
		if (file1.isFile() && file2.isDirectory()) {
			return 1;
		}
		return file1.getName().compareToIgnoreCase(file2.getName());
	}

	/**
	 * Same ordering and same steps as compareFilesByTypeThenName.
	 */
	public static int compareFilesByTypeThenNameIgnoreCase(File file1, File file2) {
		if (file1 == null || file1.getName() == null) {
			return -1;
		}
		if (file2 == null || file2.getName() == null) {
			return 1;
		}
		if (file1.isDirectory() && file2.isFile()) {
			return -1;
		}
		if (file1.isFile() && file2.isDirectory()) {
			return 1;
		}
		return file1.getName().compareToIgnoreCase(file2.getName());
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * The first set is listed first. Entries already in it are removed from the second set, so no
	 * folder appears twice. The sets are copied into new arrays.
	 */
	public void applyFoundFiles(Set<File> found2, Set<File> found3) {
		File[] X = found2.toArray(new File[0]);
		// Sort found folders: directories first, then by name
		Arrays.sort(X, LocalFilesAdapter::compareFilesByTypeThenName);

		// This changes the set that was passed in; on the scan path it is the copy made in
		// updateFoundFiles, so the scan's own set is untouched. Example: found2 {Camera}, found3
		// {Camera, Music} gives the list Camera, Music.
		found3.removeAll(found2);
		File[] Y = found3.toArray(new File[0]);
		// Sort the remaining folders the same way
		Arrays.sort(Y, LocalFilesAdapter::compareFilesByTypeThenNameIgnoreCase);

		this.fileList = ArrayUtils.addAll(X, Y);

		// Listeners are told only after fileList points at the new array, so any getCount or
		// getView that follows sees the complete list.
		LocalFilesAdapter.this.notifyDataSetChanged();

		Log.i(TAG, "Updated items and list notified " + found2.size());
		((PhotoFrameMenuActivity)this.context).hideProgressBar();
	}

	/**
	 * Counts the entries that pass fileFilter; missing, unreadable or failing folders count as 0.
	 */
	private int numberOfPhotos(File fd) {
		try {
			if (fd == null || (!fd.exists()) || !fd.canRead()) {
				Log.v(TAG, "Can't handle " + (fd == null ? "null" : fd.getAbsolutePath()));
				return 0;
			} else {
				File[] files = fd.listFiles(fileFilter);
				return files == null ? 0 : files.length;
			}
		}catch(Exception e) {
			Log.v(TAG, "Can't handle " + (fd == null ? "null" : fd.getAbsolutePath()) + " due to " + e.getMessage());
		}
		return 0;
	}

	/**
	 * Runs on a BackgroundExecutor task in phases: it seeds found with Pictures and the system
	 * root and publishes at once, then walks Pictures and DCIM, then Documents and Downloads, then
	 * USB device paths, publishing after each stage. The broad roots (system, data, external
	 * storage) go into found2 last, so those folders show after the focused ones and any folder
	 * already in found is not shown twice.
	 */
	private void searchFolders() {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

			@Override
			public void execute() {
				final java.util.HashSet<File> found = new HashSet<>();
				Set<File> found2 = new HashSet<>();
				Log.d(TAG, "Start searching folders");
				
				// The seeds are added without the hasPhotos test, so both appear from the first
				// publish.
				found.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
				found.add(Environment.getRootDirectory());
				LocalFilesAdapter.this.updateFoundFiles(found, found2);
				
				searchFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
				searchFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM    ), found);
				
				LocalFilesAdapter.this.updateFoundFiles(found, found2);
				
				searchFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), found);
				searchFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS ), found);
				
				LocalFilesAdapter.this.updateFoundFiles(found, found2);
				
				EvalContext usbFolders= new EvalContext("/sys/bus/usb/devices/");
				usbFolders.scan("/sys/bus/usb/devices/");
				// The cast requires usbFolders.devices to be a HashMap; each device's path is then
				// walked as an extra root into found.
				Map<?, UsbDevice> devices = Collections.unmodifiableMap((HashMap<?, UsbDevice>) usbFolders.devices);
				
				Log.i(TAG,"Searching devices " + devices.values().size());
				
				for(UsbDevice dev :devices.values()) {
					Log.i(TAG,"Found device " + dev.path);
					searchFolders(new File(dev.path), found);
				}			
				
				searchFolders(Environment.getRootDirectory(), found2);
				searchFolders(Environment.getDataDirectory(), found2);
				searchFolders(Environment.getExternalStorageDirectory(), found2);
				
				LocalFilesAdapter.this.updateFoundFiles(found, found2);
			}
		});
	}

	/**
	 * Always posts to the UI thread because the scan runs on a background thread. The UI thread
	 * gets copies, taken here, as the scan goes on adding to the sets.
	 */
	private void updateFoundFiles(Set<File> found, Set<File> found2) {
		Set<File> foundNow = new HashSet<>(found), found2Now = new HashSet<>(found2);
		((Activity)this.context).runOnUiThread(() -> applyFoundFiles(foundNow, found2Now));
	}
	
	@Override
	public int getCount() {
		if (this.fileList == null) {
			return 0;
		}
		Log.d(TAG, "Get Count " + this.fileList.length);
		return this.fileList.length;
	}

	@Override
	public Object getItem(int position) {
		// Throws on a null fileList or a bad position; isDirectory and getUriAtPosition catch
		// this, getView checks the count first.
		return this.fileList[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public static class ViewHolder {
		public TextView  textView;
		public ImageView iconView;
		public int position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(TAG, "Retrieve view for " + position);
    	View view;
    	ViewHolder holder;
    	
    	// A recycled row is reused only if it has both layoutText and layoutIcon, so a row
    	// inflated from another layout is not reused; its tag is taken to be a ViewHolder set
    	// below.
    	if (convertView != null && convertView.findViewById(R.id.layoutText) != null && convertView.findViewById(R.id.layoutIcon) != null) {
    		view = convertView;
    		holder = (ViewHolder) view.getTag();
    	} else {
	    	LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	view = inflater.inflate(R.layout.item_no_check, parent, false);
	    	holder = new ViewHolder();
	    	holder.textView = (TextView )view.findViewById(R.id.layoutText );
	    	holder.iconView = (ImageView)view.findViewById(R.id.layoutIcon);
	    	view.setTag(holder);
    	}
    	
    	// A position past the count returns the row without new text.
    	if (position >= getCount()) {
    		Log.i(TAG, "Position can not be retrieved");
    		return view;
    	}

    	holder.textView.setText(getText(position));
    	
    	// Every row gets the folder icon, whatever the item.
    	holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.folder));

		return view;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasSelectedItems() {
		return false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public boolean isEmpty() {
		return this.getCount() == 0;
	}

	@Override
	public HandlerType getType() {
		return HandlerType.ROOT;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public void openItem(int position) {
		Log.i(TAG, "Select item in position " + position);
        // The File is read now, before posting, so the folder opened is the one at this position
        // at call time even if fileList is replaced meanwhile.
        File fd = (File)getItem(position);
        PhotoFrameMenuActivity owner = (PhotoFrameMenuActivity) context;
        owner.runOnUiThread(() -> openFileList(fd, owner));
	}

	@Override
	public Uri getCurrentUri() {
		return null;
	}

	@Override
	public String getCurrentText() {
		return this.context.getResources().getString(R.string.btnLocal);
	}

	@Override
	public ArrayList<Uri> getSelectedUris() {
		// Always empty; this adapter has no selection, matching hasSelectedItems.
		return new ArrayList<Uri>();
	}
	
	@Override
	public Uri getUriAtPosition(int position) {
		try {
			return Uri.fromFile((File)getItem(position));
		}catch(Exception e) {
			// getCurrentUri returns null, so a bad position gives null.
			return getCurrentUri();
		}
	}
    /**
     * Recursive walk: hidden or dot-named folders are skipped, a folder that passes hasPhotos is
     * added and not descended into, and any other folder is searched deeper. Example: DCIM/Camera
     * with images is added and DCIM/Camera/Sub is never visited. An exception outside a nested
     * call ends the loop for the rest of this level.
     */
    private void searchFolders(File currentDir, Set<File> found) {
		try {
        	// Lists only subdirectories; null when currentDir is not a readable directory, which
        	// takes the else branch.
        	File[] des = currentDir.listFiles(File::isDirectory);
        	if(des != null) {
        		for(File de: des) {
        			if(de.isHidden() || de.getName().trim().startsWith(".")) {
        				Log.v(TAG, "Ignore hidden " + de.getAbsolutePath());
        				continue;
        			}
        			if (this.hasPhotos(de)) {
        				found.add(de);
        			} else {
        				this.searchFolders(de, found);
        			}
        		}
        	}else {
        		Log.v(TAG, "Folder without sub folders " + currentDir.getAbsolutePath());
        	}
		}catch(Exception e) {
			Log.d(TAG,"Ignoring folder due to " + e.getMessage());
		}
    }

}
