/*
 * Holds a list of Item messages as field 1, plus any unrecognised fields, and writes it in
 * protobuf wire form, measures it and parses it back. Parsing goes through PARSER into the stream
 * constructor, which fills the list and then seals it as unmodifiable. BatchBuilder gathers items
 * from other batches or from a stream, and j() hands its list to a new Batch. Lists pass between
 * builder and message by reference, so bit 0 of bitField0_ records whether the builder owns a
 * private mutable copy, and the builder copies the list before its first write when it does not.
 * The hash code and the encoded size are each computed once and then cached.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Batch extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * The no-argument and stream constructors set this to the empty list; parsing swaps it for a
     * sealed list, and BatchBuilder.j() swaps it for the builder's list.
     */
    public List<Item> items;
    /**
     * -1 means not yet checked; q() stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Shared empty batch; a() and BatchBuilder.mergeFrom compare against it by identity to skip
     * work.
     */
    public static final Batch DEFAULT_INSTANCE = new Batch();
    /**
     * Each parse creates a new Batch through the stream constructor, which attaches the partly
     * read batch to any InvalidProtocolBufferException it throws.
     */
    public static final com.google.protobuf.o0_2<Batch> PARSER = new com.google.protobuf.c_2<Batch>() {

        @Override
        public Batch a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Batch(input, extensionRegistry);
        }
    };

    /**
     * This constructor leaves items unset, so BatchBuilder.j() assigns them right after calling
     * it.
     */
    public Batch(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.batchFieldAccessorTable;
        table.c(Batch.class, BatchBuilder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new BatchBuilder(parent);
    }

    @Override
    public BatchBuilder a() {
        BatchBuilder builder;
        // The default instance gets a plain empty builder; any other batch is merged into a new
        // one, so the builder starts with this batch's items and unknown fields.
        if (this == DEFAULT_INSTANCE) {
            builder = new BatchBuilder();
        } else {
            builder = new BatchBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // Always starts from an empty builder, whatever this batch holds.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two batches are equal when their item lists and unknown fields are equal; objects that
        // are not Batch instances go to the superclass.
        if (!(obj instanceof Batch)) {
            return super.equals(obj);
        }
        Batch batch = (Batch) obj;
        return this.items.equals(batch.items) && this.e.equals(batch.e);
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        // Each item is written as its own field-1 record, in list order, and the unknown fields
        // follow after them.
        for (int index = 0; index < this.items.size(); index++) {
            codedOutputStream.H(1, this.items.get(index));
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public int hashCode() {
        int cached = this.c;
        // A stored 0 means not computed yet, so a batch whose hash really comes out as 0 is
        // recomputed on every call.
        if (cached != 0) {
            return cached;
        }
        int hashBoolean = ProtoDescriptors.batchDescriptor.hashCode() + 779;
        // The list only contributes when it is non-empty, so an empty batch hashes from the
        // descriptor and its unknown fields alone.
        if (this.items.size() > 0) {
            hashBoolean = com.applovin.exoplayer2.e.j.e_2.a(hashBoolean, 37, 1, 53) + this.items.hashCode();
        }
        int hashCode = this.e.hashCode() + hashBoolean * 29;
        this.c = hashCode;
        return hashCode;
    }

    @Override
    public int i() {
        int cached = this.d;
        // -1 marks the size as not computed; the total is the sum of the field-1 record size of
        // each item plus the size of the unknown fields.
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.items.size(); index++) {
            size += CodedOutputStream.n(1, this.items.get(index));
        }
        int total = this.e.i() + size;
        this.d = total;
        return total;
    }

    @Override
    public final com.google.protobuf.y0_2 k() {
        return this.e;
    }

    @Override
    public com.google.protobuf.o0_2<Batch> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There are no fields to check, so the first call records 1 and every later call returns
        // true from the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Batch() {
        this.items = Collections.emptyList();
    }

    /**
     * Reads tags until it meets tag 0 or until unknownFields.v returns false for a tag; tag 10 is
     * field 1 with wire type 2, since (1 << 3) | 2 = 10, which is one length-delimited Item.
     */
    public Batch(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = com.google.protobuf.y0_2.s();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Bit 0 of mutableBits shows that items already holds a new ArrayList, so
                        // the first item replaces the shared empty list and later items are
                        // appended to it.
                        if ((mutableBits & 1) == 0) {
                            this.items = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.items.add(input.r(Item.PARSER, extensionRegistry));
                    } else if (!unknownFields.v(tag, input)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException exception) {
                    // The half-built batch rides on the exception, so a caller such as
                    // mergeFromInput can keep what was read.
                    exception.c = this;
                    throw exception;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                // Before the rethrow, the list is sealed and the unknown fields are built, so the
                // partial batch on the exception has the same shape as a complete one.
                if ((mutableBits & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        // Sealing only happens when a list was created; a batch with no items keeps the shared
        // empty list.
        if ((mutableBits & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
        }
        this.e = unknownFields.build();
    }

    /**
     * Collects items either in its own list or in itemsBuilder once that is set; bit 0 of
     * bitField0_ means items is a private ArrayList that may be changed in place.
     */
    public static final class BatchBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public int bitField0_;
        public com.google.protobuf.q0_2<Item, Item.ItemBuilder, Object> itemsBuilder;
        public List<Item> items;

        public BatchBuilder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            this.items = Collections.emptyList();
            // reading the default instance makes sure the message class is initialized
            Batch defaultInstance = Batch.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.batchFieldAccessorTable;
            table.c(Batch.class, BatchBuilder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(com.google.protobuf.y0_2 unknownFields) {
            return (BatchBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(com.google.protobuf.y0_2 unknownFields) {
            // Replaces the unknown fields instead of merging them, then calls M().
            super.f = unknownFields;
            M();
            return this;
        }

        @Override
        public Batch j() {
            // The new batch takes the builder's list by reference; if the builder owned a mutable
            // copy, that copy is sealed first and bit 0 cleared, so a later change in the builder
            // copies the list and leaves the built batch alone.
            Batch batch = new Batch(this);
            int bits = this.bitField0_;
            com.google.protobuf.q0_2<Item, Item.ItemBuilder, Object> builder = this.itemsBuilder;
            if (builder == null) {
                if ((bits & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    // -2 is all ones except bit 0, so only the ownership bit is cleared: 0b11 & -2
                    // = 0b10.
                    this.bitField0_ &= -2;
                }
                batch.items = this.items;
            } else {
                batch.items = builder.d();
            }
            L();
            return batch;
        }

        @Override
        public BatchBuilder clone() {
            return (BatchBuilder) super.clone();
        }

        public BatchBuilder mergeFromInput(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Batch batch = null;
            Batch parsed;
            try {
                try {
                    // On a parse error the partial batch taken from the exception is merged before
                    // the error is rethrown, so items read before the failure still end up in this
                    // builder; on success the whole parsed batch is merged.
                    parsed = (Batch) ((com.google.protobuf.c_2) Batch.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException exception) {
                    Batch partial = (Batch) exception.c;
                    batch = partial;
                    throw exception.g();
                }
            } catch (Throwable throwable) {
                if (batch != null) {
                    mergeFrom(batch);
                }
                throw throwable;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public BatchBuilder mergeFrom(Batch other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == Batch.DEFAULT_INSTANCE) {
                return this;
            }
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // An empty builder list just takes the other batch's list by reference and
                    // clears bit 0, because that shared list must not be changed in place.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField0_ &= -2;
                    } else {
                        // Copy on first write: for example, this holds [A] with bit 0 clear and
                        // other holds [B, C]; [A] is copied into a new ArrayList, bit 0 is set,
                        // and addAll gives [A, B, C] without touching either source list.
                        if ((this.bitField0_ & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField0_ |= 1;
                        }
                        this.items.addAll(other.items);
                    }
                    M();
                }
            } else if (!other.items.isEmpty()) {
                // When itemsBuilder.f() holds, the nested builder is detached and dropped and the
                // other list is taken as in the plain case; otherwise the other items go to
                // itemsBuilder.b.
                if (this.itemsBuilder.f()) {
                    this.itemsBuilder.a = null;
                    this.itemsBuilder = null;
                    this.items = other.items;
                    this.bitField0_ &= -2;
                    // reading the default instance makes sure the message class is initialized
                    Batch defaultInstance = Batch.DEFAULT_INSTANCE;
                    this.itemsBuilder = null;
                } else {
                    this.itemsBuilder.b(other.items);
                }
            }
            // Unknown fields from other are merged in after the items.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final BatchBuilder mergeUnknownFields(com.google.protobuf.y0_2 unknownFields) {
            return (BatchBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(com.google.protobuf.y0_2 unknownFields) {
            super.f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // Unlike j(), this also runs q() on the result and throws whatever a_3.y returns if
            // that check fails.
            Batch result = j();
            if (result.q()) {
                return result;
            }
            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Batch.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.batchDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all route into mergeFromInput and return this same builder.
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // A Batch takes the typed merge path; any other message goes to the superclass's
            // generic merge, and v_3 below dispatches the same way.
            if (other instanceof Batch) {
                mergeFrom((Batch) other);
                return this;
            }
            super.v_3(other);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof Batch) {
                mergeFrom((Batch) other);
                return this;
            }
            super.v_3(other);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(com.google.protobuf.y0_2 unknownFields) {
            return (BatchBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        public BatchBuilder() {
            super(null);
            this.items = Collections.emptyList();
            // reading the default instance makes sure the message class is initialized
            Batch defaultInstance = Batch.DEFAULT_INSTANCE;
        }
    }
}
