/*
 * Forwards a checkbox toggle, together with the list position captured when the listener was
 * built, to one of three adapter types. Each constructor fixes kind to 0, 1 or 2, and
 * onCheckedChanged casts target back to the matching type before calling its handler.
 */
package be.lorvonor.photo.menu.file;

import android.widget.CompoundButton;

import be.lorvonor.photo.menu.flickr.FlickrPhotosListAdapter;
import be.lorvonor.photo.menu.google.GooglePhotosAdapter;

// Routes a checkbox change to the adapter that created this listener; kind tells which adapter type.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Holds the adapter passed to the constructor; the cast in onCheckedChanged is correct only
	 * because kind is set in the same constructor.
	 */
	public final Object target;
	public final int position;
	public final int kind;

	public CheckedChangeDispatcher(FileListAdapter adapter, int position) {
		this.kind = 0;
		this.target = adapter;
		this.position = position;
	}
	
	public CheckedChangeDispatcher(FlickrPhotosListAdapter adapter, int position) {
		this.kind = 1;
		this.target = adapter;
		this.position = position;
	}
	
	public CheckedChangeDispatcher(GooglePhotosAdapter adapter, int position) {
		this.kind = 2;
		this.target = adapter;
		this.position = position;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		switch (kind) {
			case 0: {
				((FileListAdapter) target).handleCheckedChange(position, buttonView, isChecked);
				break;
			}
			case 1: {
				((FlickrPhotosListAdapter) target).onItemChecked(position, buttonView, isChecked);
				break;
			}
		// Any kind other than 0 or 1 goes here; the constructors only produce 2 for this branch.
		default: {
			((GooglePhotosAdapter) target).onItemChecked(position, buttonView, isChecked);
			break;
		}
		}

	}
}
