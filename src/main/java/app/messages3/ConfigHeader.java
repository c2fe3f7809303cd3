/*
 * Defines a protobuf message holding one optional UserSettings value as field 1, together with its
 * builder. PARSER feeds bytes to the stream constructor. That constructor reads tags until end of
 * input, merges a repeated field 1 into the earlier value and keeps any other tag as an unknown
 * field. The serialized size and the hash are cached on the instance after first use. The builder
 * collects info through mergeFrom, and buildPartial copies it into a new message.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;

import com.google.protobuf.ExtensionRegistryLite;
import app.proto2.UserSettings;

import java.io.IOException;
import java.util.Objects;

public final class ConfigHeader extends GeneratedMessageV3
        implements MessageOrBuilder {
    /**
     * Empty shared instance. getDefaultInstanceForType on the message and on the builder returns
     * it, and toBuilder checks for it by identity.
     */
    public static final ConfigHeader DEFAULT_INSTANCE;
    /**
     * Stateless parser that hands each parse to the stream constructor, which owns the error
     * handling.
     */
    public static final Parser<ConfigHeader> PARSER = new AbstractParser<ConfigHeader>() {
        @Override
        public ConfigHeader parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new ConfigHeader(input, extensionRegistry);
        }
    };
    /**
     * Null when field 1 is absent. getInfo returns UserSettings.defaultInstance in that case, and
     * hasInfo exposes whether the field is present.
     */
    public UserSettings info;
    /**
     * Cached initialization check: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;

    static {
        DEFAULT_INSTANCE = new ConfigHeader();
    }

    /**
     * Called from buildPartial, which sets info afterwards.
     */
    public ConfigHeader(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    F() {
        // Binds the shared table to this class and its builder before returning it.
        final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.configHeaderFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                        ConfigHeader.class, ConfigHeaderBuilder.class);
        return table;
    }

    @Override
    public Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new ConfigHeaderBuilder(parent);
    }

    public UserSettings getInfo() {
        return info == null ? UserSettings.defaultInstance : info;
    }

    public boolean hasInfo() {
        return info != null;
    }

    @Override
    public ConfigHeaderBuilder toBuilder() {
        // The default instance gets a plain empty builder. Any other instance has its info and
        // unknown fields merged into a new builder.
        return this == DEFAULT_INSTANCE
                ? new ConfigHeaderBuilder()
                : new ConfigHeaderBuilder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-ConfigHeader argument is passed to the superclass comparison.
        if (!(obj instanceof ConfigHeader)) {
            return super.equals(obj);
        }
        final ConfigHeader other = (ConfigHeader) obj;
        // An absent info and an info equal to the default are unequal here, even though getInfo
        // returns equal values for both.
        if (hasInfo() != other.hasInfo()) {
            return false;
        }
        if (hasInfo() && !getInfo().equals(other.getInfo())) {
            return false;
        }
        // Unknown fields take part in equality as well.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Written only when present. With info unset and no unknown fields, the message serializes
        // to zero bytes.
        if (info != null) {
            output.writeMessage(1, this.getInfo());
        }
        // Unknown fields are written last, so they are kept across a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet; a real hash of 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number and field hash like generated messages do.
        int hash = ProtoDescriptors.configHeaderDescriptor.hashCode() + 779;
        // info is mixed in only when present, matching the presence check in equals.
        if (hasInfo()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getInfo().hashCode();
        }
        // Unknown fields are folded in last, since equals compares them too.
        hash = hash * 29 + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; the total is stored after the first
        // computation.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (info != null) {
            // Adds the tag, a length prefix and UserSettings' own serialized size for field 1.
            size += CodedOutputStream.computeMessageSize(1, this.getInfo());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet k() {
        // Returns the unknown fields gathered by the stream constructor.
        return unknownFields;
    }

    @Override
    public Parser<ConfigHeader> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is validated, so whenever this method computes the result it records 1 and
        // reports success.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Leaves info null, so a new instance reports field 1 as absent.
     */
    public ConfigHeader() {
    }

    public ConfigHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry before reading any bytes.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                UserSettings.Builder subBuilder;
                // 0 marks end of input. Tag 10 is field 1 shifted left by 3 plus wire type 2
                // (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        subBuilder = null;
                        // A repeated field 1 is merged into the earlier value through the builder
                        // returned by a(), instead of replacing it.
                        if (info != null) {
                            subBuilder = info.a();
                        }
                        // The nested UserSettings is parsed with the same extension registry.
                        info = input.readMessage(UserSettings.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(info);
                            // The merged result of j() replaces the value that was just read.
                            info = subBuilder.j();
                        }
                        break;
                    default:
                        // Unmatched tags are stored as unknown fields. The loop ends when
                        // mergeFieldFrom returns false.
                        if (unknownFields.mergeFieldFrom(
                                tag,
                                input)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can still use what was read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            // Wraps plain I/O failures so the parser reports a single exception type carrying the
            // partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs even on error, so a partial message keeps the unknown fields read so far.
            this.unknownFields = unknownFields.build();
        }
    }

    /**
     * Mutable builder for ConfigHeader. mergeFrom fills infoField, and buildPartial copies it into
     * a new message.
     */
    public static final class ConfigHeaderBuilder extends GeneratedMessageV3.Builder<ConfigHeaderBuilder>
            implements MessageOrBuilder {
        /**
         * Null until a value is merged in. Later merges combine with the existing value.
         */
        public UserSettings infoField;

        public ConfigHeaderBuilder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public ConfigHeaderBuilder() {
            // Passes no parent, so changes are not reported to any enclosing builder.
            super(null);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        E() {
            final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.configHeaderFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                            ConfigHeader.class,
                            ConfigHeaderBuilder.class);
            return table;
        }

        @Override
        public GeneratedMessageV3.Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (ConfigHeaderBuilder) super.K_2(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder N_2(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            // Looks up the accessor for the descriptor and sets the value through its f method.
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder O_2(final UnknownFieldSet unknownFields) {
            // Overwrites the unknown fields outright and signals the change.
            this.f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public ConfigHeader buildPartial() {
            // Copies infoField without validation; only build runs the isInitialized check.
            final ConfigHeader result = new ConfigHeader(this);
            result.info = infoField;
            onBuilt();
            return result;
        }

        @Override
        public ConfigHeaderBuilder clone() {
            return super.clone();
        }

        public ConfigHeaderBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ConfigHeader parsedMessage = null;
            try {
                // The whole stream is parsed into a message before merging, so stream input
                // follows the mergeFrom(ConfigHeader) rules.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partial message from the exception is still merged in the
                // finally block before the IOException is rethrown.
                parsedMessage = (ConfigHeader) e.unfinishedMessage;
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ConfigHeaderBuilder mergeFrom(final ConfigHeader other) {
            // Skips the default instance by identity, since it adds nothing.
            if (other == DEFAULT_INSTANCE) {
                return this;
            }
            if (other.hasInfo()) {
                final UserSettings value = other.getInfo();
                // With an existing value, the incoming info is merged into it; otherwise the
                // incoming value is adopted as it is.
                if (infoField != null) {
                    infoField = UserSettings.newBuilder(infoField).mergeFrom(value).j();
                } else {
                    infoField = value;
                }
                onChanged();
            }
            // Combines unknown fields through the superclass instead of replacing them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final ConfigHeaderBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (ConfigHeaderBuilder) super.K_2(unknownFields);
        }

        @Override
        public Message.Builder a1(final UnknownFieldSet unknownFields) {
            this.f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public Message.Builder b(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Message build() {
            // Throws when isInitialized reports the built result as incomplete; otherwise returns
            // it unchanged.
            final ConfigHeader result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ProtoDescriptors.configHeaderDescriptor;
        }

        @Override
        public Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
            // Calls the accessor's a method, whereas N_2 and b call f.
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public MessageLite.Builder n0(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Stream merges from every interface entry point in this builder route to the same
            // parse-then-merge method.
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }

        @Override
        public AbstractMessage.Builder u_3(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public Message.Builder u0(final Message other) {
            // A ConfigHeader gets the field-aware merge. Other message types fall back to the
            // superclass's generic merge.
            if (other instanceof ConfigHeader) {
                mergeFrom((ConfigHeader) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder v_3(final Message other) {
            if (other instanceof ConfigHeader) {
                mergeFrom((ConfigHeader) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder x(final UnknownFieldSet unknownFields) {
            return (ConfigHeaderBuilder) super.K_2(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder z_3(final Descriptors.FieldDescriptor field, final Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }
    }
}
