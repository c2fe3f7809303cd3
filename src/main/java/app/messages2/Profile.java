/*
 * Holds a Profile message with a string name (field 1) and an optional Duration detail (field 2).
 * name_ is kept as either a String or an h_2 byte form: getName turns bytes into a cached String,
 * while f and i turn a String into cached bytes. An unset detail is a null detail_, which keeps
 * "not set" apart from a Duration equal to its default in serialization, equality and hashing.
 * ProfileBuilder gathers values, j() copies them into a new Profile, and mergeFromMessage is the
 * merge rule used by the builder's parsing and message-merge paths.
 */
package app.messages2;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.Duration;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;
import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Profile extends a0_2
        implements m0_2 {

    public Profile(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * An empty name and a null detail_ make this the unset state that DEFAULT_INSTANCE and the
     * parsing constructor start from.
     */
    public Profile() {
        name_ = "";
    }

    /**
     * Reads fields until a tag of 0 or an unkept unknown field; a later name replaces an earlier
     * one, while repeated details are merged.
     */
    public Profile(com.google.protobuf.i_2 input,
                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Tag 10 is field 1 as length-delimited (1 << 3 | 2), read straight into
                        // name_.
                        name_ = input.z();
                        break;
                    }
                    case 18: {
                        Duration.Builder subBuilder = null;
                        // A second detail in the same input merges into the first through
                        // Duration's builder, so fields set only in the earlier Duration survive.
                        if (detail_ != null) {
                            subBuilder = detail_.toBuilder();
                        }
                        detail_ = input.r(Duration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed profile goes with the exception for the builder's mergeFrom to
            // keep.
            e.c = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
            ex.c = this;
            throw ex;
        } finally {
            // Stored whether or not parsing succeeded.
            e = unknownFields.build();
        }
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 accessorTable = AppProtos.profileAccessorTable;
        accessorTable.c(Profile.class, ProfileBuilder.class);
        return accessorTable;
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new ProfileBuilder(parent);
    }

    /**
     * Holds a String or an h_2 byte form; getName, f and i each swap it to the form they need and
     * cache it.
     */
    public volatile Object name_;

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Any non-String value is taken to be h_2, and its String form is stored back so the
            // next call returns it directly.
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2) ref;
            String s = bs.A();
            name_ = s;
            return s;
        }
    }

    /**
     * Null means field 2 was never set.
     */
    public Duration detail_;

    /**
     * This tells an unset field 2 apart from one set to its default. getDetail cannot do that,
     * because it returns Duration.getDefaultInstance() when unset.
     */
    public boolean hasDetail() {
        return detail_ != null;
    }

    /**
     * A caller that needs to know whether detail is set must use hasDetail, because this never
     * returns null.
     */
    public Duration getDetail() {
        return detail_ == null ? Duration.getDefaultInstance() : detail_;
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        // -1 means not yet checked; with no required fields, the first call records 1 and returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        // the name is cached in its byte form before it is written
        Object ref = name_;
        com.google.protobuf.h_2 nameBytes;
        if (ref instanceof String) {
            nameBytes = com.google.protobuf.h_2.l((String) ref);
            name_ = nameBytes;
        } else {
            nameBytes = (com.google.protobuf.h_2) ref;
        }
        // An empty name is not written at all, so a name of "" and an unset name give the same
        // bytes.
        if (!nameBytes.isEmpty()) {
            a0_2.N(output, 1, name_);
        }
        // Only a present detail is written, even one equal to Duration's default.
        if (detail_ != null) {
            output.H(2, getDetail());
        }
        e.f(output);
    }

    @Override
    public int i() {
        // A cached size in d other than -1 is returned without re-measuring the fields.
        int size = d;
        if (size != -1) return size;

        size = 0;
        Object ref = name_;
        com.google.protobuf.h_2 nameBytes;
        if (ref instanceof String) {
            nameBytes = com.google.protobuf.h_2.l((String) ref);
            name_ = nameBytes;
        } else {
            nameBytes = (com.google.protobuf.h_2) ref;
        }
        // Same empty-name rule as f, so the size matches what f writes.
        if (!nameBytes.isEmpty()) {
            size += a0_2.B(1, name_);
        }
        if (detail_ != null) {
            size += CodedOutputStream
                    .n(2, getDetail());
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
        if (!(obj instanceof Profile)) {
            return super.equals(obj);
        }
        Profile other = (Profile) obj;

        // Names compare by their String forms, so a byte-form name and a String-form name with the
        // same text are equal.
        if (!getName()
                .equals(other.getName())) return false;
        // A profile holding a default Duration and one with no detail differ here, even though
        // getDetail returns equal values for both.
        if (hasDetail() != other.hasDetail()) return false;
        if (hasDetail()) {
            if (!getDetail()
                    .equals(other.getDetail())) return false;
        }
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (this.c != 0) {
            return c;
        }
        // The name's hash is added even when the name is empty, while detail is mixed in only when
        // present.
        int hash = ProtoHashing.combineHash(AppProtos.profileDescriptor, 779, 37, 1, 53);
        hash = hash + getName().hashCode();
        if (hasDetail()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53);
            hash = hash + getDetail().hashCode();
        }
        // Unknown fields in e count toward the hash, and the result is cached in c unless it is 0.
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return hash;
    }

    @Override
    public ProfileBuilder a() {
        return this == DEFAULT_INSTANCE
                ? new ProfileBuilder() : new ProfileBuilder().mergeFromMessage(this);
    }

    @Override
    public k0_2.a_2 d() {
        // Since the receiver is DEFAULT_INSTANCE, this always yields a new, empty ProfileBuilder.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    public static final class ProfileBuilder extends
            a0_2.b_2 implements
            m0_2 {
        @Override
        public Descriptors.b_2
        h() {
            return AppProtos.profileDescriptor;
        }

        @Override
        public a0_2.f_2  E() {
            a0_2.f_2 accessorTable = AppProtos.profileAccessorTable;
            accessorTable.c(Profile.class, ProfileBuilder.class);
            return accessorTable;
        }

        public ProfileBuilder() {
            super(null);
            Profile defaultInstance = DEFAULT_INSTANCE;
        }

        public ProfileBuilder(
                a0_2.c_2 parent) {
            super(parent);
            Profile defaultInstance = DEFAULT_INSTANCE;
        }

        @Override
        public ProfileBuilder clone() {
            return (ProfileBuilder) super.clone();
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field,
                       Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2.a_2 a1(
                y0_2 unknownFields) {
            // Replaces unknown fields outright, unlike mergeUnknownSet, which passes them to
            // super.K_2.
            f = unknownFields;
            M();
            return this;
        }

        public final ProfileBuilder mergeUnknownSet(
                y0_2 unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field,
                                       Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field,
                                         Object value) {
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
        public a0_2.b_2 z_3(Descriptors.f_2 field,
                                          Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        /**
         * Builds with j() and rejects the result only if q() is false, which q() as written never
         * returns for Profile.
         */
        @Override
        public k0_2 build() {
            Profile result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public Profile j() {
            // Copies name_ in whatever form it holds and shares the detail_ reference, null
            // included.
            Profile result = new Profile(this);
            result.name_ = name_;
            result.detail_ = detail_;
            L();
            return result;
        }

        @Override
        public k0_2 e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        /**
         * Builder starts with an empty name and no detail, matching DEFAULT_INSTANCE.
         */
        public Object name_ = "";

        public Duration detail_;

        /**
         * Fields read before a parse failure are still merged by the finally block before the
         * exception propagates.
         */
        public ProfileBuilder mergeFrom(com.google.protobuf.i_2 input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Profile parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Profile) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input,
                           ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input,
                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Only another Profile gets the field-aware merge; other messages go to the superclass's
         * v_3.
         */
        @Override
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof Profile) {
                mergeFromMessage((Profile) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof Profile) {
                mergeFromMessage((Profile) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * Merging the default instance is a no-op; otherwise non-empty fields of other overwrite
         * or merge into this builder.
         */
        public ProfileBuilder mergeFromMessage(Profile other) {
            if (other == DEFAULT_INSTANCE) return this;
            // An empty incoming name never clears the builder's name, so merging a profile named
            // "" onto one named "x" keeps "x".
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                M();
            }
            if (other.hasDetail()) {
                Duration value = other.getDetail();
                // With a detail already present, the two are merged with incoming fields taking
                // precedence; with none, other's Duration is adopted as it is.
                if (detail_ != null) {
                    Duration.Builder subBuilder = Duration.newBuilder(detail_);
                    subBuilder.mergeFrom(value);
                    detail_ = subBuilder.buildPartial();
                } else {
                    detail_ = value;
                }
                M();
            }
            // Unknown fields from other are merged last, after both known fields.
            mergeUnknownSet(other.e);
            M();
            return this;
        }
    }

    /**
     * Empty name and no detail; a() and mergeFromMessage compare against it by reference.
     */
    public static final Profile DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Profile();
    }

    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse runs the parsing constructor, so its repeated-field rules also apply to
     * ProfileBuilder.mergeFrom.
     */
    public static final o0_2<Profile>
            PARSER = new com.google.protobuf.c_2<Profile>() {
        @Override
        public Profile a(com.google.protobuf.i_2 input,
                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Profile(input, extensionRegistry);
        }
    };

    @Override
    public o0_2<Profile> p() {
        return PARSER;
    }
}
