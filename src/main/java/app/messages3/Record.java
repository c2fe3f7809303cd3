/*
 * Defines a protocol buffer message with three text fields, an integer and an optional nested
 * ConfigMessage, together with its Builder and a parser. Incoming bytes go through PARSER into the
 * stream-reading constructor, which fills fields by wire tag. Builder.mergeFrom(input, ...) runs
 * that parser and folds the result into the builder, and buildPartial copies the builder's fields
 * into a new Record. Each text field holds either a String or a ByteString and switches form
 * lazily: getters cache the decoded String, while writeTo and getSerializedSize cache the UTF-8
 * bytes. Serialized size and hash code are computed once and stored on the instance.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.InvalidProtocolBufferException;
import protocompat.UnknownFieldSet;
import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.Objects;

public final class Record
        extends protocompat.GeneratedMessageV3
        implements com.google.protobuf.MessageOrBuilder {
    public Record(protocompat.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets every text field to the empty string so getters and writers never meet a null
     * reference; DEFAULT_INSTANCE is built through this constructor.
     */
    public Record() {
        primary_ = "";
        label_ = "";
        extra_ = "";
    }

    @Override
    public protocompat.GeneratedMessageV3.FieldAccessorTable
    F() {
        // Returns the field accessor table shared by Record and its Builder, initializing it for
        // these two classes on first use.
        return CategoriesProto.internal_static_messages3_Record_fieldAccessorTable.ensureFieldAccessorsInitialized(
                Record.class, Record.Builder.class);
    }

    public static final int PRIMARY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes for field 1; volatile so a form swapped
     * in by one thread's getter or writer is visible to other threads.
     */
    public volatile java.lang.Object primary_;
    public String getPrimary() {
        final java.lang.Object ref = this.primary_;
        if (ref instanceof java.lang.String) {
            return (String) ref;
        } else {
            final protocompat.ByteString bs =
                    (protocompat.ByteString) ref;
            // Decodes once and stores the String back, so later calls take the first branch and
            // skip decoding.
            final java.lang.String s = bs.toStringUtf8();
            this.primary_ = s;
            return s;
        }
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    /**
     * Written only when non-zero, so a count of 0 and an absent count produce the same bytes.
     */
    public int count_;

    public static final int LABEL_FIELD_NUMBER = 3;
    public volatile java.lang.Object label_;
    public String getLabel() {
        final java.lang.Object ref = this.label_;
        if (ref instanceof java.lang.String) {
            return (String) ref;
        } else {
            final protocompat.ByteString bs =
                    (protocompat.ByteString) ref;
            final java.lang.String s = bs.toStringUtf8();
            this.label_ = s;
            return s;
        }
    }

    public static final int DETAIL_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent; hasDetail tests this reference, not the content.
     */
    public ConfigMessage detail_;

    public boolean hasDetail() { return this.detail_ != null; }

    public ConfigMessage getDetail() {
        // Falls back to the shared default instance so callers never receive null, even when
        // hasDetail is false.
        return this.detail_ == null ? ConfigMessage.DEFAULT_INSTANCE : this.detail_;
    }

    public static final int EXTRA_FIELD_NUMBER = 5;
    public volatile java.lang.Object extra_;
    public String getExtra() {
        final java.lang.Object ref = this.extra_;
        if (ref instanceof java.lang.String) {
            return (String) ref;
        } else {
            final protocompat.ByteString bs =
                    (protocompat.ByteString) ref;
            final java.lang.String s = bs.toStringUtf8();
            this.extra_ = s;
            return s;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }

        // No required fields are checked here, so an unchecked message is recorded as initialized.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // String fields are cached in their UTF-8 form before they are written.
        final java.lang.Object primaryRef = this.primary_;
        final protocompat.ByteString primaryBytes;
        if (primaryRef instanceof java.lang.String) {
            primaryBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) primaryRef);
            this.primary_ = primaryBytes;
        } else {
            primaryBytes = (protocompat.ByteString) primaryRef;
        }
        // An empty string is the field's default and is skipped, so an empty primary adds no bytes
        // to the output.
        if (!primaryBytes.isEmpty()) {
            // Passes this.primary_, which at this point holds the ByteString cached just above.
            protocompat.GeneratedMessageV3.writeString(output, 1, this.primary_);
        }
        if (this.count_ != 0) {
            // Field 2 is written only when non-zero, matching the condition used in
            // getSerializedSize.
            output.F(2, this.count_);
        }
        final java.lang.Object labelRef = this.label_;
        final protocompat.ByteString labelBytes;
        if (labelRef instanceof java.lang.String) {
            labelBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) labelRef);
            this.label_ = labelBytes;
        } else {
            labelBytes = (protocompat.ByteString) labelRef;
        }
        if (!labelBytes.isEmpty()) {
            protocompat.GeneratedMessageV3.writeString(output, 3, this.label_);
        }
        // A present detail is written under field 4 even when its content equals the default, so
        // presence survives a round trip.
        if (this.detail_ != null) {
            output.writeMessage(4, getDetail());
        }
        final java.lang.Object extraRef = this.extra_;
        final protocompat.ByteString extraBytes;
        if (extraRef instanceof java.lang.String) {
            extraBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) extraRef);
            this.extra_ = extraBytes;
        } else {
            extraBytes = (protocompat.ByteString) extraRef;
        }
        if (!extraBytes.isEmpty()) {
            protocompat.GeneratedMessageV3.writeString(output, 5, this.extra_);
        }
        // Unknown fields kept from parsing are written last, so fields this class does not
        // recognize are carried through re-serialization.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once stored, later calls return it without re-reading
        // the fields.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        // Uses the same skip rules as writeTo field by field, so the computed size matches the
        // number of bytes writeTo emits.
        size = 0;
        final java.lang.Object primaryRef = this.primary_;
        final protocompat.ByteString primaryBytes;
        if (primaryRef instanceof java.lang.String) {
            primaryBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) primaryRef);
            this.primary_ = primaryBytes;
        } else {
            primaryBytes = (protocompat.ByteString) primaryRef;
        }
        if (!primaryBytes.isEmpty()) {
            size += protocompat.GeneratedMessageV3.computeStringSize(1, this.primary_);
        }
        if (this.count_ != 0) {
            size += CodedOutputStream
                    .h(2, this.count_);
        }
        final java.lang.Object labelRef = this.label_;
        final protocompat.ByteString labelBytes;
        if (labelRef instanceof java.lang.String) {
            labelBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) labelRef);
            this.label_ = labelBytes;
        } else {
            labelBytes = (protocompat.ByteString) labelRef;
        }
        if (!labelBytes.isEmpty()) {
            size += protocompat.GeneratedMessageV3.computeStringSize(3, this.label_);
        }
        if (this.detail_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getDetail());
        }
        final java.lang.Object extraRef = this.extra_;
        final protocompat.ByteString extraBytes;
        if (extraRef instanceof java.lang.String) {
            extraBytes = protocompat.ByteString.copyFromUtf8((java.lang.String) extraRef);
            this.extra_ = extraBytes;
        } else {
            extraBytes = (protocompat.ByteString) extraRef;
        }
        if (!extraBytes.isEmpty()) {
            size += protocompat.GeneratedMessageV3.computeStringSize(5, this.extra_);
        }
        // Unknown fields count toward the size because writeTo emits them as well.
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            // Objects that are not a Record are compared by the superclass's equals.
            return super.equals(obj);
        }
        Record other = (Record) obj;

        // The getters decode any cached bytes, so a String and a ByteString holding the same text
        // compare equal.
        if (!this.getPrimary().equals(other.getPrimary())) return false;
        if (this.count_ != other.count_) return false;
        if (!this.getLabel().equals(other.getLabel())) return false;
        // Presence is compared before content, so an absent detail and a present default detail
        // make the messages unequal.
        if (this.hasDetail() != other.hasDetail()) return false;
        if (this.hasDetail()) {
            if (!this.getDetail().equals(other.getDetail())) return false;
        }
        if (!this.getExtra().equals(other.getExtra())) return false;
        // Messages with equal known fields still differ if their preserved unknown fields differ.
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed, so a hash that works out to exactly 0 is recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = ProtoHashing.combineHash(
                CategoriesProto.internal_static_messages3_Record_descriptor, 779, 37, PRIMARY_FIELD_NUMBER, 53);
        hash = hash + this.getPrimary().hashCode();
        // Each field mixes in its number and then its value; with a running hash h and count_ = 5,
        // these two steps give 53 * (37 * h + 2) + 5.
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + this.count_;
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + this.getLabel().hashCode();
        // Detail contributes only when present, matching equals, which ignores its content when
        // both sides lack it.
        if (this.hasDetail()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, DETAIL_FIELD_NUMBER, 53)
                    + this.getDetail().hashCode();
        }
        hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, EXTRA_FIELD_NUMBER, 53)
                + this.getExtra().hashCode();
        // Unknown fields enter the hash because equals also compares them.
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Empty strings, a zero count and no detail; shared as the prototype and checked by identity
     * in mergeFrom and toBuilder.
     */
    public static final Record DEFAULT_INSTANCE = new Record();
    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet k() {
        // Returns the unknown fields collected while parsing, or the set held by the message.
        return unknownFields;
    }

    /**
     * Mutable holder mirroring Record's fields; values arrive through mergeFrom, and buildPartial
     * copies them into a new Record.
     */
    public static final class Builder
            extends protocompat.GeneratedMessageV3.Builder
            implements com.google.protobuf.MessageOrBuilder {
        @Override
        public protocompat.GeneratedMessageV3.FieldAccessorTable E() {
            return CategoriesProto.internal_static_messages3_Record_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Record.class, Builder.class);
        }

        public Builder() {
            super(null);
            Record defaultInstance = Record.DEFAULT_INSTANCE;
        }

        public Builder(
                protocompat.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            Record defaultInstance = Record.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CategoriesProto.internal_static_messages3_Record_descriptor;
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            return Record.DEFAULT_INSTANCE;
        }

        @Override
        public Record build() {
            Record result = buildPartial();
            // build differs from buildPartial only in throwing, through the superclass helper,
            // when the result reports itself uninitialized.
            if (!result.isInitialized()) {
                throw protocompat.AbstractMessage.Builder.y(result);
            }
            return result;
        }

        @Override
        public Record buildPartial() {
            // The builder is passed to the superclass constructor, and the field values are copied
            // explicitly on the following lines.
            Record result =
                    new Record(this);
            // Text fields are handed over in whatever form the builder holds, String or
            // ByteString, and the detail reference is shared rather than rebuilt.
            result.primary_ = this.primary_;
            result.count_ = this.count_;
            result.label_ = this.label_;
            result.detail_ = this.detail_;
            result.extra_ = this.extra_;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                final Descriptors.FieldDescriptor field,
                final java.lang.Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final java.lang.Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(final com.google.protobuf.Message other) {
            // Record instances take the typed merge below; any other message goes to the
            // superclass's merge.
            if (other instanceof Record) {
                return mergeFrom((Record) other);
            }

            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(final Record other) {
            // Identity check: every field of the default instance holds its default value, so
            // merging it changes nothing.
            if (other == Record.DEFAULT_INSTANCE) return this;
            // Only non-default values overwrite; if the builder has count 7, merging a count of 0
            // keeps 7, while merging 3 sets 3. Text fields follow the same rule with the empty
            // string.
            if (!other.getPrimary().isEmpty()) {
                // Copies the raw reference, keeping the other message's String or ByteString form.
                this.primary_ = other.primary_;
                this.onChanged();
            }
            if (other.count_ != 0) {
                this.count_ = other.count_;
                this.onChanged();
            }
            if (!other.getLabel().isEmpty()) {
                this.label_ = other.label_;
                this.onChanged();
            }
            if (other.hasDetail()) {
                final ConfigMessage value = other.getDetail();
                // When both sides have a detail, the existing one is merged first and the incoming
                // one second, so fields set in the incoming detail win and the rest are kept.
                if (this.detail_ != null) {
                    final ConfigMessage.Builder merged = ConfigMessage.DEFAULT_INSTANCE.a();
                    merged.mergeFrom(this.detail_);
                    merged.mergeFrom(value);
                    this.detail_ = merged.j();
                } else {
                    this.detail_ = value;
                }
                this.onChanged();
            }
            if (!other.getExtra().isEmpty()) {
                this.extra_ = other.extra_;
                this.onChanged();
            }
            // Unknown fields from the other message are added to the builder's own rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        public Builder mergeFrom(
                final protocompat.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Record parsedMessage = null;
            try {
                // PARSER builds the Record through the stream-reading constructor.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                parsedMessage = (Record) e.getUnfinishedMessage();
                // The partial message is taken from the exception before rethrowing, so the
                // finally block merges whatever was read and the caller still sees the failure.
                throw e.unwrapIOException();
            } finally {
                // Merges after a successful parse or a failed one that carried a partial message;
                // if no partial message was recorded, the builder is left unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder n0(
                final protocompat.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Each of the three stream-parsing overrides routes to the same mergeFrom, so every
            // entry point parses and merges the same way.
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder u_3(
                final protocompat.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessageLite.Builder w(
                final protocompat.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Builder text fields start empty, matching the defaults of a new Record.
         */
        public java.lang.Object primary_ = "";

        public int count_;

        public java.lang.Object label_ = "";

        /**
         * Null until set by a merge; buildPartial passes null through as an absent detail.
         */
        public ConfigMessage detail_;

        public java.lang.Object extra_ = "";
    }

    public static final protocompat.Parser<Record>
            PARSER = new protocompat.AbstractParser() {
        @Override
        public java.lang.Object a(
                final protocompat.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Record(input, extensionRegistry);
        }
    };
    @Override
    public protocompat.Parser<Record>
    getParserForType() {
        return PARSER;
    }
    public Record(
            final protocompat.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        primary_ = "";
        label_ = "";
        extra_ = "";
        // Fails with NullPointerException before reading anything if no extension registry is
        // supplied.
        Objects.requireNonNull(extensionRegistry);
        // Collects tags this class does not recognize, so they can be kept on the message and
        // written back out.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                // Each tag is field number << 3 | wire type; for example 10 = 1 << 3 | 2 is field
                // 1 as length-delimited bytes, and 16 = 2 << 3 | 0 is field 2 as a varint.
                switch (tag) {
                    // A tag of 0 ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // A later occurrence of the same field replaces the earlier one, so the
                        // last value in the stream wins.
                        this.primary_ = input.z();
                        break;
                    } // case 10
                    case 16: {
                        this.count_ = input.p();
                        break;
                    } // case 16
                    case 26: {
                        this.label_ = input.z();
                        break;
                    } // case 26
                    // Tag 34 is field 4 as length-delimited; if detail already appeared earlier in
                    // the stream, the new occurrence is merged into it rather than replacing it.
                    case 34:
                        ConfigMessage.Builder subBuilder = null;
                        if (detail_ != null) {
                            subBuilder = detail_.a();
                        }
                        this.detail_ = input.r(ConfigMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.j();
                        }
                        break;
                    case 42: {
                        this.extra_ = input.z();
                        break;
                    } // case 42
                    default: {
                        // Unrecognized fields are stored; a false return, which comes from an
                        // end-group tag, stops parsing.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
            // what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers only need to handle
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message also keeps the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Record.Builder toBuilder() {
        // The default instance gets a fresh empty builder; any other message is copied into a new
        // builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Record.Builder()
                : new Builder().mergeFrom(this);
    }
    @Override
    public com.google.protobuf.Message.Builder newBuilderForType(
            final protocompat.GeneratedMessageV3.BuilderParent parent) {
        // The new builder is attached to the given parent and starts with default field values.
        Record.Builder builder = new Record.Builder(parent);
        return builder;
    }
}
