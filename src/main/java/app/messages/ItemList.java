/*
 * Fixed-size collection of ItemEntry pages; the paging base calls createCollection to build each
 * new ItemList from a page list and its size.
 */
package app.messages;

import java.util.List;

import com.google.api.gax.paging.AbstractFixedSizeCollection;

public class ItemList
	 extends AbstractFixedSizeCollection<Record, Batch, Request, ItemEntry, ItemList>
{
	public ItemList(List<ItemEntry> items, int tally) {
		super(items, tally);
	}

	@Override
	protected ItemList createCollection(List<ItemEntry> pages, int collectionSize) {
		return new ItemList(pages, collectionSize);
	}
}
