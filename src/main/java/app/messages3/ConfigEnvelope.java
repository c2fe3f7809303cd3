/*
 * Holds one optional Profile in field 1 and converts it between the wire form and objects. Every
 * parse goes through PARSER into the stream constructor, which reads tags until it sees tag 0 or
 * the unknown-field builder declines a tag. Repeated field-1 entries are merged, and all other
 * data is kept in the unknown fields stored in e. f writes the message and i sizes it, caching the
 * size in d, while hashCode caches its result in c. Builder collects a Profile and unknown fields
 * through mergeFrom and produces a message through j, or through build, which adds the q check;
 * a() turns a message back into a Builder.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import app.proto2.Profile;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class ConfigEnvelope extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Shared empty message with config null; a() and Builder.mergeFrom compare against it by
     * identity to skip work.
     */
    public static final ConfigEnvelope DEFAULT_INSTANCE = new ConfigEnvelope();
    public static final com.google.protobuf.o0_2<ConfigEnvelope> PARSER = new com.google.protobuf.c_2() {
        @Override
        public ConfigEnvelope a(com.google.protobuf.i_2 codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConfigEnvelope(codedInputStream, extensionRegistry);
        }
    };
    public Profile config;
    /**
     * Tri-state cache read by q: -1 means not yet checked, 1 means passed and 0 means failed.
     */
    public byte memoizedIsInitialized;

    public ConfigEnvelope() {
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used by j(), which copies config itself after this constructor returns.
     */
    public ConfigEnvelope(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // The shared accessor table is registered with both classes on every call before it is
        // returned, exactly as Builder.E() does.
        com.google.protobuf.a0_2.f_2 table = CategoriesProto.configEnvelopeFieldAccessorTable;
        table.c(ConfigEnvelope.class, Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 builderParent) {
        return new Builder(builderParent);
    }

    public Profile getConfig() {
        Profile value = this.config;
        // A message parsed from empty bytes has config null, so this returns
        // Profile.defaultInstance while hasConfig() reports false.
        return value == null ? Profile.defaultInstance : value;
    }

    public boolean hasConfig() {
        return this.config != null;
    }

    @Override
    public Builder a() {
        // The default instance has nothing to copy, so it yields a fresh builder; any other
        // message is merged into a new builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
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
        if (!(obj instanceof ConfigEnvelope)) {
            return super.equals(obj);
        }
        ConfigEnvelope configEnvelope = (ConfigEnvelope) obj;
        // Presence matters on its own, so an envelope whose config is set to
        // Profile.defaultInstance is not equal to one with no config.
        if (hasConfig() != configEnvelope.hasConfig()) {
            return false;
        }
        // config is compared only when both sides have it, and the unknown fields e must match as
        // well.
        if ((!hasConfig() || getConfig().equals(configEnvelope.getConfig())) && this.e.equals(configEnvelope.e)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // c caches the hash with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on every call.
        int i = this.c;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor hash plus 779, mixes in field number 1 with *37 + 1 and then
        // *53 + the Profile hash, and adds the unknown fields last with *29; this uses the same
        // parts that equals compares.
        int hashCode = CategoriesProto.configEnvelopeDescriptor.hashCode() + 779;
        if (hasConfig()) {
            hashCode = (((hashCode * 37) + 1) * 53) + getConfig().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.e.hashCode();
        this.c = hashCode2;
        return hashCode2;
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        // Field 1 is written only when present, and the unknown fields are appended after it so
        // that data read but not understood survives a round trip.
        if (this.config != null) {
            codedOutputStream.H(1, getConfig());
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public com.google.protobuf.o0_2<ConfigEnvelope> p() {
        return PARSER;
    }

    @Override
    public int i() {
        // d holds the cached size, with -1 meaning not computed; once set, it is returned without
        // recounting.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        // Counts field 1 only when config is set, matching what f writes, and then adds the size
        // of the unknown fields.
        int n = this.config != null ? 0 + CodedOutputStream.n(1, getConfig()) : 0;
        int i2 = this.e.i() + n;
        this.d = i2;
        return i2;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    @Override
    public final boolean q() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field needs checking, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public ConfigEnvelope(com.google.protobuf.i_2 codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // A null registry is rejected before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        boolean done = false;
        this.memoizedIsInitialized = (byte) -1;
        y0_2.b_2 unknownFields = y0_2.s();
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.A();
                    if (tag != 0) {
                        // 10 is field 1 shifted left by 3, combined with wire type 2
                        // (length-delimited); this is the only field this message decodes.
                        if (tag == 10) {
                            Profile.Builder builder = null;
                            Profile existing = this.config;
                            // When field 1 occurs again, the earlier Profile becomes a builder and
                            // the newly read one is merged into it, so two occurrences combine
                            // instead of the last one replacing the first.
                            if (existing != null) {
                                builder = existing.a();
                            }
                            Profile profile = codedInputStream.r(Profile.parser, extensionRegistry);
                            this.config = profile;
                            if (builder != null) {
                                builder.mergeFrom(profile);
                                this.config = builder.j();
                            }
                            continue;
                        }
                        // Any other nonzero tag goes to the unknown-field builder; if it returns
                        // false, the loop ends just as it does for tag 0.
                        if (unknownFields.v(tag, codedInputStream)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message is attached to the exception so that
                    // Builder.mergeFrom can recover what was read before the failure.
                    e.c = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O failures are wrapped into InvalidProtocolBufferException with the
                    // same partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // The unknown fields are built before rethrowing, so the partial message attached
                // above still carries them.
                this.e = unknownFields.build();
                throw th;
            }
        }
        this.e = unknownFields.build();
    }

    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        /**
         * null means unset; j passes this reference to the message it builds.
         */
        public Profile config;

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Descriptors.b_2 h() {
            return CategoriesProto.configEnvelopeDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = CategoriesProto.configEnvelopeFieldAccessorTable;
            table.c(ConfigEnvelope.class, Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // These generic setters look up the accessor for the given descriptor in the table
            // from E() and delegate to it: N_2 and b call f, while l and z_3 call a.
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces the unknown fields wholesale, unlike mergeUnknownFields, and then calls
            // M().
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        public Builder() {
            super(null);
            // reading the default instance makes sure the outer class is initialized
            ConfigEnvelope defaultInstance = ConfigEnvelope.DEFAULT_INSTANCE;
        }

        public Builder(com.google.protobuf.a0_2.c_2 builderParent) {
            super(builderParent);
            // reading the default instance makes sure the outer class is initialized
            ConfigEnvelope defaultInstance = ConfigEnvelope.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // A different message type falls back to the generic v_3 of the superclass.
            if (other instanceof ConfigEnvelope) {
                return mergeFrom((ConfigEnvelope) other);
            }
            super.v_3(other);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ConfigEnvelope) {
                return mergeFrom((ConfigEnvelope) other);
            }
            super.v_3(other);
            return this;
        }

        public Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ConfigEnvelope partial = null;
            ConfigEnvelope parsed;
            try {
                try {
                    parsed = PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is captured before the exception is rethrown, so the
                    // outer catch merges whatever was parsed into this builder before the error
                    // escapes.
                    partial = (ConfigEnvelope) e.c;
                    throw e.g();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public Builder mergeFrom(ConfigEnvelope other) {
            // The default instance carries nothing, so the method returns at once and M() is not
            // called.
            if (other == ConfigEnvelope.DEFAULT_INSTANCE) {
                return this;
            }
            if (other.hasConfig()) {
                Profile value = other.getConfig();
                Profile current = this.config;
                if (current != null) {
                    // A fresh Profile builder takes current first and value second, so the
                    // incoming Profile is merged on top of the one already held.
                    Profile.Builder builder = Profile.defaultInstance.a();
                    builder.mergeFrom(current);
                    builder.mergeFrom(value);
                    this.config = builder.j();
                } else {
                    // With no current Profile, the incoming reference is taken as it is.
                    this.config = value;
                }
                M();
            }
            // The unknown fields of other are merged into the builder's own unknown fields rather
            // than replacing them.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ConfigEnvelope.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            ConfigEnvelope result = j();
            // The result is returned only when q() passes; otherwise the exception returned by
            // a_3.y(result) is thrown.
            if (result.q()) {
                return result;
            }
            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public ConfigEnvelope j() {
            // The config reference is assigned directly, so the builder and the new message hold
            // the same Profile object; L() runs after this assignment.
            ConfigEnvelope result = new ConfigEnvelope(this);
            result.config = this.config;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }
    }
}
