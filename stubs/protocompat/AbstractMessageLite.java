// Stand-in: the shrunk protobuf runtime's AbstractMessageLite as the messages name it (a builder type only).
package protocompat;

public final class AbstractMessageLite {
    private AbstractMessageLite() {
    }

    public interface Builder extends com.google.protobuf.MessageLite.Builder {
    }
}
