// Stand-in: the shrunk protobuf runtime's InvalidProtocolBufferException, which carries the unfinished
// message in an open field (c, or unfinishedMessage).
package protocompat;

import java.io.IOException;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public Object c;
    public Object unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e);
    }

    public IOException g() {
        return unwrapIOException();
    }
}
