/*
 * Holds an optional pair of Version values, startDate as field 1 and endDate as field 2, and
 * converts them to and from the protobuf wire format. The private stream constructor parses input
 * into the message and keeps unrecognised fields in e. PARSER exposes that constructor, and
 * Builder.mergeFromInput uses PARSER and merges the result, even a partly read message after a
 * failure. Presence is tracked by null: equals, f, i and hashCode each check a field before using
 * it, while the getters return Version.DEFAULT_INSTANCE for an unset field. The serialized size
 * and the hash are cached in d and c after their first computation.
 */
package app.proto2;

import app.proto4.Version;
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

public final class DateRange extends
        a0_2
        implements m0_2 {

    public DateRange() {

    }

    /**
     * Shared empty message created in the static block; a() and Builder.mergeFromMessage test
     * identity against it to skip copying.
     */
    public static final DateRange DEFAULT_INSTANCE;

    public DateRange(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Parses one message from input, and extensionRegistry must be non-null. The finally block
     * stores the collected unknown fields in e before any exception leaves, so the partial message
     * attached to a thrown InvalidProtocolBufferException carries them too.
     */
    private DateRange(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {

        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        Version.Builder subBuilder = null;

        boolean done = false;
        try {
            // Reads fields until the end of input or a field that cannot be kept as unknown
            while(!done) {
                try {
                    int oldTag = input.A();
                    if (oldTag != 0) {
                        // A tag of 10 is field number 1 with the length-delimited wire type (1 <<
                        // 3 | 2); the 18 below is field 2 built the same way (2 << 3 | 2).
                        if (oldTag == 10) {

                            // When startDate already holds a value, a builder seeded from it has
                            // the newly read value merged in. A field repeated in the input
                            // therefore combines both occurrences instead of keeping only the last
                            // one.
                            subBuilder = this.startDate != null ? this.startDate.a() : null;
                            this.startDate = input.r(Version.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.startDate);
                                this.startDate = subBuilder.j();
                            }
                            continue;

                        } else {
                            if (oldTag == 18) {
                                subBuilder = this.endDate != null ? this.endDate.a() : null;
                                this.endDate = input.r(Version.PARSER, extensionRegistry);
                                if (subBuilder == null) {
                                    continue;
                                }
                                subBuilder.mergeFrom(this.endDate);
                                this.endDate = subBuilder.j();
                                continue;
                            }

                            // Any other non-zero tag is offered to the unknown-field set. When v
                            // returns false, control falls through to done = true and parsing
                            // stops, which is also where a zero tag ends up.
                            if (unknownFields.v(oldTag, input)) {
                                continue;
                            }
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception through c, where
                    // Builder.mergeFromInput reads it back so the fields read so far are kept.
                    e.c = this;
                    throw e;
                } catch (IOException e) {
                    // Any other I/O failure is wrapped so callers see a single exception type, and
                    // the wrapper carries the partial message as well.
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
        a0_2.f_2 fieldAccessorTable = DateRangeProto.fieldAccessorTable;
        fieldAccessorTable.c(DateRange.class, DateRange.Builder.class);
        return fieldAccessorTable;
    }

    /**
     * Starts at -1; q() turns it into 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Null means absent. Builder.j and the stream constructor assign these directly, and Builder.j
     * shares the same Version references with its builder.
     */
    public Version startDate, endDate;

    public final y0_2 k() {
        return this.e;
    }

    public k0_2.a_2 K(a0_2.c_2 parent)
    {
        return new Builder(parent);
    }
    public boolean hasStartDate () {
        return startDate != null;
    }


    /**
     * Returns Version.DEFAULT_INSTANCE when absent, so only hasEndDate tells an unset field from
     * one set to an empty Version; getStartDate below works the same way.
     */
    public Version getEndDate()
    {
        return endDate == null ? Version.DEFAULT_INSTANCE : endDate;
    }


    public Version getStartDate()
    {
        return startDate == null ? Version.DEFAULT_INSTANCE : startDate;
    }

    public boolean hasEndDate() {
        return this.endDate != null;
    }


    /**
     * Creates a builder holding this message's values. For DEFAULT_INSTANCE the builder is left
     * empty, because there is nothing to copy.
     */
    public DateRange.Builder a()
    {
        if(this == DEFAULT_INSTANCE){
            return new DateRange.Builder(null);
        }
        return new DateRange.Builder(null).mergeFromMessage(this);
    }

    /**
     * Returns a fresh, empty builder, since DEFAULT_INSTANCE.a() takes the early-return path.
     */
    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence is compared before values. A message whose startDate is set to an empty Version is
     * therefore unequal to one without startDate, although both getters return equal values.
     * Objects of other types go to super.equals, and the unknown fields in e must match as well.
     */
    public boolean equals(Object obj) {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof DateRange))
        {
            return super.equals(obj);
        }
        DateRange namePair = (DateRange) obj;
        if(hasStartDate()!=namePair.hasStartDate())
        {
            return false;
        }

        if(hasStartDate())
        {
            if(!getStartDate().equals(namePair.getStartDate()))
            {
                return false;
            }
        }

        if(hasEndDate()!=namePair.hasEndDate())
        {
            return false;
        }

        if(hasEndDate())
        {
            if(!getEndDate().equals(namePair.getEndDate()))
            {
                return false;
            }
        }

        return e.equals(namePair.e);

    }


    /**
     * Writes field 1 and then field 2, each only when non-null, followed by the unknown fields;
     * i() must count exactly the same pieces so the computed size agrees with the bytes written.
     */
    public void f(CodedOutputStream output) throws IOException {

        if(startDate != null)
        {
            output.H(1, getStartDate());
        }

        if(endDate != null)
        {
            output.H(2, getEndDate());
        }

        e.f(output);
        return;
    }

    /**
     * Caches the hash in c, with 0 meaning not cached, so a result that happens to be 0 is
     * recomputed on each call. The hash starts from 779 plus the descriptor's hash. For each
     * present field, the running hash, 37, the field number and 53 go to a helper, and the field's
     * hash is added to its result. Finally the running hash is multiplied by 29 and the unknown
     * fields' hash is added.
     */
    public int hashCode()
    {
        int memoizedHashCode = this.c;
        if(memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }

        int hash = 779 + DateRangeProto.descriptor.hashCode();
        if(hasStartDate())
        {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getStartDate().hashCode();
        }

        if(hasEndDate())
        {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getEndDate().hashCode();
        }

        hash = (29 * hash) + e.hashCode();
        this.c = hash;
        return hash;
    }


    public o0_2<DateRange> p() {
        return PARSER;
    }

    /**
     * Nothing here checks required fields. On the first call the initial -1 becomes 1 and the
     * method returns true, and later calls return true from the cached 1.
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
     * Counts the same fields in the same order as f, each only when non-null, plus the unknown
     * fields, then caches the total in d. Any value other than -1 already in d is returned without
     * recounting.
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

            if(startDate != null)
            {
                size = size + CodedOutputStream.n(1, getStartDate());
            }

            if(endDate != null)
            {
                size = size + CodedOutputStream.n(2, getEndDate()) ;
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
    public static final o0_2<DateRange> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DateRange(input, extensionRegistry);
        }
    };

    static {
        // Uses the no-argument constructor, so both dates are null and both has methods return
        // false.
        DEFAULT_INSTANCE = new DateRange();

    }

    /**
     * Mutable counterpart of DateRange: fields are assigned or merged in, and then j() or build()
     * creates a DateRange that shares the same Version references.
     */
    public static final class Builder extends
            a0_2.b_2
            implements m0_2 {


        public Version startDate, endDate;

        public Builder()
        {
            super(null);
            DateRange namePair = DateRange.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            DateRange namePair = DEFAULT_INSTANCE;
        }
        public a0_2.b_2 K_2(y0_2 unknowns) {
            return (DateRange.Builder) super.K_2(unknowns);
        }

        public a0_2.f_2 E() {
            a0_2.f_2 fieldAccessorTable = DateRangeProto.fieldAccessorTable;
            fieldAccessorTable.c(DateRange.class, DateRange.Builder.class);
            return fieldAccessorTable;
        }

        /**
         * Looks up the accessor for field in the table from E() and calls its f; b does the same,
         * while l and z_3 call a instead.
         */
        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value)
        {
            a0_2.f_2.b(E(),field).f(this,value);
            return this;
        }

        /**
         * Replaces the builder's unknown fields outright, unlike K_2, x and
         * mergeUnknownFieldsInternal, which pass them to the superclass's K_2.
         */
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
            return DateRangeProto.descriptor;
        }

        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(),field).f(this,value);
            return this;
        }

        /**
         * A DateRange fresh from j() has memoizedIsInitialized at -1, so q() returns true for it
         * and the exception branch is not taken by the code shown.
         */
        public k0_2 build() {

            DateRange partial = j();
            if (!partial.q()) {
                throw com.google.protobuf.a_2.a_3.y(partial);
            }
            return partial;
        }

        /**
         * Copies both Version references into a new message without the check that build() adds;
         * L() runs only after the copy.
         */
        public DateRange j() {
            DateRange result = new DateRange(this);
            result.startDate = startDate;
            result.endDate = endDate;

            L();
            return result;
        }

        public DateRange.Builder clone() {
            return (DateRange.Builder) super.clone();
        }

        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(),field).a(this, value);
            return this;
        }
        public k0_2 e() {
            return DateRange.DEFAULT_INSTANCE;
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
         * Uses the typed merge when other is a DateRange, and otherwise defers to super.v_3; v_3
         * below behaves the same way.
         */
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof DateRange) {
                mergeFromMessage((DateRange) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof DateRange) {
                mergeFromMessage((DateRange) other);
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
            return (DateRange.Builder) super.K_2(unknowns);
        }

        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(),field).a(this, value);
            return this;
        }

        /**
         * A field present in other is taken as it is when this builder has none. When both have
         * one, a fresh Version builder receives this builder's value first and other's second, and
         * its j() result becomes the field. Unknown fields are merged last, and merging
         * DEFAULT_INSTANCE returns at once with nothing changed.
         */
        public DateRange.Builder mergeFromMessage(DateRange other) {
            if (other == DateRange.DEFAULT_INSTANCE) return this;

            if(other.hasStartDate())
            {
                Version v = other.getStartDate();
                if(startDate!=null)
                {
                    Version.Builder builder = Version.DEFAULT_INSTANCE.a();
                    builder.mergeFrom(startDate);
                    builder.mergeFrom(v);
                    startDate = builder.j();
                }else {
                    startDate = v;
                }
                M();
            }

            if(other.hasEndDate())
            {
                Version v = other.getEndDate();
                if(endDate!=null)
                {
                    Version.Builder builder = Version.DEFAULT_INSTANCE.a();
                    builder.mergeFrom(endDate);
                    builder.mergeFrom(v);
                    endDate = builder.j();
                }else {
                    endDate = v;
                }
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
            // Parses a complete message first and merges it afterwards, so the builder is not
            // touched while the input is being read.
            DateRange partial = null;
            try {
                partial =PARSER.a(input, extensionRegistry);

            } catch (InvalidProtocolBufferException e) {
                // c holds the partly filled message set by the parsing constructor's catch blocks;
                // the finally block merges it before the exception from e.g() propagates.
                partial = (DateRange) e.c;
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
