package app.messages;

import functions.Transform;

public final class ItemMapper
	implements Transform
{
	@Override
	public Object apply(final Object item) {

		ItemEntry entry = (ItemEntry) item;

		return new ItemHolder(entry, null);
	}
}
