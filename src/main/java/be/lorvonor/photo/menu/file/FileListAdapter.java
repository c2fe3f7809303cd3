/*
 * Lists the contents of a local folder for a hierarchical photo menu, with an optional ".." row
 * for the parent, a thumbnail or folder icon per row, and a checkbox to select files. showFolder
 * reads and sorts a folder's entries on the calling thread, then posts updateFolder to the UI
 * thread, which swaps fileList and currentFolder and notifies the list. Row positions map to
 * fileList indexes through addForParentItem, which shifts them by one when a parent row is shown.
 * Checked files collect in selectedItems, which is cleared whenever an item is opened and read
 * back as file Uris by getSelectedUris.
 */
package be.lorvonor.photo.menu.file;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.MediaFileAndFoldersFilter;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.AdapterHandler;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileListAdapter extends BaseAdapter implements HierarchicalAdapter {
	
	/**
	 * Caches a row's child views in the view tag so getView can reuse a recycled row without
	 * looking them up again.
	 */
	public static class ViewHolder{
		public int position;
		public TextView textView;
		public ImageView iconView;
		public CheckBox checkBox;
	}
	
	private static final String TAG = "FileListAdapter";
	
	
	private File rootFolder;
	private File currentFolder;
	
	private File[] fileList;
	private final Context context;
	/**
	 * Shared by all instances: getThumb overwrites these with the icon view's size once it is laid
	 * out, so rows bound before layout (width 0) scale to the last known size, starting at 24 by
	 * 24.
	 */
	private static int defaultWidth = 24;
	private static int defaultHeight = 24;
	
	private void addListener(final CheckBox checkBox,
			final int position) {
		// Detach the old listener first: the row may be recycled from another position, and
		// setChecked below would otherwise fire that listener and change the selection of the
		// wrong file.
		checkBox.setOnCheckedChangeListener(null);

		// The ".." row is never selectable, so its box is always cleared.
		if (position == 0 && hasParent()) {
			checkBox.setChecked(false);
			return;
		}

		// Selection is tracked by file, not position, so a file stays checked after scrolling;
		// with a parent row, position 3 reads fileList[2].
		checkBox.setChecked(selectedItems
				.contains(fileList[position - addForParentItem()]));

		if (!hasParent() || position > 0) {
			checkBox.setOnCheckedChangeListener((button, checked) -> handleCheckedChange(position, button, checked));
		}
	}
	
    /**
     * Offset between list positions and fileList indexes: 1 when a ".." row occupies position 0,
     * else 0.
     */
    private int addForParentItem() {
		return hasParent() ? 1 : 0;
	}

	/**
	 * Files get their EXIF thumbnail; anything else, including the parent row's folder, gets the
	 * folder icon.
	 */
	private Drawable getBitMap(int position, int width, int height) {
		File file = (File)getItem(position);
		if (file.isFile()) {
			return getThumb(width, height, file);
		} else {
			return context.getResources().getDrawable(R.drawable.folder);
		}
	}

	/**
	 * Shared filter passed to listFiles; only entries it accepts are listed.
	 */
	private static final FileFilter fileFilter = new MediaFileAndFoldersFilter();
	public final AdapterHandler refresh;

	/**
	 * The context is cast to Activity here and to PhotoFrameMenuActivity later, so it must be that
	 * activity.
	 */
	public FileListAdapter(final Context context, final File currentFolder) {
		Log.w(TAG, "Open folder " + currentFolder);

		// Android 13 and up need READ_MEDIA_IMAGES to read images; older versions use
		// READ_EXTERNAL_STORAGE. The request is only started here, and listing continues without
		// waiting for the answer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
					== PackageManager.PERMISSION_DENIED) {

				ActivityCompat.requestPermissions((Activity)context,
						new String[]{ Manifest.permission.READ_MEDIA_IMAGES },
						88 );
			}
		} else {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_DENIED) {

				ActivityCompat.requestPermissions((Activity)context,
						new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE },
						88 );
			}
		}


		// refresh and context are set before any showFolder call, since readFiles uses refresh for
		// its toast and showFolder posts through the context.
		this.refresh = new AdapterHandler(context, this);
		
		this.context = context;
		// rootFolder keeps the requested folder even when a fallback is shown below; openItem
		// compares against it.
		this.rootFolder = currentFolder;
		
		if (currentFolder.exists() 
				&& currentFolder.isDirectory() 
				&& currentFolder.canRead()) {
			Log.w(TAG, "Folder exists");
			
			showFolder(currentFolder, false);

		} else {
			Log.d(TAG, "Folder does not exist");

			// Fallback order: the public Pictures directory if it exists and is readable,
			// otherwise the filesystem root, which is also used if the lookup throws.
			try {
				File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				if (pictures != null && pictures.exists() && pictures.canRead()) {
					showFolder(pictures, false);
				} else {
					showFolder(new File("/"), false);
				}
			} catch (Exception e) {
				Log.d(TAG, "Failed starting thus using root : " + e.getMessage());

				showFolder(new File("/"), false);
			}
		}
	}

	/**
	 * Maps the row position back to its file and adds or removes it; locking selectedItems keeps
	 * this consistent with getSelectedUris. Any exception is logged and the selection is left
	 * unchanged.
	 */
	void handleCheckedChange(final int i, final CompoundButton v, final boolean checked) {
		try {
			Log.d(TAG, "Checked " + i);

			synchronized (selectedItems) {
				if (checked) {
					this.selectedItems.add(fileList[i - addForParentItem()]);
				} else {
					this.selectedItems.remove(fileList[i - addForParentItem()]);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception adding to selected list", e);
		}
	}

	@Override
	public boolean containsImages() {
		// True as soon as any listed entry is a regular file rather than a folder.
		for (final File file : fileList) {
			if (file.isFile()) {
				return true;
			}
		}
		
		return false;
	}
	

	@Override
	public int getCount() {
		// No folder loaded yet means no rows, not even "..". Otherwise, for example, 5 entries
		// plus a parent row give 6.
		if (this.fileList == null) {
			return 0;
		}
		Log.d(TAG, "Get Count " + fileList.length);
		return this.fileList.length + addForParentItem();
	}
	
	public String getCurrentFolder() {
		return this.currentFolder == null ? null : this.currentFolder.getAbsolutePath();
	}

	@Override
	public String getCurrentText() {
		return this.currentFolder != null ? this.currentFolder.getAbsolutePath() : "N/A"; 
	}

	@Override
	public Uri getCurrentUri() {
		if (this.currentFolder == null) {
			return null;
		}
		return Uri.fromFile(this.currentFolder);
	}

	@Override
	public Object getItem(int position) {
		// Position 0 with a parent is the parent folder itself, so opening it navigates up.
		if (hasParent() && position == 0 ) {
			return this.currentFolder.getParentFile();
		}
		return fileList[position - addForParentItem()];
	}

    private Drawable getThumb(final int width, final int height, final File file) {
    	
    	// A zero size means the icon view has not been laid out yet, so the previous size is kept.
    	if (width > 0 && height > 0) {
    		defaultWidth = width;
    		defaultHeight = height;
    	}

		try {
			final ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			final boolean hasThumbnail = exif.hasThumbnail();
			if (hasThumbnail) {
				final byte[] thumbAsBytes = exif.getThumbnail();
				
				final Bitmap bitmap;
				// Decodes only if BitmapHelper.checkBitmapFitsInMemory accepts the byte length;
				// otherwise, or if decoding yields null, the generic picture icon is returned.
				if (BitmapHelper.checkBitmapFitsInMemory(thumbAsBytes.length, 1L, 4)) {
					bitmap = BitmapFactory.decodeByteArray(thumbAsBytes, 0, thumbAsBytes.length);
				} else {
					bitmap = null;
				}
				
				if (bitmap != null) {
					// Scaled to the icon view's size, or the last known one, without filtering.
					final Bitmap shrinkedBitmap = Bitmap.createScaledBitmap(bitmap, defaultWidth, defaultHeight, false);
					return new BitmapDrawable(this.context.getResources(), shrinkedBitmap);
				}
			}
		} catch (final IOException e) {
			Log.e(getClass().getName(), "IO error exif " + e.getMessage());
		}
		
		
		// Reached when there is no EXIF thumbnail, it could not be decoded, or reading EXIF
		// failed.
		return this.context.getResources().getDrawable(R.drawable.picture);
    }

	@Override
	public Uri getUriAtPosition(int position) {
		try {
			final File fileItem = (File)getItem(position);
			return Uri.fromFile(fileItem);
		} catch (final Exception e) {
			// Positions that fail to resolve fall back to the folder being shown.
			return this.getCurrentUri();
		}
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		Log.d(TAG, "Retrieve view for " + i);
		
		final ViewHolder v;
		// Reuse a recycled view only if it has this row layout's text and icon; otherwise inflate
		// a fresh one and attach a new holder.
		if (view == null || view.findViewById(R.id.layoutText) == null
				|| view.findViewById(R.id.layoutIcon) == null) {
			final LayoutInflater layoutinflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutinflater.inflate(R.layout.item, viewgroup, false);

			v = new ViewHolder();
			v.textView = (TextView) view.findViewById(R.id.layoutText);
			v.iconView = (ImageView) view.findViewById(R.id.layoutIcon);
			v.checkBox = (CheckBox) view.findViewById(R.id.layoutCheckbox);

			view.setTag(v);
		} else {
			v = (ViewHolder) view.getTag();
		}

		// Guards against positions past the list after fileList was replaced; the view is returned
		// without being filled.
		if (i >= getCount()) {
			Log.w(TAG, "Position can not be retrieved");
			return view;
		}

		v.textView.setText(getText(i));
		v.iconView.setImageDrawable(getBitMap(i,
				v.iconView.getWidth(), v.iconView.getHeight()));
		
		this.addListener(v.checkBox, i);
		return view;
	}

	private CharSequence getText(int position) {
		if (hasParent() && position == 0) {
			return "..";
		}
		
		return fileList[position - addForParentItem()].getName();
	}

	@Override
	public boolean hasParent() {
		// A parent row exists unless nothing is loaded or the current folder is a filesystem root.
		if (this.currentFolder == null) {
			return false;
		} else {
			return this.currentFolder.getParentFile() != null;
		}
	}

	@Override
	public boolean isDirectory(int position) {
		try {
			return ((File)getItem(position)).isDirectory();
		} catch (final Exception e) {
		}
		
		return false;
	}

	@Override
	public boolean isEmpty() {
		// True only when there are no rows at all.
		return getCount() == 0 && !hasParent();
	}

	public void openLocalFiles(PhotoFrameMenuActivity photoFrameMenuActivity) {
		photoFrameMenuActivity.setAdapter(new LocalFilesAdapter(this.context));
	}
	
	@Override
	public void openItem(int index) {
		Log.i(TAG, "Select item in position " + index);
		// Selection belongs to one folder, so it is reset before leaving it.
		this.selectedItems.clear();
		// Position 0 while showing the starting folder leaves the file tree: the activity switches
		// to a LocalFilesAdapter on the UI thread instead of going up.
		if (index == 0 && this.rootFolder.equals(this.currentFolder)) {
			final PhotoFrameMenuActivity parentActivity = (PhotoFrameMenuActivity) this.context;
			parentActivity.runOnUiThread(() -> openLocalFiles(parentActivity));
			return;
		}
		
		final File f = (File)getItem(index);
		this.showFolder(f, false);
	}


	// Folders before files, then by name ignoring case
	public static int compareFiles(final File o1, final File o2) {
		if (o1 == null || o1.getName() == null) {
			return -1;
		}
		if (o2 == null || o2.getName() == null) {
			return 1;
		}
					
		// Null files or names sort first. Example: folder "zeta" sorts before file "Alpha", and
		// files "apple" and "Banana" order apple first.
		if (o1.isDirectory() && o2.isFile()) {
			return -1;
		}
		if (o1.isFile() && o2.isDirectory()) {
			return 1;
		}
	
		return o1.getName().compareToIgnoreCase(o2.getName());
	}
	
	/**
	 * Must run on the UI thread, as showFolder arranges, because it replaces the data the list
	 * reads and notifies it; it then hides the activity's progress bar.
	 */
	public void updateFolder(final File[] list, File file) {
		this.fileList = list;
		this.currentFolder= file;
		
		this.notifyDataSetChanged();
		
		Log.i(TAG, "Updated items and list notified " + file.getAbsolutePath());
		
		((PhotoFrameMenuActivity) this.context).hideProgressBar();
	}

	
	/**
	 * Reads the folder on the caller's thread, then posts the swap to the UI thread. With
	 * noemptyResults true an empty folder is ignored and the current listing stays; a null result
	 * from readFiles never changes the listing.
	 */
	public void showFolder(final File file, final boolean noemptyResults) {
		if (file == null) {
			Log.w(TAG, "Null file ???");
			return;
		}

		final File[] theFiles = readFiles(file);
		if (theFiles != null) {
			if (!noemptyResults || theFiles.length > 0) {
				Log.i(TAG, "Check length before resume " + theFiles.length);
				((Activity)this.context).runOnUiThread(() -> updateFolder(theFiles, file));
			}
		}
	}

	/**
	 * Checked files in the current folder; writes and copies lock on this list.
	 */
	private final List<File> selectedItems = new ArrayList<>();
	private File[] readFiles(final File file) {
		if (file.canRead()) {
			// listFiles may return null; that is passed on, and showFolder then leaves the listing
			// unchanged.
			final File[] files = file.listFiles(fileFilter);
			 
			if (files != null && files.length > 0) {
				Arrays.sort(files, FileListAdapter::compareFiles);
			}
			
			return files;
		}
		
		// Only folders failing canRead get a toast; a null listFiles result above does not.
		refresh.showToast("Unreadable folder " + file.getAbsolutePath());
		
		return null;
	}

	@Override
	public HandlerType getType() {
		return HandlerType.ROOT;
	}
	
	@Override
	public ArrayList<Uri> getSelectedUris() {
		// Builds a new list under the lock so the caller can use it while the selection keeps
		// changing.
		final ArrayList<Uri> uris = new ArrayList<>();
		synchronized (this.selectedItems) {
			for (final File file : this.selectedItems) {
				uris.add(Uri.fromFile(file));
			}
		}
		return uris;
	}
	
	@Override
	public boolean hasSelectedItems() {
		return !this.selectedItems.isEmpty();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int index) {
		return true;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the folder changes; hasStableIds reports
		// false to match.
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	
}
