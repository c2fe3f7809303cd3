// Stand-in: the shrunk protobuf runtime's Parser (also com.google.protobuf.o0_2): the parse method under
// each spelling the messages use (a / parsePartialFrom, with each name of CodedInputStream and of the
// extension registry) comes to the real parsePartialFrom, which AbstractParser hands to the spelling
// that the message's parser overrides.
package protocompat;

import com.google.protobuf.InvalidProtocolBufferException;

public interface Parser<T> extends com.google.protobuf.Parser<T> {
    default T a(CodedInputStream in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(CodedInputStream in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.i_2 in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T a(com.google.protobuf.CodedInputStream in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(CodedInputStream in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.i_2 in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in.real, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, p4.d_2 r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, registry.ExtensionLookup r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.registry.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.registry.Extensions r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.registry.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.parsing.ParseRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.proto.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, app.extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, extension.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, extensions.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, protolib.ExtensionRegistry r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
    default T parsePartialFrom(com.google.protobuf.CodedInputStream in, proto.ExtensionTable r) throws InvalidProtocolBufferException { return parsePartialFrom(in, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()); }
}
