/*
 * Holds one optional text value as field 1 and moves it to and from the protobuf wire format.
 * Parsing runs from PARSER into the stream constructor, which loops over tags, keeps field 1,
 * hands every other tag to an unknown-field builder, and stores the built set in e. The text field
 * can hold either a String or an h_2 value: getText turns it into a String, while f and i turn it
 * into h_2 before writing or sizing, so its form depends on which was called last. Builder gathers
 * a value, merges other instances or streams into itself, and j hands its text to a new instance.
 */
package app.messages;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.Objects;

public final class LabelMessage extends a0_2 implements m0_2 {
    public LabelMessage(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Built with the no-arg constructor, so its text is empty; a() and mergeFrom compare against
     * it by identity to skip needless work.
     */
    public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
    /**
     * Each parse builds a fresh instance through the stream constructor; Builder.mergeFrom(input)
     * reads through this parser.
     */
    @SuppressWarnings("serial")
    public static final o0_2<LabelMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LabelMessage(input, extensionRegistry);
        }
    };

    /**
     * Holds either a String or an h_2 value, and the accessors below swap it between the two;
     * volatile makes a swapped value visible to other threads.
     */
    public volatile Object text;

    /**
     * -1 means not yet checked, 1 means checked and true, 0 means checked and false.
     */
    public byte memoizedIsInitialized = -1;

    public LabelMessage() {
        text = "";
    }

    public LabelMessage(com.google.protobuf.i_2 inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        this();
        // A null registry throws NullPointerException here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                int tag;
                tag = inputStream.A();

                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // field 1, length-delimited
                    case 10: {
                        // Tag 10 is (1 << 3) | 2; if field 1 appears twice, the later value
                        // replaces the earlier one, so the last occurrence wins.
                        this.text = inputStream.z();
                        break;
                    }
                    default: {
                        // When v returns false, reading stops just as it does for tag 0.
                        if (!unknownFields.v(tag, inputStream)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled instance lets Builder.mergeFrom recover the fields read
            // before the error.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers deal with a single exception type, which
            // also carries the partial instance.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on both success and failure, so even a partial instance ends up with the
            // unknown fields read so far.
            this.e = unknownFields.build();
        }
    }


    @Override
    public final y0_2 k() {
        return this.e;
    }


    @Override
    public a0_2.f_2 F() {
        // The shared table has c called with this class and Builder each time before it is
        // returned.
        a0_2.f_2 table = RecordProto.labelMessageFieldAccessorTable;
        table.c(LabelMessage.class, Builder.class);
        return table;
    }


    @Override
    public o0_2<LabelMessage> p() {
        return PARSER;
    }


    /**
     * If text currently holds h_2, it is converted once and the String is stored back, so repeated
     * calls skip the conversion.
     */
    public String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.h_2 bs =
                    (com.google.protobuf.h_2) ref;
            String s = bs.A();
            text = s;
            return s;
        }
    }


    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the first call records 1 and every later call
        // returns true straight away.
        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        Object ref = text;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            // The converted h_2 is cached in text so the next write or size call reuses it instead
            // of converting again.
            text = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // Empty text writes nothing, so a message with only an empty text encodes to just its
        // unknown fields.
        if (!bytes.isEmpty()) {
            a0_2.N(codedOutputStream, 1, text);
        }
        // Unknown fields are written after field 1, so data from unrecognised tags survives a
        // parse-then-write round trip.
        e.f(codedOutputStream);
    }


    @Override
    public int i() {
        int size = d;
        // d holds -1 until the first computation; after that the cached total is returned without
        // looking at text again.
        if (size != -1) return size;

        size = 0;
        Object ref = text;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            text = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        if (!bytes.isEmpty()) {
            size += a0_2.B(1, text);
        }
        size += e.i();
        d = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelMessage)) {
            // Objects of any other type are handed to the superclass comparison.
            return super.equals(obj);
        }
        LabelMessage other = (LabelMessage) obj;

        // Both sides go through getText, so one message holding a String and the other holding h_2
        // still compare equal when the text matches.
        if (!getText()
                .equals(other.getText())) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // c is 0 until a hash is stored; a hash that itself works out to 0 is recomputed on every
        // call.
        if (c != 0) return c;
        int hash = ProtoHashing.combineHash(RecordProto.labelMessageDescriptor, 779, 37, 1, 53);
        // Example: if combineHash gives 10 and text is empty (hash 0), this gives 290, and the
        // unknown-field hash is then added.
        hash = 29 * (hash + getText().hashCode());
        hash = hash + e.hashCode();
        c = hash;
        return hash;
    }


    @Override
    public Builder a() {
        // The default instance needs no merge, since mergeFrom would return at once for it anyway.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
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
    public k0_2.a_2 K(a0_2.c_2 builderParent) {
        // The returned builder is linked to the given parent through the superclass constructor.
        Builder builder = new Builder(builderParent);
        return builder;
    }

    public static final class Builder extends
            a0_2.b_2 implements m0_2 {
        /**
         * Starts empty and, like the message field, may later hold either a String or an h_2
         * value.
         */
        public Object text = "";


        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 table = RecordProto.labelMessageFieldAccessorTable;
            table.c(LabelMessage.class, Builder.class);
            return table;
        }


        public Builder() {
            super(null);
            LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
        }

        public Builder(
                a0_2.c_2 builderParent) {
            super(builderParent);
            LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
        }


        @Override
        public Descriptors.b_2
        h() {
            return RecordProto.labelMessageDescriptor;
        }


        @Override
        public k0_2 e() {
            return LabelMessage.DEFAULT_INSTANCE;
        }


        @Override
        public k0_2 build() {
            // Unlike j, build also runs the q check and throws through y if it fails.
            LabelMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }


        @Override
        public LabelMessage j() {
            LabelMessage result = new LabelMessage(this);
            // The builder's current text object is passed over as is, whichever form it is in.
            result.text = text;
            L();
            return result;
        }


        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }


        @Override
        public a0_2.b_2 N_2(
                Descriptors.f_2 field, Object value) {
            // N_2 and b delegate to f on the field's accessor from E(), while z_3 and l below
            // delegate to a.
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 z_3(
                Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public k0_2.a_2 l(
                Descriptors.f_2 field, Object value) {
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
            // Replaces the builder's unknown fields outright, whereas K_2 and mergeUnknownFields
            // merge into them.
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public a0_2.b_2 O_2(
                y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 v_3(
                k0_2 other) {
            // A LabelMessage goes through the typed merge; any other message type falls back to
            // the superclass merge.
            if (other instanceof LabelMessage) {
                mergeFrom((LabelMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof LabelMessage) {
                mergeFrom((LabelMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        public Builder mergeFrom(LabelMessage other) {
            // Merging the default instance changes nothing, so it returns before touching any
            // state.
            if (other == LabelMessage.DEFAULT_INSTANCE) return this;
            // Only non-empty text overwrites: with builder text "a", merging "b" gives "b", but
            // merging "" keeps "a".
            if (!other.getText().isEmpty()) {
                text = other.text;
                M();
            }
            // Unknown fields are merged into the builder's set rather than replacing it.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public Builder mergeFrom(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            LabelMessage parsedMessage = null;
            try {
                parsedMessage = LabelMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partial instance set in the stream constructor, so the
                // fields read before the failure are still merged.
                parsedMessage = (LabelMessage) e.c;
                throw e.g();
            } finally {
                // Runs on both success and failure; if the parser fails without a partial
                // instance, nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // This overload, u_3 and w all delegate to the typed stream merge and return this
            // builder.
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            // Gives the same result as clone.
            return clone();
        }


        @Override
        public a0_2.b_2 K_2(
                y0_2 unknownFields) {
            // K_2, x and mergeUnknownFields all pass to the superclass K_2 and only narrow the
            // return type.
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(
                y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public final Builder mergeUnknownFields(
                y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }
}
