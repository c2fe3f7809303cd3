// Stand-in: the shrunk protobuf runtime's AbstractMessage as the messages name it: Builder.y(m) =
// newUninitializedMessageException(m). Every message builder (protocompat.GeneratedMessageV3.Builder) is one.
package protocompat;

import com.google.protobuf.UninitializedMessageException;

public final class AbstractMessage {
    private AbstractMessage() {
    }

    public interface Builder extends com.google.protobuf.Message.Builder {
        static UninitializedMessageException y(com.google.protobuf.Message message) {
            return new UninitializedMessageException(message);
        }
    }
}
