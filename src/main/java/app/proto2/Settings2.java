/*
 * Settings2 is a protobuf message of two flags, locked as field 1 and hidden as field 2, with a
 * Builder; Profile carries it as its field 1 and merges repeated copies through it. The static
 * parser calls the private stream constructor, which reads the flags and keeps every other field
 * as unknown. writeTo and i() emit and size only the flags that are true, followed by those
 * unknown fields. Builder.j() copies the flags into a new message, and mergeFrom(Settings2) turns
 * flags on but never off.
 */
package app.proto2;

import com.google.protobuf.AbstractMessage;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Settings2 extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Both flags are false here; Profile.getSettings returns this instance when its settings is
     * null, and a() hands out a blank builder for it.
     */
    public static final Settings2 defaultInstance = new Settings2();
    /**
     * Parses by running the private stream constructor, whose exceptions carry the partly read
     * message.
     */
    public static final Parser<Settings2> parser = new AbstractParser<Settings2>() {

        @Override
        public Settings2 a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };

    @Override
    public Message e() {
        return defaultInstance;
    }

    @Override
    public Parser<Settings2> p() {
        return parser;
    }

    @Override
    public final UnknownFieldSet k() {
        return e;
    }

    private Settings2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public Settings2() {
    }

    /**
     * Both flags start false, so input without flag fields parses to default values.
     */
    private Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        try {
            while (!done) {
                // 8 and 16 are fields 1 and 2 with the varint wire type, each (number << 3) | 0; 0
                // ends the loop, and a flag seen twice keeps its last value.
                int first = input.A();
                switch (first) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        this.locked = input.h();
                        break;
                    }
                    case 16: {
                        this.hidden = input.h();
                        break;
                    }
                    // Any other tag goes to the unknown set; a false return ends the loop without
                    // an error.
                    default: {
                        if (!unknownFields.mergeFieldFrom(first, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets Builder.mergeFrom keep the flags read before the
            // failure.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Wraps the other I/O failures so that callers see a single exception type that
            // carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs even when parsing fails, so the partial message still gets its unknown fields.
            this.e = unknownFields.build();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        GeneratedMessageV3.FieldAccessorTable table = SettingsProto.settingsAccessorTable;
        table.ensureFieldAccessorsInitialized(Settings2.class, Builder.class);
        return table;
    }

    @Override
    public Message.Builder d() {
        return defaultInstance.a();
    }

    @Override
    public Builder a() {
        // The Builder starts with both flags false, so copying through mergeFrom only needs to
        // carry over the true ones.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false.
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
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (locked) {
            output.writeBool(1, locked);
        }
        if (hidden) {
            output.writeBool(2, hidden);
        }

        e.writeTo(output);
    }

    @Override
    public int i() {
        int size = d;
        if (size != -1) return size;

        size = 0;
        if (locked) {
            size += CodedOutputStream.computeBoolSize(1, locked);
        }
        if (hidden) {
            size += CodedOutputStream.computeBoolSize(2, hidden);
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
        if (!(obj instanceof Settings2)) {
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        if (locked
                != other.locked) return false;
        if (hidden
                != other.hidden) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (c != 0) {
            return c;
        }
        int hash = 41;
        hash = (19 * hash) + SettingsProto.settingsDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashBoolean(
                locked);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashBoolean(
                hidden);
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return hash;
    }

    public boolean locked;

    public boolean hidden;

    /**
     * Stores the two flags as plain mutable state until j() copies them into a new Settings2.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements MessageOrBuilder {

        public boolean locked;

        public boolean hidden;

        @Override
        public Descriptors.Descriptor h() {
            return SettingsProto.settingsDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = SettingsProto.settingsAccessorTable;
            table.ensureFieldAccessorsInitialized(Settings2.class, Builder.class);
            return table;
        }

        public Builder() {
            super(null);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Message e() {
            return Settings2.defaultInstance;
        }

        @Override
        public Message build() {
            Settings2 result = j();
            if (!result.q()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Settings2 j() {
            Settings2 result = new Settings2(this);
            result.locked = locked;
            result.hidden = hidden;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder s_4() {
            return clone();
        }

        /**
         * N_2 and b run the same superclass call, as do z_3 and l; only the declared return types
         * differ.
         */
        @Override
        public Builder N_2(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.N_2(field, value));
        }

        @Override
        public Message.Builder b(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.N_2(field, value));
        }

        @Override
        public Builder z_3(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.z_3(field, value));
        }

        @Override
        public Message.Builder l(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.z_3(field, value));
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Settings2) {
                return mergeFrom((Settings2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only true flags are copied, so merging {locked=true} into a builder holding hidden=true
         * gives both true, and a false flag in other never clears one.
         */
        public Builder mergeFrom(Settings2 other) {
            if (other == Settings2.defaultInstance) return this;
            if (other.locked) {
                locked = other.locked;
                M();
            }
            if (other.hidden) {
                hidden = other.hidden;
                M();
            }
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Settings2 parsedMessage = null;
            try {
                parsedMessage = Settings2.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Settings2) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder O_2(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Message.Builder a1(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Builder x(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }
}
