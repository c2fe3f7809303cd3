// Stand-in: the shrunk protobuf runtime's Parser (also com.google.protobuf.o0_2): the parse method under
// each spelling the messages use (a / parsePartialFrom, with each name of CodedInputStream) comes to the
// real parsePartialFrom, which AbstractParser hands to the spelling that the message's parser overrides.
package protocompat;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface Parser<T> extends com.google.protobuf.Parser<T> {
    default T a(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, r); }
    default T a(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, r); }
    default T a(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parsePartialFrom(in, r); }
    default T parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, r); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, r); }
}
