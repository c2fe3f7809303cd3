package app.messages;

import java.util.List;

import store.BaseItemList;

/**
 * The last type argument names ItemList itself for the base class.
 */
public class ItemList
	 extends BaseItemList<Record, Batch, Request, ItemEntry, ItemList>
{
	public ItemList(List<ItemEntry> items, int tally) {
		super(null, tally);
	}
}
