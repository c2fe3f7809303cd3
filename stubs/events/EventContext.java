// Stand-in for an event policy type (datatransport internals, renamed in this tree; the runtime AAR uses other names): only named as a return type.
package events;

public class EventContext {
}
