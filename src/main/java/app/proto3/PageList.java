/*
 * Defines a protobuf message with a page size (field 1), a title (field 2) and a repeated list of
 * Any entries (field 3), plus a Builder that assembles and merges instances. Bytes become a
 * message through the parsing constructor, which PARSER calls; Builder.mergeFrom(input) runs that
 * parser and merges the result, even a partial one. Serialization in f() and sizing in i() skip
 * default values and store the title in its h_2 form, while getTitle() stores the decoded String,
 * so title_ alternates between the two. Size and hash are memoized in d and c.
 */
package app.proto3;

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
import com.google.protobuf.ExtensionRegistryLite;
import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PageList extends a0_2
    implements m0_2 {

    /**
     * Field 1; 0 is the default, and a 0 is neither written nor merged.
     */
    public int pageSize_;

    /**
     * Holds either a String or its h_2 form, swapped in place by getTitle(), f() and i(); volatile
     * makes a swap on one thread visible to others.
     */
    public volatile Object title_;

    /**
     * After parsing or building this is an unmodifiable list, or the shared empty list when no
     * entries were read.
     */
    public List<com.google.protobuf.Any> entries_;

    public PageList(a0_2.b_2 builder) {
        super(builder);
    }

    public PageList() {
        title_ = "";
        entries_ = Collections.emptyList();
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new PageList.Builder(parent);
    }

    public PageList(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        title_ = "";
        entries_ = Collections.emptyList();
        Objects.requireNonNull(extensionRegistry);
        // Bit 1 records that entries_ has been replaced by a private ArrayList, so the first
        // field-3 entry allocates it and later ones append.
        int mutableBits = 0;
        y0_2.b_2 unknownFieldsBuilder = y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = input.A();
                    // Tags are field number * 8 + wire type: 8 is field 1 as a varint, 18 and 26
                    // are fields 2 and 3 length-delimited; tag 0 ends the input.
                    if (readTag != 0) {
                        if (readTag == 8) {
                            // A repeated scalar or string tag overwrites the earlier value, so the
                            // last occurrence wins, while entries accumulate.
                            pageSize_ = input.p();
                        } else if (readTag == 18) {
                            title_ = input.z();
                        } else if (readTag == 26) {
                            if ((mutableBits & 1) == 0) {
                                entries_ = new ArrayList<com.google.protobuf.Any>();
                                mutableBits |= 1;
                            }
                            entries_.add(
                                input.r(
                                    com.google.protobuf.Any.parser(),
                                    extensionRegistry));
                        } else {
                            // Other tags go to the unknown-field builder; a false return stops the
                            // loop like tag 0.
                            if (!unknownFieldsBuilder.v(readTag, input)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message rides on the exception, and Builder.mergeFrom reads
                    // it back from c to keep what was parsed before the failure.
                    e.c = this;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.c = this;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // On failure the list is still frozen and e still built before rethrowing, so the
                // attached partial message has the same shape as a complete one.
                if ((mutableBits & 1) != 0) {
                    entries_ = Collections.unmodifiableList(entries_);
                }
                e = unknownFieldsBuilder.build();

                throw th;
            }
        }
        if ((mutableBits & 1) != 0) {
            entries_ = Collections.unmodifiableList(entries_);
        }

        e = unknownFieldsBuilder.build();
    }

    @Override
    public a0_2.f_2 F() {
        return PageProto.fieldAccessorTable.c(PageList.class, Builder.class);
    }

    /**
     * Decodes the h_2 form on first call and stores the String back into title_, so later calls
     * skip the decode.
     */
    public String getTitle() {
        Object ref = title_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        com.google.protobuf.h_2 bytes = (com.google.protobuf.h_2) ref;
        String s = bytes.A();
        title_ = s;
        return s;
    }

    /**
     * Caches the q() result: -1 not yet checked, 0 false, 1 true.
     */
    public byte initState = -1;

    @Override
    public final boolean q() {
        byte isInitialized = initState;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
    
        // Nothing is checked before this, so an unchecked message is recorded and reported as
        // initialized.
        initState = 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream codedOutputStream)
        throws IOException {
        // Fields are written in number order, each entry as a nested message under field 3, then
        // the unknown fields held in e.
        if (pageSize_ != 0) {
            codedOutputStream.F(1, pageSize_);
        }
        Object ref = title_;
        com.google.protobuf.h_2 titleBytes;
        // The String is encoded once and stored back, so repeated serialization or sizing reuses
        // the encoded title.
        if (ref instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) ref);
            title_ = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) ref;
        }
        if (!titleBytes.isEmpty()) {
            N(codedOutputStream, 2, title_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            codedOutputStream.H(3, entries_.get(i));
        }
        e.f(codedOutputStream);
    }

    @Override
    public int i() {
        // Uses the same skip rules as f() so the computed size matches what is written; d holds -1
        // until the first computation.
        int size = d;
        if (size != -1) {
            return size;
        }
    
        size = 0;
        if (pageSize_ != 0) {
            size +=
                CodedOutputStream.h(1, pageSize_);
        }
        Object ref = title_;
        com.google.protobuf.h_2 titleBytes;
        if (ref instanceof String) {
            titleBytes = com.google.protobuf.h_2.l((String) ref);
            title_ = titleBytes;
        } else {
            titleBytes = (com.google.protobuf.h_2) ref;
        }
        if (!titleBytes.isEmpty()) {
            size += B(2, title_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream.n(3, entries_.get(i));
        }
        size += e.i();
        return d = size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PageList)) {
            // Objects that are not a PageList are left to the superclass comparison.
            return super.equals(obj);
        }
        PageList other = (PageList) obj;

        if (pageSize_ != other.pageSize_) {
            return false;
        }
        // Going through getTitle() makes a String title and an encoded one with the same text
        // compare equal.
        if (!getTitle().equals(other.getTitle())) {
            return false;
        }
        if (!entries_.equals(other.entries_)) {
            return false;
        }
        return e.equals(other.e);
    }

    @Override
    public int hashCode() {
        // A hash that happens to be 0 is not distinguished from "not computed" and is recomputed
        // on each call.
        if (c != 0) {
            return c;
        }
        // Mixes the descriptor and each set field's number and value into the hash.
        int hash = ProtoHashing.combineHash(PageProto.descriptor, 779, 37, 1, 53);
        // Fields 1 and 2 are mixed in even at their default values.
        hash = ((hash + pageSize_) * 37 + 2) * 53;
        hash = getTitle().hashCode() + hash;
        // Field 3 contributes only when non-empty, leaving the hash unchanged for an empty list.
        if (entries_.size() > 0) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53);
            hash = entries_.hashCode() + hash;
        }

        hash = 29 * hash + e.hashCode();
        return c = hash;
    }

    @Override
    public Builder a() {
        // The default instance gets a fresh empty builder; any other message is copied in through
        // mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    public static Builder newBuilder(PageList prototype) {
        return DEFAULT_INSTANCE.a().mergeFrom(prototype);
    }

    public static final class Builder extends a0_2.b_2
        implements m0_2 {
        /**
         * Bit 0x1 set means entries_ is an ArrayList owned by this builder and may be changed in
         * place; clear means it may be shared with a message and must be copied before adding.
         */
        public int bitField;

        public int pageSize_;

        public Object title_ = "";

        public List<com.google.protobuf.Any> entries_ = Collections.emptyList();

        public q0_2<com.google.protobuf.Any, com.google.protobuf.Any.Builder, Object> entriesBuilder;

        @Override
        public a0_2.f_2 E() {
            return PageProto.fieldAccessorTable.c(PageList.class, Builder.class);
        }

        public Builder() {
            super(null);
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public Descriptors.b_2 h() {
            return PageProto.descriptor;
        }

        @Override
        public PageList e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PageList build() {
            PageList result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public PageList j() {
            PageList result = new PageList(this);
            result.pageSize_ = pageSize_;
            result.title_ = title_;
            if (entriesBuilder == null) {
                // Freezing the list and clearing the bit hand it to the result, so a later merge
                // here copies instead of mutating the list the message now holds.
                if (((bitField & 0x00000001) != 0)) {
                    entries_ = Collections.unmodifiableList(entries_);
                    bitField &= ~0x00000001;
                }
                result.entries_ = entries_;
            } else {
                result.entries_ = entriesBuilder.d();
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
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof PageList) {
                mergeFrom((PageList) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof PageList) {
                mergeFrom((PageList) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFrom(PageList other) {
            // Merging the default instance would change nothing, so state is left untouched.
            if (other == DEFAULT_INSTANCE) {
                return this;
            }
            // Only non-default values overwrite: pageSize 0 or an empty title in other keeps this
            // builder's value.
            if (other.pageSize_ != 0) {
                pageSize_ = other.pageSize_;
                M();
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                M();
            }
            if (entriesBuilder == null) {
                if (!other.entries_.isEmpty()) {
                    // An empty list here simply adopts other's list uncopied; otherwise, e.g.
                    // builder [a] shared with a message plus other [b], the list is copied to a
                    // new ArrayList, the bit set, and b appended to give [a, b].
                    if (entries_.isEmpty()) {
                        entries_ = other.entries_;
                        bitField = (bitField & ~0x00000001);
                    } else {
                        if ((bitField & 0x00000001) == 0) {
                            entries_ = new ArrayList<com.google.protobuf.Any>(entries_);
                            bitField |= 0x00000001;
                        }
                        entries_.addAll(other.entries_);
                    }
                    M();
                }
            } else {
                if (!other.entries_.isEmpty()) {
                    // When entriesBuilder.f() returns true the builder is dropped and other's list
                    // adopted as shared and unowned; otherwise the entries go to entriesBuilder.b.
                    if (entriesBuilder.f()) {
                        entriesBuilder.a = null;
                        entriesBuilder = null;
                        entries_ = other.entries_;
                        bitField = (bitField & ~0x00000001);
                        entriesBuilder = null;
                    } else {
                        entriesBuilder.b(other.entries_);
                    }
                }
            }
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public Builder mergeFrom(
            com.google.protobuf.i_2 input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            PageList parsedMessage = null;
            try {
                parsedMessage = PageList.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The message attached by the parsing constructor is merged in the finally block
                // before the exception propagates, keeping fields read before the error.
                parsedMessage = (PageList) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public Builder x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public final Builder mergeUnknownFields(
            y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
    }

    public static final PageList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PageList();
    }

    /**
     * Builds each message through the stream constructor, which is the path
     * Builder.mergeFrom(input) uses.
     */
    public static final o0_2<PageList> PARSER = new com.google.protobuf.c_2() {

        @Override
        public PageList a(
            com.google.protobuf.i_2 input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new PageList(input, extensionRegistry);
        }
    };

    @Override
    public final y0_2 k() {
        return e;
    }

    @Override
    public o0_2<PageList> p() {
        return PARSER;
    }

    @Override
    public PageList e() {
        return DEFAULT_INSTANCE;
    }

}
