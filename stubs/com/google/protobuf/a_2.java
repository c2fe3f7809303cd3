// Stand-in: the shrunk protobuf runtime's name for AbstractMessage (a_2.a_3 = AbstractMessage.Builder).
package com.google.protobuf;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends protocompat.AbstractMessage.Builder {
        static UninitializedMessageException y(Message message) {
            return new UninitializedMessageException(message);
        }
    }
}
