/*
 * Wraps a single name string stored as field 1, with a nested Builder that assembles instances.
 * PARSER reads bytes through the reading constructor, and f writes them back in the layout whose
 * size i computes. Both f and i store the encoded h_2 form of the name in name, while getName
 * decodes it and stores the String, so name switches between the two forms. The Builder copies the
 * name from merged messages only when it is non-empty, and j hands it to a fresh message.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class NameMessage extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 
{
    /**
     * Instance with an empty name; a() and Builder.mergeFrom compare against it by identity to
     * skip work.
     */
    public static final NameMessage DEFAULT_INSTANCE = new NameMessage();
    
    /**
     * Each call to a builds a new message with the reading constructor, which attaches the partly
     * read message to any InvalidProtocolBufferException it throws.
     */
    public static final com.google.protobuf.o0_2<NameMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new NameMessage(input, registry, null);
        }
    };
    
    /**
     * Starts at -1, meaning q has not run yet; q then records 1.
     */
    public byte memoizedIsInitialized = -1;
    
    /**
     * Holds either a String or its h_2 form; volatile so a swap by getName, f or i is seen across
     * threads.
     */
    public volatile Object name;
    
    /**
     * Used by Builder.j, which sets name after this returns; the marker argument is not read.
     */
    public NameMessage(final com.google.protobuf.a0_2.b_2 builder, final Object marker) {
        super(builder);
    }
    
    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        final com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.nameMessageFieldAccessorTable;
        table.c(NameMessage.class, NameMessage.Builder.class);
        return table;
    }
    
    @Override
    public com.google.protobuf.k0_2.a_2 K(final com.google.protobuf.a0_2.c_2 parent) {
        return new NameMessage.Builder(parent, null);
    }
    
    /**
     * Returns a String form at once; otherwise it decodes the bytes left by parsing, f or i and
     * stores the result.
     */
    public String getName() {
        final Object value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        // Cached as bytes; decode once and keep the string
        final String decoded = ((com.google.protobuf.h_2) value).A();
        this.name = decoded;
        return decoded;
    }
    
    /**
     * Returns a builder holding this message's name; for DEFAULT_INSTANCE the merge is skipped
     * because it would add nothing.
     */
    @Override
    public NameMessage.Builder a() {
        NameMessage.Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new NameMessage.Builder(null);
        }
        else {
            builder = new NameMessage.Builder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }
    
    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }
    
    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Compares names through getName, so a String and a bytes form of the same text match, then e;
     * objects of other classes fall to super.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NameMessage)) {
            return super.equals(o);
        }
        final NameMessage nameMessage = (NameMessage) o;
        if (!this.getName().equals(nameMessage.getName())) {
            return false;
        }
        if (!this.e.equals(nameMessage.e)) {
            return false;
        }
        return true;
    }
    
    /**
     * Writes the name as field 1 only when its bytes are non-empty, then e; an empty name produces
     * no bytes for field 1.
     */
    @Override
    public void f(final CodedOutputStream codedOutputStream) throws IOException {
        final Object value = this.name;
        com.google.protobuf.h_2 bytes;
        if (value instanceof String) {
            // Storing the bytes lets later writes and sizing skip the encoding; getName decodes
            // again when next asked.
            bytes = com.google.protobuf.h_2.l((String) value);
            this.name = bytes;
        }
        else {
            bytes = (com.google.protobuf.h_2) value;
        }
        if (!bytes.isEmpty()) {
            com.google.protobuf.a0_2.N(codedOutputStream, 1, this.name);
        }
        this.e.f(codedOutputStream);
    }
    
    @Override
    public int hashCode() {
        // The result is cached in c, and zero means not yet computed, so a hash that comes out as
        // zero is recomputed each call.
        final int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        // The seed comes from combineHash with the descriptor and the constants 779, 37, 1 and 53;
        // the name's hash is added, the sum is multiplied by 29, and e's hash is added last.
        final int hash = ProtoHashing.combineHash(ProtoDescriptors.nameMessageDescriptor, 779, 37, 1, 53);
        final int withName = (this.getName().hashCode() + hash) * 29;
        return this.c = this.e.hashCode() + withName;
    }
    
    @Override
    public int i() {
        // The byte count is cached in d, with -1 meaning unknown; it follows the same empty-name
        // rule as f so the two agree.
        final int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int n = 0;
        final Object value = this.name;
        com.google.protobuf.h_2 bytes;
        if (value instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) value);
            this.name = bytes;
        }
        else {
            bytes = (com.google.protobuf.h_2) value;
        }
        if (!bytes.isEmpty()) {
            // n stays 0 for an empty name, leaving only e's size in the total.
            n = 0 + com.google.protobuf.a0_2.B(1, this.name);
        }
        return this.d = this.e.i() + n;
    }
    
    @Override
    public final y0_2 k() {
        return this.e;
    }
    
    @Override
    public com.google.protobuf.o0_2<NameMessage> p() {
        return PARSER;
    }
    
    @Override
    public final boolean q() {
        // No field of this message is checked, so the first call records 1 and every call returns
        // true.
        final byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public NameMessage() 
    {
        this.name = "";
    }
    
    /**
     * Reads tags until a zero tag or one that unknownFields.v declines, then builds e. If field 1
     * appears more than once, the last name read wins.
     */
    public NameMessage(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry, final Object marker) throws InvalidProtocolBufferException {
        this.name = "";
        // A null registry fails with NullPointerException before any input is read.
        Objects.requireNonNull(registry);
        final y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        while (!done) {
            try {
                try {
                    final int tag = input.A();
                    if (tag != 0) {
                        // Field 1, length-delimited: the name
                        if (tag == 10) {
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
                    // Attaching the partly read message lets Builder.mergeFrom keep a name read
                    // before the failure.
                    e.c = this;
                    throw e;
                }
                catch (IOException ex) {
                    // Other I/O errors are wrapped the same way, so callers catch a single
                    // exception type.
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                    wrapped.c = this;
                    throw wrapped;
                }
            }
            catch (Throwable e) {
                // Runs for every failure, so the partial message attached to the exception has a
                // built e.
                this.e = unknownFields.build();
                throw e;
            }
        }
        this.e = unknownFields.build();
    }
    
    /**
     * Collects a name through mergeFrom and produces messages with j or build; the builder keeps
     * its name after building, so later builds repeat it until a merge replaces it.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 
    {
        /**
         * A String or bytes form, copied as-is from merged messages.
         */
        public Object name = "";
        
        public Builder(final com.google.protobuf.a0_2.c_2 parent, final Object marker) {
            super(parent);
            final NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
        }
        
        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            final com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.nameMessageFieldAccessorTable;
            table.c(NameMessage.class, NameMessage.Builder.class);
            return table;
        }
        
        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (NameMessage.Builder) super.K_2(unknownFields);
        }
        
        @Override
        public com.google.protobuf.a0_2.b_2 N_2(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }
        
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(final y0_2 unknownFields) {
            // Replaces f with unknownFields outright instead of merging into it, then calls M.
            this.f = unknownFields;
            this.M();
            return this;
        }
        
        @Override
        public NameMessage j() {
            // Builds without the q check that build adds; the message and the builder then refer
            // to the same name object.
            final NameMessage nameMessage = new NameMessage(this, null);
            nameMessage.name = this.name;
            this.L();
            return nameMessage;
        }
        
        @Override
        public NameMessage.Builder clone() {
            return (NameMessage.Builder) super.clone();
        }
        
        /**
         * Parses a whole message with PARSER and merges it. On a parse error the partial message
         * from e.c is merged before the exception from e.g() is rethrown.
         */
        public NameMessage.Builder mergeFrom(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry) throws IOException {
            NameMessage partial = null;
            NameMessage parsed;
            try {
                try {
                    parsed = (NameMessage) ((com.google.protobuf.c_2) NameMessage.PARSER).a(input, registry);
                }
                catch (InvalidProtocolBufferException e) {
                    partial = (NameMessage) e.c;
                    throw e.g();
                }
            }
            catch (Throwable e) {
                // Keep whatever was read before the failure
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
            return this;
        }
        
        /**
         * Example: a builder named "a" that merges a message with an empty name keeps "a", and
         * merging one named "b" switches it to "b". Merging DEFAULT_INSTANCE changes nothing.
         */
        public NameMessage.Builder mergeFrom(final NameMessage nameMessage) {
            if (nameMessage == NameMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // getName runs first, so a bytes name in the other message has been turned into a
            // String before it is copied.
            if (!nameMessage.getName().isEmpty()) {
                this.name = nameMessage.name;
                this.M();
            }
            this.mergeUnknownFields(nameMessage.e);
            this.M();
            return this;
        }
        
        /**
         * Delegates to the base K_2 merge, unlike a1 and O_2, which replace f.
         */
        public final NameMessage.Builder mergeUnknownFields(final y0_2 unknownFields) {
            return (NameMessage.Builder) super.K_2(unknownFields);
        }
        
        @Override
        public com.google.protobuf.k0_2.a_2 a1(final y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }
        
        @Override
        public com.google.protobuf.k0_2.a_2 b(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }
        
        @Override
        public com.google.protobuf.k0_2 build() {
            // q always returns true for this message, so the exception from a_3.y is never reached
            // here.
            final NameMessage buildPartial = this.j();
            if (!buildPartial.q()) {
                throw com.google.protobuf.a_2.a_3.y(buildPartial);
            }
            return buildPartial;
        }
        
        @Override
        public com.google.protobuf.k0_2 e() {
            return NameMessage.DEFAULT_INSTANCE;
        }
        
        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.nameMessageDescriptor;
        }
        
        @Override
        public com.google.protobuf.k0_2.a_2 l(final Descriptors.f_2 field, final Object value) {
            // Passes the value to the accessor's a, where b and N_2 call its f instead.
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
        
        @Override
        public com.google.protobuf.l0_2.a_2 n0(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry) throws IOException {
            this.mergeFrom(input, registry);
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return this.clone();
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 u_3(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry) throws IOException {
            this.mergeFrom(input, registry);
            return this;
        }
        
        @Override
        public com.google.protobuf.k0_2.a_2 u0(final com.google.protobuf.k0_2 other) {
            // NameMessage inputs merge through mergeFrom; other message types go to the base v_3.
            if (other instanceof NameMessage) {
                this.mergeFrom((NameMessage) other);
            }
            else {
                super.v_3(other);
            }
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 v_3(final com.google.protobuf.k0_2 other) {
            if (other instanceof NameMessage) {
                this.mergeFrom((NameMessage) other);
            }
            else {
                super.v_3(other);
            }
            return this;
        }
        
        @Override
        public com.google.protobuf.b_2.a_2 w(final com.google.protobuf.i_2 input, final ExtensionRegistryLite registry) throws IOException {
            this.mergeFrom(input, registry);
            return this;
        }
        
        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            return (NameMessage.Builder) super.K_2(unknownFields);
        }
        
        @Override
        public com.google.protobuf.a0_2.b_2 z_3(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
        
        /**
         * Starts with an empty name and no parent.
         */
        public Builder() {
            super(null);
            final NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
        }
        
        public Builder(final Object marker) {
            super(null);
            final NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
        }
    }
}
