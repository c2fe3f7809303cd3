/*
 * A page of Record items for the gax paging framework, built from a PageContext and a Batch
 * response; createPage lets the framework make each further page as an ItemEntry.
 */
package app.messages;

import com.google.api.core.ApiFuture;
import com.google.api.gax.paging.AbstractPage;
import com.google.api.gax.rpc.PageContext;

public class ItemEntry
	extends AbstractPage<Record, Batch, Request, ItemEntry>
{

	public ItemEntry(PageContext<Record, Batch, Request> context, Batch details) {
		super(context, details);
	}

	@Override
	public ItemEntry createPage(PageContext<Record, Batch, Request> context, Batch details) {

		return new ItemEntry(context, details);
	}

	@Override
	public ApiFuture createPageAsync(PageContext alternate, ApiFuture future) {

		return super.createPageAsync(alternate, future);
	}
}
