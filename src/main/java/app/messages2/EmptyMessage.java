/*
 * Defines a message type with no declared fields. Every tag read from a stream goes to a y0_2.b_2
 * builder, and the built result is stored in e. f(), i(), equals and hashCode use only e.
 * Instances come from the parsing constructor behind PARSER or from Builder.j()/build(), and a
 * shared DEFAULT_INSTANCE stands for the empty message. Builder merges a stream by parsing it into
 * a separate message and folding that message in, so stream merges and message merges share the
 * path through mergeFrom(EmptyMessage).
 */
package app.messages2;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class EmptyMessage
        extends a0_2
        implements m0_2 {

    public EmptyMessage(a0_2.b_2 builder) {
        super(builder);
    }

    public EmptyMessage() {
    }


    @Override
    public a0_2.f_2 F() {
        // F() calls c(...) with this class and its Builder on every call, and the Builder's E()
        // does the same, so either side may be the first to touch the shared table.
        a0_2.f_2 ensureFieldAccessorsInitialized = AppProtos.emptyMessageFieldAccessorTable;
        ensureFieldAccessorsInitialized.c(EmptyMessage.class, Builder.class);
        return ensureFieldAccessorsInitialized;
    }

    /**
     * Three states: -1 means not yet checked, 1 means initialised and 0 means not initialised; q()
     * only ever writes 1, since the type declares no fields to check.
     */
    public byte memoizedIsInitialized = -1;


    @Override
    public final boolean q() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void f(CodedOutputStream output) throws IOException {
        // With no fields of its own, writing the message means writing e alone.
        this.e.f(output);
    }


    @Override
    public int i() {
        // d caches the size, with -1 meaning not yet computed, so only the first call sums and
        // stores it.
        int size = this.d;
        if (size != -1) return size;

        size = 0;
        size += this.e.i();
        this.d = size;
        return size;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Arguments of another type go to the superclass comparison instead of returning false
        // here.
        if (!(obj instanceof EmptyMessage)) {
            return super.equals(obj);
        }
        EmptyMessage other = (EmptyMessage) obj;

        // With no declared fields, two instances are equal exactly when their e values are equal.
        if (!this.e.equals(other.e)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // c caches the hash, with 0 meaning not computed, so a hash that happens to be 0 is
        // recomputed on every call.
        int h = this.c;
        if (h != 0) return h;

        // Seeds from the descriptor's hash: for a descriptor hash of 1, (1 + 779) * 29 = 22620,
        // and e's hash is then added.
        h = (AppProtos.emptyMessageDescriptor.hashCode() + 779) * 29;
        h = this.e.hashCode() + h;
        this.c = h;
        return h;
    }


    @Override
    public Builder a() {
        // The default instance has nothing to copy, so it gets a blank builder; any other instance
        // is merged into a fresh one.
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }


    @Override
    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }


    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final y0_2 k() {
        return this.e;
    }

    /**
     * Its only state lives in the superclass, such as the f value that a1 and O_2 replace; most
     * overrides here are extra entry points that lead into mergeFrom or the accessor table.
     */
    public static final class Builder
            extends a0_2.b_2
            implements m0_2 {
        @Override
        public Descriptors.b_2 h() {
            return AppProtos.emptyMessageDescriptor;
        }


        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 ensureFieldAccessorsInitialized = AppProtos.emptyMessageFieldAccessorTable;
            ensureFieldAccessorsInitialized.c(EmptyMessage.class, Builder.class);
            return ensureFieldAccessorsInitialized;
        }


        public Builder() {
            super(null);
            // reading the default instance makes sure the message class is initialized
            EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        }


        public Builder(a0_2.c_2 parent) {
            super(parent);
            // reading the default instance makes sure the message class is initialized
            EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        }


        @Override
        public k0_2 e() {
            return EmptyMessage.DEFAULT_INSTANCE;
        }


        @Override
        public k0_2 build() {
            // j() builds without checking; build() adds the q() check, which fails here only if
            // memoizedIsInitialized was set to 0.
            EmptyMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }


        @Override
        public EmptyMessage j() {
            // The message takes its state from this builder through the a0_2 constructor before
            // L() is called.
            EmptyMessage result = new EmptyMessage(this);
            L();
            return result;
        }


        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }


        public Builder mergeFrom(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            EmptyMessage parsedMessage = null;
            try {
                // The stream is parsed into a separate message through PARSER, not written into
                // this builder directly.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The parsing constructor attaches the partly read message as e.c, so what was
                // read before the failure is still merged by the finally block before the result
                // of e.g() is thrown.
                parsedMessage = (EmptyMessage) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        public Builder mergeFrom(EmptyMessage other) {
            // Merging the shared default does nothing and also skips the M() call.
            if (other == EmptyMessage.DEFAULT_INSTANCE) return this;
            // Only e carries data, so merging means folding other's e in through super.K_2 and
            // then calling M().
            mergeUnknownFields(other.e);
            M();
            return this;
        }


        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            // Looks up the accessor for field in E() and lets it write into this builder; b, z_3
            // and N_2 follow the same pattern with a(...) or f(...).
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }


        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }


        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces rather than merges: the value held in f before the call is dropped.
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public k0_2.a_2 u0(k0_2 other) {
            // Messages of the same type take the typed merge; anything else goes to super.v_3.
            if (other instanceof EmptyMessage) {
                mergeFrom((EmptyMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // u_3, w and n0 are all stream entry points that delegate to mergeFrom(input,
            // extensionRegistry).
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }


        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }


        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof EmptyMessage) {
                mergeFrom((EmptyMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }
    }


    /**
     * Built by the no-argument constructor; a() and mergeFrom compare against it by identity.
     */
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();


    @Override
    public o0_2<EmptyMessage> p() {
        return PARSER;
    }

    /**
     * Used by p() and Builder.mergeFrom; each call reads into a new EmptyMessage through the
     * parsing constructor.
     */
    public static final o0_2<EmptyMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new EmptyMessage(input, extensionRegistry);
        }
    };

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new Builder(parent);
    }

    public EmptyMessage(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException before anything is read, even though the
        // loop itself never uses the registry.
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done=false;
            while (!done) {
                // Tag 0 ends the loop; every other tag is offered to v(tag, input), and a false
                // result also ends the loop.
                int tag = input.A();
                if (tag != 0
                        && unknownFields.v(tag, input)) continue;
                done=true;
            }

        } catch (InvalidProtocolBufferException e) {
            // The partly built message travels in e.c so that Builder.mergeFrom can recover it.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, again carrying
            // this message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
            invalidProtocolBufferException.c = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs on both the success path and the failure path, so e is set before the
            // constructor exits either way.
            this.e = unknownFields.build();
        }
    }

}
