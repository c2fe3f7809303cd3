/*
 * Defines a message with two optional sub-message fields, a RecordMessage at field 1 and a
 * FieldMask at field 2, together with its Builder. Bytes enter through PARSER, which runs the
 * stream constructor; that constructor fills settings and options and keeps every other tag as
 * unknown fields in e. Writing, size and hash all read the same two fields plus e, and the size
 * and hash are stored in the inherited d and c fields after the first computation. A Builder
 * gathers values through its mergeFrom overloads, and j() or build() hands its two references to a
 * new message.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import app.proto2.RecordMessage;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

/**
 * Both fields stay null until set; null means absent, and the getters then return default
 * instances instead of null.
 */
public final class ConfigMessage2 extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * The shared empty instance; a(), the Builder's mergeFrom and the builders compare against it
     * by reference to skip work.
     */
    public static final ConfigMessage2 defaultInstance;
    public static final com.google.protobuf.o0_2<ConfigMessage2> PARSER;

    static {
        defaultInstance = new ConfigMessage2();
        // Parsing through PARSER always goes through the stream constructor below, so a failure
        // there carries the partly filled message on the exception.
        PARSER = new com.google.protobuf.c_2() {
            @Override
            public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ConfigMessage2(input, extensionRegistry);
            }
        };
    }

    /**
     * The value -1 means not yet checked; q() stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    public com.google.protobuf.FieldMask options;
    public RecordMessage settings;

    /**
     * Used by Builder.j(), which assigns the two fields itself after this constructor returns.
     */
    public ConfigMessage2(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public ConfigMessage2() {
    }

    // Reads fields until tag 0; unrecognised fields are kept as unknown fields.
    public ConfigMessage2(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Tags the switch does not handle are collected here and become e in the finally block.
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 ends the input. A tag is the field number times 8 plus the wire type, so
                // field 1 with wire type 2 gives 1*8+2 = 10, and field 2 gives 2*8+2 = 18.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        RecordMessage.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, the earlier value
                        // is kept in a builder so the new occurrence merges into it instead of
                        // replacing it.
                        if (this.settings != null) {
                            subBuilder = this.settings.a();
                        }
                        this.settings = input.r(RecordMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // The newly read value is merged over the earlier one, so fields set
                            // only in the first occurrence survive.
                            subBuilder.mergeFrom(this.settings);
                            this.settings = subBuilder.j();
                        }
                        break;
                    }
                    case 18: {
                        com.google.protobuf.FieldMask.Builder subBuilder = null;
                        // Field 2 gets the same repeat handling, so FieldMask paths from both
                        // occurrences are kept; for example, paths a then b give a and b.
                        if (this.options != null) {
                            subBuilder = this.options.toBuilder();
                        }
                        this.options = input.r(com.google.protobuf.FieldMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.options);
                            this.options = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default:
                        // A false result from v ends the loop in the same way as tag 0.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The message built so far rides on the exception, where Builder.mergeFrom reads it
            // back.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, which also carries
            // the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // This runs on success and on failure, so unknown fields read before an error stay on
            // the message.
            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // The message and its Builder hand out the same shared table and pass both classes to it
        // on every call.
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.configMessage2FieldAccessorTable;
        table.c(ConfigMessage2.class, Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    public RecordMessage getSettings() {
        // An absent field reads as the default RecordMessage, never null; use hasSettings to tell
        // the two cases apart.
        return this.settings == null ? RecordMessage.DEFAULT_INSTANCE : this.settings;
    }

    public com.google.protobuf.FieldMask getOptions() {
        return this.options == null ? com.google.protobuf.FieldMask.getDefaultInstance() : this.options;
    }

    public boolean hasSettings() {
        return this.settings != null;
    }

    public boolean hasOptions() {
        return this.options != null;
    }

    @Override
    public Builder a() {
        // The default instance yields an empty builder directly; any other message is copied into
        // a new builder through mergeFrom.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // This always starts from the default instance, so the builder is empty whatever fields
        // this message holds.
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
        // Objects of other types fall to the superclass comparison instead of returning false
        // here.
        if (!(obj instanceof ConfigMessage2)) {
            return super.equals(obj);
        }
        ConfigMessage2 other = (ConfigMessage2) obj;

        // Presence must match first, so an absent field and a set field that equals the default
        // are not equal.
        if (hasSettings() != other.hasSettings()) return false;
        if (hasSettings()) {
            if (!getSettings()
                    .equals(other.getSettings())) return false;
        }
        if (hasOptions() != other.hasOptions()) return false;
        if (hasOptions()) {
            if (!getOptions()
                    .equals(other.getOptions())) return false;
        }
        // Unknown fields count too, so two messages that differ only in unread tags are not equal.
        if (!this.e.equals(other.e)) return false;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order, and absent ones are skipped entirely; the unknown
        // fields follow last.
        if (this.settings != null) {
            output.H(1, getSettings());
        }
        if (this.options != null) {
            output.H(2, getOptions());
        }
        this.e.f(output);
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means the hash is not computed yet, so a message whose hash really
        // is 0 recomputes it on every call.
        if (this.c != 0) {
            return this.c;
        }
        // Starting from 41, the descriptor step gives 19*41 = 779 plus the descriptor hash. Each
        // present field then mixes in its number (factor 37) and its value hash (factor 53), and
        // the unknown fields close the hash with a factor of 29.
        int hash = 41;
        hash = (19 * hash) + ProtoDescriptors.configMessage2Descriptor.hashCode();
        if (hasSettings()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getSettings()
                    .hashCode();
        }
        if (hasOptions()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getOptions()
                    .hashCode();
        }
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
        // Only present fields add to the total, matching what f writes.
        if (this.settings != null) {
            size += CodedOutputStream
                    .n(1, getSettings());
        }
        if (this.options != null) {
            size += CodedOutputStream
                    .n(2, getOptions());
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
    public com.google.protobuf.o0_2<ConfigMessage2> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        // This message has no fields to check here, so the first call records 1 and returns true.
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
     * A mutable counterpart holding the same two fields. Values change here only through
     * mergeFrom, and j() shares the references with the message it creates.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public RecordMessage settings;
        public com.google.protobuf.FieldMask options;

        public Builder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // reading the default instance makes sure the message class is initialized
            ConfigMessage2 initialized = ConfigMessage2.defaultInstance;
        }

        public Builder() {
            super(null);
            ConfigMessage2 initialized = ConfigMessage2.defaultInstance;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.configMessage2FieldAccessorTable;
            table.c(ConfigMessage2.class, Builder.class);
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
            // Assigns the given set outright, rather than merging it as mergeUnknownFields does.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public ConfigMessage2 j() {
            // The new message gets the current references. A later merge into this builder
            // reassigns its fields with new objects, so the message returned here keeps its
            // values.
            ConfigMessage2 result = new ConfigMessage2(this);
            result.settings = this.settings;
            result.options = this.options;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A whole message is parsed first and then merged. On a parse error, the finally block
            // still merges the partial message taken from the exception before the error
            // propagates.
            ConfigMessage2 parsedMessage = null;
            try {
                parsedMessage = ConfigMessage2.PARSER
                        .a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ConfigMessage2) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(ConfigMessage2 other) {
            // Merging the default instance changes nothing, so this returns at once.
            if (other == ConfigMessage2.defaultInstance) {
                return this;
            }
            if (other.hasSettings()) {
                RecordMessage value = other.getSettings();
                // If a value is already present, the two sub-messages are merged field by field;
                // otherwise the incoming reference is taken as it is.
                if (this.settings != null) {
                    RecordMessage.Builder builder = RecordMessage.newBuilderFrom(this.settings);
                    builder.mergeFrom(value);
                    this.settings = builder.j();
                } else {
                    this.settings = value;
                }
                M();
            }
            if (other.hasOptions()) {
                com.google.protobuf.FieldMask value = other.getOptions();
                if (this.options != null) {
                    // The old paths are copied first and the incoming paths appended after them,
                    // so old [a] and incoming [b] give [a, b].
                    com.google.protobuf.FieldMask.Builder builder = com.google.protobuf.FieldMask.newBuilder();
                    builder.mergeFrom(this.options);
                    builder.mergeFrom(value);
                    this.options = builder.buildPartial();
                } else {
                    this.options = value;
                }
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
            ConfigMessage2 result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ConfigMessage2.defaultInstance;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.configMessage2Descriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            // This does the same lookup as N_2 and b, but calls the accessor's a method instead of
            // f; z_3 below does the same.
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // n0, u_3 and w all funnel into mergeFrom(input, extensionRegistry), so partial-parse
            // handling is the same for each.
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
            // A message of this type takes the field-aware merge; any other message goes through
            // the superclass's v_3, as in v_3 below.
            if (other instanceof ConfigMessage2) {
                mergeFrom((ConfigMessage2) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ConfigMessage2) {
                mergeFrom((ConfigMessage2) other);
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
