// Stand-in for EventInternal (datatransport internals, renamed in this tree; the runtime AAR uses other names): an event's fields as the event store writes and reads them.
package runtime;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    public String transportName;
    public Integer code;
    public EventPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public final Map<String, String> metadata = new HashMap<>();

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EventPayload getPayload() {
        return payload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static Builder builder() {
        return new EventData.Builder();
    }

    public static class Builder {
        public final EventBuilder event = new EventBuilder();

        public Builder setTransportName(String transportName) {
            event.transportName = transportName;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            event.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            event.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setPayload(EventPayload payload) {
            event.payload = payload;
            return this;
        }

        public EventBuilder build() {
            return event;
        }
    }
}
