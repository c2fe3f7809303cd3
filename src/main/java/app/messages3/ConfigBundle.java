/*
 * Defines a protobuf message with a string name (field 1), a PageList header (field 2) and a
 * RecordMessage detail (field 3), together with its builder. Bytes enter through PARSER, which
 * runs the stream constructor tag by tag, keeps unmatched tags as unknown fields and attaches the
 * partly read message to any parse error. Serialization, sizing and hashing all read the name
 * field, which switches between a String and a UTF-8 ByteString as each caller needs it. The size
 * and hash are cached on the instance. The builder merges message fields instead of replacing
 * them, and buildPartial copies its field values into a new message.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.ByteString;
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

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;
import app.proto2.RecordMessage;
import app.proto3.PageList;

import java.io.IOException;
import java.util.Objects;

public final class ConfigBundle extends GeneratedMessageV3
        implements MessageOrBuilder {
    /**
     * Shared empty instance created in the static block. toBuilder and the builder's mergeFrom
     * compare against it by identity.
     */
    public static final ConfigBundle DEFAULT_INSTANCE;
    /**
     * Every parse path, including the builder's stream mergeFrom, goes through this parser. It
     * delegates to the stream constructor, so partial results and error wrapping are handled in
     * one place.
     */
    public static final Parser<ConfigBundle> PARSER = new AbstractParser<ConfigBundle>() {
        @Override
        public ConfigBundle parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new ConfigBundle(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a ByteString. getName stores the decoded String here, and writeTo
     * and getSerializedSize store the encoded bytes, so either form may be present. Being
     * volatile, a swapped form becomes visible to other threads.
     */
    public volatile Object name;
    /**
     * Null means field 2 is absent. getHeader substitutes PageList.DEFAULT_INSTANCE so callers
     * never receive null, and hasHeader reports the difference.
     */
    public PageList header;
    /**
     * Null means field 3 is absent; getDetail falls back to RecordMessage.DEFAULT_INSTANCE in that
     * case.
     */
    public RecordMessage detail;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means
     * not initialized.
     */
    public byte memoizedIsInitialized = -1;

    static {
        DEFAULT_INSTANCE = new ConfigBundle();
    }

    /**
     * Used by buildPartial, which assigns name, header and detail right after this call. This
     * constructor itself sets none of them.
     */
    public ConfigBundle(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    F() {
        // Binds the shared accessor table to this class and its builder before returning it, so
        // reflective field access works on first use.
        final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.configBundleFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                        ConfigBundle.class, ConfigBundleBuilder.class);
        return table;
    }

    @Override
    public Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is edited inside an enclosing builder. The parent is handed to
        // the nested builder's superclass.
        return new ConfigBundleBuilder(parent);
    }

    public RecordMessage getDetail() {
        return detail == null ? RecordMessage.DEFAULT_INSTANCE : detail;
    }

    public PageList getHeader() {
        return header == null ? PageList.DEFAULT_INSTANCE : header;
    }

    public String getName() {
        final Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The name may still hold UTF-8 bytes; decode once and cache the String.
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        name = s;
        return s;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public boolean hasHeader() {
        return header != null;
    }

    @Override
    public ConfigBundleBuilder toBuilder() {
        // The default instance yields a fresh empty builder. Any other instance is copied in
        // through mergeFrom, which skips an empty name and unset message fields.
        return this == DEFAULT_INSTANCE
                ? new ConfigBundleBuilder()
                : new ConfigBundleBuilder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Starts from the default instance, so the new builder begins empty.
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
        // A non-ConfigBundle argument goes to the superclass comparison instead of returning false
        // here.
        if (!(obj instanceof ConfigBundle)) {
            return super.equals(obj);
        }
        final ConfigBundle other = (ConfigBundle) obj;
        // Names are compared as decoded Strings, so a String and a ByteString holding the same
        // UTF-8 text count as equal.
        if (!getName().equals(other.getName())) {
            return false;
        }
        // Presence is checked before content. An unset header therefore differs from one set to an
        // empty PageList, even though getHeader returns a default for both.
        if (hasHeader() != other.hasHeader()) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(other.getHeader())) {
            return false;
        }
        if (hasDetail() != other.hasDetail()) {
            return false;
        }
        if (hasDetail() && !getDetail().equals(other.getDetail())) {
            return false;
        }
        // Unrecognized fields count too, so two bundles that differ only in unknown fields are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A String name is encoded once and stored back as bytes, so later writes and size
        // computations reuse this encoding.
        ByteString bs;
        final Object ref = name;
        if (ref instanceof String) {
            bs = ByteString.copyFromUtf8((String) ref);
            name = bs;
        } else {
            bs = (ByteString) ref;
        }
        // An empty name is omitted. For example, name "" with header and detail unset writes only
        // the unknown fields.
        if (!bs.isEmpty()) {
            // Passes name, which now holds the ByteString stored just above.
            GeneratedMessageV3.writeString(output, 1, name);
        }
        // Message fields are written by presence, not by content. A header set to an empty
        // PageList still emits field 2 with a zero-length body.
        if (header != null) {
            output.writeMessage(2, this.getHeader());
        }
        if (detail != null) {
            output.writeMessage(3, this.getDetail());
        }
        // Unknown fields kept from parsing are emitted after the known ones, so they survive a
        // parse and re-serialize round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed. A hash that happens to be 0 is therefore
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field numbers and field hashes like generated messages do.
        final int seed = ProtoHashing.combineHash(
                ProtoDescriptors.configBundleDescriptor,
                779,
                37,
                1,
                53);
        // The name contributes through its decoded String, which matches the String comparison in
        // equals.
        int hash = seed + getName().hashCode();
        // Fields 2 and 3 are mixed in only when present, mirroring the presence checks in equals
        // so that equal messages get equal hashes.
        if (hasHeader()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getHeader().hashCode();
        }
        if (hasDetail()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53) + getDetail().hashCode();
        }
        // Unknown fields are folded in last, just as equals also compares them.
        hash = hash * 29 + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed. The first call sums the field sizes and
        // stores the total.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        ByteString bs;
        final Object ref = name;
        // Uses the same String-to-ByteString caching as writeTo, so both paths measure and write
        // the same bytes.
        if (ref instanceof String) {
            bs = ByteString.copyFromUtf8((String) ref);
            name = bs;
        } else {
            bs = (ByteString) ref;
        }
        // The skip rules must match writeTo exactly, or this size will not equal the number of
        // bytes actually written.
        if (!bs.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name);
        }
        // Each present message adds its tag, a length prefix and its own serialized size.
        if (header != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getHeader());
        }
        if (detail != null) {
            size += CodedOutputStream.computeMessageSize(
                    3,
                    this.getDetail());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet k() {
        // Exposes the unrecognized fields collected while parsing.
        return unknownFields;
    }

    @Override
    public Parser<ConfigBundle> getParserForType() {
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

        // No field here is checked, so when this method computes the result it records 1 and
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    public ConfigBundle() {
        // Starts name as an empty String, so getName, equals and writeTo have a value before any
        // field is parsed.
        name = "";
    }

    public ConfigBundle(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Unrecognized fields collect in this local builder and are attached only in the finally
        // block.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                PageList.Builder subPageListBuilder;
                RecordMessage.Builder subBuilder;
                // readTag returns 0 at end of input, which ends the loop. Other tags combine the
                // field number with the wire type, so 18 is field 2 shifted left by 3 plus wire
                // type 2 (length-delimited); likewise 10 and 26 are fields 1 and 3.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If field 1 repeats, the later value overwrites the earlier one.
                        name = input.z();
                        break;
                    case 18:
                        subPageListBuilder = null;
                        // If field 2 already appeared, a builder is taken from the earlier header
                        // via a(), so the new occurrence is merged in rather than replacing it.
                        if (header != null) {
                            subPageListBuilder = header.a();
                        }
                        header = input.readMessage(PageList.PARSER, extensionRegistry);
                        // The merged result of j() becomes the header. On the first occurrence,
                        // the newly read message is kept as it is.
                        if (subPageListBuilder != null) {
                            subPageListBuilder.mergeFrom(header);
                            header = subPageListBuilder.j();
                        }
                        break;
                    case 26:
                        // Field 3 follows the same merge-on-repeat steps as field 2, using
                        // RecordMessage's parser.
                        subBuilder = null;
                        if (detail != null) {
                            subBuilder = detail.a();
                        }
                        detail = input.readMessage(RecordMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            detail = subBuilder.j();
                        }
                        break;
                    default:
                        // Any other tag is kept as an unknown field. When mergeFieldFrom returns
                        // false, as it does for an end-group tag, the loop stops.
                        if (!unknownFields.mergeFieldFrom(
                                tag,
                                input)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so the builder's stream
            // mergeFrom can still merge what was read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            // Plain I/O failures are wrapped so callers see a single exception type, which also
            // carries the partial message.
            final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even a partial message holds the unknown
            // fields read before the error.
            this.unknownFields = unknownFields.build();
        }
    }

    /**
     * Mutable counterpart of ConfigBundle. Fields are set or merged here, and buildPartial copies
     * them into a new message.
     */
    public static final class ConfigBundleBuilder extends GeneratedMessageV3.Builder<ConfigBundleBuilder>
            implements MessageOrBuilder {
        /**
         * Follows the same String-or-ByteString convention as the message's name; buildPartial
         * copies whichever form is present.
         */
        public Object name = "";
        /**
         * Stays null until a header is merged in. Later merges combine with the existing value.
         */
        public PageList headerField;
        public RecordMessage detailField;

        public ConfigBundleBuilder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public ConfigBundleBuilder() {
            // With no parent, this builder stands alone and does not report changes to an
            // enclosing builder.
            super(null);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        E() {
            final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.configBundleFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                            ConfigBundle.class,
                            ConfigBundleBuilder.class);
            return table;
        }

        @Override
        public GeneratedMessageV3.Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (ConfigBundleBuilder) super.K_2(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder N_2(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            // Reflective setter: looks up the accessor for the given descriptor in this class's
            // table and passes the value to its f method.
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder O_2(final UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the builder's unknown fields and then signals the
            // change.
            this.f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public ConfigBundle buildPartial() {
            // Copies the field references without any validation; build runs the isInitialized
            // check afterwards.
            final ConfigBundle result = new ConfigBundle(this);
            result.name = name;
            result.header = headerField;
            result.detail = detailField;
            onBuilt();
            return result;
        }

        @Override
        public ConfigBundleBuilder clone() {
            return super.clone();
        }

        public ConfigBundleBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ConfigBundle parsedMessage = null;
            try {
                // Parses a whole message first and then merges it, so stream input follows the
                // same rules as mergeFrom(ConfigBundle).
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message is taken from the exception. The finally
                // block merges it before the underlying IOException is rethrown.
                parsedMessage = (ConfigBundle) e.unfinishedMessage;
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ConfigBundleBuilder mergeFrom(final ConfigBundle other) {
            // The default instance has nothing to add, so it is skipped by identity.
            if (other == DEFAULT_INSTANCE) {
                return this;
            }
            // An empty name never clears an existing one. For example, merging a bundle named ""
            // into a builder named "a" leaves "a".
            if (!other.getName().isEmpty()) {
                // Copies the raw field, so a ByteString form is carried over without decoding it.
                name = other.name;
                onChanged();
            }
            if (other.hasHeader()) {
                final PageList value = other.getHeader();
                // When both sides have a header, the incoming one is merged into the current one.
                // Otherwise the incoming value is taken as it is.
                if (headerField != null) {
                    headerField = PageList.newBuilder(headerField).mergeFrom(value).j();
                } else {
                    headerField = value;
                }
                onChanged();
            }
            if (other.hasDetail()) {
                final RecordMessage value2 = other.getDetail();
                // Detail uses the same rule: merge when both sides are set, otherwise adopt the
                // incoming value.
                if (detailField != null) {
                    detailField = RecordMessage.newBuilderFrom(detailField).mergeFrom(value2).j();
                } else {
                    detailField = value2;
                }
                onChanged();
            }
            // Unknown fields are combined through the superclass rather than replaced.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final ConfigBundleBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (ConfigBundleBuilder) super.K_2(unknownFields);
        }

        @Override
        public Message.Builder a1(final UnknownFieldSet unknownFields) {
            // Behaves like O_2: it overwrites the unknown fields and signals the change.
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
            // Builds first, then throws if isInitialized reports the result as incomplete.
            final ConfigBundle result = this.buildPartial();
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
            return ProtoDescriptors.configBundleDescriptor;
        }

        @Override
        public Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
            // Calls the accessor's a method, whereas N_2 and b call f.
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public MessageLite.Builder n0(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Each stream entry point in this builder funnels into mergeFrom(CodedInputStream,
            // ExtensionRegistryLite).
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
            // Another ConfigBundle takes the field-aware merge. Any other message type goes to the
            // superclass's generic merge.
            if (other instanceof ConfigBundle) {
                mergeFrom((ConfigBundle) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder v_3(final Message other) {
            if (other instanceof ConfigBundle) {
                mergeFrom((ConfigBundle) other);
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
            return (ConfigBundleBuilder) super.K_2(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder z_3(final Descriptors.FieldDescriptor field, final Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }
    }
}
