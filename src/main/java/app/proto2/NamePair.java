/*
 * Holds two string fields, firstValue as field 1 and secondValue as field 2, and converts them to
 * and from the protobuf wire format. Each field stores either a String or an h_2 value, and a call
 * swaps the stored object in place for the form it needs: the getters cache the String, while f
 * and i cache the h_2 form. The private stream constructor parses input and keeps unrecognised
 * fields in e; PARSER wraps it, and Builder.mergeFromInput merges the result, even a partial
 * message after a failure. The size and the hash are cached in d and c.
 */
package app.proto2;

import app.hash.ProtoHashing;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final  class NamePair extends
        a0_2
        implements m0_2 {


    /**
     * Both fields start as empty strings, the same values the stream constructor sets before it
     * reads any tag.
     */
    public NamePair() {
        firstValue = "";
        secondValue = "";
    }

    public static final NamePair DEFAULT_INSTANCE;

    public NamePair(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Tag 10 fills firstValue and tag 18 fills secondValue, and a field that appears twice keeps
     * only the last value read. DateRange, by contrast, merges repeated sub-messages. As in
     * DateRange, the finally block stores the unknown fields in e even when an exception escapes.
     */
    private NamePair(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.firstValue = "";
        this.secondValue = "";
        Objects.requireNonNull(extensionRegistry);

        y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        try {
            // Reads fields until the end of input or a field that cannot be kept as unknown
            while(!done) {
                try {
                    int oldTag = input.A();
                    if (oldTag != 0) {
                        if (oldTag == 10) {
                            this.firstValue = input.z();
                        } else if (oldTag == 18) {
                            this.secondValue = input.z();
                        } else if (!unknownFields.v(oldTag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message travels in c so that Builder.mergeFromInput can
                    // keep what was read.
                    e.c = this;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.c = this;
                    throw wrapped;
                }
            }
        } finally {
            this.e = unknownFields.build();
        }

    }


    public a0_2.f_2 F() {
        a0_2.f_2 fieldAccessorTable = ConfigProto.namePairFieldAccessorTable;
        fieldAccessorTable.c(NamePair.class, Builder.class);
        return fieldAccessorTable;
    }

    public byte memoizedIsInitialized = -1;

    /**
     * Each field holds a String or an h_2 and is converted on demand by the methods below. Being
     * volatile, a form that one thread swaps in is visible to other threads.
     */
    public volatile Object firstValue, secondValue;

    public final y0_2 k() {
        return this.e;
    }

    public k0_2.a_2 K(a0_2.c_2 parent)
    {
        return new Builder(parent);
    }



    /**
     * When the field holds an h_2, the result of its A() replaces the stored object, so later
     * calls return the cached String directly.
     */
    public String getFirstValue()
    {
        Object ref = firstValue;

        if(ref instanceof String)
        {
            String s = (String) ref;
            return s;
        }else {
            com.google.protobuf.h_2 b = (com.google.protobuf.h_2) ref;
            String s = b.A();
            firstValue = s;
            return s;
        }
    }

    /**
     * Same caching as getFirstValue, applied to field 2.
     */
    public String getSecondValue()
    {
        Object object = secondValue;
        if(object instanceof String)
        {
            String s = (String) object;
            return s;
        }else {
            com.google.protobuf.h_2 bytes = (com.google.protobuf.h_2) object;
            String s = bytes.A();
            secondValue = s;
            return s;
        }
    }

    /**
     * Returns a builder holding a copy of this message's values; the default instance yields an
     * empty builder directly.
     */
    public Builder a()
    {
        if(this == DEFAULT_INSTANCE){
            return new Builder(null);
        }
        return new Builder(null).mergeFromMessage(this);
    }

    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    public k0_2 e() {
        return DEFAULT_INSTANCE;

    }

    /**
     * Compares the decoded strings, so two messages match even when one stores a String and the
     * other an h_2 for the same field. The unknown fields in e must match too. There is no
     * presence check, so an empty string equals an absent field.
     */
    public boolean equals(Object obj) {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof NamePair))
        {
            return super.equals(obj);
        }
        NamePair namePair = (NamePair) obj;
        if(!(getFirstValue().equals(namePair.getFirstValue()) ))
        {
            return false;
        }
        if(!(getSecondValue().equals(namePair.getSecondValue())))
        {
            return false;
        }
        return e.equals(namePair.e);

    }


    /**
     * Each field is first turned into its h_2 form, which is written back so that i() and later
     * writes reuse it. A field whose h_2 reports isEmpty() is not written. Field 1 comes before
     * field 2 and the unknown fields follow, the same order i() counts in.
     */
    public void f(CodedOutputStream output) throws IOException {


        Object object = firstValue;
        com.google.protobuf.h_2 firstBytes;
        if(object instanceof String)
        {
            firstBytes = com.google.protobuf.h_2.l((String) object);
            firstValue = firstBytes;
        }
        else
        {
            firstBytes = (com.google.protobuf.h_2) object;
        }
        if(!firstBytes.isEmpty())
        {
            a0_2.N(output, 1, firstValue);
        }


        object = secondValue;
        com.google.protobuf.h_2 secondBytes;
        if(object instanceof String)
        {
            secondBytes = com.google.protobuf.h_2.l((String) object);
            secondValue = secondBytes;
        }
        else
        {
            secondBytes = (com.google.protobuf.h_2) object;
        }
        if(!secondBytes.isEmpty())
        {
            a0_2.N(output, 2, secondValue);
        }

        e.f(output);
        return;
    }

    /**
     * Both strings are hashed even when empty. Worked example: if combineHash returns H and both
     * strings are empty (String hash 0), the two mixing steps give ((0 + H) * 37 + 2) * 53 = 1961H
     * + 106, and then 29 times that, 56869H + 3074, all with int wraparound. The unknown fields'
     * hash is added to that result, and the total is cached in c, where 0 means not yet cached.
     */
    public int hashCode()
    {
        int memoizedHashCode = c;
        if(memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }

        int hashCode = ProtoHashing.combineHash(ConfigProto.namePairDescriptor, 779, 37, 1, 53);
        hashCode = ((getFirstValue().hashCode() + hashCode) * 37 + 2) * 53;
        hashCode = (getSecondValue().hashCode() + hashCode) * 29;

        hashCode = hashCode + e.hashCode();

        c = hashCode;
        return hashCode;
    }

    public o0_2<NamePair> p() {
        return PARSER;
    }

    /**
     * Same caching as in DateRange: the initial -1 becomes 1 on the first call, and the call
     * returns true.
     */
    public final boolean q() {

        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1)
        {
            return true;
        }
        else
        {
            if(isInitialized == 0)
            {
                return false;
            }
            else
            {
                this.memoizedIsInitialized = 1;
                return true;

            }
        }
    }

    /**
     * Mirrors f(). It converts each field to its h_2 form and stores that back, counts only
     * non-empty fields, and adds the unknown fields. The total is cached in d, and any value but
     * -1 is reused.
     */
    public int i() {
        int size = this.d;
        if(size != -1)
        {
            return size;
        }
        else
        {
            size = 0;

            Object object = firstValue;
            com.google.protobuf.h_2 h_2;
            if(object instanceof String)
            {
                h_2 = com.google.protobuf.h_2.l((String) object);
                firstValue = h_2;
            }
            else
            {
                h_2 = (com.google.protobuf.h_2) object;
            }

            if(!h_2.isEmpty())
            {
                size = size + a0_2.B(1, firstValue);
            }

            object = secondValue;
            if(object instanceof String)
            {
                h_2 = com.google.protobuf.h_2.l((String) object);
                secondValue = h_2;
            }
            else
            {
                h_2 = (com.google.protobuf.h_2) object;

            }

            if(!h_2.isEmpty())
            {
                size = size + a0_2.B(2, secondValue);
            }

            size += e.i();
            this.d = size;
            return size;
        }
    }

    /**
     * Builds each message through the private stream constructor; on a failure, the thrown
     * exception carries the partial message in c.
     */
    public static final o0_2<NamePair> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NamePair(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new NamePair();

    }

    public static final class Builder extends
            a0_2.b_2
            implements m0_2 {

        /**
         * Hold a String or an h_2, like the message fields, and are copied by reference into each
         * built message.
         */
        public Object firstValue = "";
        public Object secondValue = "";

        public Builder()
        {
            super(null);
            NamePair namePair = NamePair.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            NamePair namePair = DEFAULT_INSTANCE;
        }
        /**
         * Casts the superclass result to Builder; x and mergeUnknownFieldsInternal do the same,
         * while O_2 and a1 assign f directly instead.
         */
        public a0_2.b_2 K_2(y0_2 unknowns) {
            return (Builder) super.K_2(unknowns);
        }

        public a0_2.f_2 E() {
            a0_2.f_2 fieldAccessorTable = ConfigProto.namePairFieldAccessorTable;
            fieldAccessorTable.c(NamePair.class, Builder.class);
            return fieldAccessorTable;
        }

        /**
         * Looks up the accessor for field in the table from E() and calls its f; b does the same,
         * while l and z_3 call a.
         */
        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value)
        {
           a0_2.f_2.b(E(),field).f(this,value);
           return this;
        }

        @Override
        public a0_2.b_2 O_2(final y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public k0_2.a_2 a1(final y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        public Descriptors.b_2 h() {
            return ConfigProto.namePairDescriptor;
        }

        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
           a0_2.f_2.b(E(),field).f(this,value);
           return this;
        }

        /**
         * As in DateRange, q() on a message fresh from j() returns true, so the exception branch
         * is not taken by the code shown.
         */
        public k0_2 build() {

            NamePair partial = j();
            if (!partial.q()) {
                throw com.google.protobuf.a_2.a_3.y(partial);
            }
            return partial;
        }

        /**
         * Copies the stored objects as they are, String or h_2, without the check that build()
         * adds; L() runs after the copy.
         */
        public NamePair j() {
            NamePair result = new NamePair(this);
            result.firstValue = firstValue;
            result.secondValue = secondValue;

            L();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(),field).a(this, value);
            return this;
        }
        public k0_2 e() {
            return NamePair.DEFAULT_INSTANCE;
        }

        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        /**
         * Uses the typed merge for a NamePair, and otherwise defers to super.v_3; v_3 below
         * behaves the same way.
         */
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof NamePair) {
                mergeFromMessage((NamePair) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof NamePair) {
                mergeFromMessage((NamePair) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        public com.google.protobuf.a_2.a_3 x(y0_2 unknowns) {
            return (Builder) super.K_2(unknowns);
        }

        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(),field).a(this, value);
            return this;
        }

        /**
         * Copies a field from other only when its decoded text is non-empty, so a merge cannot
         * clear a field. Calling the getter first leaves other's field holding its String form,
         * which is then the object copied. Unknown fields are merged afterwards, and
         * DEFAULT_INSTANCE is skipped entirely.
         */
        public Builder mergeFromMessage(NamePair other) {
            if (other == NamePair.DEFAULT_INSTANCE) return this;
            if (other.getFirstValue().isEmpty()==false) {
               firstValue = other.firstValue;
               M();
            }

            if (!other.getSecondValue().isEmpty()) {
                secondValue = other.secondValue;
                M();
            }

            mergeUnknownFieldsInternal(other.e);
            M();
            return this;

        }


        public final Builder mergeUnknownFieldsInternal(y0_2 unknownFields)
        {
           return (Builder)super.K_2(unknownFields);
        }

        public Builder  mergeFromInput(com.google.protobuf.i_2 input,
                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
        	 NamePair partial = null;
            try {
                partial =PARSER.a(input, extensionRegistry);

            } catch (InvalidProtocolBufferException e) {
                // c is the partial message set in the parsing constructor's catch blocks; the
                // finally block merges it before the exception from e.g() propagates.
                partial = (NamePair) e.c;
                throw e.g();
            } finally {
                // Keeps whatever was read, also when parsing failed part way
                if (partial != null) {
                    mergeFromMessage(partial);
                }
            }
            return this;
        }

    }

}
