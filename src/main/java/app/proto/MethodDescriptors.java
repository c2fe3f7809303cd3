package app.proto;

import channel.RpcChannel;
import stub.BaseStub;

public final class MethodDescriptors {
    /**
     * Volatile, so a descriptor assigned by one thread is visible to threads reading it.
     */
    public static volatile io.grpc.f0_2<Payload, Settings2> methodDescriptor;

    public static final class NamedKey extends BaseKey {
        public NamedKey(final String name) {
        }
    }

    public abstract static class BaseKey {
    }

    public static final class ClientStub extends BaseStub<ClientStub> {
        public ClientStub(final RpcChannel channel, final io.grpc.b_2 callOptions) {
            super(channel, callOptions);
        }
    }
}
