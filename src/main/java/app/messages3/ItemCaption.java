/*
 * Represents a two-field message, an integer index in field 1 and a text caption in field 2, with
 * stream parsing, size calculation and writing that all leave out a zero index and an empty
 * caption. The caption is held as either a String or an h_2 value and is swapped in place:
 * getCaption stores the String form, while i() and f() store the h_2 form, so whichever ran last
 * decides what the field holds. Hash and size results are kept in the inherited c and d so each is
 * computed once. The nested builder collects field values, copies them into a new message in j(),
 * and merges other messages or parsed input without overwriting its fields with defaults.
 */
package app.messages3;

import app.hash.ProtoHashing;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class ItemCaption extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Shared empty instance; a() and the builder's mergeFrom compare against it by identity so
     * they can skip copying.
     */
    public static final ItemCaption defaultInstance = new ItemCaption();

    /**
     * Each call creates a fresh message through the stream constructor below, and the builder's
     * mergeFromStream goes through this parser rather than reading the stream itself.
     */
    public static final com.google.protobuf.o0_2<ItemCaption> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemCaption(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or an h_2 value, so every reader must handle both types; volatile so
     * the form swapped in by one accessor is visible to other threads.
     */
    public volatile Object caption;
    /**
     * Tri-state cache read by q(): -1 not yet checked, 1 checked true, 0 checked false; every
     * constructor starts it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Zero is the default value: it is never written out, never counted in the size and never
     * copied by mergeFrom.
     */
    public int index;

    public ItemCaption(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemCaptionFieldAccessorTable;
        table.c(ItemCaption.class, ItemCaptionBuilder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new ItemCaptionBuilder(parent);
    }

    @Override
    public com.google.protobuf.o0_2<ItemCaption> p() {
        return PARSER;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    public String getCaption() {
        // Returns the String directly when it is already stored; otherwise the h_2 form is
        // converted with A() and the String is stored back, so the second call returns it without
        // converting again.
        Object value = this.caption;
        if (value instanceof String) {
            return (String) value;
        }
        String text = ((com.google.protobuf.h_2) value).A();
        this.caption = text;
        return text;
    }

    @Override
    public int hashCode() {
        // A stored value of zero means the hash has not been computed yet, so a hash that itself
        // comes out as zero is recomputed on every call.
        int hash = this.c;
        if (hash != 0) {
            return hash;
        }
        // Folds in the index, then the caption text, then the hash of e, each step scaled by fixed
        // multipliers, so two messages that pass equals also get the same hash.
        hash = (((((ProtoHashing.combineHash(ProtoDescriptors.itemCaptionDescriptor, 779, 37, 1, 53) + this.index) * 37) + 2) * 53) + getCaption().hashCode()) * 29 + this.e.hashCode();
        this.c = hash;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemCaption)) {
            // Objects of other types are left to the superclass comparison instead of returning
            // false here.
            return super.equals(obj);
        }
        ItemCaption itemCaption = (ItemCaption) obj;
        // The caption is compared as text through getCaption, so a String on one side and an h_2
        // value on the other are equal when they give the same text; both objects may have their
        // caption converted to String as a side effect.
        if (this.index != itemCaption.index || !getCaption().equals(itemCaption.getCaption()) || !this.e.equals(itemCaption.e)) {
            return false;
        }
        return true;
    }

    @Override
    public int i() {
        int size = this.d;
        // -1 marks the size as not yet computed; any other stored value is returned as is.
        if (size != -1) {
            return size;
        }
        int indexValue = this.index;
        // Index 0 adds nothing, matching f(), which skips writing it.
        int total = indexValue != 0 ? CodedOutputStream.h(1, indexValue) + 0 : 0;
        Object value = this.caption;
        com.google.protobuf.h_2 bytes;
        // Converts a String caption to the h_2 form and stores it, so f() and later size calls
        // find it ready and the emptiness check below works on one type.
        if (value instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) value);
            this.caption = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) value;
        }
        // An empty caption adds nothing, matching the same check in f(); e.g. index 3 with caption
        // "" is sized from field 1 and e only.
        if (!bytes.isEmpty()) {
            total += com.google.protobuf.a0_2.B(2, this.caption);
        }
        // The size of e is added last, and the total is cached in d for later calls.
        int memoizedSize = total + this.e.i();
        this.d = memoizedSize;
        return memoizedSize;
    }

    public ItemCaption() {
        this.memoizedIsInitialized = -1;
        // Caption starts as an empty String, so getCaption on a fresh message returns "" without
        // any conversion.
        this.caption = "";
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        int indexValue = this.index;
        // Output order is index, caption, then e; i() computes the size under the same skip rules,
        // so the two methods must change together.
        if (indexValue != 0) {
            codedOutputStream.F(1, indexValue);
        }
        Object value = this.caption;
        com.google.protobuf.h_2 bytes;
        if (value instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) value);
            this.caption = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) value;
        }
        if (!bytes.isEmpty()) {
            com.google.protobuf.a0_2.N(codedOutputStream, 2, this.caption);
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public final boolean q() {
        // Only -1 can reach the assignment below; it is resolved to 1 and cached, and nothing in
        // this class sets 0.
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
     * Reads tags until a zero tag or until unknownFields.v returns false. Following the protobuf
     * wire layout, tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited value;
     * a field seen twice keeps its last value.
     */
    public ItemCaption(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.caption = "";
        // A null registry fails here before any input is read, even though the registry is not
        // otherwise used.
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.index = input.p();
                    } else if (tag == 18) {
                        this.caption = input.z();
                    } else if (!unknownFields.v(tag, input)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message rides on the exception's c, so mergeFromStream can
                    // merge whatever was read before the failure.
                    e.c = this;
                    throw e;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                // e is built even on failure, so the partial message attached to the exception has
                // e set when mergeFrom reads it.
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        this.e = unknownFields.build();
    }

    @Override
    public ItemCaptionBuilder a() {
        ItemCaptionBuilder itemCaptionBuilder;
        // The default instance has nothing to copy, so it gets a plain builder; any other message
        // is copied through mergeFrom, whose skip rules leave zero and empty fields at the
        // builder's own defaults, giving the same values.
        if (this == defaultInstance) {
            itemCaptionBuilder = new ItemCaptionBuilder();
        } else {
            ItemCaptionBuilder copyBuilder = new ItemCaptionBuilder();
            copyBuilder.mergeFrom(this);
            itemCaptionBuilder = copyBuilder;
        }
        return itemCaptionBuilder;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return defaultInstance.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    /**
     * Mutable counterpart that holds index and caption until j() copies them into a new message;
     * build() adds the q() check on top of j().
     */
    public static final class ItemCaptionBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public Object caption;
        public int index;

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemCaptionFieldAccessorTable;
            table.c(ItemCaption.class, ItemCaptionBuilder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, fieldValue);
            return this;
        }

        @Override
        public ItemCaption build() {
            ItemCaption result = j();
            // The message constructor sets the state to -1, which q() resolves to 1, so a freshly
            // made message passes this check.
            if (result.q()) {
                return result;
            }
            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public ItemCaption j() {
            // The builder is handed to the superclass constructor, then index and caption are
            // copied; the caption object is shared as is, in whichever form it has.
            ItemCaption itemCaption = new ItemCaption(this);
            itemCaption.index = this.index;
            itemCaption.caption = this.caption;
            L();
            return itemCaption;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ItemCaption.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces the builder's f outright, unlike x and mergeUnknownFields, which pass the
            // fields to the superclass K_2.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.itemCaptionDescriptor;
        }

        @Override
        public ItemCaptionBuilder clone() {
            return (ItemCaptionBuilder) super.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return this.mergeUnknownFields(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, fieldValue);
            return this;
        }

        public ItemCaptionBuilder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            this.caption = "";
            ItemCaption defaultCaption = ItemCaption.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, fieldValue);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, fieldValue);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (ItemCaptionBuilder) super.K_2(unknownFields);
        }

        public ItemCaptionBuilder() {
            super(null);
            this.caption = "";
            ItemCaption defaultCaption = ItemCaption.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // An ItemCaption is merged field by field; any other message type goes to the
            // superclass's v_3.
            if (other instanceof ItemCaption) {
                mergeFrom((ItemCaption) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemCaption) {
                mergeFrom((ItemCaption) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // u_3, n0 and w all delegate to mergeFromStream, so stream input is merged the same
            // way whichever interface is used.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        /**
         * Parses a whole message through PARSER, then merges it. If parsing fails, the partial
         * message carried in the exception's c is merged first and then the result of g() is
         * thrown, so fields read before the error stay in the builder.
         */
        public ItemCaptionBuilder mergeFromStream(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ItemCaption itemCaption = null;
            ItemCaption parsedCaption;
            try {
                try {
                    parsedCaption = (ItemCaption) ((com.google.protobuf.c_2) ItemCaption.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    itemCaption = (ItemCaption) e.c;
                    throw e.g();
                }
            } catch (Throwable throwable) {
                if (itemCaption != null) {
                    mergeFrom(itemCaption);
                }
                throw throwable;
            }
            if (parsedCaption != null) {
                mergeFrom(parsedCaption);
            }
            return this;
        }

        public ItemCaptionBuilder mergeFrom(ItemCaption itemCaption) {
            // Merging never resets a field: index is copied only when nonzero and caption only
            // when non-empty. E.g. a builder with index 5 merging a message with index 0 and
            // caption "b" ends with index 5 and caption "b".
            if (itemCaption == ItemCaption.defaultInstance) {
                return this;
            }
            int otherIndex = itemCaption.index;
            if (otherIndex != 0) {
                this.index = otherIndex;
                M();
            }
            if (!itemCaption.getCaption().isEmpty()) {
                // getCaption above has just stored the String form in the source message, so that
                // String is what gets shared here.
                this.caption = itemCaption.caption;
                M();
            }
            // e is merged through the superclass K_2 rather than replacing what the builder
            // already holds.
            mergeUnknownFields(itemCaption.e);
            M();
            return this;
        }

        public final ItemCaptionBuilder mergeUnknownFields(y0_2 unknownFields) {
            return (ItemCaptionBuilder) super.K_2(unknownFields);
        }
    }
}
