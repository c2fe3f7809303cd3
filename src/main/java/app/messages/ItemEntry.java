package app.messages;

import com.google.api.core.ApiFuture;
import com.google.api.gax.paging.AbstractPage;
import com.google.api.gax.rpc.PageContext;

public class ItemEntry
	extends AbstractPage<Record, Batch, Request, ItemEntry>
{

	public ItemEntry(PageContext<Record, Batch, Request> itemID, Batch details) {
		super(itemID, details);
	}

	@Override
	public ItemEntry createPage(PageContext<Record, Batch, Request> itemID, Batch details) {

		return new ItemEntry(itemID, details);
	}

	@Override
	public ApiFuture createPageAsync(PageContext alternate, ApiFuture callback) {

		return super.createPageAsync(alternate, callback);
	}
}
