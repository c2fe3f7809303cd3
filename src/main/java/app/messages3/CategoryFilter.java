/*
 * Holds a message with three mutually exclusive fields: an AltStringMessage, a Detail or a
 * PairMessage. They share one value slot, and oneofCase records which is set (0 none, 1 to 3). The
 * Builder keeps the same pair of fields, merges other messages into them, and j() copies them into
 * a new CategoryFilter. The parsing constructor reads tagged fields from a stream, PARSER wraps
 * that constructor, and Builder.mergeFromInput uses PARSER to parse and then merge. f() writes the
 * set field plus the unknown fields in e, while i() and hashCode() compute their results once and
 * cache them.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class CategoryFilter extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

    /**
     * A mutable copy of the oneof: mergeFrom, mergeFromInput and the reflective setters all change
     * oneofCase_ and value, and j() or build() turn them into a CategoryFilter.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        /**
         * Uses the same codes as the message: 0 none, 1 AltStringMessage, 2 Detail, 3 PairMessage.
         * value must hold an object of the matching type, because j() copies it over unchecked.
         */
        public int oneofCase_ = 0;
        public Object value;

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        /**
         * Does the same as K_2 but is typed as Builder, so mergeFrom can call it on its own
         * result.
         */
        public final Builder mergeUnknownFields(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(
                Descriptors.f_2 field,
                Object value) {
                    // N_2 and b do the same work under two return types: each looks up the
                    // accessor for field in the table from E() and passes value to its f method.
                    com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
                    return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 b(
                Descriptors.f_2 field,
                Object value) {
                    com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
                    return this;
        }
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 value) {
                    // O_2 and a1 are one step under two return types.
                    f = value;
                    M();
                    return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 value) {
                    f = value;
                    M();
                    return this;
        }
        @Override
        public com.google.protobuf.a0_2.b_2 z_3(
                Descriptors.f_2 field,
                Object value) {
                    // z_3 and l are the same lookup as N_2 and b, but call the accessor's a method
                    // instead of f.
                    com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
                    return this;
        }
        @Override
        public com.google.protobuf.k0_2.a_2 l(
                Descriptors.f_2 field,
                Object value) {
                    com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
                    return this;
        }
        public Builder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // Reading the default instance makes sure the message class is initialized.
            CategoryFilter defaultInstance = DEFAULT_INSTANCE;
        }
        public Builder() {
            super(null);
            // Reading the default instance makes sure the message class is initialized.
            CategoryFilter defaultInstance = DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.categoryFilterDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            // Passes both the message class and the builder class to the shared table's c method
            // on every call. The message's F() does the same, so the table is prepared whichever
            // side is used first.
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.categoryFilterFieldAccessorTable;
            table.c(CategoryFilter.class, CategoryFilter.Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return CategoryFilter.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // build() is j() plus a check. The constructors leave memoizedIsInitialized at -1, so
            // the first q() call stores 1 and returns true, and a freshly built result passes.
            final CategoryFilter result = j();
            if (!result.q()) {

                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public CategoryFilter j() {
            // value is copied only when oneofCase_ is 1, 2 or 3; with 0 the result keeps no value.
            // L() runs only after the copy.
            final CategoryFilter result = new CategoryFilter(this);
            result.oneofCase = oneofCase_;
            if (oneofCase_ == 1) {
                result.value = value;
            }
            if (oneofCase_ == 2) {
                result.value = value;
            }
            if (oneofCase_ == 3) {
                result.value = value;
            }
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(final com.google.protobuf.k0_2 other) {
            if (other instanceof CategoryFilter) {
                mergeFrom((CategoryFilter) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(final com.google.protobuf.k0_2 other) {
            if (other instanceof CategoryFilter) {
                mergeFrom((CategoryFilter) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFrom(final CategoryFilter other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == CategoryFilter.DEFAULT_INSTANCE) {
                return this;
            }
            // The case code from getCategoryCase passes through h_2.d, and the labels 0, 1 and 2
            // pick the first, second and third field. Any other result leaves the fields alone and
            // only merges unknown fields.
            switch (com.dropbox.core.h_2.d(other.getCategoryCase())) {
                case 0:
                                    {
                                        // If this builder already holds a non-default
                                        // AltStringMessage, a fresh builder merges the held
                                        // message first and then other's. Otherwise other's
                                        // message replaces whatever value held, even a Detail or
                                        // PairMessage, since all three share one slot.
                                        if (oneofCase_ == 1 && value != AltStringMessage.DEFAULT_INSTANCE) {
                                            AltStringMessage.AltStringMessageBuilder merged = AltStringMessage.DEFAULT_INSTANCE.a();
                                            merged.mergeFromText((AltStringMessage) value);
                                            merged.mergeFromText(other.getFirst());
                                            value = merged.j();
                                        } else {
                                            value = other.getFirst();
                                        }
                                        oneofCase_ = 1;
                                        M();
                    break;
                                    }
                case 1:
                                    {
                                        // Same pattern as above, for Detail under case code 2.
                                        if (oneofCase_ == 2 && value != Detail.DEFAULT_INSTANCE) {
                                            Detail.Builder merged = Detail.DEFAULT_INSTANCE.toBuilder();
                                            merged.mergeFrom((Detail) value);
                                            merged.mergeFrom(other.getSecond());
                                            value = merged.j();
                                        } else {
                                            value = other.getSecond();
                                        }
                                        oneofCase_ = 2;
                                        M();
                    break;
                                    }
                case 2:
                                    {
                                        // Same pattern again, for PairMessage under case code 3.
                                        if (oneofCase_ == 3 && value != PairMessage.DEFAULT_INSTANCE) {
                                            PairMessage.PairBuilder merged = PairMessage.DEFAULT_INSTANCE.toBuilder();
                                            merged.mergeFrom((PairMessage) value);
                                            merged.mergeFrom(other.getThird());
                                            value = merged.j();
                                        } else {
                                            value = other.getThird();
                                        }
                                        oneofCase_ = 3;
                                        M();
                    break;
                                    }
                default: {
                    break;
                }
            }
            // Unknown fields from other are merged after the field switch in every case, including
            // when no field is set.
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        public Builder mergeFromInput(
                final com.google.protobuf.i_2 input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a complete CategoryFilter through PARSER and then merges it in. On failure
            // the parsing constructor has already stored its partly read self in the exception's
            // c, so the finally block merges the fields read before the error, and only then does
            // the result of e.g() propagate.
            CategoryFilter parsedMessage = null;
            try {
                parsedMessage = (CategoryFilter) ((com.google.protobuf.c_2) PARSER).a(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                parsedMessage = (CategoryFilter) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * n0, u_3 and w are one entry point under three return types, each delegating to
         * mergeFromInput.
         */
        @Override
        public com.google.protobuf.l0_2.a_2 n0(
                final com.google.protobuf.i_2 input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(
                final com.google.protobuf.i_2 input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(
                final com.google.protobuf.i_2 input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }

    public CategoryFilter(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        // oneofCase 0 means no field is set. memoizedIsInitialized -1 means q() has not answered
        // yet.
        oneofCase = 0;
        memoizedIsInitialized = -1;
    }
    public CategoryFilter() {
        oneofCase = 0;
        memoizedIsInitialized = -1;
    }

    @Override
    public final y0_2 k() {
        return e;
    }
    public CategoryFilter(
            final com.google.protobuf.i_2 input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads tags until tag 0 or until an unknown field's handler returns false. Each tag is
        // the field number shifted left by 3, ORed with wire type 2 (length-delimited): 10 is
        // field 1 (1<<3|2), 18 is field 2, and 26 is field 3.
        this();
        // A null registry throws NullPointerException before any input is read.
        Objects.requireNonNull(extensionRegistry);
        final y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    final int tag = input.A();
                    switch (tag) {
                        case 0 -> done = true;
                        case 10 -> {
                            AltStringMessage.AltStringMessageBuilder subBuilder = null;
                            // If field 1 was already read earlier in the stream, the new
                            // occurrence is merged onto the earlier one. If a different field was
                            // set, the new message replaces it and oneofCase switches, so the last
                            // field seen wins.
                            if (oneofCase == 1) {
                                subBuilder = ((AltStringMessage) value).a();
                            }
                            value =
                                    input.r(
                                            AltStringMessage.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromText((AltStringMessage) value);
                                value = subBuilder.j();
                            }
                            oneofCase = 1;
                        }
                        case 18 -> {
                            Detail.Builder subBuilder = null;
                            // Same repeat-merge rule for field 2.
                            if (oneofCase == 2) {
                                subBuilder = ((Detail) value).toBuilder();
                            }
                            value =
                                    input.r(
                                            Detail.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Detail) value);
                                value = subBuilder.j();
                            }
                            oneofCase = 2;
                        }
                        case 26 -> {
                            PairMessage.PairBuilder subBuilder = null;
                            // Same repeat-merge rule for field 3.
                            if (oneofCase == 3) {
                                subBuilder = ((PairMessage) value).toBuilder();
                            }
                            value =
                                    input.r(
                                            PairMessage.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PairMessage) value);
                                value = subBuilder.j();
                            }
                            oneofCase = 3;
                        }
                        // Any other tag, such as 8 for a varint in field 1, goes to the
                        // unknown-field builder; a false return from it ends the loop.
                        default -> {
                            if (!unknownFields.v(
                                    tag,
                                    input)) {
                                done = true;
                            }
                        }
                    }
                } catch (final InvalidProtocolBufferException exception) {
                    // The partly built message rides on the exception so mergeFromInput can keep
                    // what was read. Other IOExceptions are first wrapped, and carry it the same
                    // way.
                    exception.c = this;
                    throw exception;
                } catch (final IOException exception) {
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exception);
                    wrapped.c = this;
                    throw wrapped;
                }
            } catch (final Throwable throwable) {
                // Unknown fields read so far are stored in e even on failure, so the partial
                // message attached to the exception includes them.
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        // e is set only once the loop ends normally. Every path out of the constructor assigns it.
        this.e = unknownFields.build();
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // Same table preparation as the Builder's E().
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.categoryFilterFieldAccessorTable;
        table.c(CategoryFilter.class, CategoryFilter.Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        // Creates a builder tied to parent, with no fields copied from this message.
        return new Builder(parent);
    }

    public int oneofCase;
    public Object value;

    public byte memoizedIsInitialized;
    @Override
    public final boolean q() {
        // q() checks no fields. It returns false only when memoizedIsInitialized is already 0; the
        // -1 set by the constructors becomes 1 on the first call.
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    // Case code: 1 to 3 for the field that is set, 4 when none is set.
    public int getCategoryCase() {
        switch (oneofCase) {
            case 0: return 4;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            // Any stored code other than 0 to 3 maps to 0, which mergeFrom's switch does not
            // handle as a field.
            default: return 0;
        }
    }

    /**
     * Each getter returns the held message only when its own field is set. Otherwise it returns
     * that sub-message type's DEFAULT_INSTANCE, so an unset field never reads as null.
     */
    public AltStringMessage getFirst() {
        if (this.oneofCase == 1) {
            return (AltStringMessage) this.value;
        }
        return AltStringMessage.DEFAULT_INSTANCE;
    }
    public Detail getSecond() {
        if (this.oneofCase == 2) {
            return (Detail) this.value;
        }
        return Detail.DEFAULT_INSTANCE;
    }
    public PairMessage getThird() {
        if (this.oneofCase == 3) {
            return (PairMessage) this.value;
        }
        return PairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public void f(final CodedOutputStream output)
            throws IOException {
        // Writes only the field selected by oneofCase, under its field number 1, 2 or 3, and then
        // the unknown fields in e.
        if (oneofCase == 1) {
            output.H(
                    1, (AltStringMessage) value);
        }
        if (oneofCase == 2) {
            output.H(
                    2, (Detail) value);
        }
        if (oneofCase == 3) {
            output.H(
                    3, (PairMessage) value);
        }
        e.f(output);
    }

    @Override
    public int i() {
        // Any value of d other than -1 is returned as is. Otherwise the size is the tagged size of
        // the selected field plus e.i(), and it is stored in d before returning.
        int size = d;
        if (size != -1) return size;

        size = 0;
        if (oneofCase == 1) {
            size += CodedOutputStream
                    .n(
                            1, (AltStringMessage) value);
        }
        if (oneofCase == 2) {
            size += CodedOutputStream
                    .n(
                            2, (Detail) value);
        }
        if (oneofCase == 3) {
            size += CodedOutputStream
                    .n(
                            3, (PairMessage) value);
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
        // Objects that are not a CategoryFilter fall through to the parent's equals.
        if (!(obj instanceof CategoryFilter)) {
            return super.equals(obj);
        }
        final CategoryFilter other = (CategoryFilter) obj;

        // Filters match only if their case codes pass h_2.c, the messages in the selected field
        // are equal, and the unknown fields are equal. With oneofCase 0, no case in the switch
        // matches, so only e is compared.
        if (!com.dropbox.core.h_2.c(getCategoryCase(), other.getCategoryCase())) return false;
        switch (oneofCase) {
            case 1:
                if (!getFirst()
                        .equals(other.getFirst())) return false;
                break;
            case 2:
                if (!getSecond()
                        .equals(other.getSecond())) return false;
                break;
            case 3:
                if (!getThird()
                        .equals(other.getThird())) return false;
                break;
        }
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored c of 0 means the hash has not been computed. A computed hash that happens to be
        // 0 is therefore recomputed on each call.
        if (c != 0) return c;

        // Starts from the descriptor's hash plus 779, mixes in the selected field's number and
        // hash through e_2.a, then adds the unknown fields as 29 * hash + e.hashCode().
        int hash = ProtoDescriptors.categoryFilterDescriptor.hashCode() + 779;
        switch (oneofCase) {
            case 1:
                                    hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getFirst().hashCode();
                                    break;
            case 2:
                                    hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getSecond().hashCode();
                                    break;
            case 3:
                                    hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53) + getThird().hashCode();
                                    break;
        }
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return c;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // Goes through a() on the default instance, which returns a new empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public Builder a() {
        // For any other message, the new builder starts with this message's field and unknown
        // fields merged in.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Built by the no-argument constructor, so it has oneofCase 0. mergeFrom and a() compare
     * against it by reference, and the Builder constructors read it to load this class.
     */
    public static final CategoryFilter DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CategoryFilter();
    }

    public static final com.google.protobuf.o0_2<CategoryFilter>
            PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(
                final com.google.protobuf.i_2 input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CategoryFilter(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.o0_2<CategoryFilter> p() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }
}
