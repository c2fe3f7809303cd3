/*
 * Holds a message with two repeated fields, a list of Version values under field 1 and a list of
 * DateRange values under field 2, plus any fields parsing did not recognize. The parsing
 * constructor reads tagged records into mutable lists and makes them read-only when it finishes,
 * including when it fails. Serialization writes field 1, then field 2, then the unrecognized
 * fields, and the size and hash are cached after the first computation. The nested Builder gathers
 * lists with copy-on-write sharing tracked in bitField0_, and j() hands those lists to a new
 * instance.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import app.proto2.DateRange;
import app.proto4.Version;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList3 extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Assigned once in the static initializer to an instance with both lists empty; merges treat
     * it as a no-op and a() gives it a fresh builder.
     */
    public static final ItemList3 DEFAULT_INSTANCE;

    public static final com.google.protobuf.o0_2<ItemList3>
            PARSER = new com.google.protobuf.c_2<ItemList3>() {
        @Override
        public ItemList3 a(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ItemList3(input, extensionRegistry);
        }
    };

    /**
     * Uses -1 for not yet checked, 1 for initialized and 0 for not initialized; q() reads and sets
     * it.
     */
    public byte memoizedIsInitialized = -1;

    public ItemList3(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public ItemList3() {
        // Starting from shared empty lists means a message with no entries for a field allocates
        // nothing for it.
        items = Collections.emptyList();
        extras = Collections.emptyList();
    }

    @Override
    public final y0_2
    k() {
        return this.e;
    }
    public ItemList3(
            com.google.protobuf.i_2 input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so both lists are non-null even if the stream
        // holds no entries.
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records that items was replaced with a private ArrayList and bit 0x2 does the
        // same for extras, so each list is created at most once per parse.
        int mutable_bitField0_ = 0;
        y0_2.b_2 unknownFields =
                y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means end of input; otherwise the tag is field number shifted left by
                // three plus the wire type.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 with the length-delimited wire type (1 << 3 | 2), so each
                    // occurrence parses one nested Version and appends it.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            items = new ArrayList<Version>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(
                                input.r(Version.PARSER, extensionRegistry));
                        break;
                    }
                    // 18 is field 2 with the length-delimited wire type (2 << 3 | 2), one
                    // DateRange per occurrence; repeated occurrences accumulate in stream order.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            extras = new ArrayList<DateRange>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        extras.add(
                                input.r(DateRange.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        // Any other tag is kept in the unknown-field set; a false return from v
                        // ends the loop the same way as end of input.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly parsed message lets mergeFrom recover what was read before the
            // error.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so callers only ever see
            // InvalidProtocolBufferException, again carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so a partial message still exposes only read-only
            // lists; the bit check skips lists still holding the shared empty one.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                items = Collections.unmodifiableList(items);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                extras = Collections.unmodifiableList(extras);
            }
            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2
            F() {
        com.google.protobuf.a0_2
                .f_2 ret =
                ProtoDescriptors.itemList3FieldAccessorTable;
        // Binds the shared accessor table to this class and its Builder before returning it.
        ret.c(ItemList3.class, Builder.class);
        return ret;
    }

    public List<Version> items;

    public List<DateRange> extras;

    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        // Writes each element as its own length-delimited record in list order, items before
        // extras, so parsing the output rebuilds both lists in the same order.
        for (int i = 0; i < items.size(); i++) {
            output.H(1, items.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.H(2, extras.get(i));
        }
        e.f(output);
    }

    @Override
    public int i() {
        // A stored value other than -1 is reused; any change to what f writes must keep this sum
        // in step.
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Sums the encoded size of each tagged element, for example two items and no extras add
        // n(1, a) + n(1, b), then the unknown-field size.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .n(1, items.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            size += CodedOutputStream
                    .n(2, extras.get(i));
        }
        size += e.i();
        d = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemList3)) {
            // Objects of other types are left to the superclass comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        ItemList3 other = (ItemList3) obj;

        if (!items
                .equals(other.items)) return false;
        if (!extras
                .equals(other.extras)) return false;
        // Unrecognized fields take part in equality, so two messages with equal lists but
        // different unknown data are not equal.
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is treated as not computed, so a hash that truly comes out as 0 is
        // recomputed on each call.
        if (c != 0) {
            return c;
        }
        int hash = 41;
        // For a message with both lists empty only the descriptor and unknown-field terms
        // contribute: (41 * 19 + descriptorHash) * 29 + unknownHash.
        hash = (19 * hash) + ProtoDescriptors.itemList3Descriptor.hashCode();
        // Empty lists are skipped entirely, so the same list content hashes the same whatever list
        // object holds it.
        if (items.size() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + items.hashCode();
        }
        if (extras.size() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + extras.hashCode();
        }
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return hash;
    }

    @Override
    public Builder a() {
        // Skipping the merge for the default instance avoids copying two empty lists.
        return (this == DEFAULT_INSTANCE)
                ? new Builder() : new Builder().mergeItemList(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // Gives a blank builder, since the default instance takes the first branch of a().
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(
            com.google.protobuf.a0_2.c_2 parent) {
        // Unlike the other routes, this builder is created with a parent passed to the superclass.
        Builder builder = new Builder(parent);
        return builder;
    }
    public static final class Builder extends
            com.google.protobuf.a0_2.b_2 implements
            com.google.protobuf.m0_2 {
        @Override
        public Descriptors.b_2
                h() {
            return ProtoDescriptors.itemList3Descriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2
                E() {
            com.google.protobuf.a0_2.f_2 ret =
                    ProtoDescriptors.itemList3FieldAccessorTable;
            ret
                    .c(ItemList3.class, ItemList3.Builder.class);
            return ret;
        }

        public Builder() {
            super(null);
            // loads the message class
            ItemList3 defaultInstance = ItemList3.DEFAULT_INSTANCE;
        }

        public Builder(
                com.google.protobuf.a0_2
                        .c_2 parent) {
            super(parent);
            // loads the message class
            ItemList3 defaultInstance = ItemList3.DEFAULT_INSTANCE;
        }
        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            // Both unknown-field overrides route to the same superclass K_2 call, so they behave
            // the same.
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        @Override
        public com.google.protobuf.a0_2.b_2 z_3(
                Descriptors
                        .f_2 field,
                Object value) {
            // z_3 and l make the same accessor call, and b and N_2 make the same f call, each
            // looking the field up in the table from E().
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces the stored unknown-field set outright rather than merging it; O_2 does the
            // same.
            f = unknownFields;
            M();
            return this;
        }
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 b(
                Descriptors
                        .f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 l(
                Descriptors
                        .f_2 field,
                Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
        @Override
        public com.google.protobuf.a0_2.b_2 N_2(
                Descriptors
                        .f_2 field,
                Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public ItemList3 j() {
            ItemList3 result = new ItemList3(this);
            // With no nested list builder, the plain list is made read-only and its bit cleared,
            // so the next change in this builder copies it first instead of altering the list now
            // shared with the result.
            if (itemsBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    items = Collections.unmodifiableList(items);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.items = items;
            } else {
                // With a nested list builder, its d() result becomes the message's list instead.
                result.items = itemsBuilder_.d();
            }
            if (extrasBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    extras = Collections.unmodifiableList(extras);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.extras = extras;
            } else {
                result.extras = extrasBuilder_.d();
            }
            L();
            return result;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            ItemList3 result = j();
            // Fails with the exception built by y when q() reports the result as not initialized;
            // otherwise the result of j() is returned unchanged.
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ItemList3.DEFAULT_INSTANCE;
        }

        public Builder mergeItemList(ItemList3 other) {
            // Merging the default instance changes nothing and does not call M().
            if (other == ItemList3.DEFAULT_INSTANCE) return this;
            if (itemsBuilder_ == null) {
                if (!other.items.isEmpty()) {
                    // Shares the other message's list without copying while ours is empty; the
                    // cleared bit marks it as not ours, so a later merge copies before adding.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // For example, sharing a two-element list and then merging three more
                        // copies the two into a new ArrayList, appends the three and sets the bit.
                        if (!((bitField0_ & 0x00000001) != 0)) {
                            items = new ArrayList<Version>(items);
                            bitField0_ |= 0x00000001;
                        }
                        items.addAll(other.items);
                    }
                    M();
                }
            } else {
                if (!other.items.isEmpty()) {
                    // When f() reports true the nested builder is dropped and the other list is
                    // shared as in the plain path; otherwise the elements are passed to it through
                    // b.
                    if (itemsBuilder_.f()) {
                        itemsBuilder_.a = null;
                        itemsBuilder_ = null;
                        items = other.items;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        ItemList3 defaultInstance = ItemList3.DEFAULT_INSTANCE;
                        itemsBuilder_ = null;
                    } else {
                        itemsBuilder_.b(other.items);
                    }
                }
            }
            if (extrasBuilder_ == null) {
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        if (!((bitField0_ & 0x00000002) != 0)) {
                            extras = new ArrayList<DateRange>(extras);
                            bitField0_ |= 0x00000002;
                        }
                        extras.addAll(other.extras);
                    }
                    M();
                }
            } else {
                if (!other.extras.isEmpty()) {
                    if (extrasBuilder_.f()) {
                        extrasBuilder_.a = null;
                        extrasBuilder_ = null;
                        extras = other.extras;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        ItemList3 defaultInstance = ItemList3.DEFAULT_INSTANCE;
                        extrasBuilder_ = null;
                    } else {
                        extrasBuilder_.b(other.extras);
                    }
                }
            }
            // Unknown fields are merged after both lists, and M() runs last even when both lists
            // were empty.
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(
                com.google.protobuf.k0_2 other) {
            // Only ItemList3 takes the typed merge; any other message goes to the superclass
            // merge, as in v_3.
            if (other instanceof ItemList3) {
                return mergeItemList((ItemList3)other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(
                com.google.protobuf.k0_2 other) {
            if (other instanceof ItemList3) {
                return mergeItemList((ItemList3)other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        public Builder mergeFrom(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ItemList3 parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the partial message attached by the parsing constructor; the finally block
                // still merges it into this builder before the exception propagates.
                parsedMessage = (ItemList3) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeItemList(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means items is a private ArrayList this builder may change in place, and bit 0x2
         * means the same for extras; a clear bit means the list may be shared and must be copied
         * first.
         */
        public int bitField0_;

        public List<Version> items =
                Collections.emptyList();

        /**
         * While null, items is the list in use; otherwise the merge and build paths use this
         * nested builder instead.
         */
        public com.google.protobuf.q0_2<
                Version, Version.Builder, Object> itemsBuilder_;

        public List<DateRange> extras =
                Collections.emptyList();
        public com.google.protobuf.q0_2<
                DateRange, DateRange.Builder, Object> extrasBuilder_;

        @Override
        public com.google.protobuf.l0_2.a_2 n0(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // All three stream-merge overrides delegate to mergeFrom and return this builder.
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(
                com.google.protobuf.i_2 input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }
    }

    static {
        // Created here rather than at the field so that the Builder constructors, which read this
        // field, trigger the class to load and set it.
        DEFAULT_INSTANCE = new ItemList3();
    }

    @Override
    public com.google.protobuf.k0_2
    e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.o0_2<ItemList3> p() {
        // Returns the shared PARSER, so parsing through p() also goes through the stream
        // constructor.
        return PARSER;
    }
}
