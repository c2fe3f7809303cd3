/*
 * Abstract view of an event: its payload builder, its timeout in milliseconds and its context
 * policy.
 */
package app.settings;

import events.EventContext;

import runtime.EventBuilder;

public abstract class EventMetadata {
    public abstract EventBuilder getPayload();

    public abstract long getTimeoutMs();

    public abstract EventContext getPolicy();
}
