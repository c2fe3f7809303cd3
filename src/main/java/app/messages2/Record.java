/*
 * Holds one message with four fields (bytes data, int count_, string title, boolean enabled) plus
 * the unknown fields kept in e, and converts it to and from the protobuf wire format. The parsing
 * constructor reads tags from an input stream and is reached through PARSER. f writes the fields
 * and i computes the matching byte count, and i and hashCode cache their results in inherited
 * fields. The nested Builder collects values and merges other Records or parsed input, and j
 * copies its fields into a new Record. title moves between two forms: getTitle decodes bytes and
 * caches a String, while f and i encode a String and cache the bytes.
 */
package app.messages2;

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class Record extends a0_2 implements m0_2 {
    /**
     * The empty message, used as the starting point for fresh builders and skipped by mergeFrom;
     * every comparison against it is by reference.
     */
    public static final Record DEFAULT_INSTANCE = new Record();
    public static final o0_2<Record> PARSER = new RecordAccess();
    /**
     * -1 means not yet checked; q stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    public com.google.protobuf.h_2 data;
    /**
     * Holds either a String or its byte form; volatile so a conversion cached by one thread is
     * visible to others.
     */
    public volatile Object title;
    public boolean enabled;
    public int count_;

    /**
     * Leaves every field unset; Builder.j assigns all four right after calling this.
     */
    public Record(a0_2.b_2 builder, RecordAccess access) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 accessorTable = AppProtos.recordFieldAccessorTable;
        accessorTable.c(Record.class, Builder.class);
        return accessorTable;
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new Builder(parent, null);
    }

    /**
     * Parsing, f and i can all leave bytes in title, so the else branch casts to the byte form and
     * assumes no third type is stored.
     */
    public String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            // decode once and cache the string form
            com.google.protobuf.h_2 bytes = (com.google.protobuf.h_2)ref;
            ref = bytes.A();
            this.title = ref;
            return (String)ref;
        }
    }

    /**
     * For any message other than DEFAULT_INSTANCE the new builder is filled by mergeFrom, so it
     * starts as a copy of this message's non-default values; merging the default would change
     * nothing.
     */
    @Override
    public Builder a() {
        Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder(null);
        } else {
            builder = new Builder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public k0_2.a_2 d() {
        // A fresh empty builder, taken from the default instance.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Compares data, count_, title, enabled and then the unknown fields. title goes through
     * getTitle, so a String and a byte form of the same text compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            // Objects of any other type fall back to the base-class comparison.
            return super.equals(obj);
        }
        Record other = (Record) obj;
        if (!data.equals(other.data)) {
            return false;
        }
        if (count_ != other.count_) {
            return false;
        }
        if (!getTitle().equals(other.getTitle())) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        if (!data.isEmpty()) {
            output.y(1, data);
        }
        int count = this.count_;
        if (count != 0) {
            output.F(2, count);
        }
        Object titleRef = title;
        com.google.protobuf.h_2 titleBytes;
        // Encodes a String title once and caches the bytes, so a later f or i reuses them.
        if (titleRef instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) titleRef);
            title = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) titleRef;
        }
        if (!titleBytes.isEmpty()) {
            // title now holds the byte form, set just above if it was a String.
            a0_2.N(output, 3, title);
        }
        boolean enabled = this.enabled;
        if (enabled) {
            output.w(4, enabled);
        }
        // Unknown fields from parsing are written back after the known ones.
        e.f(output);
    }

    @Override
    public int hashCode() {
        // Reads the value stored by the last line; 0 counts as not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int hash = this.c;
        if (hash != 0) {
            return hash;
        }
        int start = ProtoHashing.combineHash(AppProtos.recordDescriptor, 779, 37, 1, 53);
        // Each step adds a field's hash, multiplies by 37, adds the next field number and
        // multiplies by 53, and int overflow wraps. Example: if data.hashCode() + start is 0 and
        // count_ is 5, then (0*37+2)*53+5 = 111, and (111*37+3)*53 = 4110*53 = 217830.
        int withCount = ((((data.hashCode() + start) * 37 + 2) * 53 + count_) * 37 + 3) * 53;
        int withTitle = ((getTitle().hashCode() + withCount) * 37 + 4) * 53;
        // The last step multiplies by 29, and then the unknown fields' hash is added.
        int withEnabled = (c0_2.a(this.enabled) + withTitle) * 29;
        return this.c = e.hashCode() + withEnabled;
    }

    @Override
    public int i() {
        // Reads the size stored by the last line; -1 means not yet computed.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!data.isEmpty()) {
            // Each term is the tag plus the payload size of one field, and each check mirrors f so
            // both skip the same defaults.
            total = 0 + CodedOutputStream.d(1, data);
        }
        int count = this.count_;
        if (count != 0) {
            total += CodedOutputStream.h(2, count);
        }
        Object titleRef = title;
        com.google.protobuf.h_2 titleBytes;
        // The same String-to-bytes caching as in f, so whichever of the two runs first does the
        // encoding.
        if (titleRef instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) titleRef);
            title = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) titleRef;
        }
        if (!titleBytes.isEmpty()) {
            total += a0_2.B(3, title);
        }
        boolean enabled = this.enabled;
        int withEnabled = enabled ? total + CodedOutputStream.c(4, enabled) : total;
        // The unknown fields' size is added last, in the same order in which f writes them.
        return this.d = e.i() + withEnabled;
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    @Override
    public o0_2<Record> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        // No field is checked here, so a call that finds -1 stores 1 and returns true.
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
     * Builds the empty message with empty bytes and an empty title; count_ and enabled keep Java's
     * defaults of 0 and false.
     */
    public Record() {
        data = com.google.protobuf.h_2.d;
        title = "";
    }

    /**
     * Reads tags until it gets a tag of 0 or one the unknown-field builder declines. A known field
     * seen twice keeps its last value, and any other tag is kept in the unknown-field set.
     * registry must be non-null even though no extensions are read.
     */
    public Record(com.google.protobuf.i_2 input, ExtensionRegistryLite registry, RecordAccess access) throws InvalidProtocolBufferException {
        data = com.google.protobuf.h_2.d;
        title = "";
        Objects.requireNonNull(registry);
        y0_2.b_2 unknown = y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // tags: 10 = data, 16 = count, 26 = title, 32 = enabled
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            data = input.i();
                            continue;
                        }
                        if (tag == 16) {
                            count_ = input.p();
                            continue;
                        }
                        // A tag is (field number << 3) | wire type, so title is (3 << 3) | 2 = 26
                        // and count is (2 << 3) | 0 = 16.
                        if (tag == 26) {
                            // Stored in byte form; getTitle decodes it on first use.
                            title = input.z();
                            continue;
                        }
                        if (tag == 32) {
                            this.enabled = input.h();
                            continue;
                        }
                        if (unknown.v(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException ex) {
                    // The partly filled message goes out with the exception so mergeFromInput can
                    // keep what was already read.
                    ex.c = this;
                    throw ex;
                } catch (IOException ex) {
                    // Other I/O failures are wrapped in the same way, with the partial message
                    // attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                    wrapped.c = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // The unknown fields are built even on failure, so the partial message attached
                // above has them set.
                this.e = unknown.build();
                throw t;
            }
        }
        this.e = unknown.build();
    }

    /**
     * A mutable holder whose defaults match the empty Record; j copies its four fields into a new
     * message.
     */
    public static final class Builder extends a0_2.b_2 implements m0_2 {
        public int count_;
        public boolean enabled;
        public com.google.protobuf.h_2 data = com.google.protobuf.h_2.d;
        public Object title = "";

        public Builder(a0_2.c_2 parent, RecordAccess access) {
            super(parent);
            Record defaultInstance = Record.DEFAULT_INSTANCE;
        }

        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 accessorTable = AppProtos.recordFieldAccessorTable;
            accessorTable.c(Record.class, Builder.class);
            return accessorTable;
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (a0_2.b_2) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // Sets a field by descriptor through the accessor table, not by name.
            a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            // Replaces the builder's unknown fields instead of merging them.
            this.f = unknownFields;
            this.M();
            return this;
        }

        public Builder() {
            super(null);
            Record defaultInstance = Record.DEFAULT_INSTANCE;
        }

        public Builder(RecordAccess access) {
            super(null);
            Record defaultInstance = Record.DEFAULT_INSTANCE;
        }

        @Override
        public Record j() {
            // Copies each field by reference into a fresh Record, and title keeps whichever form,
            // String or bytes, the builder holds.
            Record result = new Record(this, null);
            result.data = this.data;
            result.count_ = this.count_;
            result.title = this.title;
            result.enabled = this.enabled;
            this.L();
            return result;
        }

        @Override
        public Record.Builder clone() {
            return (Record.Builder)super.clone();
        }

        /**
         * Parses a complete Record from input and merges it in. If parsing fails, the finally
         * block still merges the partial message taken from the exception before the exception
         * leaves, so fields read before the error stay in the builder.
         */
        public Record.Builder mergeFromInput(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws IOException {
            Record partial = null;

            Record parsed;
            try {
                parsed = (Record)((RecordAccess)Record.PARSER).a(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                partial = (Record)ex.c;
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
         * Copies only the non-default fields of other, so a merge never clears a value. With
         * this.count_ at 3, an other.count_ of 0 leaves 3 and an other.count_ of 7 gives 7. The
         * empty-bytes check is by reference.
         */
        public Record.Builder mergeFrom(Record other) {
            if (other == Record.DEFAULT_INSTANCE) {
                return this;
            } else {
                com.google.protobuf.h_2 otherData = other.data;
                if (otherData != com.google.protobuf.h_2.d) {
                    Objects.requireNonNull(otherData);
                    this.data = otherData;
                    this.M();
                }

                int otherCount = other.count_;
                if (otherCount != 0) {
                    this.count_ = otherCount;
                    this.M();
                }

                // getTitle turns other.title into a String first, so the next line copies that
                // String.
                if (!other.getTitle().isEmpty()) {
                    this.title = other.title;
                    this.M();
                }

                boolean otherEnabled = other.enabled;
                if (otherEnabled) {
                    this.enabled = otherEnabled;
                    this.M();
                }

                // Unknown fields are merged, not replaced.
                this.mergeUnknownSet(other.e);
                this.M();
                return this;
            }
        }

        public final Record.Builder mergeUnknownSet(y0_2 unknownFields) {
            return (Record.Builder)super.K_2(unknownFields);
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
            Record result = this.j();
            if (result.q()) {
                return result;
            } else {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
        }

        @Override
        public k0_2 e() {
            return Record.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return AppProtos.recordDescriptor;
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        /**
         * n0, u_3 and w are base-class entry points that all forward to mergeFromInput.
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
            // A Record is merged field by field; any other message type goes to the base-class
            // merge.
            if (message instanceof Record) {
                return this.mergeFrom((Record)message);
            } else {
                super.v_3(message);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 message) {
            if (message instanceof Record) {
                return this.mergeFrom((Record)message);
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
    }

    /**
     * The parser behind PARSER. It runs the parsing constructor, which throws with the partial
     * message attached when the input is bad.
     */
    private static final class RecordAccess extends com.google.protobuf.c_2 {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new Record(input, registry, null);
        }
    }
}
