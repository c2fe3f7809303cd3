package app.messages;

import functions.Callback;
import ids.ItemId;
import store.BaseItemEntry;

public class ItemEntry
	extends BaseItemEntry
{

	public ItemEntry(ItemId<Record, Batch, Request> itemID, Batch details) {
		super(itemID, details);
	}

	/**
	 * The details must be a Batch, or the cast throws ClassCastException.
	 */
	@Override
	public BaseItemEntry newEntry(ItemId itemID, Object details) {

		Batch checked = (Batch) details;

		return new ItemEntry(itemID, checked);
	}

	@Override
	public Callback attach(ItemId alternate, Callback callback) {

		return super.attach(alternate, callback);
	}
}
