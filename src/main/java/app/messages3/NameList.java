/*
 * Represents a message whose only field, number 1, is a repeated list of strings, together with
 * unrecognized fields, and converts it to and from the wire format. PARSER runs the stream
 * constructor, which appends each field-1 string to a list it allocates on first use and then
 * freezes with getUnmodifiableView. Builder gathers names from other NameList instances and from
 * streams. Bit 0 of bitField0 records whether the builder's list is private and mutable, and
 * buildPartial freezes that list before sharing it with the result. Hash and size are cached in
 * inherited fields after the first call.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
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

public final class NameList extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance whose names is LazyStringArrayList.EMPTY; toBuilder and
     * Builder.mergeFrom compare against it by identity.
     */
    public static final NameList DEFAULT_INSTANCE = new NameList();
    public static final Parser<NameList> PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NameList(input, extensionRegistry);
        }
    };
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Starts as the shared LazyStringArrayList.EMPTY value. It is replaced by a new list before the first add, so
     * the shared value is never appended to.
     */
    public com.google.protobuf.LazyStringList names;

    /**
     * names is left unassigned here; Builder.buildPartial sets it on the result immediately after
     * this call.
     */
    public NameList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public NameList() {
        this.names = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    /**
     * Reads tags until tag 0 or until an unknown field cannot be merged. Tag 10 is field 1 with
     * the length-delimited wire type, and each occurrence appends one string, so three field-1
     * records produce a three-element list in stream order.
     */
    public NameList(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        names = com.google.protobuf.LazyStringArrayList.EMPTY;

        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 0 set once names holds a private mutable list
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        String s = input.z();
                        // On the first string, the shared empty value is replaced by a fresh list
                        // and bit 0 is set, so every later string goes into that same list.
                        if ((mutableBits & 1) == 0) {
                            names = new com.google.protobuf.LazyStringArrayList();
                            mutableBits |= 1;
                        }
                        names.add(s);

                        break;
                    default:
                        if (unknownFields.mergeFieldFrom(tag, input)) {
                            break;
                        }

                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException x) {
            // The partial message travels with the exception so Builder.mergeFrom can keep the
            // names read so far.
            x.unfinishedMessage = this;
            throw x;
        } catch (IOException ioException) {
            // Other I/O failures are wrapped so callers only see InvalidProtocolBufferException,
            // again carrying the partial message.
            InvalidProtocolBufferException w = new InvalidProtocolBufferException(ioException);
            w.unfinishedMessage = this;
            throw w;
        } finally {
            // Only a list allocated during this parse is passed through getUnmodifiableView. The shared starting
            // value is left untouched.
            if ((mutableBits & 1) != 0) {
                names = names.getUnmodifiableView();
            }

            // Also runs on failure, so the unfinished message carries the unknown fields read
            // before the error.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        return CategoriesProto.nameListFieldAccessorTable.ensureFieldAccessorsInitialized(NameList.class, NameList.Builder.class);
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new NameList.Builder(parent);
    }

    @Override
    public NameList.Builder toBuilder() {
        // The default instance yields a fresh empty Builder; any other instance is merged into a
        // new Builder, which adopts its list by reference.
        return this == DEFAULT_INSTANCE ? new NameList.Builder() : (new NameList.Builder()).mergeFrom(this);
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
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameList)) {
            return super.equals(obj);
        } else {
            NameList other = (NameList)obj;
            // Lists are compared element by element in order, so the same names in a different
            // order make the messages unequal.
            if (!this.names.equals(other.names)) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStream cos) throws IOException {
        // Each entry is written as its own field-1 record in list order. getRaw hands over the
        // stored element, which may be a String or a ByteString, as is.
        for(int i = 0; i < this.names.size(); ++i) {
            GeneratedMessageV3.writeString(cos, 1, this.names.getRaw(i));
        }

        this.unknownFields.writeTo(cos);
    }

    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        // 0 marks "not computed", so a hash that comes out as 0 is recomputed on each call.
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + CategoriesProto.nameListDescriptor.hashCode();
            // An empty list adds nothing to the hash, which stays consistent with equals comparing
            // the lists directly.
            if (this.names.size() > 0) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + this.names.hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks "not computed"; once stored, the size is reused by later calls.
        if (size != -1) {
            return size;
        } else {
            int dataSize = 0;

            for(int i = 0; i < this.names.size(); ++i) {
                // Only each entry's length prefix and bytes are summed here; the tag bytes are
                // added after the loop, so three names add 3 more bytes.
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.names.getRaw(i));
            }

            size = dataSize;
            // one tag byte per entry
            size += 1 * this.names.size();
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet k() {
        return this.unknownFields;
    }

    @Override
    public Parser<NameList> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // No fields are checked, so the first call records 1 and returns true; a stored 0 would
        // make every call return false.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<NameList.Builder> implements MessageOrBuilder {
        /**
         * When bit 0 is set, names is a list this builder allocated and may append to. When it is
         * clear, the list may be shared (EMPTY, another message's list or a frozen view) and must
         * be copied before any add.
         */
        public int bitField0;
        public com.google.protobuf.LazyStringList names;

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.names = com.google.protobuf.LazyStringArrayList.EMPTY;
        }

        public Builder() {
            super((GeneratedMessageV3.BuilderParent)null);
            this.names = com.google.protobuf.LazyStringArrayList.EMPTY;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            return CategoriesProto.nameListFieldAccessorTable.ensureFieldAccessorsInitialized(NameList.class, NameList.Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CategoriesProto.nameListDescriptor;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return NameList.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            NameList result = this.buildPartial();
            if (!result.isInitialized()) {
                // build throws when isInitialized is false, whereas buildPartial alone returns the
                // message regardless.
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public NameList buildPartial() {
            NameList result = new NameList(this);
            // Freezing before sharing keeps later merges on this builder from altering the built
            // message. Clearing bit 0 (bitField0 & -2 turns 1 into 0) forces the next merge to
            // copy the list first.
            if ((this.bitField0 & 1) != 0) {
                this.names = this.names.getUnmodifiableView();
                this.bitField0 &= -2;
            }

            // If bit 0 was already clear, the list is shared or frozen and is handed over as is.
            result.names = this.names;
            this.onBuilt();
            return result;
        }

        @Override
        public NameList.Builder clone() {
            return super.clone();
        }

        @Override
        public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public NameList.Builder mergeFrom(Message other) {
            if (other instanceof NameList) {
                return this.mergeFrom((NameList)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance returns early. If this builder's list is empty, it adopts
         * the other list by reference and clears bit 0 instead of copying it. Otherwise it makes
         * its own list private once, if it isn't already, and appends all of the other names after
         * its own.
         */
        public NameList.Builder mergeFrom(NameList other) {
            if (other == NameList.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (!other.names.isEmpty()) {
                    if (this.names.isEmpty()) {
                        this.names = other.names;
                        this.bitField0 &= -2;
                    } else {
                        // Example: a builder holding ["a"] from an earlier build (bit 0 clear)
                        // merging ["b"] first copies ["a"] into a new list and sets bit 0, then
                        // appends, giving ["a","b"] without touching the built message's list.
                        if ((this.bitField0 & 1) == 0) {
                            this.names = new com.google.protobuf.LazyStringArrayList(this.names);
                            this.bitField0 |= 1;
                        }
                        this.names.addAll(other.names);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                // onChanged runs even when only unknown fields were merged.
                this.onChanged();
                return this;
            }
        }

        @Override
        public NameList.Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            NameList unfinished = null;

            NameList parsedMessage;
            try {
                parsedMessage = NameList.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                // Set only when parsing fails. The finally block merges the partial names into
                // this builder before the unwrapped exception propagates.
                unfinished = (NameList)exception.unfinishedMessage;
                throw exception.unwrapIOException();
            } finally {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }

            }

            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }

            return this;
        }

        @Override
        public NameList.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final NameList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
