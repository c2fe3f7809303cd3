/*
 * Defines a protobuf message with a repeated string field items (field 1), a single string label
 * (field 2) and any unrecognised fields. The stream-reading constructor replaces the shared empty
 * items list only when field 1 actually appears, and wraps a new list in an unmodifiable view when
 * done. The Builder uses bit 0 of bitField0_ to know whether its items list is its own mutable
 * copy or one shared with a message, copying before appending in mergeTags and giving up ownership
 * in buildPartial. label holds either a String or a ByteString and is converted on demand, each
 * conversion stored back into the field.
 */
package app.messages3;

import protocompat.AbstractParser;
import protocompat.ByteString;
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

public final class TagList extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared message with no items and an empty label; toBuilder and mergeTags compare against it
     * by identity.
     */
    public static final TagList DEFAULT_INSTANCE = new TagList();
    public static final Parser<TagList> constructor =
            new AbstractParser<TagList>() {
                @Override
                public TagList parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new TagList(input, registry);
                }
            };

    public TagList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    public TagList() {
        // These starting values are shared by every new message; items must not be added to until
        // it is replaced by a new list.
        items = com.google.protobuf.LazyStringArrayList.EMPTY;
        label = "";
    }

    public TagList(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Bit 0 records that items was replaced during this parse, so later entries append to that
        // new list instead of the shared empty one.
        int mutableBitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited; each occurrence appends one string, so
                    // items keeps wire order and duplicates.
                    case 10: {
                        String s = input.z();
                        if ((mutableBitField0_ & 0x00000001) == 0) {
                            items = new com.google.protobuf.LazyStringArrayList();
                            mutableBitField0_ |= 0x00000001;
                        }
                        items.add(s);
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2; a later occurrence overwrites an earlier label.
                        label = input.z();
                        break;
                    }
                    default: {
                        // Unrecognised tags go to unknownFields for re-emission; a false return
                        // ends the loop.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so Builder.mergeFrom can merge it before
            // rethrowing.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Only a list created during this parse goes through getUnmodifiableView; the shared starting value is
            // left as it is.
            if ((mutableBitField0_ & 0x00000001) != 0) {
                items = items.getUnmodifiableView();
            }
            // Runs even on failure, so unknown fields read before the error are kept.
            this.unknownFields = unknownFields.build();
        }
    }

    /**
     * Mutable holder for items and label; bit 0 of bitField0_ guards when items may be modified in
     * place.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
        // bit 0 set while items is a private, mutable copy
        public int bitField0_;
        /**
         * Starts as the shared empty list, which must be replaced by a copy before any add, as
         * mergeTags does.
         */
        public com.google.protobuf.LazyStringList items = com.google.protobuf.LazyStringArrayList.EMPTY;
        /**
         * String or ByteString, mirroring the message's label.
         */
        public Object label = "";

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        E() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.tagListFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    TagList.class, TagList.Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            // reading the default instance makes sure the message class is initialized
            TagList defaultInstance = TagList.DEFAULT_INSTANCE;
        }

        public Builder(
                GeneratedMessageV3.BuilderParent
                        parent) {
            super(parent);
            TagList defaultInstance = TagList.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDescriptors.tagListDescriptor;
        }

        @Override
        public TagList getDefaultInstanceForType() {
            return TagList.DEFAULT_INSTANCE;
        }

        @Override
        public TagList build() {
            TagList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TagList buildPartial() {
            TagList result = new TagList(this);
            if (((bitField0_ & 0x00000001) != 0)) {
                items = items.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            // The built message shares the builder's list and label references.
            result.items = items;
            result.label = label;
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
            // Only a TagList uses the typed path; any other Message is merged through the
            // superclass's reflection.
            if (other instanceof TagList) {
                return mergeTags((TagList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Items are appended and a non-empty label replaces the current one. Example: a builder
         * holding ["a"] with bit 0 clear merges ["b", "c"]: ["a"] is copied into a new list, bit 0
         * set, and the result is ["a", "b", "c"].
         */
        public Builder mergeTags(TagList other) {
            if (other == TagList.DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    // With nothing to keep, other's list is adopted by reference and bit 0
                    // cleared, so any later append copies it first.
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    if ((bitField0_ & 0x00000001) == 0) {
                        items = new com.google.protobuf.LazyStringArrayList(items);
                        bitField0_ |= 0x00000001;
                    }
                    items.addAll(other.items);
                }
                onChanged();
            }
            // An empty label in other never clears this one; the raw object is copied, keeping
            // whichever form other holds.
            if (!other.getLabel().isEmpty()) {
                label = other.label;
                onChanged();
            }
            // Unknown fields of other are added, then onChanged signals the change.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message before merging; on error the finally block merges the partial
            // message from the exception before it propagates.
            TagList tempValue = null;
            try {
                tempValue = constructor
                        .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                tempValue = (TagList)
                        e.unfinishedMessage;
                // Throws the underlying IOException where one was wrapped, otherwise this
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (tempValue != null) {
                    mergeTags(tempValue);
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

    @Override
    public Builder toBuilder() {
        // The default instance yields a fresh empty builder; others are copied in through
        // mergeTags.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeTags(this);
    }

    @Override
    public Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public TagList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TagList> getParserForType() {
        return constructor;
    }

    @Override
    public final UnknownFieldSet k() {
        return unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    F() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.tagListFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                TagList.class, TagList.Builder.class);
        return table;
    }

    /**
     * Either the shared empty list or a list set by parsing or buildPartial; its order is wire or
     * merge order.
     */
    public com.google.protobuf.LazyStringList items;

    // holds either a String or its ByteString form
    public volatile Object label;
    /**
     * @return The label, decoded and cached as a String.
     */
    public String getLabel() {
        // Returns a cached String directly; otherwise decodes the ByteString as UTF-8 and stores
        // the String back, so later calls skip decoding.
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            label = s;
            return s;
        }
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; there is nothing to check, so the first call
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
        // Each item becomes its own field 1 entry; getRaw passes the stored element without
        // converting it to a String.
        for (int i = 0; i < items.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, items.getRaw(i));
        }
        // caches the label in its byte form
        Object ref = label;
        ByteString labelBytes;
        if (ref instanceof String) {
            labelBytes = ByteString.copyFromUtf8((String) ref);
            label = labelBytes;
        } else {
            labelBytes = (ByteString) ref;
        }
        // An empty label is the default and is not written, so an empty label and an absent one
        // serialize the same.
        if (!labelBytes.isEmpty()) {
            // label now holds the ByteString stored just above, so the text is not encoded twice.
            GeneratedMessageV3.writeString(output, 2, label);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not computed; the first result is stored and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            // Each item costs its length prefix and bytes plus one tag byte, since tag 10 fits in
            // one byte: ["ab", "c"] gives (1 + 2) + (1 + 1) = 5, plus 2 tag bytes = 7.
            int dataSize = 0;
            for (int i = 0; i < items.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(items.getRaw(i));
            }
            size += dataSize;
            size += 1 * items.size();
        }
        Object ref = label;
        ByteString labelBytes;
        if (ref instanceof String) {
            labelBytes = ByteString.copyFromUtf8((String) ref);
            // Stores the encoded form so writeTo can reuse it.
            label = labelBytes;
        } else {
            labelBytes = (ByteString) ref;
        }
        if (!labelBytes.isEmpty()) {
            // computeStringSize includes the one tag byte for field 2.
            size += GeneratedMessageV3.computeStringSize(2, label);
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
        if (!(obj instanceof TagList)) {
            return super.equals(obj);
        }
        TagList other = (TagList) obj;

        // Items are compared as ordered lists; the label is compared as decoded text, so a String
        // and a ByteString with the same UTF-8 content match.
        if (!items
                .equals(other.items)) return false;
        if (!getLabel()
                .equals(other.getLabel())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 counts as not computed, so a hash of 0 is recomputed each call.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = ProtoDescriptors.tagListDescriptor.hashCode() + 779;
        // Items contribute only when the list is non-empty, while the label is mixed in even when
        // empty.
        if (items.size() > 0) {
            // mixes the field number into the hash before adding the field's hash
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + items.hashCode();
        }
        hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getLabel().hashCode();
        // Unknown fields are folded in last.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }
}
