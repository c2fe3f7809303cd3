/*
 * Wraps one optional text value as field 1 and handles its protobuf wire encoding, equality,
 * hashing and building. PARSER feeds the stream constructor, which reads tags until tag 0 or a
 * refused unknown tag, keeps field 1, and stores every other tag it reads in the unknown-field set
 * e. The text field switches between a String and an h_2 value: getText stores a String, while f
 * and i store h_2, so its form follows the last call. Builder collects a value or merges instances
 * and streams, and j moves its text into a new instance.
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

public final class TextMessage extends a0_2 implements m0_2 {
    public TextMessage(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Created through the no-arg constructor, so its text is empty; a() and mergeFrom test for it
     * by identity to avoid useless merges.
     */
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    /**
     * Every parse creates a new instance through the stream constructor; Builder.mergeFrom(input)
     * depends on it.
     */
    @SuppressWarnings("serial")
    public static final o0_2<TextMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TextMessage(input, extensionRegistry);
        }
    };

    /**
     * May be a String or an h_2 value at any moment; volatile ensures a swapped form is visible to
     * other threads.
     */
    public volatile Object text;

    /**
     * -1 stands for unchecked, 1 for checked and true, 0 for checked and false.
     */
    public byte memoizedIsInitialized = -1;

    public TextMessage() {
        text = "";
    }

    public TextMessage(com.google.protobuf.i_2 inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        this();
        // Throws NullPointerException for a null registry before the stream is touched.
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
                        // Tag 10 equals (1 << 3) | 2; a second field 1 in the input overwrites the
                        // first, so the last value is kept.
                        this.text = inputStream.z();
                        break;
                    }
                    default: {
                        // A false result from v ends the read loop, as tag 0 does.
                        if (!unknownFields.v(tag, inputStream)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Storing this partial instance on the exception lets Builder.mergeFrom keep whatever
            // was read before the error.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped into the protobuf exception type and also carry the
            // partial instance.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Done in finally so the unknown fields read so far are kept even when parsing fails.
            this.e = unknownFields.build();
        }
    }


    @Override
    public final y0_2 k() {
        return this.e;
    }


    @Override
    public a0_2.f_2 F() {
        // c is called on the shared table with this class and Builder each time before it is
        // returned.
        a0_2.f_2 table = RecordProto.textMessageFieldAccessorTable;
        table.c(TextMessage.class, Builder.class);
        return table;
    }


    @Override
    public o0_2<TextMessage> p() {
        return PARSER;
    }


    /**
     * An h_2 value is converted on first access and the String is written back, so later reads
     * return it directly.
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

        // No required fields exist, so the first call stores 1 and all later calls return true at
        // once.
        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        Object ref = text;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            // Caches the h_2 form in text so later sizing or writing skips the conversion.
            text = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // An empty text contributes no bytes; only the unknown fields are written then.
        if (!bytes.isEmpty()) {
            a0_2.N(codedOutputStream, 1, text);
        }
        // Unknown fields follow field 1, so tags the parser did not recognise are written back out
        // unchanged.
        e.f(codedOutputStream);
    }


    @Override
    public int i() {
        int size = d;
        // A cached value other than -1 is returned directly without reading text.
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
        if (!(obj instanceof TextMessage)) {
            // Non-TextMessage objects fall back to the superclass comparison.
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;

        // Comparing through getText makes the stored form irrelevant: a String and an h_2 value
        // with the same text are equal.
        if (!getText()
                .equals(other.getText())) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a result of exactly 0 is recomputed on each call.
        if (c != 0) return c;
        int hash = ProtoHashing.combineHash(RecordProto.textMessageDescriptor, 779, 37, 1, 53);
        // Example: a combineHash result of 4 with empty text (hash 0) gives 116, and the
        // unknown-field hash is then added.
        hash = 29 * (hash + getText().hashCode());
        hash = hash + e.hashCode();
        c = hash;
        return hash;
    }


    @Override
    public Builder a() {
        // A fresh builder already equals the default instance, so no merge is needed.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }


    @Override
    public k0_2.a_2 d() {
        // Returns an empty builder made from the default instance.
        return DEFAULT_INSTANCE.a();
    }


    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public k0_2.a_2 K(a0_2.c_2 builderParent) {
        // The new builder is bound to the given parent via the superclass constructor.
        Builder builder = new Builder(builderParent);
        return builder;
    }

    public static final class Builder extends
            a0_2.b_2 implements m0_2 {
        /**
         * Begins as the empty String and may later hold an h_2 value after a merge.
         */
        public Object text = "";


        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 table = RecordProto.textMessageFieldAccessorTable;
            table.c(TextMessage.class, Builder.class);
            return table;
        }


        public Builder() {
            super(null);
            TextMessage defaultInstance = TextMessage.DEFAULT_INSTANCE;
        }

        public Builder(
                a0_2.c_2 builderParent) {
            super(builderParent);
            TextMessage defaultInstance = TextMessage.DEFAULT_INSTANCE;
        }


        @Override
        public Descriptors.b_2
        h() {
            return RecordProto.textMessageDescriptor;
        }


        @Override
        public k0_2 e() {
            return TextMessage.DEFAULT_INSTANCE;
        }


        @Override
        public k0_2 build() {
            // j does no checking, so build runs q and throws through y when it returns false.
            TextMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }


        @Override
        public TextMessage j() {
            TextMessage result = new TextMessage(this);
            // The builder's text object moves to the result unchanged, in whichever form it holds.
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
            // Field-based setters: N_2 and b call f on the accessor found through E(), while z_3
            // and l call a.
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
            // Overwrites the builder's unknown fields entirely, unlike mergeUnknownFields, which
            // merges them.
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
            // Takes the typed merge for a TextMessage and the superclass merge for any other
            // message.
            if (other instanceof TextMessage) {
                mergeFrom((TextMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof TextMessage) {
                mergeFrom((TextMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        public Builder mergeFrom(TextMessage other) {
            // The default instance carries nothing to merge, so the method returns immediately.
            if (other == TextMessage.DEFAULT_INSTANCE) return this;
            // Example: builder text "x" merged with "y" becomes "y", but merged with "" it stays
            // "x".
            if (!other.getText().isEmpty()) {
                text = other.text;
                M();
            }
            // Merges the other message's unknown fields into this builder's set.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public Builder mergeFrom(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            TextMessage parsedMessage = null;
            try {
                parsedMessage = TextMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the partial instance from the exception so fields parsed before the
                // failure are merged before the rethrow.
                parsedMessage = (TextMessage) e.c;
                throw e.g();
            } finally {
                // Merges in finally so both a full parse and a partial one reach the builder;
                // without an instance nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w are alternative entry points that all use the typed stream merge.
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
            // Returns a clone of this builder.
            return clone();
        }


        @Override
        public a0_2.b_2 K_2(
                y0_2 unknownFields) {
            // K_2, x and mergeUnknownFields all call the superclass K_2 and differ only in return
            // type.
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
