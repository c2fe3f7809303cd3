/*
 * Holds a list of strings as field 1 and a label string as field 2, along with any input fields
 * that no case matches. The parsing constructor reads tagged input into a LazyStringArrayList and
 * makes it unmodifiable in finally. f writes each raw element, then the label, then the kept
 * fields, and i computes and caches the matching size. The nested Builder gathers strings and a
 * label, merges other messages or parsed input, and j passes the list on by reference after
 * calling getUnmodifiableView() on an owned list.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a repeated list of strings (field 1) and a label string (field 2).
 */
public final class StringListMessage extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

    /**
     * Starts at the defaults: values is the shared LazyStringArrayList.EMPTY list and label is "".
     */
    public StringListMessage() {
        values = com.google.protobuf.LazyStringArrayList.EMPTY;
        label = "";
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    /**
     * Reads tagged fields until it sees a tag of 0 or the unknown-field set returns false. Tag 10
     * is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2 (2 << 3 | 2). When the label
     * appears more than once, the last value read wins. A null extensionRegistry throws
     * NullPointerException before any input is read.
     */
    public StringListMessage(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 marks that values holds a LazyStringArrayList this parse created. Until then values is the
        // shared initial list, which must not be added to.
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
                        // Each string is added in wire order, empty strings included, unlike the
                        // label, which is dropped on output when it is empty.
                        String bs = input.z();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            values = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        values.add(bs);
                        break;
                    }
                    case 18: {
                        // The label is stored in String form, so getLabel can return it without
                        // converting.
                        String s = input.z();

                        label = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, and Builder.mergeFrom reads
            // it back from e.c so that strings read before the failure are kept.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see a single exception type, and the
            // wrapper carries the partial message too.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // This runs in finally, so a failed parse still calls getUnmodifiableView() on its own list and sets
            // its unknown fields. getUnmodifiableView() is never called on the shared initial list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                values = values.getUnmodifiableView();
            }
            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2
    F() {
        com.google.protobuf.a0_2.f_2 accessorTable = CategoriesProto.stringListMessageFieldAccessorTable;
        accessorTable.c(
                StringListMessage.class, Builder.class);
        return accessorTable;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    /** Field 1. */
    public com.google.protobuf.LazyStringList values;

    /** Field 2; holds either a String or its byte form. */
    public volatile Object label;

    /**
     * Returns label as a String. If label holds the byte form, it is converted once and the String
     * is stored back. f and i store the byte form instead, so the volatile field can switch
     * between the two forms.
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
        // getRaw passes each element in whatever form it is stored, String or bytes, with field
        // number 1. Every element is written, empty ones included, in list order.
        for (int i = 0; i < values.size(); i++) {
            N(output, 1, values.getRaw(i));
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
        {
            // Adds C over each raw element for its length and bytes. The tag value 10 is below
            // 128, so it takes one varint byte per element; for example, 3 strings add 3 tag
            // bytes.
            int dataSize = 0;
            for (int i = 0; i < values.size(); i++) {
                dataSize += C(values.getRaw(i));
            }
            size += dataSize;
            // One tag byte per element.
            size += 1 * values.size();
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
        // Compares the lists element by element, then the labels in String form, then the kept
        // unknown fields. Any object that is not a StringListMessage is handed to the superclass.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringListMessage)) {
            return super.equals(obj);
        }
        StringListMessage other = (StringListMessage) obj;

        if (!values
                .equals(other.values)) return false;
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
        int hash = CategoriesProto.stringListMessageDescriptor.hashCode() + 779;
        // Field 1 is mixed in only when values is non-empty, but field 2's number is mixed in
        // every time, even when the label is empty.
        hash = com.applovin.exoplayer2.e.j.e_2.a(values.size() > 0
                ? com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + values.hashCode() : hash, 37, 2, 53);
        hash = (getLabel().hashCode() + hash) * 29;
        hash = e.hashCode() + hash;
        this.c = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.o0_2<StringListMessage> p() {
        return PARSER;
    }

    /**
     * Each parse goes through the parsing constructor, so a failure arrives as
     * InvalidProtocolBufferException carrying the partial message.
     */
    public static final com.google.protobuf.o0_2<StringListMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StringListMessage(input, extensionRegistry);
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

    @Override
    public Builder a() {
        // The default instance gets a blank Builder. Any other message is merged into a new
        // builder, which then shares this message's list until the builder first appends to it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gathers strings and a label for a new message. Bit 0x1 of bitField0_ marks that values is a
     * LazyStringArrayList this builder owns and may add to. While the bit is clear, values may be
     * shared with a message or be the shared initial list.
     */
    public static final class Builder extends
            com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {

        @Override
        public com.google.protobuf.a0_2.f_2
        E() {
            com.google.protobuf.a0_2.f_2 accessorTable = CategoriesProto.stringListMessageFieldAccessorTable;
            accessorTable.c(
                    StringListMessage.class, Builder.class);
            return accessorTable;
        }

        public Builder() {
            super(null);
            // Ensures the outer class is initialized.
            StringListMessage defaultInstance = StringListMessage.DEFAULT_INSTANCE;
        }

        public Builder(
                com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // Ensures the outer class is initialized.
            StringListMessage defaultInstance = StringListMessage.DEFAULT_INSTANCE;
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
            return CategoriesProto.stringListMessageDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // j builds a new message whose memoizedIsInitialized starts at -1, so q returns true
            // for it and the throw is not reached.
            StringListMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public StringListMessage j() {
            StringListMessage result = new StringListMessage(this);
            // Calls getUnmodifiableView() on the builder's own list before handing it over, then clears the bit. A
            // later change here then copies the list first instead of altering the built message.
            if (((bitField0_ & 0x00000001) != 0)) {
                values = values.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            // The message gets the same list object, and the label is passed on in whichever form
            // it holds.
            result.values = values;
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
            // A StringListMessage goes to the typed mergeFrom; any other message is passed to the
            // superclass v_3.
            if (other instanceof StringListMessage) {
                mergeFrom((StringListMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof StringListMessage) {
                mergeFrom((StringListMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFrom(StringListMessage other) {
            // Merging the default instance changes nothing. An empty list here simply takes
            // other's list by reference and clears the bit, so no copy is made until this builder
            // appends to it.
            if (other == DEFAULT_INSTANCE) return this;
            if (!other.values.isEmpty()) {
                if (values.isEmpty()) {
                    values = other.values;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // The first append copies a shared list into a new LazyStringArrayList. For example, 2
                    // strings here plus 3 from other give 5, with the original 2 first.
                    if (!((bitField0_ & 0x00000001) != 0)) {
                        values = new com.google.protobuf.LazyStringArrayList(values);
                        bitField0_ |= 0x00000001;
                    }
                    values.addAll(other.values);
                }
                M();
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
            StringListMessage parsedMessage = null;
            // If parsing fails, the partial message from e.c is still merged in finally before the
            // result of e.g() is thrown. Strings read before the error therefore end up in this
            // builder.
            try {
                parsedMessage = (StringListMessage) ((com.google.protobuf.c_2) PARSER).a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (StringListMessage) e.c;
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
         * Starts as the shared EMPTY list and is only added to after mergeFrom copies it into an
         * owned LazyStringArrayList.
         */
        public com.google.protobuf.LazyStringList
                values = com.google.protobuf.LazyStringArrayList.EMPTY;

        public Object label = "";
    }

    /**
     * Created once, with an empty list and label. Builder constructors read it so that this static
     * setup runs before any builder is used.
     */
    public static final StringListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StringListMessage();
    }

    /**
     * Leaves values and label null, and j assigns both right after calling it.
     */
    public StringListMessage(
            com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }
}
