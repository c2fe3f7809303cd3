/*
 * Defines a message with one string field at number 1, held in text_, together with its Builder.
 * PARSER reads bytes through the stream constructor, which stores the value for tag 10 in text_
 * and keeps other tags as unknown fields in e. getText turns a byte value into a String and keeps
 * the String, while f and i turn a String into bytes and keep those, so the form of text_ depends
 * on which method ran last. Empty text counts as absent: it is neither written nor counted in the
 * size, and Builder.mergeFrom does not copy it.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

/**
 * text_ is volatile, so a swap of its form made by one thread is visible to other threads reading
 * it.
 */
public final class TextMessage3 extends com.google.protobuf.a0_2
        implements com.google.protobuf.m0_2 {
    /**
     * The shared instance with empty text; a() and Builder.mergeFrom compare against it by
     * reference.
     */
    public static final TextMessage3 defaultInstance;
    public static final com.google.protobuf.o0_2<TextMessage3> PARSER;

    static {
        defaultInstance = new TextMessage3();
        // Parsing always runs the stream constructor, so a failure carries the partly read message
        // on the exception.
        PARSER = new com.google.protobuf.c_2() {
            @Override
            public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TextMessage3(input, extensionRegistry);
            }
        };
    }

    /**
     * The value -1 means not yet checked; q() stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;

    // holds either a String or its UTF-8 bytes (h_2)
    public volatile Object text_;

    /**
     * Used by Builder.j(), which sets text_ after this constructor returns.
     */
    public TextMessage3(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public TextMessage3() {
        // Empty text is the default, which matches a message that has no field 1 in its encoded
        // form.
        this.text_ = "";
    }

    // Reads fields until tag 0; unrecognised fields are kept as unknown fields.
    public TextMessage3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Tags the switch does not handle are gathered here and become e in the finally block.
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire type 2 (1*8+2); tag 0 ends the input.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // A repeated field 1 overwrites the earlier value instead of merging with
                        // it.
                        this.text_ = input.z();
                        break;
                    default:
                        // A false result from v stops reading, just as tag 0 does.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels on the exception; Builder.mergeFrom merges it before the
            // error propagates.
            e.c = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // This runs even on failure, so unknown fields read before an error are kept.
            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.textMessageFieldAccessorTable;
        table.c(TextMessage3.class, Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    public String getText() {
        // A String is returned as it is. A byte value is converted once and the String stored
        // back, so later calls skip the conversion.
        Object ref = this.text_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.h_2 bs = (com.google.protobuf.h_2) ref;
        String s = bs.A();
        this.text_ = s;
        return s;
    }

    @Override
    public Builder a() {
        // The default instance gets an empty builder; any other message is copied into a new
        // builder through mergeFrom.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return defaultInstance.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall to the superclass comparison.
        if (!(obj instanceof TextMessage3)) {
            return super.equals(obj);
        }
        TextMessage3 other = (TextMessage3) obj;

        // The comparison goes through getText, so a side holding bytes and a side holding a String
        // compare equal when the text matches; the call can also change text_ to its String form.
        if (!getText()
                .equals(other.getText())) return false;
        if (!this.e.equals(other.e)) return false;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        Object ref = this.text_;
        com.google.protobuf.h_2 bytes;
        // The String is converted to bytes once and the bytes are kept in text_, so i and later
        // writes reuse them.
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // Empty text writes nothing for field 1: "" produces only the unknown fields, while "a"
        // also writes field 1.
        if (!bytes.isEmpty()) {
            com.google.protobuf.a0_2.N(output, 1, this.text_);
        }
        // Unknown fields always follow the known field.
        this.e.f(output);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash is not computed yet, so a message whose hash is truly 0
        // recomputes it on every call.
        if (this.c != 0) {
            return this.c;
        }
        int hash = 41;
        hash = (19 * hash) + ProtoDescriptors.textMessageDescriptor.hashCode();
        // Field 1 is always mixed in, even when empty, since it has no presence check. The hash
        // starts as 19*41 = 779 plus the descriptor hash, then 37 times that plus 1, then 53 times
        // that plus the text hash.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getText()
                .hashCode();
        hash = (29 * hash) + this.e.hashCode();
        this.c = hash;
        return hash;
    }

    @Override
    public int i() {
        // The value -1 means the total is not computed yet; once stored in d, later calls return
        // it directly.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        Object ref = this.text_;
        com.google.protobuf.h_2 bytes;
        // This uses the same String-to-bytes swap as f, so either method leaves text_ in byte
        // form.
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // This must match f: empty text adds nothing, so the total agrees with the bytes written.
        if (!bytes.isEmpty()) {
            size += com.google.protobuf.a0_2.B(1, this.text_);
        }
        size += this.e.i();
        this.d = size;
        return size;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    @Override
    public com.google.protobuf.o0_2<TextMessage3> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        // No field here needs checking, so the first call records 1 and returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The Builder keeps its own text_, starting empty, and j() passes it to the message it
     * creates.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public Object text_ = "";

        public Builder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // reading the default instance makes sure the message class is initialized
            TextMessage3 initialized = TextMessage3.defaultInstance;
        }

        public Builder() {
            super(null);
            TextMessage3 initialized = TextMessage3.defaultInstance;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.textMessageFieldAccessorTable;
            table.c(TextMessage3.class, Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // Looks up the field's accessor in the shared table and lets it apply the value to
            // this builder.
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            // Assigns the given set outright instead of merging it as mergeUnknownFields does.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public TextMessage3 j() {
            TextMessage3
                    result = new TextMessage3(this);
            // Whatever form the builder holds, String or bytes, passes to the message unchanged.
            result.text_ = this.text_;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The whole message is parsed before merging; on error, the partial message from the
            // exception is still merged by the finally block.
            TextMessage3 parsedMessage = null;
            try {
                parsedMessage =
                        TextMessage3.PARSER
                                .a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TextMessage3)
                        e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(TextMessage3 other) {
            if (other == TextMessage3.defaultInstance) {
                return this;
            }
            // Empty text in other leaves this builder's text untouched, so merging can set the
            // text but never clear it. The raw text_ is copied, keeping the form other holds at
            // the time.
            if (!other.getText().isEmpty()) {
                this.text_ = other.text_;
                M();
            }
            // Unknown fields from other are merged in, not substituted.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // The q() check decides between returning the message and throwing the exception built
            // by y.
            TextMessage3 result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return
                    TextMessage3.defaultInstance;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.textMessageDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            // This does the same lookup as N_2 and b but calls the accessor's a method instead of
            // f; z_3 below does the same.
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // n0, u_3 and w all delegate to mergeFrom(input, extensionRegistry) and share its
            // partial-parse handling.
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // A TextMessage3 takes the typed merge with its empty-text rule; any other message
            // goes through the superclass's v_3.
            if (other instanceof TextMessage3) {
                mergeFrom((TextMessage3) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof TextMessage3) {
                mergeFrom((TextMessage3) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
    }
}
