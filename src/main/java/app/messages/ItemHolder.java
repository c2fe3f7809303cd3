package app.messages;

import config.Options;
import store.BaseItemHolder;

public class ItemHolder
	extends BaseItemHolder<Record, Batch, Request, ItemEntry, ItemList> {

	public ItemHolder(ItemEntry tethered, Options options) {

		// Each holder starts with its own new ItemList with a tally of zero.
		super(tethered, new ItemList(null, 0));
	}
}
