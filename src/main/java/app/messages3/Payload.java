/*
 * Holds a protobuf message with a string name as field 1 and an optional Coordinate meta as field
 * 2, plus unrecognised fields, and encodes, measures, compares and parses it. The name is stored
 * either as a String or in byte form, and it is swapped to whichever form was last needed: getName
 * caches the decoded String, while f() and i() cache the bytes. Parsing goes through PARSER into
 * the stream constructor; PayloadBuilder gathers fields from other payloads or from a stream, and
 * j() copies them into a new Payload. An absent meta is kept as null and read as
 * Coordinate.DEFAULT_INSTANCE, and repeated or merged meta values are combined through a
 * Coordinate builder, not replaced.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import app.hash.ProtoHashing;
import app.proto4.Coordinate;

import java.io.IOException;
import java.util.Objects;

public final class Payload extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Holds either a String or an h_2 byte value; readers convert it and write back the form they
     * need, and volatile makes each swap visible to other threads.
     */
    public volatile Object name;
    /**
     * null means meta was never set, which is exactly what hasMeta tests.
     */
    public Coordinate meta;
    public byte memoizedIsInitialized = -1;
    public static final Payload DEFAULT_INSTANCE = new Payload();
    public static final com.google.protobuf.o0_2<Payload> PARSER = new com.google.protobuf.c_2<Payload>() {

        @Override
        public Payload a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Payload(input, extensionRegistry);
        }
    };

    public Payload(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Starts from an empty builder and merges payload into it, so the result carries its non-empty
     * name, its meta and its unknown fields.
     */
    public static PayloadBuilder newBuilder(Payload payload) {
        PayloadBuilder builder = DEFAULT_INSTANCE.a();
        builder.mergeFrom(payload);
        return builder;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.payloadFieldAccessorTable;
        table.c(Payload.class, PayloadBuilder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new PayloadBuilder(parent);
    }

    public Coordinate getMeta() {
        Coordinate meta = this.meta;
        // Never returns null: an unset meta reads as the Coordinate default instance.
        return meta == null ? Coordinate.DEFAULT_INSTANCE : meta;
    }

    public String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        // A byte-form name is decoded with A() and written back, so later calls return the cached
        // String directly.
        String decoded = ((com.google.protobuf.h_2) obj).A();
        this.name = decoded;
        return decoded;
    }

    public boolean hasMeta() {
        return this.meta != null;
    }

    @Override
    public PayloadBuilder a() {
        PayloadBuilder builder;
        // The default instance gets a plain empty builder; any other payload is merged into a new
        // one.
        if (this == DEFAULT_INSTANCE) {
            builder = new PayloadBuilder();
        } else {
            builder = new PayloadBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return super.equals(obj);
        }
        Payload payload = (Payload) obj;
        // Meta must be present on both sides or on neither, and is only compared when present, so
        // an unset meta never equals an explicitly set default Coordinate.
        if (getName().equals(payload.getName()) && hasMeta() == payload.hasMeta()) {
            return (!hasMeta() || getMeta().equals(payload.getMeta())) && this.e.equals(payload.e);
        }
        return false;
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        // the name is kept as a ByteString once it has been encoded
        Object obj = this.name;
        com.google.protobuf.h_2 bytes = obj instanceof String ? com.google.protobuf.h_2.l((String) obj) : (com.google.protobuf.h_2) obj;
        this.name = bytes;
        // An empty name is not written, so it costs no bytes on the wire.
        if (!bytes.isEmpty()) {
            N(codedOutputStream, 1, this.name);
        }
        // Meta is written whenever it was set, even when it holds only default values.
        if (this.meta != null) {
            codedOutputStream.H(2, getMeta());
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public int hashCode() {
        int cached = this.c;
        // 0 means not computed; the name always adds its part, even when empty, while meta adds
        // its part only when present.
        if (cached != 0) {
            return cached;
        }
        int hash = ProtoHashing.combineHash(ProtoDescriptors.payloadDescriptor, 779, 37, 1, 53) + getName().hashCode();
        if (hasMeta()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getMeta().hashCode();
        }
        int hashCode = this.e.hashCode() + hash * 29;
        this.c = hashCode;
        return hashCode;
    }

    @Override
    public int i() {
        int cached = this.d;
        // -1 marks the size as not computed; the name is converted to bytes and stored back just
        // as f() does, so measuring and writing see the same form, and an empty name adds 0.
        if (cached != -1) {
            return cached;
        }
        Object obj = this.name;
        com.google.protobuf.h_2 bytes = obj instanceof String ? com.google.protobuf.h_2.l((String) obj) : (com.google.protobuf.h_2) obj;
        this.name = bytes;
        int size = !bytes.isEmpty() ? B(1, this.name) + 0 : 0;
        if (this.meta != null) {
            size += CodedOutputStream.n(2, getMeta());
        }
        int total = this.e.i() + size;
        this.d = total;
        return total;
    }

    @Override
    public final com.google.protobuf.y0_2 k() {
        return this.e;
    }

    @Override
    public com.google.protobuf.o0_2<Payload> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There are no fields to check, so the first call records 1 and every later call returns
        // true from the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Payload() {
        this.name = "";
    }

    /**
     * Reads until tag 0 or until unknownFields.v returns false; tag 10 is field 1 and tag 18 is
     * field 2, both length-delimited, since (2 << 3) | 2 = 18. When tag 10 appears more than once,
     * the last name read wins.
     */
    public Payload(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.name = "";
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = com.google.protobuf.y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.name = input.z();
                    } else if (tag == 18) {
                        // If meta was already read, the new Coordinate is merged onto a builder
                        // made from the earlier one, so two field-2 records combine and the second
                        // does not replace the first; the first record is stored with no builder.
                        Coordinate.Builder builder = this.meta != null ? this.meta.a() : null;
                        Coordinate coordinate = input.r(Coordinate.PARSER, extensionRegistry);
                        this.meta = coordinate;
                        if (builder != null) {
                            builder.mergeFrom(coordinate);
                            this.meta = builder.j();
                        }
                    } else if (!unknownFields.v(tag, input)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException exception) {
                    // The partly filled payload rides on the exception for mergeFromInput to keep.
                    exception.c = this;
                    throw exception;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                // Unknown fields are built before the rethrow, so the partial payload on the
                // exception is complete in form.
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        this.e = unknownFields.build();
    }

    /**
     * Keeps name and meta directly; null meta means unset, and name may be in either form, as
     * copied from another payload.
     */
    public static final class PayloadBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public Coordinate meta;
        public Object name;

        public PayloadBuilder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            this.name = "";
            // reading the default instance makes sure the message class is initialized
            Payload defaultInstance = Payload.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.payloadFieldAccessorTable;
            table.c(Payload.class, PayloadBuilder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(com.google.protobuf.y0_2 unknownFields) {
            return (PayloadBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(com.google.protobuf.y0_2 unknownFields) {
            super.f = unknownFields;
            M();
            return this;
        }

        @Override
        public Payload j() {
            // Both fields move into the new payload by reference, so the builder and the built
            // message share the same name object and Coordinate until one side replaces them.
            Payload payload = new Payload(this);
            payload.name = this.name;
            payload.meta = this.meta;
            L();
            return payload;
        }

        @Override
        public PayloadBuilder clone() {
            return (PayloadBuilder) super.clone();
        }

        public PayloadBuilder mergeFromInput(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Payload payload = null;
            Payload parsed;
            try {
                try {
                    // On a parse error the partial payload taken from the exception is merged
                    // first and the error is then rethrown; on success the whole parsed payload is
                    // merged.
                    parsed = (Payload) ((com.google.protobuf.c_2) Payload.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException exception) {
                    Payload partial = (Payload) exception.c;
                    payload = partial;
                    throw exception.g();
                }
            } catch (Throwable throwable) {
                if (payload != null) {
                    mergeFrom(payload);
                }
                throw throwable;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public PayloadBuilder mergeFrom(Payload other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == Payload.DEFAULT_INSTANCE) {
                return this;
            }
            // Only a non-empty name overrides the current one; the raw field is copied, so a
            // byte-form name stays in byte form here.
            if (!other.getName().isEmpty()) {
                this.name = other.name;
                M();
            }
            if (other.hasMeta()) {
                Coordinate otherMeta = other.getMeta();
                Coordinate coordinate = this.meta;
                // When both sides have meta, a new Coordinate builder merges this meta first and
                // then the other one onto it; when only other has meta, its value is taken as is.
                if (coordinate != null) {
                    Coordinate.Builder merged = Coordinate.DEFAULT_INSTANCE.a();
                    merged.mergeFrom(coordinate);
                    merged.mergeFrom(otherMeta);
                    otherMeta = merged.j();
                }
                this.meta = otherMeta;
                M();
            }
            // Unknown fields from other are merged in after name and meta.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final PayloadBuilder mergeUnknownFields(com.google.protobuf.y0_2 unknownFields) {
            return (PayloadBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(com.google.protobuf.y0_2 unknownFields) {
            super.f = unknownFields;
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
            // Unlike j(), this also runs q() on the result and throws whatever a_3.y returns if
            // that check fails.
            Payload result = j();
            if (result.q()) {
                return result;
            }
            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Payload.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.payloadDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all route into mergeFromInput and return this same builder.
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // A Payload takes the typed merge path; any other message goes to the superclass's
            // generic merge, and v_3 below dispatches the same way.
            if (other instanceof Payload) {
                mergeFrom((Payload) other);
                return this;
            }
            super.v_3(other);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof Payload) {
                mergeFrom((Payload) other);
                return this;
            }
            super.v_3(other);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(com.google.protobuf.y0_2 unknownFields) {
            return (PayloadBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        public PayloadBuilder() {
            super(null);
            this.name = "";
            // reading the default instance makes sure the message class is initialized
            Payload defaultInstance = Payload.DEFAULT_INSTANCE;
        }
    }
}
