/*
 * Holds a repeated list of RecordMessage values under field 1 and a single name string under field
 * 2, with a nested Builder that assembles instances. Bytes come in through PARSER, which runs the
 * reading constructor tag by tag. They go out through f, which writes the fields in number order
 * and agrees with the sizes i computes. Both f and i store the encoded h_2 form of a String name
 * back into name, and getName decodes it and stores the String again. A Builder gathers items and
 * a name through mergeFrom calls, and j hands them to a fresh message by reference, so bitField0_
 * records whether the builder owns its list before appending to it.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import app.proto2.RecordMessage;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList4 extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 
{
    /**
     * Empty instance with no items and an empty name; a() and Builder.mergeFrom compare against it
     * by identity to skip work.
     */
    public static final ItemList4 DEFAULT_INSTANCE = new ItemList4();

    /**
     * Each call to a builds a new message with the reading constructor; on a parse failure the
     * thrown InvalidProtocolBufferException carries the partly read message in its c field.
     */
    public static final com.google.protobuf.o0_2<ItemList4> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new ItemList4(input, registry, null);
        }
    };

    /**
     * Starts at -1, meaning q has not run yet; q then records 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Lists set by the constructors, and by Builder.j when itemsBuilder is null, are empty,
     * unmodifiable or shared with a builder, so they reject add and must not be changed in place.
     */
    public List<RecordMessage> items;
    /**
     * Holds either a String or its h_2 form; volatile so a swap made by getName, f or i is seen by
     * other threads, and each of those methods converts on its own if needed.
     */
    public volatile Object name;

    /**
     * Used by Builder.j, which sets items and name after this returns; the marker argument is not
     * read.
     */
    public ItemList4(com.google.protobuf.a0_2.b_2 builder, Object marker) 
    {
        super(builder);
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemList4FieldAccessorTable;
        table.c(ItemList4.class, ItemList4.Builder.class);
        return table;
    }

    /**
     * Creates a Builder tied to parent; the null argument only selects the two-argument
     * constructor.
     */
    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) 
    {
        return new ItemList4.Builder(parent, null);
    }

    /**
     * Decodes at most once per switch: after f or i have stored bytes, the next call decodes again
     * and stores the String.
     */
    public String getName() 
    {
        Object value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        // Cached as bytes; decode once and keep the string
        String decoded = ((com.google.protobuf.h_2) value).A();
        this.name = decoded;
        return decoded;
    }

    /**
     * Returns a builder preloaded with this message's items and name; for DEFAULT_INSTANCE the
     * merge is skipped because it would add nothing.
     */
    @Override
    public ItemList4.Builder a() {
        ItemList4.Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new ItemList4.Builder(null);
        }
        else {
            builder = new ItemList4.Builder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    /**
     * Always an empty builder, since it starts from DEFAULT_INSTANCE.
     */
    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Compares items with List.equals, then names through getName so a String and a bytes form
     * with the same text match, then e; objects of other classes fall to super.equals.
     */
    @Override
    public boolean equals(Object object) 
    {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ItemList4)) {
            return super.equals(object);
        }
        ItemList4 other = (ItemList4) object;
        if (!items.equals(other.items)) {
            return false;
        }
        if (!getName().equals(other.getName())) {
            return false;
        }
        if (!e.equals(other.e)) {
            return false;
        }
        return true;
    }

    /**
     * Writes each item as field 1 in list order, then the name as field 2 only when its bytes are
     * non-empty, then e; an empty name is left out, matching the empty-string default the reading
     * constructor starts from.
     */
    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < items.size(); i++) {
            codedOutputStream.H(1, items.get(i));
        }
        Object value = this.name;
        com.google.protobuf.h_2 bytes;
        // Storing the encoded bytes lets later writes and sizing skip the encoding; getName
        // decodes again when next asked.
        if (value instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) value);
            this.name = bytes;
        }
        else {
            bytes = (com.google.protobuf.h_2) value;
        }
        if (!bytes.isEmpty()) {
            com.google.protobuf.a0_2.N(codedOutputStream, 2, this.name);
        }
        e.f(codedOutputStream);
    }

    @Override
    public int hashCode() {
        // The result is cached in c, and zero means not yet computed, so a hash that happens to
        // come out as zero is recomputed on every call.
        int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        // The seed is the descriptor's hash plus 779. The items term joins only when the list is
        // non-empty, so a message with no items hashes the same whether items is empty or never
        // set. Field number 2 is then mixed in, the name's hash is added, the sum is multiplied by
        // 29, and e's hash is added last.
        int hash = ProtoDescriptors.itemList4Descriptor.hashCode() + 779;
        int withItems = com.applovin.exoplayer2.e.j.e_2.a(items.size() > 0
                ? com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + items.hashCode() : hash, 37, 2, 53);
        int withName = (getName().hashCode() + withItems) * 29;
        return this.c = e.hashCode() + withName;
    }
    
    @Override
    public int i() {
        // The byte count is cached in d, with -1 meaning unknown; it must match what f writes, so
        // the same empty-name rule applies here.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < items.size(); index++) {
            size += CodedOutputStream.n(1, items.get(index));
        }
        Object value = this.name;
        com.google.protobuf.h_2 bytes;
        if (value instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) value);
            this.name = bytes;
        }
        else {
            bytes = (com.google.protobuf.h_2) value;
        }
        if (!bytes.isEmpty()) {
            size += com.google.protobuf.a0_2.B(2, this.name);
        }
        return this.d = e.i() + size;
    }

    @Override
    public final y0_2 k() 
    {
        return this.e;
    }

    @Override
    public com.google.protobuf.o0_2<ItemList4> p() 
    {
        return PARSER;
    }

    /**
     * No field of this message is checked, so the first call records 1 and every call returns
     * true.
     */
    @Override
    public final boolean q() {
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

    public ItemList4() 
    {
        this.items = Collections.emptyList();
        this.name = "";
    }

    /**
     * Reads tags until it meets a zero tag or one that unknownFields.v declines, then makes items
     * read-only and builds e. Repeated field 1 entries collect in arrival order, while a repeated
     * field 2 keeps the last name read.
     */
    public ItemList4(com.google.protobuf.i_2 input, ExtensionRegistryLite registry, Object marker) throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        this.name = "";
        // A null registry fails with NullPointerException before any input is read.
        Objects.requireNonNull(registry);
        y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        // Bit 0 is set once items holds a list of its own
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        // Field 1, length-delimited: one RecordMessage
                        if (tag == 10) {
                            // The first field 1 entry replaces the shared empty list with a
                            // private ArrayList, and later entries reuse it.
                            if ((mutableBits & 1) == 0) {
                                this.items = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.items.add(input.r(RecordMessage.PARSER, registry));
                            continue;
                        }
                        // Field 2, length-delimited: the name
                        if (tag == 18) {
                            this.name = input.z();
                            continue;
                        }
                        if (unknownFields.v(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException e) {
                    // Attaching the partly read message lets Builder.mergeFrom keep the fields
                    // read before the failure.
                    e.c = this;
                    throw e;
                }
                catch (IOException e) {
                    // Other I/O errors are wrapped the same way, so callers catch a single
                    // exception type.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.c = this;
                    throw wrapped;
                }
            }
            catch (Throwable e) {
                // Runs for every failure, so the partial message attached to the exception still
                // has a read-only items list and a built e.
                if ((mutableBits & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.e = unknownFields.build();
                throw e;
            }
        }
        if ((mutableBits & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
        }
        this.e = unknownFields.build();
    }
    
    /**
     * Collects items and a name through mergeFrom and produces messages with j or build. One
     * builder can keep producing messages, and bit 0 of bitField0_ marks a list it owns, so a list
     * shared with a built message is copied before anything is appended.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 
    {
        // Bit 0: items is a mutable copy owned by this builder
        public int bitField0_;
        /**
         * When non-null, j takes items from it and mergeFrom hands incoming items to it instead of
         * the items list.
         */
        public com.google.protobuf.q0_2<RecordMessage, RecordMessage.Builder, Object> itemsBuilder;
        /**
         * Starts as the shared empty list and may alias another message's list while bit 0 of
         * bitField0_ is clear.
         */
        public List<RecordMessage> items = Collections.emptyList();
        public Object name = "";
        
        public Builder(com.google.protobuf.a0_2.c_2 parent, Object marker) {
            super(parent);
            ItemList4 defaultInstance = ItemList4.DEFAULT_INSTANCE;
        }
        
        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemList4FieldAccessorTable;
            table.c(ItemList4.class, ItemList4.Builder.class);
            return table;
        }
        
        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (ItemList4.Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }
        
        /**
         * Replaces f with unknownFields outright instead of merging into it, then calls M.
         */
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        
        @Override
        public ItemList4 j() {
            // Builds without the q check that build adds.
            ItemList4 message = new ItemList4(this, null);
            int bits = this.bitField0_;
            com.google.protobuf.q0_2<RecordMessage, RecordMessage.Builder, Object> builder = this.itemsBuilder;
            if (builder == null) {
                // When the builder owns items, the list is wrapped read-only and bit 0 is cleared,
                // so the message and the builder share it and the next merge copies it first
                // instead of changing the message's list.
                if ((bits & 1) != 0) {
                    items = Collections.unmodifiableList(items);
                    this.bitField0_ &= ~1;
                }
                message.items = items;
            }
            else {
                message.items = builder.d();
            }
            message.name = name;
            L();
            return message;
        }
        
        @Override
        public ItemList4.Builder clone() {
            return (ItemList4.Builder) super.clone();
        }

        /**
         * Parses a whole message with PARSER and merges it. On a parse error the partial message
         * from e.c is merged before the exception from e.g() is rethrown.
         */
        public ItemList4.Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            ItemList4 partial = null;
            ItemList4 parsed;
            try {
                try {
                    parsed = (ItemList4) ((com.google.protobuf.c_2) ItemList4.PARSER).a(input, registry);
                }
                catch (InvalidProtocolBufferException e) {
                    partial = (ItemList4) e.c;
                    throw e.g();
                }
            }
            catch (Throwable e) {
                // Keep whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }
        
        /**
         * Appends other's items after this builder's items and overwrites the name only when
         * other's name is non-empty; merging DEFAULT_INSTANCE changes nothing.
         */
        public ItemList4.Builder mergeFrom(ItemList4 other) {
            if (other == ItemList4.DEFAULT_INSTANCE) {
                return this;
            }
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // Example: an empty builder merges a message with 2 items, so items aliases
                    // that read-only list and bit 0 stays clear. A second merge with 3 items finds
                    // bit 0 clear, copies the 2 into a new ArrayList, sets the bit and appends the
                    // 3 to reach 5.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0_ &= ~1;
                    }
                    else {
                        if ((bitField0_ & 1) == 0) {
                            items = new ArrayList<>(items);
                            bitField0_ |= 1;
                        }
                        items.addAll(other.items);
                    }
                    M();
                }
            }
            else if (!other.items.isEmpty()) {
                // When itemsBuilder.f() is true the builder is dropped and items aliases other's
                // list as in the empty case; otherwise other's items go to itemsBuilder.b.
                if (this.itemsBuilder.f()) {
                    this.itemsBuilder.a = null;
                    this.itemsBuilder = null;
                    items = other.items;
                    bitField0_ &= ~1;
                    ItemList4 defaultInstance = ItemList4.DEFAULT_INSTANCE;
                    this.itemsBuilder = null;
                }
                else {
                    this.itemsBuilder.b(other.items);
                }
            }
            // getName runs first, so if other stored its name as bytes, other.name is a String by
            // the time it is copied here.
            if (!other.getName().isEmpty()) {
                name = other.name;
                M();
            }
            mergeUnknownFields(other.e);
            M();
            return this;
        }
        
        /**
         * Delegates to the base K_2 merge, unlike a1 and O_2, which replace f.
         */
        public final ItemList4.Builder mergeUnknownFields(y0_2 unknownFields) {
            return (ItemList4.Builder) super.K_2(unknownFields);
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
        public com.google.protobuf.k0_2 build() {
            // q always returns true for this message, so the exception from a_3.y is never reached
            // here.
            ItemList4 message = j();
            if (!message.q()) {
                throw com.google.protobuf.a_2.a_3.y(message);
            }
            return message;
        }
        
        @Override
        public com.google.protobuf.k0_2 e() {
            return ItemList4.DEFAULT_INSTANCE;
        }
        
        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.itemList4Descriptor;
        }
        
        /**
         * Passes the value to the accessor's a, where b and N_2 call its f instead.
         */
        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
        
        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }
        
        /**
         * ItemList4 inputs merge field by field through mergeFrom; other message types go to the
         * base v_3.
         */
        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemList4) {
                mergeFrom((ItemList4) other);
            }
            else {
                super.v_3(other);
            }
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemList4) {
                mergeFrom((ItemList4) other);
            }
            else {
                super.v_3(other);
            }
            return this;
        }
        
        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (ItemList4.Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        public Builder() {
            super(null);
            ItemList4 defaultInstance = ItemList4.DEFAULT_INSTANCE;
        }

        public Builder(Object marker) {
            super(null);
            ItemList4 defaultInstance = ItemList4.DEFAULT_INSTANCE;
        }
    }

}
