/*
 * Holds a repeated list of ProfileMessage entries as field 1 and moves it between wire bytes,
 * builders and immutable instances. Bytes enter through PARSER, which runs the parsing constructor
 * to collect items and unknown fields. ItemListBuilder gathers items from other instances or
 * streams, and buildPartial hands its list to a new instance. The builder shares lists with its
 * sources until it must change one, and records in bitField whether it owns its list. Serialized
 * size and hash code are cached in the inherited memo fields after the first computation.
 */
package app.messages3;

import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.RepeatedFieldBuilderV3;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class ItemListMessage2 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Field number 1 with the length-delimited wire type gives the tag (1 << 3) | 2 = 10 that the
     * parsing constructor matches.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;  
    /**
     * Holds the empty list, an unmodifiable list from parsing or buildPartial, or a list shared
     * with a builder's source. The builder-based constructor leaves it null until buildPartial
     * assigns it.
     */
    public List<ProfileMessage> items;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it in on its first
     * call.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Leaves items null; buildPartial assigns it right after calling this.
     */
    public ItemListMessage2(GeneratedMessageV3.Builder<?> b) {
        super(b);
    }

    /**
     * Starts with the immutable empty list, so DEFAULT_INSTANCE and a parse that meets no field 1
     * write no items.
     */
    public ItemListMessage2() {
        items = Collections.emptyList();

    }

    @Override
    public Message.Builder newBuilderForType() {
        // Goes through toBuilder, which returns a fresh empty builder for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ItemListMessage2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared reflection table after making sure it is bound to this class and its
     * builder.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        return CategoriesProto.itemList2FieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemListMessage2.class,
                ItemListMessage2.ItemListBuilder.class
            );
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builder) {
        return new ItemListMessage2.ItemListBuilder(builder);
    }

    // The default instance gets an empty builder, any other one is merged in
    @Override
    public ItemListMessage2.ItemListBuilder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? 
        new ItemListMessage2.ItemListBuilder()
        : new ItemListMessage2.ItemListBuilder().mergeFrom(this);
    }

    @Override
    public final UnknownFieldSet k() {
        return unknownFields;
    }    

    /**
     * Each parse builds a new instance through the parsing constructor; a failure surfaces as
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static final Parser<ItemListMessage2> PARSER = 
        new AbstractParser<ItemListMessage2>() {

        @Override
        public ItemListMessage2 parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return new ItemListMessage2(input, extensionRegistry);
        }
    };

    /**
     * Assigned in the static block further down; toBuilder and mergeFrom compare against it by
     * identity to skip work.
     */
    public static final ItemListMessage2 DEFAULT_INSTANCE;

    public static final class ItemListBuilder extends GeneratedMessageV3.Builder<ItemListMessage2.ItemListBuilder> implements MessageOrBuilder {
        
        // Bit 1 set while items is a private mutable copy
        public int bitField;

        /**
         * Starts as the shared immutable empty list. mergeFrom may alias another instance's list
         * here, so the list is copied before any in-place change.
         */
        public List<ProfileMessage> items = Collections.emptyList();

        /**
         * When non-null, merging and building use this nested builder and ignore the plain items
         * list.
         */
        public RepeatedFieldBuilderV3<ProfileMessage, ProfileMessage.Builder, MessageOrBuilder> itemsBuilder;

        public ItemListBuilder(GeneratedMessageV3.BuilderParent b) {
            super(b);
            ItemListMessage2 defaultInstance = ItemListMessage2.DEFAULT_INSTANCE;
        }
        
        public ItemListBuilder() {
            ItemListMessage2 defaultInstance = ItemListMessage2.DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            return CategoriesProto.itemList2FieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ItemListMessage2.class,
                    ItemListMessage2.ItemListBuilder.class  
                );
        }

        @Override
        public final ItemListMessage2.ItemListBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields
        ) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ItemListMessage2.ItemListBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value
        ) {
            return super.setField(field, value);
        }

        @Override
        public ItemListMessage2.ItemListBuilder setUnknownFields(
            UnknownFieldSet unknownFields
        ) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public ItemListMessage2.ItemListBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object v
        ) {
            return super.addRepeatedField(field, v);
        }
        
        @Override
        public ItemListMessage2.ItemListBuilder mergeFrom(Message other) {       
            if (other instanceof ItemListMessage2) {
                return this.mergeFrom((ItemListMessage2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ItemListBuilder mergeFrom(ItemListMessage2 other) {
            // The default instance has no items or unknown fields, so merging it returns at once
            // without signalling a change.
            if (other == DEFAULT_INSTANCE) return this;
                if (this.itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        // An empty list is replaced by the other's list, otherwise a mutable copy is appended to
                        if (this.items.isEmpty()) {
                            // Aliasing the other's list is allowed because the builder does not
                            // own it; clearing bit 1 forces a copy before the next append.
                            // Example: bitField 1 becomes 1 & -2 = 0.
                            this.items = other.items;
                            this.bitField = (this.bitField & -2);
                        } else {
                            // Copies once before the first append, so neither a shared nor an
                            // unmodifiable list is changed; later merges find bit 1 set and append
                            // directly.
                            if ((this.bitField & 1) == 0) {
                                this.items = new ArrayList<>(this.items);
                                this.bitField |= 1;
                            }
                            this.items.addAll(other.items);
                        }
                        this.onChanged();
                    }
                } else {
                    if (!other.items.isEmpty()) {
                        // An empty nested builder is dropped, and list mode resumes with the
                        // other's list, which is not owned.
                        if (this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.dispose();
                            this.itemsBuilder = null;
                            this.items = other.items;
                            this.bitField &= -2;
                            ItemListMessage2 defaultInstance = ItemListMessage2.DEFAULT_INSTANCE;
                            this.itemsBuilder = null;
                        } else {
                            this.itemsBuilder.addAllMessages(other.items);
                        }
                    }
                }
                // Unknown fields are merged even when items did not change.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            
        }

        @Override
        public ItemListMessage2.ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
                ItemListMessage2 parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The message read before the failure is taken from the exception and still
                    // merged in the finally block before the underlying IOException is rethrown,
                    // so every item that arrived before the error is kept.
                    parsed = (ItemListMessage2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        this.mergeFrom(parsed);
                    }
                }
                return this;
        }

        @Override
        public ItemListMessage2 buildPartial() {
            ItemListMessage2 result = new ItemListMessage2(this);
            int from_bitField_ = this.bitField;
            if (this.itemsBuilder == null) {
                // An owned mutable list is frozen and handed over. Clearing bit 1 means a later
                // merge into this builder copies the list first, so the built instance's list
                // stays unchanged. An unowned list is already shared or unmodifiable and is passed
                // on as it is.
                if ((from_bitField_ & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= -2;
                }
                result.items = this.items;
            } else {
                // In nested-builder mode the list comes from the nested builder instead.
                result.items = this.itemsBuilder.build();
            }
            this.onBuilt();
            return result;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return ItemListMessage2.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            ItemListMessage2 result = buildPartial();
            // This check is the only difference from buildPartial; isInitialized returns true
            // unless the memo byte holds 0.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ItemListMessage2.ItemListBuilder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CategoriesProto.itemList2Descriptor;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Caches the answer: no required fields are checked, so a byte of -1 becomes 1 and true is
        // returned.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        else if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    // Parsing constructor used by PARSER
    public ItemListMessage2(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() sets items to the empty list, so a message without field 1 keeps that list.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder u = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 records that items now points at a fresh ArrayList this constructor may append to.
        int mutable_bitField = 0;

        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag 10 appends one ProfileMessage, so repeated entries keep their wire
                    // order.
                    case 10: {
                        if ((mutable_bitField & 1) == 0) {
                            items = new ArrayList<ProfileMessage>();
                            mutable_bitField |= 1;
                        }
                        items.add(
                            input.readMessage(ProfileMessage.constructor, extensionRegistry)
                        );
                        break;
                    }
                    default: {
                        // Other tags are kept as unknown fields; mergeFieldFrom returns false on
                        // an end-group tag, which also ends parsing.
                        if (!u.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e_) {
            // The partly built instance is attached so the builder's stream mergeFrom can recover
            // what was read.
            throw e_.setUnfinishedMessage(this);
        } catch (IOException e0) {
            throw new InvalidProtocolBufferException(e0).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the attached unfinished message still has an unmodifiable
            // list and its unknown fields set.
            if ((mutable_bitField & 1) != 0) {
                items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = u.build();
        }
    }

    static {
        DEFAULT_INSTANCE = new ItemListMessage2();
    }
            
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each item is written as its own field-1 entry, and unknown fields follow, in the same
        // layout the parser accepts.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(ITEMS_FIELD_NUMBER, items.get(i));
        }

        unknownFields.writeTo(output);
    }

    @Override 
    public int getSerializedSize() {
        int size = memoizedSize;

        // -1 marks the size as not yet computed; the stored total lets later calls return at once.
        if (size != -1) return size;

        size = 0;

        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(ITEMS_FIELD_NUMBER, items.get(i));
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

        // Objects of any other type fall back to the superclass comparison.
        if (!(obj instanceof ItemListMessage2)) {
            return super.equals(obj);
        }

        ItemListMessage2 o = (ItemListMessage2) obj;
        // Items are compared element by element, then unknown fields; both must match.
        if (!items.equals(o.items)) {
            return false;
        }
        if (!unknownFields.equals(o.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a real hash of 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode; 
        }
        // Mixes in the descriptor hash, then the field number and list hash only when items is
        // non-empty. An empty list therefore adds nothing, and such a message hashes like the
        // default whenever the unknown fields match.
        int h1 = 779;
        h1 += CategoriesProto.itemList2Descriptor.hashCode();
        if (items.size() > 0) {
            h1 = (37 * h1) + ITEMS_FIELD_NUMBER;
            h1 = (53 * h1) + items.hashCode();
        }
        h1 = (29 * h1) + unknownFields.hashCode();
        memoizedHashCode = h1;
        return memoizedHashCode;
    }

}
