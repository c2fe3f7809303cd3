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

    @Override
    public InvalidProtocolBufferException setUnfinishedMessage(com.google.protobuf.MessageLite message) {
        super.setUnfinishedMessage(message);
        c = unfinishedMessage = message;
        return this;
    }

    public IOException g() {
        return unwrapIOException();
    }
}
