/*
 * Holds a repeated list of Record messages in field 1, plus unknown fields, with wire parsing,
 * writing, size, hashing and a Builder. The parsing constructor decodes each length-delimited
 * entry with Record.PARSER, appends it, and then makes the list unmodifiable. f writes each entry
 * and i sums their sizes, and i and hashCode cache their results in inherited fields. The Builder
 * keeps a bit in bitField0 that says whether items_ is a list it owns or one shared with a
 * message, and it copies a shared list before adding to it. j seals the list and hands it to a new
 * RecordList.
 */
package app.messages2;

import com.google.protobuf.ExtensionRegistryLite;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecordList extends a0_2 implements m0_2 {
    public static final RecordList DEFAULT_INSTANCE = new RecordList();
    public static final o0_2<RecordList> PARSER = new RecordListAccess();
    public byte memoizedIsInitialized = -1;
    /**
     * Either the immutable empty list or an unmodifiable list from parsing or j; a builder may
     * share the same list object.
     */
    public List<Record> items;

    /**
     * Used by Builder.j, which sets items right after.
     */
    public RecordList(a0_2.b_2 builder, RecordListAccess access) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 accessorTable = AppProtos.recordListFieldAccessorTable;
        accessorTable.c(RecordList.class, RecordList.Builder.class);
        return accessorTable;
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new RecordList.Builder(parent, null);
    }

    /**
     * A builder for any message other than the default is filled through mergeFrom, so it starts
     * with this message's items.
     */
    @Override
    public RecordList.Builder a() {
        RecordList.Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new RecordList.Builder(null);
        } else {
            builder = new RecordList.Builder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * List equality compares the Records pairwise in order using Record.equals; the unknown fields
     * are compared after that.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecordList)) {
            return super.equals(obj);
        }
        RecordList other = (RecordList) obj;
        if (!items.equals(other.items)) {
            return false;
        }
        if (!e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        // Each element is written as its own field-1 entry in list order, so order and duplicates
        // survive a round trip.
        for (int index = 0; index < items.size(); index++) {
            output.H(1, items.get(index));
        }
        e.f(output);
    }

    @Override
    public int hashCode() {
        // Reads the value stored by the last line, where 0 means not yet computed.
        int hash = this.c;
        if (hash != 0) {
            return hash;
        }
        int start = AppProtos.recordListDescriptor.hashCode() + 779;
        // With no items the list adds nothing, and the result is (descriptor hash + 779) * 29 plus
        // the unknown fields' hash. With items, a helper call mixes start with 37, 1 and 53 before
        // the list's hash is added.
        int withItems = (items.size() > 0 ? com.applovin.exoplayer2.e.j.e_2.a(start, 37, 1, 53) + items.hashCode() : start) * 29;
        return this.c = e.hashCode() + withItems;
    }

    @Override
    public int i() {
        // -1 means the size has not been computed yet.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < items.size(); index++) {
            // Each term covers one entry's tag, length prefix and payload, matching what f writes.
            total += CodedOutputStream.n(1, items.get(index));
        }
        return this.d = e.i() + total;
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    @Override
    public o0_2<RecordList> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        // No field is checked, so a call that finds -1 stores 1 and returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * items starts as the immutable empty list, and parsing or a builder replaces it rather than
     * adding to it.
     */
    public RecordList() {
        items = Collections.emptyList();
    }

    public RecordList(com.google.protobuf.i_2 input, ExtensionRegistryLite registry, RecordListAccess access) throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        Objects.requireNonNull(registry);
        y0_2.b_2 unknown = y0_2.s();
        boolean done = false;
        // Bit 1 records whether items has been swapped for a fresh ArrayList, because the starting
        // empty list cannot be added to.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        // tag 10: one element of the repeated items field
                        if (tag == 10) {
                            if ((mutableBits & 1) == 0) {
                                // On the first entry the field switches to a growable list, and it
                                // does so only once.
                                items = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            // Each entry is parsed as a full Record with the same registry; a
                            // failure inside it passes through the catch blocks below.
                            items.add(input.r(Record.PARSER, registry));
                            continue;
                        }
                        if (unknown.v(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException ex) {
                    ex.c = this;
                    throw ex;
                } catch (IOException ex) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                    wrapped.c = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // Even on failure the partial list is sealed, so the message attached to the
                // exception cannot be changed through items.
                if ((mutableBits & 1) != 0) {
                    items = Collections.unmodifiableList(items);
                }
                this.e = unknown.build();
                throw t;
            }
        }
        // Sealed only when entries were read; otherwise items stays the immutable empty list.
        if ((mutableBits & 1) != 0) {
            items = Collections.unmodifiableList(items);
        }
        this.e = unknown.build();
    }

    /**
     * In bitField0, bit 1 set means items_ is a private ArrayList the builder may add to. Clear
     * means items_ may be shared with a message and must be copied before any change. When
     * itemsBuilder_ is non-null, the list paths below are bypassed.
     */
    public static final class Builder extends a0_2.b_2 implements m0_2 {
        public int bitField0;
        public q0_2<Record, Record.Builder, Object> itemsBuilder_;
        public List<Record> items_;

        public Builder(a0_2.c_2 parent, RecordListAccess access) {
            super(parent);
            this.items_ = Collections.emptyList();
            RecordList defaultInstance = RecordList.DEFAULT_INSTANCE;
        }

        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 accessorTable = AppProtos.recordListFieldAccessorTable;
            accessorTable.c(RecordList.class, RecordList.Builder.class);
            return accessorTable;
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (a0_2.b_2) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public RecordList j() {
            RecordList result = new RecordList(this, null);
            int bits = this.bitField0;
            q0_2<Record, Record.Builder, Object> itemsBuilder = this.itemsBuilder_;
            if (itemsBuilder == null) {
                // An owned list is sealed and the bit cleared, so the builder and the new message
                // share one unmodifiable list and the next merge copies it before adding.
                if ((1 & this.bitField0) != 0) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                    this.bitField0 &= -2;
                }

                result.items = this.items_;
            } else {
                // While a nested builder is in use, the list comes from its d().
                result.items = itemsBuilder.d();
            }

            this.L();
            return result;
        }

        @Override
        public RecordList.Builder clone() {
            return (RecordList.Builder)super.clone();
        }

        /**
         * Parses a complete RecordList and appends its items; on failure the finally block merges
         * the partial list from the exception before rethrowing.
         */
        public RecordList.Builder mergeFromInput(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            RecordList partial = null;

            RecordList parsed;
            try {
                parsed = (RecordList)((RecordListAccess)RecordList.PARSER).a(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                partial = (RecordList)ex.c;
                throw ex.g();
            } finally {
                if (partial != null) {
                    this.mergeFrom(partial);
                }

            }

            if (parsed != null) {
                this.mergeFrom(parsed);
            }

            return this;
        }

        /**
         * Appends other's items after the current ones. Example: an owned [a] merged with [b, c]
         * gives [a, b, c]. An empty builder adopts other's list without copying and clears bit 1,
         * because that list is now shared.
         */
        public RecordList.Builder mergeFrom(RecordList other) {
            if (other == RecordList.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (this.itemsBuilder_ == null) {
                    if (!other.items.isEmpty()) {
                        if (this.items_.isEmpty()) {
                            this.items_ = other.items;
                            this.bitField0 &= -2;
                        } else {
                            // A shared list is copied before addAll, because lists from parsing or
                            // from j are unmodifiable.
                            if ((1 & this.bitField0) == 0) {
                                this.items_ = new ArrayList<>(this.items_);
                                this.bitField0 |= 1;
                            }

                            this.items_.addAll(other.items);
                        }

                        this.M();
                    }
                } else if (!other.items.isEmpty()) {
                    // When itemsBuilder_.f() is true, the nested builder is dropped and other's
                    // list is adopted as shared; otherwise other's items go to its b().
                    if (this.itemsBuilder_.f()) {
                        this.itemsBuilder_.a = null;
                        this.itemsBuilder_ = null;
                        this.items_ = other.items;
                        this.bitField0 &= -2;
                        RecordList defaultInstance = RecordList.DEFAULT_INSTANCE;
                        this.itemsBuilder_ = null;
                    } else {
                        this.itemsBuilder_.b(other.items);
                    }
                }

                // Unknown fields are merged after the items, whichever branch ran.
                this.mergeUnknownSet(other.e);
                this.M();
                return this;
            }
        }

        public final RecordList.Builder mergeUnknownSet(y0_2 unknownFields) {
            return (RecordList.Builder)super.K_2(unknownFields);
        }

        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2 build() {
            // Throws when q reports the message incomplete; otherwise returns what j built.
            RecordList result = this.j();
            if (result.q()) {
                return result;
            } else {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
        }

        @Override
        public k0_2 e() {
            return RecordList.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return AppProtos.recordListDescriptor;
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        /**
         * n0, u_3 and w all forward to mergeFromInput.
         */
        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            return this.mergeFromInput(input, registry);
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return this.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            return this.mergeFromInput(input, registry);
        }

        @Override
        public k0_2.a_2 u0(k0_2 message) {
            // A RecordList merges through mergeFrom; other message types go to the base-class
            // merge.
            if (message instanceof RecordList) {
                return this.mergeFrom((RecordList)message);
            } else {
                super.v_3(message);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 message) {
            if (message instanceof RecordList) {
                return this.mergeFrom((RecordList)message);
            } else {
                super.v_3(message);
                return this;
            }
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            return this.mergeFromInput(input, registry);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return this.mergeUnknownSet(unknownFields);
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        /**
         * Starts with the immutable empty list and bit 1 clear, so the first merge either adopts
         * the other list or copies it.
         */
        public Builder() {
            super(null);
            this.items_ = Collections.emptyList();
            RecordList defaultInstance = RecordList.DEFAULT_INSTANCE;
        }

        public Builder(RecordListAccess access) {
            // Delegates to the no-argument constructor, and the argument is not used.
            this();
        }
    }

    /**
     * The parser behind PARSER. It runs the parsing constructor, which attaches the partial list
     * to any exception it throws.
     */
    private static final class RecordListAccess extends com.google.protobuf.c_2 {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new RecordList(input, registry, null);
        }
    }
}
