/*
 * Maps each ItemEntry page to its ItemHolder response; any other input fails the cast.
 */
package app.messages;

import com.google.api.core.ApiFunction;

public final class ItemMapper
	implements ApiFunction
{
	@Override
	public Object apply(final Object item) {

		ItemEntry entry = (ItemEntry) item;

		return new ItemHolder(entry, null);
	}
}
