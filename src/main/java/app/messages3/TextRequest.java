/*
 * Represents a one-field string message built the same way as TextReply. A parsing constructor
 * fills value from tag 10 and keeps other tags as unknown fields in e, and a static parser wraps
 * it. f serializes, with i caching the size, and a Builder merges parsed or existing messages and
 * produces new ones through j(). value moves between String form through getValue and h_2 form
 * through f and i, each conversion written back to the field. Unlike TextReply, it overrides k()
 * to return e.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;
import app.hash.ProtoHashing;

public final class TextRequest extends com.google.protobuf.a0_2
        implements com.google.protobuf.m0_2
{
    public TextRequest(a0_2.b_2 builder) {
        super(builder);
    }
    /**
     * Used for the default instance; value starts as "", the empty default that f and i skip.
     */
    public TextRequest()
    {
        value = "";
    }

    @Override
    public final y0_2 k() {
        // Returns the set held in e, which the parsing constructor assigns in its finally block.
        return e;
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 table = ProtoDescriptors.textRequestAccessorTable;
        table.c(
                TextRequest.class, app.messages3.TextRequest.Builder.class);
        return table;
    }

    /**
     * Holds a String after getValue runs and an h_2 after f or i runs. Each method reads it once
     * into a local before testing its type.
     */
    public volatile Object value;

    /**
     * <code>string value = 1;</code>
     */
    public java.lang.String getValue() {
        java.lang.Object ref = value;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.h_2 bs =
                    (com.google.protobuf.h_2) ref;
            java.lang.String s = bs.A();
            // Stores the String back, replacing the h_2, so repeated getValue calls skip the
            // conversion.
            value = s;
            return s;
        }
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the first call records 1 and later calls
        // return at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws java.io.IOException {
        java.lang.Object ref = value;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof java.lang.String) {
            bytes = com.google.protobuf.h_2.l((java.lang.String) ref);
            // Storing the converted h_2 means a following i() or f() call finds it already in that
            // form.
            value = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // The field is written only when non-empty; a request with value "" and no unknown fields
        // produces no bytes.
        if (!bytes.isEmpty()) {
            a0_2.N(output, 1, value);
        }
        e.f(output);
    }

    @Override
    public int i() {
        int size = d;
        // Any value other than -1 in d is a size already computed and is returned without
        // reconverting value.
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
        // A non-TextRequest argument is decided by the superclass equals rather than answered
        // false here.
        if (!(obj instanceof TextRequest)) {
            return super.equals(obj);
        }
        TextRequest other = (TextRequest) obj;

        if (!getValue()
                .equals(other.getValue())) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The cached value in c is reused only when nonzero, so an instance whose hash is exactly
        // 0 computes it again each time.
        if (c != 0) return c;
        int hash = ProtoHashing.combineHash(ProtoDescriptors.textRequestDescriptor, 779, 37, 1, 53);
        hash = (getValue().hashCode() + hash) * 29;
        c = e.hashCode() + hash;
        return c;
    }

    @Override
    public Builder a() {
        // For the default instance a blank Builder is enough; for any other instance mergeFrom
        // copies a non-empty value and the unknown fields.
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
            return ProtoDescriptors.textRequestDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E()
        {
            com.google.protobuf.a0_2.f_2 r = ProtoDescriptors.textRequestAccessorTable;
            r.c(
                    app.messages3.TextRequest.class, app.messages3.TextRequest.Builder.class);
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
            // Stays null if the parser fails before creating a message, in which case the finally
            // block merges nothing.
            TextRequest parsedMessage = null;
            try {
                parsedMessage = TextRequest.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message comes from e.c, set by the parsing constructor, and is
                // merged in the finally block before the exception from e.g() propagates.
                parsedMessage = (TextRequest) e.c;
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
            // Assigns f directly, discarding any unknown fields the builder held, whereas
            // mergeUnknownFields combines through super.K_2.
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
        public Object value = "";

        public Builder mergeFrom(TextRequest other) {
            // All fields of the default instance are defaults, so merging it changes nothing.
            if (other == defaultInstance) return this;
            // A builder holding "x" keeps it when merging a request whose value is "", but takes
            // "y" from a request holding "y".
            if (!other.getValue().isEmpty()) {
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
        public TextRequest j() {
            // value is copied after construction, and the result holds the same object the builder
            // had, String or h_2.
            TextRequest result = new TextRequest(this);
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
            // The built message is returned only when q() reports it initialized; otherwise the
            // exception from a_3.y is thrown.
            TextRequest result = j();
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
            // Another TextRequest goes through the typed mergeFrom; any other message type is
            // handed to super.v_3.
            if (other instanceof TextRequest) {
                return mergeFrom((TextRequest) other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other)
        {
            if (other instanceof TextRequest) {
                return mergeFrom((TextRequest) other);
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

    public static final TextRequest defaultInstance;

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

    static {
        // Runs once when the class loads, giving a() and mergeFrom a single instance to compare
        // against by identity.
        defaultInstance = new TextRequest();

    }

    public static final com.google.protobuf.o0_2<TextRequest>
            parser = new com.google.protobuf.c_2() {
        @Override
        public Object a(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each call parses into a new TextRequest, and failures surface as
            // InvalidProtocolBufferException.
            return new TextRequest(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.o0_2<TextRequest> p() {
        return parser;
    }


    public TextRequest(
            com.google.protobuf.i_2 input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {

        // A stream with no tag 10 leaves value at "".
        value = "";
        java.util.Objects.requireNonNull(extensionRegistry);

        final y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // Reads the next tag; 0 signals the end and stops the loop.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags other than 0 and 10 are kept in the unknown-field set, and reading
                        // stops once v returns false.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1, length-delimited
                    case 10: {
                        // If tag 10 appears more than once, the later read replaces the earlier
                        // one.
                        value = input.z();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.c = this;
            throw e;
        } catch (java.io.IOException e) {
            // Wraps any other IOException so callers only handle InvalidProtocolBufferException,
            // which also carries this partial message in c.
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
            ex.c = this;
            throw ex;
        } finally {
            // Executes whether parsing succeeds or throws, so e is always assigned, including on
            // the partial message.
            e = unknownFields.build();
        }
    }

}
