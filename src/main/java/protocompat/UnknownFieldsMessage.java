// Shared base of the written messages whose fields nobody reads (app.proto FirstValue, SecondValue, ThirdValue,
// PageInfo, Item; app.messages3 Item, TextOrLink): every field is kept as an unknown field. Holds their parse
// loop, writeTo/getSerializedSize (f/i), equals/hashCode and their builders' merge and build; each message keeps
// its own statics, accessor table and Builder type.
package protocompat;

import com.google.protobuf.Message;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The self-referencing type parameters let builder methods such as K_2 return the concrete builder
 * type B, so calls chain without casts.
 */
public abstract class UnknownFieldsMessage<M extends UnknownFieldsMessage<M, B>, B extends UnknownFieldsMessage.UnknownFieldsBuilder<M, B>>
        extends a0_2 implements com.google.protobuf.m0_2 {
    protected UnknownFieldsMessage() {
    }

    protected UnknownFieldsMessage(a0_2.b_2<?> builder) {
        super(builder);
    }

    /** A PARSER that reads every field of a new message into its unknown fields. */
    public static <M extends UnknownFieldsMessage<M, ?>> com.google.protobuf.o0_2<M> parser(Supplier<M> create) {
        return new com.google.protobuf.c_2<M>() {
            @Override
            public M a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                M message = create.get();
                y0_2.b_2 unknownFields = y0_2.s();
                try {
                    // The loop body is empty: each condition check reads the next tag and hands
                    // that field to the unknown-field builder, stopping at a zero tag or when v
                    // returns false.
                    for (int tag = input.A(); tag != 0 && unknownFields.v(tag, input); tag = input.A()) {
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The finally block still runs before this exception leaves, so the message
                    // stored on it already holds the fields read before the failure.
                    e.c = message;
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped so the method throws only
                    // InvalidProtocolBufferException, again carrying the partly read message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.c = message;
                    throw wrapped;
                } finally {
                    message.e = unknownFields.build();
                }
                return message;
            }
        };
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        e.f(output);
    }

    @Override
    public int i() {
        return e.i();
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so two different message types holding the same bytes are
        // never equal.
        return o == this || o != null && o.getClass() == getClass() && e.equals(((UnknownFieldsMessage<?, ?>) o).e);
    }

    @Override
    public int hashCode() {
        return getDescriptorForType().hashCode() * 29 + e.hashCode();
    }

    @Override
    public B a() {
        // Starts from a new builder and merges in this message's unknown fields, so the builder
        // begins with this message's content.
        return d().K_2((UnknownFieldSet) e);
    }

    @Override
    public abstract B d();

    public abstract static class UnknownFieldsBuilder<M extends UnknownFieldsMessage<M, B>, B extends UnknownFieldsBuilder<M, B>>
            extends a0_2.b_2<B> {
        private final Function<B, M> build;

        protected UnknownFieldsBuilder(Function<B, M> build) {
            super(null);
            this.build = build;
        }

        /**
         * Merging needs only the other message's unknown fields, since these messages hold nothing
         * else.
         */
        public B mergeFrom(M other) {
            return K_2((UnknownFieldSet) other.e);
        }

        @Override
        @SuppressWarnings("unchecked")
        public B K_2(UnknownFieldSet unknownFields) {
            super.K_2(unknownFields);
            return (B) this;
        }

        @Override
        public Object E() {
            return e().F();
        }

        @Override
        public abstract M e();

        @Override
        @SuppressWarnings("unchecked")
        public M j() {
            // The build function reads this builder before L() is called on it.
            M result = build.apply((B) this);
            L();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object u0(Message other) {
            // Takes the direct merge when other is an instance of the class of e(), otherwise
            // defers to the superclass merge.
            return e().getClass().isInstance(other) ? mergeFrom((M) other) : super.u0(other);
        }
    }
}
