/*
 * Defines a protobuf message with a string name (field 1), an Any info (field 2), a boolean
 * enabled flag (field 3) and a oneof holding either a PageList config (field 4) or an Any value
 * (field 5), together with its mutable Builder. Bytes come in through the stream constructor,
 * which PARSER wraps, and go out through writeTo, whose field order and skip rules
 * getSerializedSize must mirror. The oneof is kept as one Object value, with valueCase holding the
 * active field number. Builders gather fields and copy them into a new Request in buildPartial,
 * and mergeFrom combines a second message into the builder. The serialized size and the hash are
 * each computed once and then cached on the instance.
 */
package app.messages;

import app.hash.ProtoHashing;
import app.proto3.PageList;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Request extends a0_2 implements m0_2 {
    public static final Request DEFAULT_INSTANCE;
    public static final o0_2<Request> PARSER;
    /**
     * Holds either a String or its byte form: getName swaps in the String and writeTo or
     * getSerializedSize swap in the bytes, so either may be present at any time.
     */
    public volatile Object name;
    public com.google.protobuf.Any info;
    public boolean enabled;
    /**
     * Holds 0 when no oneof branch is set, 4 when value is a PageList config, and 5 when value is
     * an Any.
     */
    public int valueCase = 0;
    public Object value;
    /**
     * Is -1 until isInitialized first runs; after that, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    // Maps the stored oneof field number to its case index: 1 for config, 2 for info value, 3 when unset.
    public int getValueCase() {
        // Any stored number other than 0, 4 or 5 falls through to 0; equals and Builder.mergeFrom
        // work on this mapped value, not on the raw field number.
        switch(this.valueCase) {
        case 4:
            return 1;
        case 5:
            return 2;
        case 0:
            return 3;
        default:
            return 0;
        }
    }

    /**
     * Leaves every field at its default; Builder.buildPartial fills them in right after this call.
     */
    public Request(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE; name starts as the empty string so getName never meets null.
     */
    public Request() {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.name = "";
    }

    /**
     * Reads tags in a loop until tag 0 appears or the unknown-field handler returns false, filling
     * fields as each one arrives.
     */
    public Request(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.name = "";
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number times 8 plus the wire type: 10 = 1*8+2
                // (length-delimited name), 18 = field 2, 24 = 3*8+0 (varint bool), 34 = field 4,
                // 42 = field 5.
                int tag = input.A();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    this.name = input.z();
                    break;
                // If info already came from an earlier occurrence of field 2, the new copy is
                // merged into it rather than replacing it.
                case 18: {
                    com.google.protobuf.Any.Builder subBuilder = null;
                    if (this.info != null) {
                        subBuilder = this.info.toBuilder();
                    }
                    this.info = input.r(com.google.protobuf.Any.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.info);
                        this.info = subBuilder.buildPartial();
                    }
                    break;
                }
                case 24:
                    this.enabled = input.h();
                    break;
                // Merges only when the oneof already holds a config; if it held the Any value
                // (case 5), that value is dropped and the case switches to 4.
                case 34: {
                    PageList.Builder subBuilder = null;
                    if (this.valueCase == 4) {
                        subBuilder = ((PageList) this.value).a();
                    }
                    this.value = input.r(PageList.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((PageList) this.value);
                        this.value = subBuilder.buildPartial();
                    }
                    this.valueCase = 4;
                    break;
                }
                case 42: {
                    com.google.protobuf.Any.Builder subBuilder = null;
                    if (this.valueCase == 5) {
                        subBuilder = ((com.google.protobuf.Any) this.value).toBuilder();
                    }
                    this.value = input.r(com.google.protobuf.Any.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((com.google.protobuf.Any) this.value);
                        this.value = subBuilder.buildPartial();
                    }
                    this.valueCase = 5;
                    break;
                }
                // Unrecognised tags are kept in the unknown-field set so that writeTo can emit
                // them again.
                default:
                    if (!unknownFields.v(tag, input)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.c = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            this.e = unknownFields.build();
        }
    }

    @Override
    public a0_2.f_2 F() {
        // Registers both the message and Builder classes with the shared accessor table before
        // returning it; reflective field access goes through this table.
        a0_2.f_2 table = RecordProto.requestFieldAccessorTable;
        table.c(Request.class, Request.Builder.class);
        return table;
    }

    /**
     * After parsing or writeTo, name may be in byte form; the first read decodes it and stores the
     * String back so later calls skip decoding.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            this.name = s;
            return s;
        }
    }

    public boolean hasInfo() {
        return this.info != null;
    }

    /**
     * Returns the default Any rather than null when unset; only hasInfo tells an absent info from
     * one set to the default.
     */
    public com.google.protobuf.Any getInfo() {
        return this.info == null ? com.google.protobuf.Any.getDefaultInstance() : this.info;
    }

    /**
     * Reading config while the oneof holds the other branch yields the PageList default, not an
     * error; getInfoValue acts the same way for case 5.
     */
    public PageList getConfig() {
        return this.valueCase == 4 ? (PageList)this.value : PageList.DEFAULT_INSTANCE;
    }

    public com.google.protobuf.Any getInfoValue() {
        return this.valueCase == 5 ? (com.google.protobuf.Any)this.value : com.google.protobuf.Any.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Encoding once and storing the bytes back lets getSerializedSize and later writes reuse
        // the encoded name.
        Object ref = this.name;
        com.google.protobuf.h_2 nameBytes;
        if (ref instanceof String) {
            nameBytes = com.google.protobuf.h_2.l((String) ref);
            this.name = nameBytes;
        } else {
            nameBytes = (com.google.protobuf.h_2) ref;
        }

        if (!nameBytes.isEmpty()) {
            a0_2.N(output, 1, this.name);
        }

        if (this.info != null) {
            output.H(2, this.getInfo());
        }

        if (this.enabled) {
            output.w(3, this.enabled);
        }

        if (this.valueCase == 4) {
            output.H(4, (PageList)this.value);
        }

        if (this.valueCase == 5) {
            output.H(5, (com.google.protobuf.Any)this.value);
        }

        // Unknown fields come last, after all known fields.
        this.e.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            Object ref = this.name;
            com.google.protobuf.h_2 nameBytes;
            if (ref instanceof String) {
                nameBytes = com.google.protobuf.h_2.l((String) ref);
                this.name = nameBytes;
            } else {
                nameBytes = (com.google.protobuf.h_2) ref;
            }

            if (!nameBytes.isEmpty()) {
                size += a0_2.B(1, this.name);
            }

            if (this.info != null) {
                size += CodedOutputStream.n(2, this.getInfo());
            }

            if (this.enabled) {
                size += CodedOutputStream.c(3, this.enabled);
            }

            if (this.valueCase == 4) {
                size += CodedOutputStream.n(4, (PageList)this.value);
            }

            if (this.valueCase == 5) {
                size += CodedOutputStream.n(5, (com.google.protobuf.Any)this.value);
            }

            size += this.e.getSerializedSize();
            this.d = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Request)) {
            return super.equals(obj);
        } else {
            Request other = (Request)obj;
            // Info content is compared only when both sides have it, but a presence mismatch alone
            // makes them differ even if the present one is the default Any.
            if (this.getName().equals(other.getName()) && this.hasInfo() == other.hasInfo() && (!this.hasInfo() || this.getInfo().equals(other.getInfo())) && this.enabled == other.enabled && com.dropbox.core.h_2.c(this.getValueCase(), other.getValueCase())) {
                switch(this.valueCase) {
                case 4:
                    if (!this.getConfig().equals(other.getConfig())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!this.getInfoValue().equals(other.getInfoValue())) {
                        return false;
                    }
                    break;
                default:
                    break;
                }
                // Otherwise identical messages still differ if one carries unrecognised fields.
                return this.e.equals(other.e);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        if (this.c != 0) {
            return this.c;
        } else {
            int hash = ProtoHashing.combineHash(RecordProto.requestDescriptor, 779, 37, 1, 53);
            hash = this.getName().hashCode() + hash;
            if (this.hasInfo()) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53);
                hash = this.getInfo().hashCode() + hash;
            }

            // Enabled always contributes, even when false, while info contributes only when
            // present; this matches equals, which always compares enabled.
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53);
            hash = c0_2.a(this.enabled) + hash;
            switch(this.valueCase) {
            case 4:
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 4, 53);
                hash = this.getConfig().hashCode() + hash;
                break;
            case 5:
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 5, 53);
                hash = this.getInfoValue().hashCode() + hash;
            }

            // Folds in the unknown fields last, matching equals, which also compares them.
            hash *= 29;
            hash += this.e.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new Builder(parent);
    }

    @Override
    public k0_2.a_2 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public o0_2<Request> getParserForType() {
        return PARSER;
    }

    @Override
    public k0_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    static {
        // DEFAULT_INSTANCE must exist before any Builder is made, since toBuilder and mergeFrom
        // compare against it; PARSER builds each message through the stream constructor.
        DEFAULT_INSTANCE = new Request();
        PARSER = new com.google.protobuf.c_2<Request>() {
            @Override
            public Request a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
    }

    /**
     * Mirrors the message fields with the same valueCase encoding (0, 4, 5), so buildPartial can
     * copy them across one to one.
     */
    public static final class Builder extends a0_2.b_2 implements m0_2 {
        public Object value;
        public com.google.protobuf.Any info;
        public boolean enabled;
        public int valueCase = 0;
        public Object name = "";

        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 table = RecordProto.requestFieldAccessorTable;
            table.c(Request.class, Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            Request defaultInstance = Request.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            Request defaultInstance = Request.DEFAULT_INSTANCE;
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // Finds the accessor for the descriptor in the table, dispatches to it, and returns
            // this for chaining; b, l and z_3 follow the same pattern.
            a0_2.f_2.b(this.internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            // Assigns the given set directly to f, replacing it, whereas K_2, x and
            // mergeUnknownFieldsInternal go through super.K_2.
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public Request buildPartial() {
            // Copies references, not deep copies, so the result shares name, info and the oneof
            // value with this builder.
            Request result = new Request(this);
            result.name = this.name;
            result.info = this.info;
            result.enabled = this.enabled;
            // Value is copied only for case 4 or 5; with case 0 the result keeps a null value.
            if (this.valueCase == 4) {
                result.value = this.value;
            }

            if (this.valueCase == 5) {
                result.value = this.value;
            }

            result.valueCase = this.valueCase;
            this.L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder)super.clone();
        }

        public Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses the whole input into a fresh message and then merges it; on failure the
            // partial message taken from the exception is still merged in the finally block before
            // the exception propagates, so fields read before the error are kept.
            Request parsedMessage = null;
            try {
                parsedMessage = Request.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Request)e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }

            return this;
        }

        public Builder mergeFrom(Request other) {
            if (other == Request.DEFAULT_INSTANCE) {
                return this;
            } else {
                // Name is copied only when non-empty and enabled only when true, so a merge can
                // never clear them; for example, this enabled=true merged with other enabled=false
                // stays true.
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    this.M();
                }

                // When both sides have info, a builder over the default Any takes this one first
                // and then the other, so the other's set fields win and this one's remaining
                // fields survive.
                if (other.hasInfo()) {
                    com.google.protobuf.Any otherInfo = other.getInfo();
                    if (this.info != null) {
                        com.google.protobuf.Any.Builder infoBuilder = com.google.protobuf.Any.getDefaultInstance().toBuilder();
                        infoBuilder.mergeFrom(this.info);
                        infoBuilder.mergeFrom(otherInfo);
                        this.info = infoBuilder.buildPartial();
                    } else {
                        this.info = otherInfo;
                    }
                    this.M();
                }

                if (other.enabled) {
                    this.enabled = other.enabled;
                    this.M();
                }

                // Switches on the mapped case: branch 0 handles the config (ends at case 4) and
                // branch 1 the Any value (ends at case 5); when the other message has no oneof
                // set, the builder's oneof is left alone.
                switch(com.dropbox.core.h_2.d(other.getValueCase())) {
                case 0: {
                    PageList otherConfig = other.getConfig();
                    // Merges only into a non-default config already held here; for example, a
                    // builder at case 5 merged with a config becomes case 4 holding the other's
                    // config, and its Any is dropped.
                    if (this.valueCase == 4 && this.value != PageList.DEFAULT_INSTANCE) {
                        PageList.Builder configBuilder = PageList.newBuilder((PageList) this.value);
                        configBuilder.mergeFrom(otherConfig);
                        this.value = configBuilder.buildPartial();
                    } else {
                        this.value = otherConfig;
                    }
                    this.M();
                    this.valueCase = 4;
                    break;
                }
                case 1: {
                    com.google.protobuf.Any otherInfoValue = other.getInfoValue();
                    // An Any value is merged only when this builder already holds a non-default
                    // one; otherwise the other's value is taken as is.
                    if (this.valueCase == 5) {
                        Object current = this.value;
                        com.google.protobuf.Any defaultInfo = com.google.protobuf.Any.getDefaultInstance();
                        if (current != defaultInfo) {
                            com.google.protobuf.Any.Builder infoValueBuilder = defaultInfo.toBuilder();
                            infoValueBuilder.mergeFrom((com.google.protobuf.Any) current);
                            infoValueBuilder.mergeFrom(otherInfoValue);
                            this.value = infoValueBuilder.buildPartial();
                        } else {
                            this.value = otherInfoValue;
                        }
                    } else {
                        this.value = otherInfoValue;
                    }
                    this.M();
                    this.valueCase = 5;
                    break;
                }
                default:
                    break;
                }

                // The other message's unknown fields are merged last, after all known fields.
                this.mergeUnknownFieldsInternal(other.e);
                this.M();
                return this;
            }
        }

        public final Builder mergeUnknownFieldsInternal(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2 build() {
            // Unlike buildPartial, build throws, carrying the result, when isInitialized reports
            // false.
            Request result = this.buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            } else {
                return result;
            }
        }

        @Override
        public k0_2 getDefaultInstanceForType() {
            return Request.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return RecordProto.requestDescriptor;
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            // Returns a copy of the builder through super.clone.
            return this.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public k0_2.a_2 u0(k0_2 other) {
            // A Request gets the typed field-by-field merge; any other message type goes to the
            // generic super.v_3.
            if (other instanceof Request) {
                this.mergeFrom((Request)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof Request) {
                this.mergeFrom((Request)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }
    }
}
