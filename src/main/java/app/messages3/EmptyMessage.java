/*
 * Defines a message type with no fields of its own. Parsing hands every tag it reads to an
 * unknown-field set, and serialization, size and equality all go through that set. Messages come
 * either from the stream constructor through PARSER or from EmptyMessageBuilder, whose j() builds
 * through the builder constructor. The builder's merge methods fold in other EmptyMessage
 * instances or parsed bytes. DEFAULT_INSTANCE is the shared empty starting point, and both a() and
 * mergeFromMessage treat it as having nothing to copy.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.InvalidProtocolBufferException;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class EmptyMessage extends com.google.protobuf.a0_2 implements com.google.protobuf.MessageOrBuilder {
    /**
     * Caches the result of q(): -1 means not yet computed, 1 means true and 0 means false; both
     * constructors reset it to -1.
     */
    public byte memoizedIsInitialized;
    public static final EmptyMessage DEFAULT_INSTANCE;
    public static final protocompat.Parser<EmptyMessage> PARSER;

    /**
     * Used by EmptyMessageBuilder.j(); any state from the builder reaches the message only through
     * super(builder).
     */
    public EmptyMessage(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public EmptyMessage() {
        memoizedIsInitialized = -1;
    }

    @Override
    public final UnknownFieldSet k() {
        return e;
    }

    /**
     * Reads tags until it gets a tag of 0 or until unknownFields.v returns false for a tag; each
     * other tag goes to unknownFields.v, since this type declares no fields.
     */
    public EmptyMessage(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        // A null registry fails here with NullPointerException before any input is read.
        Objects.requireNonNull(registry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();

        try {
            boolean done = false;
            while(!done) {
                int tag = input.A();
                if (tag == 0 || !unknownFields.v(tag, input)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaching this partly read message to the exception lets
            // EmptyMessageBuilder.mergeFrom take it back from ex.c and merge what was read.
            ex.c = this;
            throw ex;
        } catch (IOException ex) {
            // Any other I/O failure is wrapped, so callers only see
            // InvalidProtocolBufferException, again carrying this message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even the message attached to a thrown exception
            // has e set from whatever was collected.
            e = unknownFields.build();
        }

    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // Registers this class and its builder with the shared table before returning it; the
        // builder's E() does the same with the same table.
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.emptyMessageFieldAccessorTable;
        table.c(EmptyMessage.class, EmptyMessageBuilder.class);
        return table;
    }

    /**
     * The result ends up true unless the flag already holds 0; the first call stores 1, so later
     * calls return from the cache.
     */
    @Override
    public final boolean q() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes only the unknown fields, since the message has none of its own.
     */
    @Override
    public void f(CodedOutputStream output) throws IOException {
        e.f(output);
    }

    /**
     * The field d caches the size, with -1 meaning not yet computed; the size is just the unknown
     * fields' size, stored back into d so the next call returns at once.
     */
    @Override
    public int i() {
        int size = d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            size += e.i();
            d = size;
            return size;
        }
    }

    /**
     * Two EmptyMessage instances are equal exactly when their unknown-field sets are equal; any
     * other type is passed to the superclass.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof EmptyMessage)) {
            return super.equals(obj);
        } else {
            EmptyMessage other = (EmptyMessage)obj;
            return e.equals(other.e);
        }
    }

    /**
     * The field c caches the hash, with 0 meaning not computed, so a hash that works out to 0 is
     * recomputed on every call; the descriptor's hash is mixed in first, then the unknown fields,
     * scaled by 29.
     */
    @Override
    public int hashCode() {
        int hash = c;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + ProtoDescriptors.emptyMessageDescriptor.hashCode();
            hash = 29 * hash + e.hashCode();
            c = hash;
            return hash;
        }
    }

    @Override
    public com.google.protobuf.Message.Builder d() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * The default instance gets a blank builder; any other message gets a builder with its unknown
     * fields merged in through mergeFromMessage.
     */
    @Override
    public EmptyMessageBuilder a() {
        EmptyMessageBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new EmptyMessageBuilder();
        } else {
            builder = new EmptyMessageBuilder();
            builder.mergeFromMessage(this);
        }

        return builder;
    }

    /**
     * Passes parent to the builder's one-argument constructor instead of starting a standalone
     * builder as a() does.
     */
    @Override
    public com.google.protobuf.Message.Builder K(com.google.protobuf.a0_2.c_2 parent) {
        return new EmptyMessageBuilder(parent);
    }

    @Override
    public protocompat.Parser<EmptyMessage> p() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Message e() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER; the builder constructors read it so that this
        // initializer has run before a builder is used.
        DEFAULT_INSTANCE = new EmptyMessage();
        PARSER = new protocompat.AbstractParser<EmptyMessage>() {
            @Override
            public EmptyMessage a(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new EmptyMessage(input, registry);
            }
        };
    }

    /**
     * Holds pending unknown fields for a new EmptyMessage; setters taking a FieldDescriptor
     * resolve an accessor through the table from E(), and several overrides only return this
     * builder under another signature.
     */
    public static final class EmptyMessageBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.MessageOrBuilder {
        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.emptyMessageFieldAccessorTable;
            table.c(EmptyMessage.class, EmptyMessageBuilder.class);
            return table;
        }

        public EmptyMessageBuilder() {
            super(null);
            // only reads the outer class so that it is initialized
            EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        }

        public EmptyMessageBuilder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // only reads the outer class so that it is initialized
            EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(UnknownFieldSet fields) {
            return (EmptyMessageBuilder) super.K_2(fields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        /**
         * Replaces the builder's unknown-field set f with fields instead of merging into it, then
         * calls M(); a1 does the same.
         */
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(UnknownFieldSet fields) {
            f = fields;
            M();
            return this;
        }

        @Override
        public Descriptors.Descriptor h() {
            return ProtoDescriptors.emptyMessageDescriptor;
        }

        @Override
        public com.google.protobuf.Message e() {
            return EmptyMessage.DEFAULT_INSTANCE;
        }

        /**
         * Creates the message through j() and returns it only if q() is true; otherwise it throws
         * what AbstractMessage.Builder.y returns for it.
         */
        @Override
        public com.google.protobuf.Message build() {
            EmptyMessage message = j();
            if (message.q()) {
                return message;
            } else {
                throw protocompat.AbstractMessage.Builder.y(message);
            }
        }

        /**
         * The message is created from the builder before L() runs, so it sees the builder's state
         * as it was when j() began.
         */
        @Override
        public EmptyMessage j() {
            EmptyMessage message = new EmptyMessage(this);
            L();
            return message;
        }

        @Override
        public EmptyMessageBuilder clone() {
            return (EmptyMessageBuilder)super.clone();
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        /**
         * Same-type messages take the mergeFromMessage path and others go to the superclass v_3,
         * the same split that v_3 below makes.
         */
        @Override
        public com.google.protobuf.Message.Builder u0(com.google.protobuf.Message other) {
            if (other instanceof EmptyMessage) {
                this.mergeFromMessage((EmptyMessage)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder v_3(com.google.protobuf.Message other) {
            if (other instanceof EmptyMessage) {
                this.mergeFromMessage((EmptyMessage)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * The default instance is skipped entirely, so merging it neither changes the unknown
         * fields nor calls M().
         */
        public EmptyMessageBuilder mergeFromMessage(EmptyMessage other) {
            if (other == EmptyMessage.DEFAULT_INSTANCE) {
                return this;
            } else {
                this.mergeUnknownFields(other.e);
                M();
                return this;
            }
        }

        public final EmptyMessageBuilder mergeUnknownFields(UnknownFieldSet fields) {
            return (EmptyMessageBuilder) super.K_2(fields);
        }

        /**
         * On a parse error, the partial message that the EmptyMessage constructor attached is
         * taken from ex.c. The finally block merges it before the exception from ex.g()
         * propagates, so whatever was read is kept.
         */
        public EmptyMessageBuilder mergeFrom(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            EmptyMessage parsed = null;

            try {
                parsed = PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                parsed = (EmptyMessage)ex.c;
                throw ex.g();
            } finally {
                if (parsed != null) {
                    this.mergeFromMessage(parsed);
                }

            }

            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder a1(UnknownFieldSet fields) {
            f = fields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        /**
         * The methods n0, u_3 and w all delegate to mergeFrom and return this builder.
         */
        @Override
        public com.google.protobuf.MessageLite.Builder n0(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder u_3(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessageLite.Builder w(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder x(UnknownFieldSet fields) {
            return (EmptyMessageBuilder) super.K_2(fields);
        }
    }
}
