/*
 * Paged list response over ItemEntry pages, starting from the given page with an empty ItemList.
 */
package app.messages;

import com.google.api.gax.paging.AbstractPagedListResponse;
import config.Options;

public class ItemHolder
	extends AbstractPagedListResponse<Record, Batch, Request, ItemEntry, ItemList> {

	public ItemHolder(ItemEntry tethered, Options options) {

		super(tethered, new ItemList(null, 0));
	}
}
