// Stand-in for AutoValue_EventInternal (datatransport internals, renamed in this tree; the runtime AAR uses other names): its builder, whose code field the store sets directly.
package runtime;

public class EventData {
    public static class Builder extends EventBuilder.Builder {
        public Integer code;

        @Override
        public EventBuilder build() {
            event.code = code;
            return event;
        }
    }
}
