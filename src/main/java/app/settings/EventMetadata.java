package app.settings;

import events.EventBuilder;
import events.EventContext;

/**
 * Accessors for an event's payload, its timeout in milliseconds and its policy.
 */
public abstract class EventMetadata {
    public abstract EventBuilder getPayload();

    public abstract long getTimeoutMs();

    public abstract EventContext getPolicy();
}
