/*
 * Holds a list of RecordMessage entries as field 1 and a label string as field 2, along with any
 * input fields that no case matches. The parsing constructor reads tagged input into a new
 * instance and makes the list unmodifiable in finally. f writes field 1, then field 2, then the
 * kept fields, and i computes and caches the size of the same content. The nested Builder gathers
 * items and a label, merges other messages or parsed input, and j hands its list and label to a
 * new message. DEFAULT_INSTANCE is the empty message that builders start from.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import app.proto2.RecordMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message with a repeated list of records (field 1) and a label string (field 2).
 */
public final class ItemListMessage extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

    /**
     * Starts from the shared empty list and an empty label, which every field keeps when the input
     * does not set it.
     */
    public ItemListMessage() {
        items = Collections.emptyList();
        label = "";
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    /**
     * Reads tagged fields until it sees a tag of 0 or the unknown-field set returns false. Tag 10
     * is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2 with wire type 2 (2 << 3 |
     * 2). When the label appears more than once, the last value read wins. A null
     * extensionRegistry throws NullPointerException before any input is read.
     */
    public ItemListMessage(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records that items holds a list this parse created. Until it is set, items is
        // the shared empty list, which must not be added to.
        int mutable_bitField0_ = 0;
        y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 0, 10 or 18 goes to unknownFields. The default branch
                        // comes first in the source, but Java still matches the numbered cases.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first field-1 entry puts in a new ArrayList and sets the bit. Later
                        // entries append to that list, so items keep their wire order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            items = new ArrayList<RecordMessage>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.r(RecordMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 18: {
                        // The label is stored in String form here, so getLabel can return it
                        // without converting.
                        String s = input.z();

                        label = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, and Builder.mergeFrom reads
            // it back from e.c so that fields read before the failure are kept.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see a single exception type, and the
            // wrapper carries the partial message too.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // This runs in finally, so a failed parse also ends with an unmodifiable list and with
            // e set. The bit check stops the shared empty list from being wrapped.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                items = Collections.unmodifiableList(items);
            }
            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2
    F() {
        com.google.protobuf.a0_2.f_2 accessorTable = CategoriesProto.itemListMessageFieldAccessorTable;
        accessorTable.c(
                ItemListMessage.class, Builder.class);
        return accessorTable;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    /** Field 1. */
    public List<RecordMessage> items;

    /** Field 2; holds either a String or its byte form. */
    public volatile Object label;

    /**
     * Returns label as a String. If label holds the byte form, it is converted once and the String
     * is stored back, so later calls skip the conversion. f and i store the byte form instead, so
     * the field can switch between the two forms, and being volatile makes each swap visible to
     * other threads.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.h_2 bs =
                    (com.google.protobuf.h_2) ref;
            String s = bs.A();
            label = s;
            return s;
        }
    }

    /**
     * Holds -1 until q has checked the message, 1 once it passed, and 0 for a failed check.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        // No field has a required check, so the first call stores 1, and from then on the stored 1
        // returns true straight away.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        // Passes each item with field number 1 to the output, in list order, before field 2 and
        // the kept fields.
        for (int i = 0; i < items.size(); i++) {
            output.H(1, items.get(i));
        }
        Object ref = label;
        com.google.protobuf.h_2 labelBytes;
        // Turns a String label into its byte form and stores that back in label, so later calls to
        // f and i reuse it. An empty label is left out, which matches the parser's default of "".
        if (ref instanceof String) {
            labelBytes = com.google.protobuf.h_2.l((String) ref);
            label = labelBytes;
        } else {
            labelBytes = (com.google.protobuf.h_2) ref;
        }
        if (!labelBytes.isEmpty()) {
            N(output, 2, label);
        }
        e.f(output);
    }

    @Override
    public int i() {
        // d caches the size, with -1 meaning not yet computed. Nothing here resets it, so once
        // stored, the same value is returned on every later call.
        int size = d;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .n(1, items.get(i));
        }
        Object ref = label;
        com.google.protobuf.h_2 labelBytes;
        if (ref instanceof String) {
            labelBytes = com.google.protobuf.h_2.l((String) ref);
            label = labelBytes;
        } else {
            labelBytes = (com.google.protobuf.h_2) ref;
        }
        // Uses the same empty-label test as f, so the size counts the label only when f writes it.
        if (!labelBytes.isEmpty()) {
            size += B(2, label);
        }
        size += e.i();
        d = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares items in order, then the labels in String form, then the kept unknown fields.
        // Any object that is not an ItemListMessage is handed to the superclass. Calling getLabel
        // on either message may convert and store its label.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListMessage)) {
            return super.equals(obj);
        }
        ItemListMessage other = (ItemListMessage) obj;

        if (!items
                .equals(other.items)) return false;
        if (!getLabel()
                .equals(other.getLabel())) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // c caches the hash, with 0 meaning not computed, so a hash that happens to work out to 0
        // is recomputed on every call.
        if (this.c != 0) {
            return this.c;
        }
        // Mixes the descriptor, field numbers 1 and 2 with their values, then the unknown fields.
        int hash = CategoriesProto.itemListMessageDescriptor.hashCode() + 779;
        // Field 1 is mixed in only when items is non-empty, but field 2's number is mixed in every
        // time, even when the label is empty.
        hash = com.applovin.exoplayer2.e.j.e_2.a(items.size() > 0
                ? com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + items.hashCode() : hash, 37, 2, 53);
        hash = (getLabel().hashCode() + hash) * 29;
        hash = e.hashCode() + hash;
        this.c = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.o0_2<ItemListMessage> p() {
        return PARSER;
    }

    /**
     * Each parse goes through the parsing constructor, so a failure arrives as
     * InvalidProtocolBufferException carrying the partial message.
     */
    public static final com.google.protobuf.o0_2<ItemListMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance gets a blank Builder. Any other message is merged into a new builder,
     * which then shares this message's items list until the builder first appends to it.
     */
    @Override
    public Builder a() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gathers items and a label for a new message. Bit 0x1 of bitField0_ marks that items is an
     * ArrayList this builder owns and may add to. While the bit is clear, items may be shared with
     * a message, so it is copied before anything is appended.
     */
    public static final class Builder extends
            com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {

        @Override
        public com.google.protobuf.a0_2.f_2
        E() {
            com.google.protobuf.a0_2.f_2 accessorTable = CategoriesProto.itemListMessageFieldAccessorTable;
            accessorTable.c(
                    ItemListMessage.class, Builder.class);
            return accessorTable;
        }

        public Builder() {
            super(null);
            // Ensures the outer class is initialized.
            ItemListMessage defaultInstance = ItemListMessage.DEFAULT_INSTANCE;
        }

        public Builder(
                com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // Ensures the outer class is initialized.
            ItemListMessage defaultInstance = ItemListMessage.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Descriptors.b_2
        h() {
            return CategoriesProto.itemListMessageDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // j builds a new message whose memoizedIsInitialized starts at -1, so q returns true
            // for it and the throw is not reached.
            ItemListMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public ItemListMessage j() {
            // An owned list is wrapped as unmodifiable and its bit cleared before the message gets
            // it, so a later append on this builder copies the list instead of changing the built
            // message. When itemsBuilder is set, the list comes from itemsBuilder.d() instead.
            ItemListMessage result = new ItemListMessage(this);
            int from_bitField0_ = bitField0_;
            if (itemsBuilder == null) {
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    items = Collections.unmodifiableList(items);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.items = items;
            } else {
                result.items = itemsBuilder.d();
            }
            // The label is passed on by reference, in whichever form (String or bytes) it
            // currently holds.
            result.label = label;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // An ItemListMessage goes to the typed mergeFrom; any other message is passed to the
            // superclass v_3.
            if (other instanceof ItemListMessage) {
                mergeFrom((ItemListMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemListMessage) {
                mergeFrom((ItemListMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFrom(ItemListMessage other) {
            // Merging the default instance changes nothing. Items from other are added after this
            // builder's own items. An empty builder list simply takes other's list by reference
            // and clears the bit. Otherwise the first append copies the list into an owned
            // ArrayList; for example, 2 items here plus 3 from other give 5, with the original 2
            // first.
            if (other == DEFAULT_INSTANCE) return this;
            if (itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        if (!((bitField0_ & 0x00000001) != 0)) {
                            items = new ArrayList<RecordMessage>(items);
                            bitField0_ |= 0x00000001;
                        }
                        items.addAll(other.items);
                    }
                    M();
                }
            } else {
                if (!other.items.isEmpty()) {
                    // The itemsBuilder.f() result picks one of two paths: drop itemsBuilder and
                    // take other's list by reference, or hand other's items to itemsBuilder.b.
                    if (itemsBuilder.f()) {
                        itemsBuilder.a = null;
                        itemsBuilder = null;
                        items = other.items;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        ItemListMessage defaultInstance = ItemListMessage.DEFAULT_INSTANCE;
                        itemsBuilder = null;
                    } else {
                        itemsBuilder.b(other.items);
                    }
                }
            }
            // A non-empty label from other replaces this one, while an empty one leaves the
            // current label alone. The raw field is copied, so the byte form may carry over.
            if (!other.getLabel().isEmpty()) {
                label = other.label;
                M();
            }
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public Builder mergeFrom(
                com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ItemListMessage parsedMessage = null;
            // If parsing fails, the partial message from e.c is still merged in finally before the
            // result of e.g() is thrown. Fields read before the error therefore end up in this
            // builder.
            try {
                parsedMessage = (ItemListMessage) ((com.google.protobuf.c_2) PARSER).a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ItemListMessage) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        /**
         * This and the other stream-based entry points below all pass through to mergeFrom(input,
         * extensionRegistry).
         */
        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        public int bitField0_;

        /**
         * Starts as the shared empty list and is only added to after mergeFrom copies it into an
         * owned ArrayList.
         */
        public List<RecordMessage> items = Collections
                .emptyList();

        public com.google.protobuf.q0_2<
                RecordMessage, RecordMessage.Builder, Object> itemsBuilder;

        public Object label = "";
    }

    /**
     * Created once, with an empty list and label. Builder constructors read it so that this static
     * setup runs before any builder is used.
     */
    public static final ItemListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
    }

    /**
     * Leaves items and label null, and j assigns both right after calling it.
     */
    public ItemListMessage(
            com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }
}
