// Stand-in: the one ExtensionRegistryLite object of the shrunk protobuf runtime, under all the names the
// messages give it. The messages only pass it on; nested reads use the real empty registry.
package protocompat;

public final class Registry implements p4.d_2, registry.ExtensionRegistry, registry.ExtensionLookup,
        app.registry.ExtensionRegistry, app.registry.Extensions, app.registry.ParseRegistry,
        app.parsing.ParseRegistry, app.proto.ExtensionRegistry, app.extension.ExtensionRegistry,
        extension.ExtensionRegistry, extensions.ExtensionRegistry, protolib.ExtensionRegistry,
        proto.ExtensionTable {
    public static final Registry EMPTY = new Registry();

    private Registry() {
    }
}
