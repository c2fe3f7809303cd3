// Stand-in for EncodedPayload (datatransport internals, renamed in this tree; the runtime AAR uses other names): an encoding and its bytes.
package runtime;

import transport.ContextId;

public final class EventPayload {
    public final ContextId contextId;
    public final byte[] bytes;

    public EventPayload(ContextId contextId, byte[] bytes) {
        this.contextId = contextId;
        this.bytes = bytes;
    }
}
