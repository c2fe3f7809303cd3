/*
 * Holds one string field, value, as an immutable message with a Builder, a binary parser, and
 * serialization, size, equality and hash support. The parsing constructor reads tags from a
 * stream. It stores tag 10 in value and passes every other nonzero tag to an unknown-field set
 * that ends up in e; the static parser wraps that constructor. Builder.mergeFromStream runs the
 * parser and merges the result, even a partial one, into the builder, and j() copies value into a
 * new TextReply. value holds either a String or an h_2, and getValue, f and i switch it between
 * the two forms lazily.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;
import app.hash.ProtoHashing;

public final class TextReply extends com.google.protobuf.a0_2
        implements com.google.protobuf.m0_2
{
    public TextReply(a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 table = ProtoDescriptors.textReplyAccessorTable;
        table.c(
                TextReply.class, TextReply.Builder.class);
        return table;
    }


    /**
     * Either a String or an h_2: getValue stores back a String, while f and i store back an h_2.
     * Being volatile, a form written by one thread is seen whole by another.
     */
    public volatile Object value;

    /**
     * <code>string value = 1;</code>
     */
    public java.lang.String getValue() {
        // Reads the field once into a local, so the instanceof test and the cast see the same
        // object even if another call swaps the stored form meanwhile.
        java.lang.Object ref = value;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.h_2 bs =
                    (com.google.protobuf.h_2) ref;
            java.lang.String s = bs.A();
            // Caches the converted String so later calls return at the first branch.
            value = s;
            return s;
        }
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; q() only ever writes 1.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws java.io.IOException {
        // Converts a String value to h_2 and stores it back, so i() and later writes reuse that
        // form instead of converting again.
        java.lang.Object ref = value;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof java.lang.String) {
            bytes = com.google.protobuf.h_2.l((java.lang.String) ref);
            value = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // An empty value is left out of the output entirely, so a message whose value is "" writes
        // only its unknown fields.
        if (!bytes.isEmpty()) {
            a0_2.N(output, 1, value);
        }
        // Unknown fields read by the parsing constructor are written after field 1, so they
        // survive a read-write round trip.
        e.f(output);
    }

    @Override
    public int i() {
        // d holds the cached size, and -1 means not yet computed, so after the first call the work
        // below is skipped.
        int size = d;
        if (size != -1) return size;

        size = 0;
        java.lang.Object ref = value;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof java.lang.String) {
            bytes = com.google.protobuf.h_2.l((java.lang.String) ref);
            value = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // Same rule as in f: for value "" with no unknown fields, the size comes out as 0.
        if (!bytes.isEmpty()) {
            size += a0_2.B(1, value);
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
        if (!(obj instanceof TextReply)) {
            return super.equals(obj);
        }
        TextReply other = (TextReply) obj;

        // Compares the String forms from getValue, so whether either side currently stores a
        // String or an h_2 does not affect the result.
        if (!getValue()
                .equals(other.getValue())) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // c caches the hash with 0 meaning not computed, so a hash that really works out to 0 is
        // recomputed on every call.
        if (c != 0) return c;
        int hash = ProtoHashing.combineHash(ProtoDescriptors.textReplyDescriptor, 779, 37, 1, 53);
        hash = (getValue().hashCode() + hash) * 29;
        c = e.hashCode() + hash;
        return c;
    }

    @Override
    public Builder a() {
        // The default instance has nothing to copy, so it gets a fresh Builder; any other message
        // seeds its Builder through mergeFrom, which skips an empty value.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return defaultInstance.a();
    }

    public static final class Builder extends com.google.protobuf.a0_2.b_2
            implements com.google.protobuf.m0_2
    {
        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.textReplyDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E()
        {
            com.google.protobuf.a0_2.f_2 r = ProtoDescriptors.textReplyAccessorTable;
            r.c(
                    TextReply.class, TextReply.Builder.class);
            return r;
        }

        public Builder() {
            super(null);
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
        }

        public Builder mergeFromStream(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            TextReply parsedMessage = null;
            try {
                parsedMessage = TextReply.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The parsing constructor stores itself in e.c before throwing, so fields read
                // before the error are recovered here. The finally block merges them before the
                // exception from e.g() leaves.
                parsedMessage = (TextReply) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            // Replaces the builder's unknown fields outright, unlike mergeUnknownFields, which
            // goes through super.K_2.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        /**
         * <code>string value = 1;</code>
         */
        public java.lang.Object value = "";

        public Builder mergeFrom(TextReply other) {
            if (other == defaultInstance) return this;
            // An empty value never overwrites. If this builder holds "a" and other holds "", value
            // stays "a"; if other holds "b", value becomes "b".
            if (!other.getValue().isEmpty()) {
                // Copies the stored object as it is, String or h_2, without converting it.
                value = other.value;
                M();
            }
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(
                final com.google.protobuf.y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public TextReply j() {
            // The builder goes through the superclass constructor and value is copied afterwards,
            // so the new message shares the builder's current value object.
            TextReply result = new TextReply(this);
            result.value = value;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            TextReply result = j();
            if (result.q())
                return result;

            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(final Descriptors.f_2 field,
                                     final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(
                final y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // A TextReply takes the typed mergeFrom path with its empty-value rule; any other
            // message type falls back to the superclass merge.
            if (other instanceof TextReply) {
                return mergeFrom((TextReply) other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other)
        {
            if (other instanceof TextReply) {
                return mergeFrom((TextReply) other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4()
        {
            return clone();
        }


        @Override
        public com.google.protobuf.a0_2.b_2 z_3(
                final Descriptors.f_2 field,
                final Object value)
        {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }

    public static final TextReply defaultInstance;

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(
            a0_2.c_2 parent)
    {
            return new Builder(parent);
        }

    public TextReply(){
        value = "";}

    static {
        defaultInstance = new TextReply();

    }

    public static final com.google.protobuf.o0_2<TextReply>
            parser = new com.google.protobuf.c_2() {
        @Override
        public Object a(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new TextReply(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.o0_2<TextReply> p() {
        return parser;
    }



    public TextReply(
            com.google.protobuf.i_2 input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {

        value = "";
        // A null registry fails with NullPointerException before any input is read.
        java.util.Objects.requireNonNull(extensionRegistry);
        final y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 ends the loop; input.A() is called once per field.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 0 and 10 goes to the unknown-field set; when v
                        // returns false, reading stops and the fields already read stay in place.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1, length-delimited
                    case 10: {
                        // A repeated tag 10 overwrites the earlier one, so the last occurrence
                        // wins.
                        value = input.z();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.c = this;
            throw e;
        } catch (java.io.IOException e) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
            ex.c = this;
            throw ex;
        } finally {
            // Runs on success and failure alike, so e is also set on the partial message that
            // travels out with the exception.
            e = unknownFields.build();
        }
    }

}
