package app.settings;

import runtime.EventBuilder;
import runtime.TransportContext;

/**
 * An event read back from the store, with its row id and context.
 */
public final class EventRecord {
    public final long id;
    public final TransportContext transportContext;
    public final EventBuilder event;

    public EventRecord(long id, TransportContext transportContext, EventBuilder event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
