// Stand-in for Encoding (datatransport internals, renamed in this tree; the runtime AAR uses other names): a payload encoding's name.
package transport;

public final class ContextId {
    public final String value;

    public ContextId(String value) {
        this.value = value;
    }
}
