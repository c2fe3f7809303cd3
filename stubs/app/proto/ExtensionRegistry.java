// Stand-in: one of the names the shrunk protobuf runtime gave ExtensionRegistryLite. The messages only
// pass it on; protocompat.Registry.EMPTY (the empty registry) is the one instance.
package app.proto;

public interface ExtensionRegistry {
}
