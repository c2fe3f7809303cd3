/*
 * Defines a protobuf message with two optional nested message fields, header (field 1, a PageList)
 * and details (field 2, a RecordMessage), plus any fields the reader does not recognise. Bytes
 * enter through the parser held in constructor, which calls the stream-reading constructor; the
 * Builder gathers field values through mergeProfile and copies them into a new message in
 * buildPartial. A null field means unset: getters then return the nested type's default instance,
 * and writeTo, getSerializedSize, equals and hashCode skip it. Serialized size and hash are cached
 * in memoized fields after the first computation.
 */
package app.messages3;

import app.proto2.RecordMessage;
import app.proto3.PageList;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class ProfileMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message with both fields null; toBuilder and mergeProfile compare against it by
     * identity to skip copying.
     */
    public static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    /**
     * Parser used by getParserForType and by Builder.mergeFrom(CodedInputStream, ...); each parse
     * builds a new message through the stream-reading constructor.
     */
    public static final Parser<ProfileMessage> constructor =
            new AbstractParser<ProfileMessage>() {
                @Override
                public ProfileMessage parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new ProfileMessage(input, registry);
                }
            };

    /**
     * Only passes the builder to the superclass; buildPartial copies header_ and details_ in after
     * this returns.
     */
    public ProfileMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    public ProfileMessage() {
    }

    /**
     * Reads tag/value pairs until a zero tag or a tag that unknownFields.mergeFieldFrom refuses,
     * so a field that appears twice is combined rather than rejected.
     */
    public ProfileMessage(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tags are (field number << 3) | wire type, so 10 is field 1 and 18 is field 2,
                // both length-delimited (type 2).
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // field 1: merge into an already read header
                        PageList.Builder subBuilder = null;
                        if (header_ != null) {
                            subBuilder = header_.a();
                        }
                        // If the header appeared earlier, subBuilder was taken before this read
                        // and the new value is merged into it, so a second occurrence adds to the
                        // first instead of replacing it.
                        header_ = input.readMessage(PageList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.j();
                        }
                        break;
                    }
                    case 18: {
                        // field 2: merge into already read details
                        RecordMessage.Builder subBuilder = null;
                        if (details_ != null) {
                            subBuilder = details_.a();
                        }
                        details_ = input.readMessage(RecordMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details_);
                            details_ = subBuilder.j();
                        }
                        break;
                    }
                    // Unrecognised tags are kept in unknownFields so writeTo can emit them again;
                    // a false return from mergeFieldFrom ends the loop.
                    default: {
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message rides on the exception so Builder.mergeFrom can still merge
            // what was read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers only have to catch
            // InvalidProtocolBufferException, again with the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so unknown fields read before an error stay on
            // the partial message.
            this.unknownFields = unknownFields.build();
        }
    }

    /**
     * Mutable holder for the two fields; null in header_ or details_ means unset, as in the
     * message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
        public PageList header_;
        public RecordMessage details_;

        /**
         * Returns the shared reflection table, making sure its accessors are bound to this message
         * and builder class before use.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        E() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.profileMessageFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    ProfileMessage.class, ProfileMessage.Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            // reading the default instance makes sure the message class is initialized
            ProfileMessage defaultInstance = ProfileMessage.DEFAULT_INSTANCE;
        }

        public Builder(
                GeneratedMessageV3.BuilderParent
                        parent) {
            super(parent);
            ProfileMessage defaultInstance = ProfileMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDescriptors.profileMessageDescriptor;
        }

        @Override
        public ProfileMessage getDefaultInstanceForType() {
            return ProfileMessage.DEFAULT_INSTANCE;
        }

        @Override
        public ProfileMessage build() {
            ProfileMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProfileMessage buildPartial() {
            // Field references are copied, not the nested messages; later merges assign new
            // objects to the builder's fields, so they do not touch this result.
            ProfileMessage result = new ProfileMessage(this);
            result.header_ = header_;
            result.details_ = details_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Only a ProfileMessage takes the typed path; any other Message is merged field by
            // field through the superclass's reflection.
            if (other instanceof ProfileMessage) {
                return mergeProfile((ProfileMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Fields set in other are merged in and unset ones are left alone. If this builder has no
         * header, other's header object is taken as is; if it has one, a builder made from it
         * merges other's value, so for nested fields the later value wins or is added to per the
         * nested type's own merge.
         */
        public Builder mergeProfile(ProfileMessage other) {
            if (other == ProfileMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if (other.hasHeader()) {
                PageList value = other.getHeader();
                if (header_ != null) {
                    PageList.Builder merged = PageList.newBuilder(header_);
                    merged.mergeFrom(value);
                    header_ = merged.j();
                } else {
                    header_ = value;
                }
                onChanged();
            }
            if (other.hasDetails()) {
                RecordMessage value = other.getDetails();
                if (details_ != null) {
                    RecordMessage.Builder merged = RecordMessage.newBuilderFrom(details_);
                    merged.mergeFrom(value);
                    details_ = merged.j();
                } else {
                    details_ = value;
                }
                onChanged();
            }
            // Unknown fields of other are added to this builder's, then onChanged signals the
            // change.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and merges it afterwards, so a failed parse never
            // leaves the builder half merged except through the partial message.
            ProfileMessage tempValue = null;
            try {
                tempValue = constructor
                        .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message from the exception is taken, and the
                // finally block merges it before the exception leaves.
                tempValue = (ProfileMessage)
                        e.unfinishedMessage;
                // Throws the underlying IOException where one was wrapped, otherwise this
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (tempValue != null) {
                    mergeProfile(tempValue);
                }
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The default instance yields a fresh empty builder; any other message is copied in through
     * mergeProfile.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeProfile(this);
    }

    @Override
    public Builder newBuilderForType() {
        // Same as new Builder() in effect, since toBuilder on DEFAULT_INSTANCE skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent passed here is handed on to the superclass builder.
        return new Builder(parent);
    }

    @Override
    public ProfileMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ProfileMessage> getParserForType() {
        return constructor;
    }

    @Override
    public final UnknownFieldSet k() {
        return unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    F() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.profileMessageFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                ProfileMessage.class, ProfileMessage.Builder.class);
        return table;
    }

    /**
     * Written directly by the parser and by buildPartial; null means the header is absent.
     */
    public PageList header_;
    /**
     * @return Whether the header field (field 1) is set.
     */
    public boolean hasHeader() {
        return header_ != null;
    }
    /**
     * @return The header, or the default instance when unset.
     */
    public PageList getHeader() {
        // Never returns null, so callers cannot tell unset from an empty header here; use
        // hasHeader for presence.
        return header_ == null ? PageList.DEFAULT_INSTANCE : header_;
    }

    public RecordMessage details_;
    /**
     * @return Whether the details field (field 2) is set.
     */
    public boolean hasDetails() {
        return details_ != null;
    }
    /**
     * @return The details, or the default instance when unset.
     */
    public RecordMessage getDetails() {
        return details_ == null ? RecordMessage.DEFAULT_INSTANCE : details_;
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; there is nothing to check here, so the first call
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes field 1, then field 2, then unknown fields; a message with both fields unset
        // writes only its unknown fields.
        if (header_ != null) {
            output.writeMessage(1, getHeader());
        }
        if (details_ != null) {
            output.writeMessage(2, getDetails());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the first result is stored and returned on
        // later calls without recomputation.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (header_ != null) {
            // computeMessageSize counts tag, length prefix and body: a 5-byte header costs 1 + 1 +
            // 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getHeader());
        }
        if (details_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getDetails());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are compared through the superclass instead.
        if (!(obj instanceof ProfileMessage)) {
            return super.equals(obj);
        }
        ProfileMessage other = (ProfileMessage) obj;

        // Presence is compared before values, so an unset header differs from a header set to an
        // empty PageList even though getHeader returns equal objects for both.
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader()) {
            if (!getHeader()
                    .equals(other.getHeader())) return false;
        }
        if (hasDetails() != other.hasDetails()) return false;
        if (hasDetails()) {
            if (!getDetails()
                    .equals(other.getDetails())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 counts as not computed, so a hash that happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) return memoizedHashCode;
        // Starts from the descriptor's hash so messages of different types with equal field values
        // tend to hash apart.
        int hash = ProtoDescriptors.profileMessageDescriptor.hashCode() + 779;
        if (hasHeader()) {
            // mixes the field number into the hash before adding the field's hash
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getHeader().hashCode();
        }
        if (hasDetails()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getDetails().hashCode();
        }
        // Unknown fields are folded in last, after both known fields.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }
}
