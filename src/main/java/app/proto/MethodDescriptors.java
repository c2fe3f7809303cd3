/*
 * Keeps a gRPC method descriptor in a shared volatile static field, alongside two key classes and
 * a client stub type built on gRPC's AbstractStub.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class MethodDescriptors {
    public static volatile io.grpc.MethodDescriptor<Payload, Settings2> methodDescriptor;

    public static final class NamedKey extends BaseKey {
        public NamedKey(final String name) {
        }
    }

    public abstract static class BaseKey {
    }

    public static final class ClientStub extends AbstractStub<ClientStub> {
        public ClientStub(final Channel channel, final CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ClientStub build(final Channel channel, final CallOptions callOptions) {
            return new ClientStub(channel, callOptions);
        }
    }
}
