/*
 * Shows the stored recent-folder history as list rows, each with a title, an icon chosen by URI
 * scheme, and action buttons. Two parallel lists are kept in the same slot order, both loaded from
 * RecentFileHelper when the adapter is built: the adapter's own Uri items and uriText, a list of
 * HistoryItems. A row position indexes both lists and the stored slots. Row listeners capture that
 * position and forward the action to the owning PhotoFrameMenuActivity. Delete and title edits
 * update storage first, then both in-memory lists, then refresh the view. The HierarchicalAdapter
 * methods describe a flat list with no parent, no directories and no selection.
 */
package be.lorvonor.photo.menu.recent;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.HandlerType;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.common.recent.HistoryItem;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class UriArrayAdapter extends ArrayAdapter<Uri> implements HierarchicalAdapter {

    public static final String TAG = "RecentAdapter";
    private final PhotoFrameMenuActivity activity;
    private final RecentFileHelper recentFileHelper;
    private final List<HistoryItem> uriText = new ArrayList<>();

	public UriArrayAdapter(PhotoFrameMenuActivity context, RecentFileHelper recentFileHelper) {
		super(context, R.layout.item, R.id.recentText);
		this.activity = context;
        this.recentFileHelper = recentFileHelper;
		// Both lists come from the same indexed keys, so their entries line up position by
		// position.
		Log.d(TAG, "Showing recent uris "+recentFileHelper.getRecentUris().size());
		for (Uri uri : recentFileHelper.getRecentUris()) {
			add(uri);
		}
		uriText.addAll(recentFileHelper.getItems());
		
	}
	
	@Override
	public boolean containsImages() {
		return true;
	}

	@Override
	public HandlerType getType() {
		return HandlerType.RECENT;
	}

	/**
	 * Any lookup failure, such as an out-of-range position, is logged and returns null.
	 */
	@Override
	public Uri getUriAtPosition(int position) {
		try{
			return getItem(position);
		} catch (Exception ex) {
			Log.e("Uri","Could not retrieve uri "+position + " "+ex.getMessage());
			return null;
		}
	}
	
	/**
	 * Reads the flag from storage rather than from uriText; any failure gives false.
	 */
	public boolean isRecursiveAtPosition(int position) {
		try{
			return recentFileHelper.getItems().get(position).isRecursive();
		} catch (Exception ex) {
			Log.e("Uri","Could not retrieve recursive "+position + " "+ex.getMessage());
			return false;
		}
	}

	@Override
	public String getCurrentText() {
		return null;
	}

	@Override
	public Uri getCurrentUri() {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled view that lacks either expected child is replaced by a freshly inflated
		// recent_item row.
		if (convertView == null || convertView.findViewById(R.id.recentText) == null 
				|| convertView.findViewById(R.id.recentIcon) == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.recent_item, null);
		}
        Uri uri = getItem(position);

		TextView rv = (TextView) convertView.findViewById(R.id.recentText);
		// Recursive entries get an " (R)" suffix. A position beyond uriText falls back to the
		// converted URI text.
		if (position < uriText.size()) {
			Log.d(TAG, "View for "+uri.getPath()+" text "+uriText.get(position));
			rv.setText(uriText.get(position).getTitle() + (uriText.get(position).isRecursive() ? " (R)" : ""));			
		} else {
			String item = UriHelper.convertUri(uri);
			Log.d(TAG, "View for "+uri.getPath()+" converted to "+item);
			rv.setText(item);
		}
	
		ImageView iv = (ImageView) convertView.findViewById(R.id.recentIcon);
		switch(UriHelper.getScheme(uri)) {
		case FILE:
			iv.setImageResource(R.drawable.folder);
			break;
		case SMB:
			iv.setImageResource(R.drawable.hard_disk);
			break;
		default:
			iv.setImageResource(R.drawable.picture);
			break;
		}

		iv.setOnClickListener(new PlaySlideShow(position));
		rv.setOnClickListener(new PlaySlideShow(position));

		// The four action buttons are wired only when the layout contains the shortcut button, and
		// the other three are then expected to be present as well.
		if (convertView.findViewById(R.id.recent_shortcut) != null) {
			((ImageButton) convertView.findViewById(R.id.recent_shortcut)).setOnClickListener(new CreateShortCut(position));
			((ImageButton) convertView.findViewById(R.id.recent_open)).setOnClickListener(new OpenFolder(position));
			((ImageButton) convertView.findViewById(R.id.recent_edit)).setOnClickListener(new EditHistory(position));
			((ImageButton) convertView.findViewById(R.id.recent_delete)).setOnClickListener(new DeleteHistory(position));			
		}

		return convertView;
	}
	
	@Override
	public boolean hasParent() {
		return false;
	}
	
	@Override
	public boolean isDirectory(int position) {
		return false;
	}
    	
	@Override
	public boolean hasSelectedItems() {
		return false;
	}
	
	@Override
	public ArrayList<Uri> getSelectedUris() {
		return null;
	}

	/**
	 * History rows are not navigable folders, so this always throws.
	 */
	@Override
	public void openItem(int position) {
		throw new UnsupportedOperationException("No folders ...");
	}
	
	public final class PlaySlideShow implements View.OnClickListener {
		private int position;
		public PlaySlideShow(int position) {
			this.position = position;			
		}
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "Pressed play");
			activity.showPhotoFrameActivity(position);
		}
	}
	
	public final class CreateShortCut implements View.OnClickListener {
		private int position;
		public CreateShortCut(int position) {
			this.position = position;			
		}
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "Pressed play");
			// The URI comes from the adapter item, while the recursive flag is read from storage.
			activity.createShortcutFor(getUriAtPosition(position), isRecursiveAtPosition(position));
		}
	}
	
	public final class OpenFolder implements View.OnClickListener {
		private int position;
		public OpenFolder(int position) {
			this.position = position;			
		}
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "Pressed open folder on uri "+getUriAtPosition(position));
			// The URI is looked up again from storage at this position, not taken from the adapter
			// item.
			activity.setAdapter(activity.getAdapterHelper().chooseResumeAdapter(recentFileHelper.getRecentUris().get(position)));
		}
	}
	
	public final class EditHistory implements View.OnClickListener {
		private int position;
		public EditHistory(int position) {
			this.position = position;			
		}
		
		@Override
		public void onClick(View v) {
			// The dialog receives this row's current title.
			String old_uri = uriText.get(position).getTitle();
			Log.d(TAG, "Pressed edit for "+old_uri);
			activity.openHistoryTitleDialog(position, old_uri);
		}
	}
	
	public final class DeleteHistory implements View.OnClickListener {
		private int position;
		public DeleteHistory(int position) {
			this.position = position;			
		}
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "Pressed delete for "+position);
			// Storage is changed first. ArrayAdapter.remove then drops the first Uri equal to the
			// stored one, and uriText loses the same index, which keeps the two lists aligned. The
			// refresh rebinds every row's listeners to the shifted positions.
			if (position < uriText.size()) {
				recentFileHelper.delete(position);
				HistoryItem item = uriText.get(position);
				remove(UriHelper.convertToUri(item.getUri()));
				uriText.remove(position);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Persists the new title, then replaces the cached item while keeping its URI and recursive
	 * flag, so the row shows the change without reloading.
	 */
	public void updateText(int position, String newText){
		recentFileHelper.updateTitle(position, newText);
		HistoryItem item = uriText.get(position);
		uriText.set(position, new HistoryItem(position, newText, item.getUri(), item.isRecursive()));
		notifyDataSetChanged();
	}

}
