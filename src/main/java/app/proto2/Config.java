/*
 * Defines a protocol-buffer message with six fields: two text fields (numbers 1 and 2), two floats
 * (3 and 4), an integer count (5) and an optional Duration (6). Instances come from the
 * stream-parsing constructor, which PARSER runs, or from Builder.buildPartial, which copies the
 * builder's fields into a new Config; toBuilder, mergeConfig and mergeFromStream fill a Builder
 * from existing or parsed messages. writeTo and getSerializedSize skip fields holding default
 * values and cache the two text fields as UTF-8 bytes, while the getters turn them back into
 * String. Size, hash code and initialization state are memoized on first use and not recomputed
 * afterwards.
 */
package app.proto2;

import com.google.protobuf.ExtensionRegistryLite;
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

import java.io.IOException;

public final class Config extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared instance with every field at its default (empty strings, zeros, no Duration);
     * toBuilder and mergeConfig recognize it by identity and skip copying.
     */
    public static final Config defaultInstance = new Config();

    /**
     * Parses by running the stream constructor; on a malformed stream that constructor throws with
     * the partly filled message attached as unfinishedMessage.
     */
    public static final Parser<Config> PARSER = new AbstractParser() {
        @Override
        public Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config(input, extensionRegistry);
        }
    };
    /**
     * Null means field 6 was never set; hasExtra, equals, hashCode, writeTo and getSerializedSize
     * test this reference rather than comparing against the default Duration.
     */
    public com.google.protobuf.Duration extra_;
    // Holds either a String or its UTF-8 ByteString, converted lazily on access.
    public volatile Object name_;
    /**
     * ratio_ and scale_ are written as 32-bit floats and are left out of the output while they
     * compare equal to 0F.
     */
    public float ratio_;
    public float scale_;
    public int count_;
    /**
     * Same lazy String or UTF-8 ByteString scheme as name_, for field 2; volatile so a reference
     * swapped in by a getter or by serialization becomes visible to other threads.
     */
    public volatile Object description_;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized; isInitialized fills
     * it on its first call.
     */
    public byte memoizedIsInitialized = -1;
    public Config(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public Config() {
        name_ = "";
        description_ = "";
    }

    /**
     * Reads one encoded message until a tag of 0 or until mergeFieldFrom returns false; a scalar
     * field seen twice keeps the later value, while repeated Duration fields are merged.
     */
    public Config(CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so name_ and description_ start as "" and stay so when
        // their tags are absent.
        this();
        // A null registry fails at once, before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type, per the
                // protobuf encoding.
                int tag = input.readTag();
                // A tag of 0 ends the loop normally.
                if (tag != 0) {
                    // 10 = (1 << 3) | 2: field 1, length-delimited, the name.
                    if (tag != 10) {
                        // 18 = (2 << 3) | 2: field 2, the description.
                        if (tag != 18) {
                            // 29 = (3 << 3) | 5: field 3 as a fixed 32-bit value, the ratio.
                            if (tag != 29) {
                                // 37 = (4 << 3) | 5: field 4 as a fixed 32-bit value, the scale.
                                if (tag != 37) {
                                    // 40 = (5 << 3) | 0: field 5 as a varint, the count.
                                    if (tag != 40) {
                                        // 50 = (6 << 3) | 2: field 6, the embedded Duration.
                                        if (tag != 50) {
                                            // Any other tag is kept in unknownFields so writeTo
                                            // emits it again after the known fields; a false
                                            // return stops parsing.
                                            if (!unknownFields.mergeFieldFrom(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            // When field 6 appears more than once, the earlier
                                            // value becomes a builder and the newly parsed
                                            // Duration is merged into it, so non-zero parts of the
                                            // later occurrence override and the rest survive.
                                            com.google.protobuf.Duration.Builder subBuilder = null;
                                            if (extra_ != null) {
                                                subBuilder = extra_.toBuilder();
                                            }
                                            extra_ = input.r(com.google.protobuf.Duration.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(extra_);
                                                extra_ = subBuilder.buildPartial();
                                            }
                                        }
                                    } else {
                                        count_ = input.p();
                                    }
                                } else {
                                    scale_ = input.readFloat();
                                }
                            } else {
                                ratio_ = input.readFloat();
                            }
                        } else {
                            description_ = input.z();
                        }
                    } else {
                        name_ = input.z();
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even a partial message keeps the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        // The shared accessor table is prepared for Config and Builder before being returned;
        // Builder.E repeats the same steps.
        GeneratedMessageV3.FieldAccessorTable table = ConfigProto.configFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Config.class, Builder.class);
        return table;
    }

    @Override
    public Parser<Config> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // Cached answer from an earlier call; -1 falls through.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call stores and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Returns the String form, decoding a ByteString left by parsing or serialization and storing
     * the result so later calls skip decoding.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            description_ = s;
            return s;
        }
    }

    public boolean hasExtra() {return extra_ != null;  }
    public com.google.protobuf.Duration getExtra() {
        // Returns com.google.protobuf.Duration.getDefaultInstance() instead of null when unset; only hasExtra tells an absent value from a
        // default one.
        return extra_ == null ? com.google.protobuf.Duration.getDefaultInstance() : extra_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The String is encoded once and stored back into name_, so getSerializedSize and later
        // writes reuse the same bytes instead of encoding again.
        Object nameRef = name_;
        ByteString nameBytes;
        if (nameRef instanceof String) {
            nameBytes = ByteString.copyFromUtf8((String) nameRef);
            name_ = nameBytes;
        } else {
            nameBytes = (ByteString) nameRef;
        }
        // An empty name is the default and is not written at all.
        if (!nameBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, name_);
        }
        Object descriptionRef = description_;
        ByteString descriptionBytes;
        if (descriptionRef instanceof String) {
            descriptionBytes = ByteString.copyFromUtf8((String) descriptionRef);
            description_ = descriptionBytes;
        } else {
            descriptionBytes = (ByteString) descriptionRef;
        }
        if (!descriptionBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, description_);
        }
        // -0.0F compares equal to 0F and is omitted like 0, while NaN is not equal to 0F and is
        // written.
        if (ratio_ != 0F) {
            // floatToRawIntBits passes the float's exact bit pattern, NaN payload included.
            output.B(3, Float.floatToRawIntBits(ratio_));
        }
        if (scale_ != 0F) {
            output.B(4, Float.floatToRawIntBits(scale_));
        }
        if (count_ != 0) {
            output.F(5, count_);
        }
        // Presence, not value, decides: a set but all-zero Duration is still written as field 6.
        if (extra_ != null) {
            output.H(6, getExtra());
        }
        // Unknown fields from parsing go after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; afterwards the cached total is returned without
        // looking at the fields.
        int size = memoizedSize;
        if (size != -1) return size;

        // Uses the same per-field skip rules as writeTo so the computed size matches what writeTo
        // produces.
        size = 0;
        Object nameRef = name_;
        ByteString nameBytes;
        if (nameRef instanceof String) {
            nameBytes = ByteString.copyFromUtf8((String) nameRef);
            name_ = nameBytes;
        } else {
            nameBytes = (ByteString) nameRef;
        }
        if (!nameBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name_);
        }
        Object descriptionRef = description_;
        ByteString descriptionBytes;
        if (descriptionRef instanceof String) {
            descriptionBytes = ByteString.copyFromUtf8((String) descriptionRef);
            description_ = descriptionBytes;
        } else {
            descriptionBytes = (ByteString) descriptionRef;
        }
        if (!descriptionBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, description_);
        }
        if (ratio_ != 0F) {
            // The + 4 is the fixed 32-bit payload of the float; the other term depends only on the
            // field number.
            size += CodedOutputStream
                    .p(3)
                    + 4;
        }
        if (scale_ != 0F) {
            size += CodedOutputStream
                    .p(4)
                    + 4;
        }
        if (count_ != 0) {
            size += CodedOutputStream
                    .h(5, count_);
        }
        if (extra_ != null) {
            size += CodedOutputStream
                    .n(6, getExtra());
        }
        size += unknownFields.getSerializedSize();
        // Cached only here, so the total reflects the fields as they were at the first call.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the superclass comparison.
        if (!(obj instanceof Config)) {
            return super.equals(obj);
        }
        Config other = (Config) obj;

        // Comparing through the getters makes a String name equal to a ByteString holding its
        // UTF-8 bytes.
        if (!getName()
                .equals(other.getName())) return false;
        if (!getDescription()
                .equals(other.getDescription())) return false;
        // floatToIntBits treats every NaN as one value and tells 0.0F from -0.0F, unlike ==, so a
        // NaN ratio equals itself here.
        if (Float.floatToIntBits(ratio_)
                != Float.floatToIntBits(
                other.ratio_)) return false;
        if (Float.floatToIntBits(scale_)
                != Float.floatToIntBits(
                other.scale_)) return false;
        if (count_
                != other.count_) return false;
        // Presence must match before values are compared; an unset extra and a set default
        // Duration are unequal.
        if (hasExtra() != other.hasExtra()) return false;
        if (hasExtra()) {
            if (!getExtra()
                    .equals(other.getExtra())) return false;
        }
        // Unknown fields count too, so two messages that parsed different unrecognized tags
        // differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not computed; a hash that happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) return memoizedHashCode;
        // Each field mixes in its number times 37, then its value times 53; for the name step with
        // running hash h and name "a", the result is 53 * (37 * h + 1) + 97, since "a".hashCode()
        // is 97.
        int hash = 779;
        hash = hash + ConfigProto.configDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Float.floatToIntBits(
                ratio_);
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Float.floatToIntBits(
                scale_);
        hash = (37 * hash) + 5;
        hash = (53 * hash) + count_;
        // Only a present Duration contributes its number and value, matching the presence rule in
        // equals.
        if (hasExtra()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getExtra().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        Builder builder;
        // The default instance has nothing to copy, so a fresh builder already matches it.
        if (this == defaultInstance) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeConfig(this);
        }
        return builder;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Starting from defaultInstance yields a builder holding only default values.
        return defaultInstance.toBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet k() {
        return unknownFields;
    }

    /**
     * Mutable counterpart holding the same six fields; buildPartial copies them into a new Config,
     * and mergeConfig or mergeFromStream fill them from existing or parsed messages.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder implements
            MessageOrBuilder {
        public float ratio_;
        public float scale_;
        public int count_;
        public com.google.protobuf.Duration extra_;
        /**
         * Starts as "" like the message and may later hold a ByteString copied from another
         * message by mergeConfig.
         */
        public Object name_ = "";
        public Object description_ = "";

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = ConfigProto.configFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Config.class, Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            Config defaultInstance = Config.defaultInstance;
        }

        public Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            Config defaultInstance = Config.defaultInstance;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ConfigProto.configDescriptor;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return Config.defaultInstance;
        }

        @Override
        public Message build() {
            // Throws only when isInitialized reports false; isInitialized checks no fields, so for
            // a freshly built message this check passes.
            Config result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Config buildPartial() {
            // Field values are assigned by reference, so the built message shares the Duration
            // object and any cached ByteString with this builder.
            Config result = new Config(this);
            result.name_ = name_;
            result.description_ = description_;
            result.ratio_ = ratio_;
            result.scale_ = scale_;
            result.count_ = count_;
            result.extra_ = extra_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field,
                                              Object value) {
            // Looks up the accessor for field in the table from internalGetFieldAccessorTable and
            // passes it this builder and value; b makes the same call, while l and z_3 use the
            // accessor's other method.
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field,
                                 Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field,
                                 Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field,
                                              Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public final Builder K_2(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Builder O_2(UnknownFieldSet unknownFields) {
            // Replaces the stored unknown fields outright and reports the change, whereas K_2
            // delegates to the superclass.
            f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Config merges field by field; any other message goes through the superclass's
            // generic merge.
            if (other instanceof Config) {
                return mergeConfig((Config)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeConfig(Config other) {
            // Merging the default instance returns at once without copying anything or reporting a
            // change.
            if (other == Config.defaultInstance) return this;
            // Only non-default values overwrite, so merging cannot reset a field to "" or 0;
            // merging a message with count 0 and ratio 2.5 onto one with count 7 gives count 7 and
            // ratio 2.5.
            if (!other.getName().isEmpty()) {
                // The raw object is copied, so a ByteString stays undecoded until getName is
                // called on the built message.
                name_ = other.name_;
                onChanged();
            }
            if (!other.getDescription().isEmpty()) {
                description_ = other.description_;
                onChanged();
            }
            if (other.ratio_ != 0F) {
                ratio_ = other.ratio_;
                onChanged();
            }
            if (other.scale_ != 0F) {
                scale_ = other.scale_;
                onChanged();
            }
            if (other.count_ != 0) {
                count_ = other.count_;
                onChanged();
            }
            // With both sides present the Durations merge part by part; otherwise the other
            // message's instance is taken by reference.
            if (other.hasExtra()) {
                com.google.protobuf.Duration otherExtra = other.getExtra();
                if (extra_ != null) {
                    com.google.protobuf.Duration.Builder extraBuilder = com.google.protobuf.Duration.newBuilder(extra_);
                    extraBuilder.mergeFrom(otherExtra);
                    extra_ = extraBuilder.buildPartial();
                } else {
                    extra_ = otherExtra;
                }
                onChanged();
            }
            // The other message's unknown fields are handed to K_2 on every merge, even when no
            // known field changed.
            this.K_2(other.unknownFields);
            onChanged();
            return this;
        }

        public Builder mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Config parsedMessage = null;
            try {
                // PARSER.a runs the stream constructor shown above.
                parsedMessage = Config.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before it are still merged by the finally
                // block, and then the error is rethrown through unwrapIOException.
                parsedMessage = (Config) e.unfinishedMessage;
                throw e.unwrapIOException();
            } finally {
                // Stays null when parsing failed with no unfinished message attached, in which
                // case nothing is merged.
                if (parsedMessage != null) {
                    mergeConfig(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all call mergeFromStream and return this builder.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }
    }
}
