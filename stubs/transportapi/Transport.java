// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): a named transport.
package transportapi;

import transport.ContextId;

public class Transport {
    public final String name;
    public final ContextId encoding;

    public Transport(String name, ContextId encoding) {
        this.name = name;
        this.encoding = encoding;
    }
}
