/*
 * Represents a protocol-buffer message with three parts: a string name (field 1), a repeated list
 * of TextOrLink items (field 2) and an optional ItemPlacement header (field 4), along with any
 * unknown fields it was given. PARSER reads wire data through the private stream constructor,
 * which loops over tags until the input ends. Builder collects field values and merges other
 * instances into itself, and buildPartial hands those values to a new message. The name is stored
 * as either a String or a ByteString and is swapped lazily: getName caches the decoded string,
 * while writeTo and getSerializedSize cache the UTF-8 bytes. Hash code, serialized size and
 * initialization state are each memoized on the instance after they are first computed.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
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
import protocompat.RepeatedFieldBuilderV3;
import protocompat.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty instance; mergeFromMessage returns early when handed exactly this object, and
     * toBuilder tests for it by identity.
     */
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    /**
     * The parser returns whatever the stream constructor builds; on a parse error the partly read
     * message travels in the exception's unfinishedMessage field.
     */
    public static final Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
        @Override
        public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Envelope(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a ByteString; being volatile, a representation swapped in by one
     * thread is visible to other threads.
     */
    public volatile Object name;
    /**
     * The stream constructor and buildPartial either wrap this list unmodifiable or pass the
     * shared empty list.
     */
    public List<TextOrLink> items;
    /**
     * Null means the header is absent; hasHeader tests for null, and getHeader substitutes the
     * default instance.
     */
    public ItemPlacement header;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized also treats 0 as not
     * initialized.
     */
    public byte memoizedIsInitialized;

    /**
     * Used only by buildPartial, which copies the builder's field values in after this returns.
     */
    private Envelope(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        // The accessor table is shared, and it is made ready on every request, so reflective
        // access needs no separate setup call.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.envelopeFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
        return table;
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * A ByteString is decoded only once, because the resulting String is stored back and returned
     * directly on later calls.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name = s;
        return s;
    }

    public ItemPlacement getHeader() {
        ItemPlacement header = this.header;
        // Never returns null; an absent header reads as the default instance, so callers must use
        // hasHeader to tell absence apart from an empty header.
        return header == null ? ItemPlacement.defaultInstance : header;
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    @Override
    public final UnknownFieldSet k() {
        return this.unknownFields;
    }

    /**
     * Fields missing from the input keep their defaults: an empty name, the shared empty list and
     * a null header.
     */
    private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.items = Collections.emptyList();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0 records that items now points to a private ArrayList, which must be wrapped
        // unmodifiable before the constructor exits.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // tags: 10 = name, 18 = items, 34 = header
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.name = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // The first item allocates a mutable list and later items append to it, so
                        // repeated occurrences build up in wire order.
                        if ((mutableBits & 1) == 0) {
                            this.items = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.items.add(input.readMessage(TextOrLink.PARSER, extensionRegistry));
                    } else if (tag == 34) {
                        // A second header occurrence is merged into the first rather than
                        // replacing it, so headerBuilder is taken from the earlier header before
                        // the field is overwritten.
                        ItemPlacement.ItemPlacementBuilder headerBuilder = this.header != null ? this.header.a() : null;
                        ItemPlacement parsedHeader = input.readMessage(ItemPlacement.PARSER, extensionRegistry);
                        this.header = parsedHeader;
                        if (headerBuilder != null) {
                            headerBuilder.mergeFrom(parsedHeader);
                            this.header = headerBuilder.j();
                        }
                    } else if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partial message lets mergeFromStream still merge the fields
                    // read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are wrapped, so callers see a single exception type that
                    // still carries the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // The same finishing steps also run on failure, so the partial message handed out
                // in the exception has a frozen list and built unknown fields.
                if ((mutableBits & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                throw t;
            }
        }
        if ((mutableBits & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
        }
        this.unknownFields = unknownFieldsBuilder.build();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        /**
         * Bit 0 set means items is an ArrayList owned by this builder; when it is clear, items may
         * be shared and must be copied before anything is added.
         */
        public int bitField0_;
        public Object name = "";
        public List<TextOrLink> items = Collections.emptyList();
        /**
         * When this is non-null, items are kept here instead of in the items list.
         */
        public RepeatedFieldBuilderV3<TextOrLink, TextOrLink.Builder, Object> itemsBuilder;
        public ItemPlacement header;

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            Envelope envelope = Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.envelopeFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
            return table;
        }

        @Override
        public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Builder setUnknownFields(UnknownFieldSet unknownFields) {
            this.f = unknownFields;
            onChanged();
            return this;
        }

        @Override
        public Envelope buildPartial() {
            // The name is passed on as is, whether it is currently a String or a ByteString.
            Envelope envelope = new Envelope(this);
            envelope.name = this.name;
            RepeatedFieldBuilderV3<TextOrLink, TextOrLink.Builder, Object> repeatedBuilder = this.itemsBuilder;
            if (repeatedBuilder == null) {
                // The owned list is frozen and bit 0 cleared, so a later merge copies the list
                // instead of changing the one now shared with the built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0_ &= -2;
                }
                envelope.items = this.items;
            } else {
                envelope.items = repeatedBuilder.build();
            }
            envelope.header = this.header;
            onBuilt();
            return envelope;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Parses a whole message from the stream and merges it in. If parsing fails, the fields
         * read so far are still merged before the exception is rethrown as its underlying
         * IOException.
         */
        public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Envelope envelope = null;
            try {
                try {
                    Envelope parsed = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFromMessage(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    envelope = (Envelope) e.unfinishedMessage;
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (envelope != null) {
                    mergeFromMessage(envelope);
                }
                throw t;
            }
        }

        public Builder mergeFromMessage(Envelope envelope) {
            // Merging the default instance changes nothing and skips onChanged.
            if (envelope == Envelope.DEFAULT_INSTANCE) {
                return this;
            }
            // Only a non-empty name replaces the current one; merging name "" into "a" keeps "a".
            if (!envelope.getName().isEmpty()) {
                this.name = envelope.name;
                onChanged();
            }
            if (this.itemsBuilder == null) {
                if (!envelope.items.isEmpty()) {
                    // When this builder has no items, the source list is shared rather than
                    // copied, and clearing bit 0 marks it as not owned.
                    if (this.items.isEmpty()) {
                        this.items = envelope.items;
                        this.bitField0_ &= -2;
                    } else {
                        // A shared list is copied into an owned ArrayList before anything is
                        // appended. For example, 2 current items plus 3 from the source give a new
                        // 5-element list, and the source's list is left unchanged.
                        if ((this.bitField0_ & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField0_ |= 1;
                        }
                        this.items.addAll(envelope.items);
                    }
                    onChanged();
                }
            } else if (!envelope.items.isEmpty()) {
                // An empty nested builder is dropped and the source list is shared, which returns
                // the builder to plain-list mode.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.parent = null;
                    this.itemsBuilder = null;
                    this.items = envelope.items;
                    this.bitField0_ &= -2;
                    Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
                    this.itemsBuilder = null;
                } else {
                    this.itemsBuilder.addAllMessages(envelope.items);
                }
            }
            if (envelope.hasHeader()) {
                ItemPlacement otherHeader = envelope.getHeader();
                // When both sides have a header they are combined; otherwise the source header is
                // taken as is.
                ItemPlacement currentHeader = this.header;
                if (currentHeader != null) {
                    ItemPlacement.ItemPlacementBuilder headerBuilder = ItemPlacement.defaultInstance.a();
                    // The current header is fed in first and the source header second, so the
                    // source's values are applied after the current ones.
                    headerBuilder.mergeFrom(currentHeader);
                    headerBuilder.mergeFrom(otherHeader);
                    this.header = headerBuilder.j();
                } else {
                    this.header = otherHeader;
                }
                onChanged();
            }
            // The source's unknown fields are added to this builder's own.
            mergeUnknownFields(envelope.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Message build() {
            Envelope envelope = buildPartial();
            // Unlike buildPartial, build checks isInitialized and throws when the message is not
            // initialized.
            if (!envelope.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(envelope);
            }
            return envelope;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ProtoDescriptors.envelopeDescriptor;
        }

        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Envelope sources use the typed merge; any other message falls back to the generic
            // merge.
            if (other instanceof Envelope) {
                mergeFromMessage((Envelope) other);
            } else {
                super.mergeFrom(other);
            }
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        public Builder() {
            super(null);
            Envelope envelope = Envelope.DEFAULT_INSTANCE;
        }
    }

    @Override
    public Builder toBuilder() {
        Builder builder;
        if (this == DEFAULT_INSTANCE) {
            // Returns a fresh builder. For any other instance, mergeFromMessage copies the fields
            // in, so the builder shares this message's items list until it first appends.
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @Override
    public Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return super.equals(obj);
        }
        Envelope envelope = (Envelope) obj;
        // Names are compared as decoded strings, so the String and ByteString forms of the same
        // text are equal; the items lists, header presence, header values and unknown fields must
        // also match.
        if (!getName().equals(envelope.getName()) || !this.items.equals(envelope.items) || hasHeader() != envelope.hasHeader()) {
            return false;
        }
        if ((!hasHeader() || getHeader().equals(envelope.getHeader())) && this.unknownFields.equals(envelope.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on every call.
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        int seed = ProtoHashing.combineHash(ProtoDescriptors.envelopeDescriptor, 779, 37, 1, 53);
        int hashCode = getName().hashCode() + seed;
        // Items and the header contribute only when present, so an empty list hashes the same as
        // no items at all.
        if (this.items.size() > 0) {
            hashCode = com.applovin.exoplayer2.e.j.e_2.a(hashCode, 37, 2, 53);
            hashCode = this.items.hashCode() + hashCode;
        }
        if (hasHeader()) {
            hashCode = com.applovin.exoplayer2.e.j.e_2.a(hashCode, 37, 4, 53);
            hashCode = getHeader().hashCode() + hashCode;
        }
        int result = this.unknownFields.hashCode() + (hashCode * 29);
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The name is encoded to UTF-8 once and the ByteString is stored back, so later writes and
        // size calculations reuse it.
        Object ref = this.name;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.name = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        // An empty name is left out of the output; the field numbers 1, 2 and 4 match the tags the
        // parser reads.
        if (!bytes.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
        }
        // Each item is written as its own field-2 entry in list order, and the parser reads them
        // back in that same order.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(2, this.items.get(i));
        }
        if (this.header != null) {
            codedOutputStream.writeMessage(4, getHeader());
        }
        // Unknown fields are written last, so data this class does not understand survives a round
        // trip.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final boolean isInitialized() {
        byte isInit = this.memoizedIsInitialized;
        // The memoized byte is never set to 0 here, so the first call stores 1 and every later
        // call returns true straight away.
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Parser<Envelope> getParserForType() {
        return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        Object ref = this.name;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.name = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        // Follows the same rules as writeTo so the computed size equals the bytes written; for
        // example, an empty name costs 0 bytes.
        int total = bytes.isEmpty() ? 0 : GeneratedMessageV3.computeStringSize(1, this.name);
        for (int i = 0; i < this.items.size(); i++) {
            total += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        if (this.header != null) {
            total += CodedOutputStream.computeMessageSize(4, getHeader());
        }
        int result = this.unknownFields.getSerializedSize() + total;
        this.memoizedSize = result;
        return result;
    }

    /**
     * Produces an empty name, the shared empty list and a null header; DEFAULT_INSTANCE is created
     * this way.
     */
    public Envelope() {
        this.memoizedIsInitialized = (byte) -1;
        this.name = "";
        this.items = Collections.emptyList();
    }
}
