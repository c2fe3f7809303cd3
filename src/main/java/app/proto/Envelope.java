/*
 * Defines a protobuf message and its builder, with eight fields: two strings, a byte payload, two
 * Item messages, a flag, a Bounds message and an int revision. Bytes come in through the parsing
 * constructor, which PARSER and Builder.mergeFrom both reach. They go out through f, in
 * field-number order, after i has counted their size. The getters, f and i share the two string
 * fields: each switches the stored object between String and byte form and keeps the result. A
 * Builder collects values and j copies them into a new Envelope; mergeFrom copies only non-default
 * values and merges nested messages.
 */
package app.proto;

import app.hash.ProtoHashing;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Envelope extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    // The string fields hold either a String or a ByteString; the form last needed is cached.
    public volatile Object description;
    /**
     * Field 3. It starts as the same instance the constructors assign, and Builder.mergeFrom
     * compares against that instance by reference.
     */
    public com.google.protobuf.h_2 payload;
    public volatile Object title;
    /**
     * Holds -1 until q first runs, then 1. q returns false only when 0 is stored here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Fields 4 and 5 hold Item messages and field 7 holds a Bounds. Null marks a field absent: the
     * has methods test it, f and i leave the field out, and the getters return the type's
     * DEFAULT_INSTANCE in its place.
     */
    public Item config;
    public boolean enabled;
    public Item options;
    public Bounds limits;
    /**
     * Field 8, written only when it is not 0.
     */
    public int revision;
    /**
     * A shared empty message. a() and Builder.mergeFrom compare against it by identity to skip
     * work.
     */
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    /**
     * Hands the input to the parsing constructor, so a failed parse throws an exception that
     * carries the partly filled message.
     */
    public static final com.google.protobuf.o0_2<Envelope> PARSER = new com.google.protobuf.c_2<Envelope>() {
        @Override
        public Envelope a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Envelope(input, extensionRegistry);
        }
    };

    /**
     * Leaves every field at its Java default, so title and description are null here. Builder.j
     * assigns them right after this call.
     */
    public Envelope(final com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // Every call passes both this class and its Builder to the shared PageInfoProto table
        // before returning it.
        com.google.protobuf.a0_2.f_2 table = PageInfoProto.envelopeFieldAccessorTable;
        table.c(Envelope.class, Envelope.Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(final com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    /**
     * A stored value in byte form is decoded once and the String replaces it, so the next call
     * returns at once. f and i store the byte form back, so the field can switch between the two
     * forms.
     */
    public String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.h_2) ref).A();
        this.title = s;
        return s;
    }

    /**
     * Never returns null, because an absent field reads as Item.DEFAULT_INSTANCE. Use hasOptions
     * to tell an absent field from one set to its default.
     */
    public Item getOptions() {
        Item options = this.options;
        return (options == null) ? Item.DEFAULT_INSTANCE : options;
    }

    public Item getConfig() {
        Item config = this.config;
        return (config == null) ? Item.DEFAULT_INSTANCE : config;
    }

    public Bounds getLimits() {
        Bounds limits = this.limits;
        return (limits == null) ? Bounds.DEFAULT_INSTANCE : limits;
    }

    /**
     * Same caching as getTitle, applied to the description field.
     */
    public String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.h_2) ref).A();
        this.description = s;
        return s;
    }

    /**
     * Only the three message fields track presence. The strings, payload, flag and revision count
     * as unset whenever they hold their default.
     */
    public boolean hasOptions() {
        return this.options != null;
    }

    public boolean hasConfig() {
        return this.config != null;
    }

    public boolean hasLimits() {
        return this.limits != null;
    }

    @Override
    public Envelope.Builder a() {
        Envelope.Builder builder;
        if (this == Envelope.DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder();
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
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return super.equals(obj);
        }
        final Envelope other = (Envelope) obj;
        if (!this.getTitle().equals(other.getTitle())) {
            return false;
        }
        if (!this.getDescription().equals(other.getDescription())) {
            return false;
        }
        if (!this.payload.equals(other.payload)) {
            return false;
        }
        if (this.hasConfig() != other.hasConfig()) {
            return false;
        }
        if (this.hasConfig() && !this.getConfig().equals(other.getConfig())) {
            return false;
        }
        if (this.hasOptions() != other.hasOptions()) {
            return false;
        }
        if (this.hasOptions() && !this.getOptions().equals(other.getOptions())) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.hasLimits() != other.hasLimits()) {
            return false;
        }
        if (this.hasLimits() && !this.getLimits().equals(other.getLimits())) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (!this.e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(final CodedOutputStream outputStream) throws IOException {
        Object titleRef = this.title;
        com.google.protobuf.h_2 titleBytes;
        if (titleRef instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) titleRef);
            this.title = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) titleRef;
        }
        if (!titleBytes.isEmpty()) {
            com.google.protobuf.a0_2.N(outputStream, 1, this.title);
        }
        Object descriptionRef = this.description;
        com.google.protobuf.h_2 descriptionBytes;
        if (descriptionRef instanceof String) {
            descriptionBytes = com.google.protobuf.h_2.l((String) descriptionRef);
            this.description = descriptionBytes;
        } else {
            descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
        }
        if (!descriptionBytes.isEmpty()) {
            com.google.protobuf.a0_2.N(outputStream, 2, this.description);
        }
        // The payload is written as given, with no conversion.
        if (!this.payload.isEmpty()) {
            outputStream.y(3, this.payload);
        }
        if (this.config != null) {
            outputStream.H(4, this.getConfig());
        }
        if (this.options != null) {
            outputStream.H(5, this.getOptions());
        }
        if (this.enabled) {
            outputStream.w(6, this.enabled);
        }
        if (this.limits != null) {
            outputStream.H(7, this.getLimits());
        }
        if (this.revision != 0) {
            outputStream.O(8, this.revision);
        }
        // Unknown fields kept from parsing are written after all known fields.
        this.e.f(outputStream);
    }

    @Override
    public int hashCode() {
        if (this.c != 0) {
            return this.c;
        }
        int hash = ProtoHashing.combineHash(PageInfoProto.envelopeDescriptor, 779, 37, 1, 53);
        hash = ((getTitle().hashCode() + hash) * 37 + 2) * 53;
        hash = ((getDescription().hashCode() + hash) * 37 + 3) * 53;
        hash = this.payload.hashCode() + hash;
        // An absent message field adds nothing, not even its number, which matches equals treating
        // presence as significant.
        if (this.hasConfig()) {
            hash = getConfig().hashCode() + com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 4, 53);
        }
        if (this.hasOptions()) {
            hash = getOptions().hashCode() + com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 5, 53);
        }
        // enabled always contributes, whether true or false, along with field number 6.
        hash = com.google.protobuf.c0_2.a(this.enabled) + com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 6, 53);
        if (this.hasLimits()) {
            hash = getLimits().hashCode() + com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 7, 53);
        }
        // The last step multiplies by 29 before the unknown fields' hash is added.
        hash = (com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 8, 53) + this.revision) * 29;
        return this.c = this.e.hashCode() + hash;
    }

    @Override
    public int i() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        size = 0;
        Object titleRef = this.title;
        com.google.protobuf.h_2 titleBytes;
        if (titleRef instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) titleRef);
            this.title = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) titleRef;
        }
        if (!titleBytes.isEmpty()) {
            size += com.google.protobuf.a0_2.B(1, this.title);
        }
        Object descriptionRef = this.description;
        com.google.protobuf.h_2 descriptionBytes;
        if (descriptionRef instanceof String) {
            descriptionBytes = com.google.protobuf.h_2.l((String) descriptionRef);
            this.description = descriptionBytes;
        } else {
            descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
        }
        if (!descriptionBytes.isEmpty()) {
            size += com.google.protobuf.a0_2.B(2, this.description);
        }
        if (!this.payload.isEmpty()) {
            size += CodedOutputStream.d(3, this.payload);
        }
        if (this.config != null) {
            size += CodedOutputStream.n(4, this.getConfig());
        }
        if (this.options != null) {
            size += CodedOutputStream.n(5, this.getOptions());
        }
        if (this.enabled) {
            size += CodedOutputStream.c(6, this.enabled);
        }
        if (this.limits != null) {
            size += CodedOutputStream.n(7, this.getLimits());
        }
        if (this.revision != 0) {
            size += CodedOutputStream.q(8, this.revision);
        }
        size += this.e.i();
        return this.d = size;
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    @Override
    public com.google.protobuf.o0_2<Envelope> p() {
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
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The strings start as empty Strings and the payload as the shared instance the Builder also
     * uses, so equals, f and i never find null in these fields.
     */
    public Envelope() {
        this.title = "";
        this.description = "";
        this.payload = com.google.protobuf.h_2.d;
    }

    /**
     * Reads tag after tag until input ends. Fields that appear are filled in, and anything
     * unrecognised is kept as an unknown field.
     */
    public Envelope(final com.google.protobuf.i_2 input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.title = "";
        this.description = "";
        this.payload = com.google.protobuf.h_2.d;
        // A null registry throws before any input is read.
        Objects.requireNonNull(extensionRegistry);
        final y0_2.b_2 w = y0_2.s();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type. So 10
                // is field 1 length-delimited (2), 48 is field 6 varint (0) and 64 is field 8
                // varint; 0 means end of input.
                final int tag = input.A();
                switch (tag) {
                    case 0: {
                        done = true;
                        continue;
                    }
                    case 10: {
                        this.title = input.z();
                        continue;
                    }
                    case 18: {
                        this.description = input.z();
                        continue;
                    }
                    case 26: {
                        this.payload = input.i();
                        continue;
                    }
                    case 34: {
                        // When field 4 appears again, the earlier value's builder takes in the
                        // newly parsed one. Later occurrences therefore override only the fields
                        // they set, as the protobuf format requires for embedded messages.
                        final Item.ItemBuilder subBuilder = (this.config != null) ? this.config.a() : null;
                        this.config = input.r(Item.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeItem(this.config);
                            this.config = subBuilder.j();
                            continue;
                        }
                        continue;
                    }
                    case 42: {
                        final Item.ItemBuilder subBuilder = (this.options != null) ? this.options.a() : null;
                        this.options = input.r(Item.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeItem(this.options);
                            this.options = subBuilder.j();
                            continue;
                        }
                        continue;
                    }
                    case 48: {
                        // A scalar that appears more than once keeps its last value.
                        this.enabled = input.h();
                        continue;
                    }
                    case 58: {
                        final Bounds.BoundsBuilder subBuilder2 = (this.limits != null) ? this.limits.a() : null;
                        this.limits = input.r(Bounds.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeBounds(this.limits);
                            this.limits = subBuilder2.j();
                            continue;
                        }
                        continue;
                    }
                    case 64: {
                        this.revision = input.B();
                        continue;
                    }
                    default: {
                        // Unrecognised tags go to w. When its v call returns false, parsing stops
                        // as if input had ended.
                        if (!w.v(tag, input)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                }
            }
        } catch (final InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, where Builder.mergeFrom
            // picks it up.
            e.c = this;
            throw e;
        } catch (final IOException e2) {
            // Any other I/O failure is wrapped the same way, with the same partial message
            // attached.
            final InvalidProtocolBufferException g = new InvalidProtocolBufferException(e2);
            g.c = this;
            throw g;
        } finally {
            // Runs on failure too, so the partial message attached to the exception still includes
            // the unknown fields read so far.
            this.e = w.build();
        }
    }

    /**
     * A mutable holder for the same eight fields, with the same defaults as a new Envelope. j
     * assigns them into a new Envelope by reference, so nested messages and the payload are shared
     * with the result, not duplicated.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public Item config;
        public Item options;
        public boolean enabled;
        public Bounds limits;
        public int revision;
        public Object title = "";
        public Object description = "";
        public com.google.protobuf.h_2 payload = com.google.protobuf.h_2.d;

        public Builder() {
            super(null);
            Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
        }

        public Builder(final com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = PageInfoProto.envelopeFieldAccessorTable;
            table.c(Envelope.class, Envelope.Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (com.google.protobuf.a0_2.b_2) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(final Descriptors.f_2 field, final Object value) {
            // Finds the field's accessor in the table from E and hands it the value.
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(final y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public Envelope j() {
            final Envelope result = new Envelope(this);
            result.title = this.title;
            result.description = this.description;
            result.payload = this.payload;
            result.config = this.config;
            result.options = this.options;
            result.enabled = this.enabled;
            result.limits = this.limits;
            result.revision = this.revision;
            L();
            return result;
        }

        @Override
        public Envelope.Builder clone() {
            return (Envelope.Builder) super.clone();
        }

        /**
         * On success the whole parsed message is merged in. On failure, the part read before the
         * error is merged in before the exception reaches the caller.
         */
        public Envelope.Builder mergeFrom(final com.google.protobuf.i_2 input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            Envelope partial = null;
            final Envelope parsed;
            try {
                parsed = PARSER.a(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                partial = (Envelope) e.c;
                // The finally block runs while this exception is on its way out, so partial is
                // merged into this builder first. parsed is read only when parsing succeeded.
                throw e.g();
            } finally {
                if (partial != null) {
                    mergeFrom(partial);
                }
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public Envelope.Builder mergeFrom(final Envelope other) {
            // The default instance holds only defaults, so merging it would change nothing and it
            // is skipped.
            if (other == Envelope.DEFAULT_INSTANCE) {
                return this;
            }
            // Strings are copied only when non-empty, so a merge can never clear one. The raw
            // stored object is taken as it is, in either String or byte form.
            if (!other.getTitle().isEmpty()) {
                this.title = other.title;
                M();
            }
            if (!other.getDescription().isEmpty()) {
                this.description = other.description;
                M();
            }
            final com.google.protobuf.h_2 otherPayload = other.payload;
            // The test is by reference against the shared initial instance, so any other payload
            // object is copied even if it holds the same bytes.
            if (otherPayload != com.google.protobuf.h_2.d) {
                Objects.requireNonNull(otherPayload);
                this.payload = otherPayload;
                M();
            }
            if (other.hasConfig()) {
                // When both sides hold a nested message, the two merge field by field. Otherwise
                // the other side's instance is taken by reference.
                final Item otherConfig = other.getConfig();
                if (this.config != null) {
                    final Item.ItemBuilder itemBuilder = Item.newBuilder(this.config);
                    itemBuilder.mergeItem(otherConfig);
                    this.config = itemBuilder.j();
                } else {
                    this.config = otherConfig;
                }
                M();
            }
            if (other.hasOptions()) {
                final Item otherOptions = other.getOptions();
                if (this.options != null) {
                    final Item.ItemBuilder itemBuilder = Item.newBuilder(this.options);
                    itemBuilder.mergeItem(otherOptions);
                    this.options = itemBuilder.j();
                } else {
                    this.options = otherOptions;
                }
                M();
            }
            final boolean otherEnabled = other.enabled;
            // A merge can only turn enabled on, never off, and can only change revision to a
            // non-zero value.
            if (otherEnabled) {
                this.enabled = otherEnabled;
                M();
            }
            if (other.hasLimits()) {
                final Bounds otherLimits = other.getLimits();
                if (this.limits != null) {
                    final Bounds.BoundsBuilder boundsBuilder = Bounds.newBuilder(this.limits);
                    boundsBuilder.mergeBounds(otherLimits);
                    this.limits = boundsBuilder.j();
                } else {
                    this.limits = otherLimits;
                }
                M();
            }
            final int otherRevision = other.revision;
            if (otherRevision != 0) {
                this.revision = otherRevision;
                M();
            }
            // Unknown fields from other are merged in after all known fields.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Envelope.Builder mergeUnknownFields(final y0_2 unknownFields) {
            return (Envelope.Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(final y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            final Envelope result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return PageInfoProto.envelopeDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(final com.google.protobuf.i_2 input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(final com.google.protobuf.i_2 input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(final com.google.protobuf.k0_2 other) {
            if (other instanceof Envelope) {
                mergeFrom((Envelope) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(final com.google.protobuf.k0_2 other) {
            if (other instanceof Envelope) {
                mergeFrom((Envelope) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(final com.google.protobuf.i_2 input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            return (com.google.protobuf.a_2.a_3) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
    }
}
