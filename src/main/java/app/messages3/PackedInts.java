/*
 * Parses, sizes, serializes, compares and builds a message with two repeated integer fields whose
 * values are viewed as Category, with unknown numbers shown as Category.UNRECOGNIZED. The parsing
 * constructor accepts each field either as one value per tag (8, 16) or as a length-delimited run
 * (10, 18). Values are collected into ArrayLists that become unmodifiable lists when parsing ends.
 * Writing with f depends on i() first computing and caching the total size and the two run
 * lengths, which f then emits as length prefixes. Builder shares its lists with built messages and
 * copies a shared list only when a later merge needs to append.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PackedInts extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    public List<Integer> first;
    /**
     * Maps a stored number to its Category; a null result from Category.forNumber becomes
     * UNRECOGNIZED, so the view built over first never yields null.
     */
    public static final com.google.protobuf.c0_2.c_2.a_2<Integer, Category> firstConverter = new com.google.protobuf.c0_2.c_2.a_2<Integer, Category>() {
        @Override
        public Category a(Integer value) {
            Category category = Category.forNumber(value);
            return category == null ? Category.UNRECOGNIZED : category;
        }
    };
    public List<Integer> second;
    /**
     * Same mapping as firstConverter, used for the view over second.
     */
    public static final com.google.protobuf.c0_2.c_2.a_2<Integer, Category> secondConverter = new com.google.protobuf.c0_2.c_2.a_2<Integer, Category>() {
        @Override
        public Category a(Integer value) {
            Category category = Category.forNumber(value);
            return category == null ? Category.UNRECOGNIZED : category;
        }
    };
    /**
     * Every constructor sets this to -1, and q() replaces it with 1 on its first call.
     */
    public byte memoizedIsInitialized;
    public static final PackedInts defaultInstance = new PackedInts();
    public static final com.google.protobuf.o0_2<PackedInts> parser = new com.google.protobuf.c_2<PackedInts>() {
        @Override
        public PackedInts a(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new PackedInts(input, registry);
        }
    };
    /**
     * Byte length of first's run as computed by i(); f writes it as the length prefix, so it only
     * holds a meaningful value after i() has run.
     */
    public int firstDataSize;
    public int secondDataSize;

    public PackedInts(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public PackedInts() {
        this.memoizedIsInitialized = -1;
        this.first = Collections.emptyList();
        this.second = Collections.emptyList();
    }

    public PackedInts(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.first = Collections.emptyList();
        this.second = Collections.emptyList();
        Objects.requireNonNull(registry);
        // bit 1: first is a fresh mutable list, bit 2: second is a fresh mutable list
        int mutableBits = 0;
        y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.A();
                int value;
                // Tags are field number << 3 | wire type: 8 and 16 carry single values of fields 1
                // and 2, while 10 (1<<3|2) and 18 (2<<3|2) carry length-delimited runs of the same
                // fields; 0 ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        value = input.k();
                        // The list starts as the shared immutable empty list, so the first value
                        // swaps in an ArrayList and sets bit 1, letting later values reuse that
                        // list.
                        if ((mutableBits & 1) == 0) {
                            this.first = new ArrayList<>();
                            mutableBits |= 1;
                        }

                        this.first.add(value);
                        break;
                    case 10:
                        value = input.t();
                        // The value g returns for the run length is kept in firstLimit and handed
                        // back to f once the run is consumed; the two calls stay paired around the
                        // loop.
                        int firstLimit = input.g(value);
                        // When b() is not above 0 on entry, as for an empty run, no list is
                        // allocated and first stays the empty list.
                        if ((mutableBits & 1) == 0 && input.b() > 0) {
                            this.first = new ArrayList<>();
                            mutableBits |= 1;
                        }

                        while (input.b() > 0) {
                            this.first.add(input.k());
                        }

                        input.f(firstLimit);
                        break;
                    case 16:
                        value = input.k();
                        if ((mutableBits & 2) == 0) {
                            this.second = new ArrayList<>();
                            mutableBits |= 2;
                        }

                        this.second.add(value);
                        break;
                    case 18:
                        value = input.t();
                        // Here the result of g overwrites value, which is what reaches f after the
                        // loop.
                        value = input.g(value);
                        if ((mutableBits & 2) == 0 && input.b() > 0) {
                            this.second = new ArrayList<>();
                            mutableBits |= 2;
                        }

                        while (input.b() > 0) {
                            this.second.add(input.k());
                        }

                        input.f(value);
                        break;
                    default:
                        // Any other tag goes to the unknown-field builder; a false result from v
                        // stops the loop as if tag 0 had been read.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // The partly filled message is attached to the exception so Builder.mergeFrom can
            // still merge what was read.
            ex.c = this;
            throw ex;
        } catch (IOException ex) {
            // Other I/O failures are wrapped and given the partial message in the same way.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even a partial message ends with unmodifiable or
            // empty lists and its unknown fields stored in e.
            if ((mutableBits & 1) != 0) {
                this.first = Collections.unmodifiableList(this.first);
            }

            if ((mutableBits & 2) != 0) {
                this.second = Collections.unmodifiableList(this.second);
            }

            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = CategoriesProto.fieldAccessorTable;
        table.c(PackedInts.class, Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.o0_2<PackedInts> p() {
        return parser;
    }

    @Override
    public final boolean q() {
        // Takes the last branch after the constructor's -1 and stores 1, so this message reports
        // true, and later calls return the cached 1 without any field checks.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling firstDataSize and secondDataSize, or of returning
        // the cached total from an earlier call that filled them, before they are written as
        // prefixes below.
        this.i();
        int index;
        // The converted view has the same size as first, so tag 10 and the length are written only
        // when at least one value exists; an empty field writes nothing.
        if (new com.google.protobuf.c0_2.c_2<>(this.first, firstConverter).size() > 0) {
            output.P(10);
            output.P(this.firstDataSize);
        }

        // Values follow the prefix with no tag of their own; the loop does nothing for an empty
        // list.
        for (index = 0; index < this.first.size(); ++index) {
            output.G(this.first.get(index));
        }

        if (new com.google.protobuf.c0_2.c_2<>(this.second, secondConverter).size() > 0) {
            output.P(18);
            output.P(this.secondDataSize);
        }

        for (index = 0; index < this.second.size(); ++index) {
            output.G(this.second.get(index));
        }

        // Unknown fields kept from parsing are written after both runs.
        this.e.f(output);
    }

    @Override
    public int i() {
        // d caches the total; -1 means not yet computed, and any other value is returned
        // unchanged.
        int dataSize = this.d;
        if (dataSize != -1) {
            return dataSize;
        } else {
            dataSize = 0;

            int size;
            for (size = 0; size < this.first.size(); ++size) {
                dataSize += CodedOutputStream.i(this.first.get(size));
            }

            // ++size counts one byte for tag 10, which is below 128 and so fits one varint byte.
            // With an empty first, size stays 0 and firstDataSize becomes 0, so f writes neither
            // tag nor length.
            size = 0 + dataSize;
            if (!new com.google.protobuf.c0_2.c_2<>(this.first, firstConverter).isEmpty()) {
                ++size;
                size += CodedOutputStream.r(dataSize);
            }

            // Kept for f, which writes it as the length prefix after tag 10.
            this.firstDataSize = dataSize;
            dataSize = 0;

            int total;
            for (total = 0; total < this.second.size(); ++total) {
                dataSize += CodedOutputStream.i(this.second.get(total));
            }

            // total starts from first's full size plus second's payload, and second's tag byte and
            // prefix are then added the same way.
            total = size + dataSize;
            if (!new com.google.protobuf.c0_2.c_2<>(this.second, secondConverter).isEmpty()) {
                ++total;
                total += CodedOutputStream.r(dataSize);
            }

            this.secondDataSize = dataSize;
            // Unknown-field size is added before caching so that later calls return the complete
            // total.
            total += this.e.i();
            this.d = total;
            return total;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PackedInts)) {
            // Objects that are not PackedInts are left to the superclass comparison.
            return super.equals(obj);
        } else {
            PackedInts other = (PackedInts) obj;
            if (!this.first.equals(other.first)) {
                return false;
            } else if (!this.second.equals(other.second)) {
                return false;
            } else {
                // Messages are equal only when both lists and e compare equal.
                return !this.e.equals(other.e) ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // c caches the hash, with 0 meaning not computed; a hash that works out to 0 is recomputed
        // on every call.
        if (this.c != 0) {
            return this.c;
        } else {
            int hash = CategoriesProto.descriptor.hashCode() + 779;
            // Each field is mixed in only when non-empty, so an empty list leaves the hash as if
            // the field were absent.
            if (this.first.size() > 0) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53);
                hash += this.first.hashCode();
            }

            if (this.second.size() > 0) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53);
                hash += this.second.hashCode();
            }

            hash = hash * 29 + this.e.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return defaultInstance.a();
    }

    @Override
    public Builder a() {
        // The default instance yields an empty Builder; any other message is copied in through
        // mergeFromMessage.
        return this == defaultInstance ? new Builder() : (new Builder()).mergeFromMessage(this);
    }

    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        /**
         * Bit 1 or 2 set means first or second is an ArrayList this builder allocated and may
         * append to; when the bit is clear, the list may be shared and is copied before any
         * append.
         */
        public int bitField0;
        public List<Integer> first;
        public List<Integer> second;

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = CategoriesProto.fieldAccessorTable;
            table.c(PackedInts.class, Builder.class);
            return table;
        }

        /**
         * Both constructors start with the shared empty lists and bitField0 at 0, so the first
         * merge either adopts or copies a list rather than appending in place.
         */
        public Builder() {
            super(null);
            this.first = Collections.emptyList();
            this.second = Collections.emptyList();
            // the value read here is not used
            com.google.protobuf.c0_2.c_2.a_2<Integer, Category> converter = PackedInts.firstConverter;
        }

        public Builder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            this.first = Collections.emptyList();
            this.second = Collections.emptyList();
            // the value read here is not used
            com.google.protobuf.c0_2.c_2.a_2<Integer, Category> converter = PackedInts.firstConverter;
        }

        @Override
        public Descriptors.b_2 h() {
            return CategoriesProto.descriptor;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return PackedInts.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // The message built by j is checked through q, and a false result is thrown via y.
            PackedInts result = this.j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            } else {
                return result;
            }
        }

        @Override
        public PackedInts j() {
            PackedInts result = new PackedInts(this);
            // Sealing the owned list and clearing its bit (-2 is ~1, -3 is ~2) lets result share
            // that list; a later mergeFromMessage then copies it instead of changing the built
            // message.
            if ((this.bitField0 & 1) != 0) {
                this.first = Collections.unmodifiableList(this.first);
                this.bitField0 &= -2;
            }

            result.first = this.first;
            if ((this.bitField0 & 2) != 0) {
                this.second = Collections.unmodifiableList(this.second);
                this.bitField0 &= -3;
            }

            result.second = this.second;
            this.L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // N_2 and b both look up the field's accessor from E() and call f on it; z_3 and l
            // call a instead.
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
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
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

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            // Only PackedInts gets the field-by-field merge; other message types go to the
            // superclass v_3.
            if (other instanceof PackedInts) {
                mergeFromMessage((PackedInts) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof PackedInts) {
                mergeFromMessage((PackedInts) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFromMessage(final PackedInts other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == PackedInts.defaultInstance) {
                return this;
            } else {
                if (!other.first.isEmpty()) {
                    // An empty target adopts other's list by reference and clears bit 1, so it is
                    // never appended to in place. Otherwise the current list is copied once into
                    // an owned ArrayList and other's values are appended. Example: [1] merged with
                    // [2, 3] gives [1, 2, 3], while [] merged with [2, 3] shares other's list.
                    if (this.first.isEmpty()) {
                        this.first = other.first;
                        this.bitField0 &= -2;
                    } else {
                        if ((this.bitField0 & 1) == 0) {
                            this.first = new ArrayList<>(this.first);
                            this.bitField0 |= 1;
                        }
                        this.first.addAll(other.first);
                    }

                    this.M();
                }

                // Same rule for second, using bit 2 (-3 clears it).
                if (!other.second.isEmpty()) {
                    if (this.second.isEmpty()) {
                        this.second = other.second;
                        this.bitField0 &= -3;
                    } else {
                        if ((this.bitField0 & 2) == 0) {
                            this.second = new ArrayList<>(this.second);
                            this.bitField0 |= 2;
                        }
                        this.second.addAll(other.second);
                    }

                    this.M();
                }

                // Other's unknown fields are merged after the known fields.
                this.mergeUnknownFields(other.e);
                this.M();
                return this;
            }
        }

        public Builder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            PackedInts parsedMessage = null;

            try {
                // The parser runs the parsing constructor, so a successful read returns a complete
                // PackedInts.
                parsedMessage = (PackedInts) ((com.google.protobuf.c_2<?>) PackedInts.parser).a(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                // On a parse error, the partial message attached by the constructor is taken from
                // ex.c; the finally block merges it before the exception from g() propagates.
                parsedMessage = (PackedInts) ex.c;
                throw ex.g();
            } finally {
                // Skipped when no message, complete or partial, was obtained.
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            // n0, u_3 and w all delegate to mergeFrom and return this builder.
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        public final Builder mergeUnknownFields(final y0_2 unknownFields) {
            // mergeUnknownFields and x both forward to the superclass K_2 and cast the result back
            // to Builder.
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }
}
