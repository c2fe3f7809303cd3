/*
 * Defines a protobuf message holding two optional points, min and max, each a nested Point2
 * message with two int coordinates, along with a builder and a parser for each message type. Bytes
 * come in through PARSER, whose stream constructor loops over tag values and merges a repeated
 * point into the earlier one. Bytes go out through f, and i counts and caches their length.
 * Builders collect field values, merge in other messages or streams, and produce messages through
 * j or build. Each message stores the data its parser gathered for unrecognised tags in e and
 * writes it after its known fields. Field accessor tables and descriptors come from BoundsProto.
 */
package app.proto;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with optional min and max points, where a null field means unset; the getters then
 * return Point2.DEFAULT_INSTANCE, so hasMin and hasMax are the only way to tell an unset point
 * from one set to (0,0).
 */
public final class Bounds extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

    /**
     * Shared empty message with both fields null; a() and mergeBounds compare against it by
     * identity, not with equals.
     */
    public static final Bounds DEFAULT_INSTANCE = new Bounds();
    /**
     * Each parse runs the stream constructor below; mergeFromStream casts this object to c_2 so it
     * can call a directly, so it must stay a c_2.
     */
    public static final com.google.protobuf.o0_2<Bounds> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Bounds(input, extensionRegistry);
        }
    };

    /**
     * Null means absent; the parser, j, equals, hashCode, f and i all check for null rather than
     * comparing against a zero point.
     */
    public Point2 min;
    public Point2 max;

    /**
     * -1 means not yet checked; q stores 1 the first time it runs.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Loops until n is 0 or unknownFields.v returns false, filling min and max on their tags. e is
     * assigned in the finally block, so even a message abandoned by an exception carries the data
     * gathered so far.
     */
    public Bounds(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        // A null registry fails here with NullPointerException before any input is consumed.
        Objects.requireNonNull(extensionRegistry);
        final y0_2.b_2 unknownFields = y0_2.s();
        boolean done = false;
        try {
            while (!done) {
                final int n = input.A();
                // Case values follow the protobuf tag layout, field number shifted left three bits
                // combined with the wire type: 10 is 1<<3|2 and 18 is 2<<3|2, both
                // length-delimited.
                switch (n) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!unknownFields.v(n, input)) {
                            done = true;
                            break;
                        }
                        break;
                    case 10:
                        // Field 1: merge into an already parsed value if present
                        final Point2.PointBuilder subBuilder = (this.min != null) ? this.min.a() : null;
                        // When field 1 appears twice, the earlier point is merged under the new
                        // one: earlier (3,4) then incoming (0,7) gives (3,7), because mergePoint
                        // copies only nonzero coordinates.
                        this.min = input.r(Point2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergePoint(this.min);
                            this.min = subBuilder.j();
                            break;
                        }
                        break;
                    case 18:
                        // Field 2: merge into an already parsed value if present
                        final Point2.PointBuilder subBuilder2 = (this.max != null) ? this.max.a() : null;
                        // Same merge as for min; without the builder step, a repeated field 2
                        // would replace the earlier max outright.
                        this.max = input.r(Point2.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergePoint(this.max);
                            this.max = subBuilder2.j();
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached to the exception as c; mergeFromStream reads it
            // back, so fields parsed before the failure still reach the builder.
            e.c = this;
            throw e;
        } catch (IOException e2) {
            // Other I/O failures are wrapped so that callers see only
            // InvalidProtocolBufferException, with the partial message attached the same way.
            final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2);
            ex.c = this;
            throw ex;
        } finally {
            this.e = unknownFields.build();
        }
    }

    /**
     * Leaves min and max null, which is what DEFAULT_INSTANCE relies on.
     */
    public Bounds() {
    }

    /**
     * Returns the shared BoundsProto table after calling c with the message and builder classes;
     * the builder's E does the same, so both sides use one table.
     */
    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 accessorTable = BoundsProto.boundsFieldAccessorTable;
        accessorTable.c(Bounds.class, BoundsBuilder.class);
        return accessorTable;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(final com.google.protobuf.a0_2.c_2 parent) {
        return new BoundsBuilder(parent);
    }

    @Override
    public com.google.protobuf.o0_2<Bounds> p() {
        return Bounds.PARSER;
    }

    /**
     * Never returns null; an unset min yields Point2.DEFAULT_INSTANCE, whose coordinates are both
     * 0.
     */
    public Point2 getMin() {
        return (this.min == null) ? Point2.DEFAULT_INSTANCE : this.min;
    }

    public Point2 getMax() {
        return (this.max == null) ? Point2.DEFAULT_INSTANCE : this.max;
    }

    public boolean hasMin() {
        return this.min != null;
    }

    public boolean hasMax() {
        return this.max != null;
    }

    /**
     * No field is checked here, so the first call caches 1 and returns true; only a 0 written into
     * the public memoizedIsInitialized field from outside would make it return false.
     */
    @Override
    public final boolean q() {
        final byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes min as field 1 and then max as field 2, each only when set, followed by e; i must
     * include and skip exactly the same parts so its count matches these bytes.
     */
    @Override
    public void f(final CodedOutputStream output) throws IOException {
        if (this.min != null) {
            output.H(1, this.getMin());
        }
        if (this.max != null) {
            output.H(2, this.getMax());
        }
        this.e.f(output);
    }

    @Override
    public int i() {
        // Any value in d other than -1 is returned as is, so min and max must not change after the
        // first call, or the stored size will no longer match what f writes.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.min != null) {
            size += CodedOutputStream.n(1, this.getMin());
        }
        if (this.max != null) {
            size += CodedOutputStream.n(2, this.getMax());
        }
        size += this.e.i();
        return this.d = size;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    /**
     * Presence is compared before values, so an unset min differs from a min set to (0,0) even
     * though getMin returns equal points for both; objects that are not a Bounds go to
     * super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return super.equals(obj);
        }
        final Bounds other = (Bounds) obj;
        if (this.hasMin() != other.hasMin()) {
            return false;
        }
        if (this.hasMin() &&
                !this.getMin().equals(other.getMin())) {
            return false;
        }
        if (this.hasMax() != other.hasMax()) {
            return false;
        }
        if (this.hasMax() &&
                !this.getMax().equals(other.getMax())) {
            return false;
        }
        if (!this.e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 in c means not computed yet, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (this.c != 0) {
            return this.c;
        }
        // The seed is 779 plus the descriptor hash. Each set field passes the running value
        // through the helper with 37, its field number and 53, then adds its own hash. Unset
        // fields add nothing, and the data in e is folded in last with 29.
        int hash = 779 + BoundsProto.boundsDescriptor.hashCode();
        if (this.hasMin()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + this.getMin().hashCode();
        }
        if (this.hasMax()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + this.getMax().hashCode();
        }
        hash = 29 * hash + this.e.hashCode();
        return this.c = hash;
    }

    /**
     * DEFAULT_INSTANCE gets a fresh empty builder; any other message is copied into a new builder
     * through mergeBounds.
     */
    @Override
    public BoundsBuilder a() {
        final BoundsBuilder builder = (this == Bounds.DEFAULT_INSTANCE) ? new BoundsBuilder() : new BoundsBuilder().mergeBounds(this);
        return builder;
    }

    /**
     * Always returns an empty builder, whatever this message holds.
     */
    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return Bounds.DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return Bounds.DEFAULT_INSTANCE;
    }

    /**
     * Called by BoundsBuilder.j, which sets min and max after this constructor returns.
     */
    public Bounds(final com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Starts from the empty builder that a() gives for DEFAULT_INSTANCE, then merges in prototype;
     * a null prototype fails inside mergeBounds with NullPointerException.
     */
    public static BoundsBuilder newBuilder(final Bounds prototype) {
        return Bounds.DEFAULT_INSTANCE.a().mergeBounds(prototype);
    }

    /**
     * Mutable counterpart of Bounds that holds min and max by reference. j copies them into a new
     * Bounds, the merge methods fold in other messages or streams, and the reflective setters go
     * through the BoundsProto accessor table.
     */
    public static final class BoundsBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {

        public Point2 min;
        public Point2 max;

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 ensureFieldAccessorsInitialized = BoundsProto.boundsFieldAccessorTable;
            ensureFieldAccessorsInitialized.c(Bounds.class, BoundsBuilder.class);
            return ensureFieldAccessorsInitialized;
        }

        public BoundsBuilder() {
            super(null);
            final Bounds defaultInstance = Bounds.DEFAULT_INSTANCE;
        }

        public BoundsBuilder(final com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            final Bounds defaultInstance = Bounds.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return BoundsProto.boundsDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Bounds.DEFAULT_INSTANCE;
        }

        /**
         * For a message fresh from j, q finds -1, caches 1 and returns true, so this throw is not
         * reached for such results.
         */
        @Override
        public Bounds build() {
            final Bounds result = this.j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        /**
         * Copies the Point2 references, not their contents, into a new Bounds made from this
         * builder, then calls L.
         */
        @Override
        public Bounds j() {
            final Bounds result = new Bounds(this);
            result.min = this.min;
            result.max = this.max;
            this.L();
            return result;
        }

        /**
         * Assigns f outright instead of going through super.K_2 as x, K_2 and mergeUnknown do; a1
         * does the same, and both then call M.
         */
        @Override
        public com.google.protobuf.a0_2.b_2 O_2(final y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        /**
         * Looks up field in the table from E and calls f on its accessor; b follows the same path,
         * while z_3 and l call a instead.
         */
        @Override
        public com.google.protobuf.a0_2.b_2 N_2(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        @Override
        public BoundsBuilder clone() {
            return (BoundsBuilder) super.clone();
        }

        /**
         * Returns the same copy as clone, so both give whatever depth of copy super.clone
         * provides.
         */
        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return this.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
            return (BoundsBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
            return (BoundsBuilder) super.K_2(unknownFields);
        }

        /**
         * u_3, w and n0 all end in mergeFromStream, so any change to stream merging belongs there.
         */
        @Override
        public com.google.protobuf.a_2.a_3 u_3(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * A Bounds goes through mergeBounds; any other message goes to super.v_3, even when it
         * arrives through u0.
         */
        @Override
        public com.google.protobuf.k0_2.a_2 u0(final com.google.protobuf.k0_2 m) {
            if (m instanceof Bounds) {
                this.mergeBounds((Bounds) m);
            } else {
                super.v_3(m);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(final com.google.protobuf.k0_2 m) {
            if (m instanceof Bounds) {
                this.mergeBounds((Bounds) m);
            } else {
                super.v_3(m);
            }
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(final y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(final Descriptors.f_2 field, final Object value) {
            com.google.protobuf.a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        /**
         * Parses a complete Bounds first and merges it afterwards. On a parse error, the partial
         * message taken from c is merged in the finally block before the result of e.g()
         * propagates, so the builder can hold some fields even when this throws.
         */
        public BoundsBuilder mergeFromStream(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Bounds parsedMessage = null;
            try {
                parsedMessage = (Bounds) ((com.google.protobuf.c_2) Bounds.PARSER).a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Bounds) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    this.mergeBounds(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Fields set in other are merged and unset ones leave the builder unchanged. The early
         * return compares by identity, so a separate empty Bounds still goes through and passes
         * its e data along.
         */
        public BoundsBuilder mergeBounds(final Bounds other) {
            if (other == Bounds.DEFAULT_INSTANCE) {
                return this;
            }
            if (other.hasMin()) {
                final Point2 incomingMin = other.getMin();
                if (this.min != null) {
                    // With a min already present, a new Point2 is built from a fresh builder fed
                    // the old point and then the incoming one, so nonzero incoming coordinates
                    // win: (5,6) merged with (0,9) gives (5,9).
                    this.min = Point2.DEFAULT_INSTANCE.a().mergePoint(this.min).mergePoint(incomingMin).j();
                } else {
                    // With no min yet, the incoming Point2 is stored by reference, not copied.
                    this.min = incomingMin;
                }
                this.M();
            }
            if (other.hasMax()) {
                final Point2 incomingMax = other.getMax();
                if (this.max != null) {
                    this.max = Point2.DEFAULT_INSTANCE.a().mergePoint(this.max).mergePoint(incomingMax).j();
                } else {
                    this.max = incomingMax;
                }
                this.M();
            }
            // The e data from other is merged after both known fields.
            this.mergeUnknown(other.e);
            this.M();
            return this;
        }

        /**
         * Typed wrapper over super.K_2; x and K_2 return the result of the same call.
         */
        public final BoundsBuilder mergeUnknown(final y0_2 unknownFields) {
            return (BoundsBuilder) super.K_2(unknownFields);
        }
    }

    /**
     * Nested message with two int coordinates, x as field 1 and y as field 2. Zero also means
     * unset, so there is no presence check, and zero coordinates are never written, counted or
     * merged.
     */
    public static final class Point2 extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

        public static final Point2 DEFAULT_INSTANCE = new Point2();
        public static final com.google.protobuf.o0_2<Point2> PARSER = new com.google.protobuf.c_2() {
            @Override
            public Object a(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Point2(input, extensionRegistry);
            }
        };

        /**
         * Declared with y first, but x is field 1 everywhere it is parsed, written, sized or
         * hashed.
         */
        public int yCoord;
        public int xCoord;

        public byte memoizedIsInitialized = -1;

        /**
         * Same loop as the Bounds parser: 8 is 1<<3|0 and 16 is 2<<3|0, varint tags for x and y. A
         * repeated tag overwrites the earlier value instead of merging with it.
         */
        public Point2(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            super();
            Objects.requireNonNull(extensionRegistry);
            final y0_2.b_2 unknownFields = y0_2.s();
            boolean done = false;
            try {
                while (!done) {
                    final int n = input.A();
                    switch (n) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!unknownFields.v(n, input)) {
                                done = true;
                                break;
                            }
                            break;
                        case 8:
                            this.xCoord = input.B();
                            break;
                        case 16:
                            this.yCoord = input.B();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.c = this;
                throw e;
            } catch (IOException e2) {
                final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2);
                ex.c = this;
                throw ex;
            } finally {
                this.e = unknownFields.build();
            }
        }

        public Point2() {
        }

        @Override
        public com.google.protobuf.a0_2.f_2 F() {
            com.google.protobuf.a0_2.f_2 accessorTable = BoundsProto.pointFieldAccessorTable;
            accessorTable.c(Point2.class, PointBuilder.class);
            return accessorTable;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 K(final com.google.protobuf.a0_2.c_2 parent) {
            return new PointBuilder(parent);
        }

        @Override
        public com.google.protobuf.o0_2<Point2> p() {
            return Point2.PARSER;
        }

        /**
         * As in Bounds, the first call caches 1 and returns true; nothing in this class stores 0.
         */
        @Override
        public final boolean q() {
            final byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Zero coordinates are skipped, so (0,0) with an empty e adds only what e writes; i skips
         * the same fields so its count stays equal.
         */
        @Override
        public void f(final CodedOutputStream output) throws IOException {
            if (this.xCoord != 0) {
                output.O(1, this.xCoord);
            }
            if (this.yCoord != 0) {
                output.O(2, this.yCoord);
            }
            this.e.f(output);
        }

        @Override
        public int i() {
            // Uses d with -1 as the not-computed marker, as Bounds does; a zero coordinate adds no
            // bytes.
            int size = this.d;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.xCoord != 0) {
                size += CodedOutputStream.q(1, this.xCoord);
            }
            if (this.yCoord != 0) {
                size += CodedOutputStream.q(2, this.yCoord);
            }
            size += this.e.i();
            return this.d = size;
        }

        @Override
        public final y0_2 k() {
            return this.e;
        }

        /**
         * Coordinates are compared directly, since zero and unset are the same; e must match too,
         * so two points with equal coordinates but different e data are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Point2)) {
                return super.equals(obj);
            }
            final Point2 other = (Point2) obj;
            if (this.xCoord != other.xCoord) {
                return false;
            }
            if (this.yCoord != other.yCoord) {
                return false;
            }
            if (!this.e.equals(other.e)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.c != 0) {
                return this.c;
            }
            // Unlike Bounds, both coordinates are mixed in without a presence check: the
            // combineHash result plus x is multiplied by 37 and field number 2 is added, then 53
            // times that plus y, and finally 29 times that plus e's hash.
            int hash = ProtoHashing.combineHash(BoundsProto.pointDescriptor, 779, 37, 1, 53) + this.xCoord;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.yCoord;
            hash = 29 * hash + this.e.hashCode();
            return this.c = hash;
        }

        /**
         * DEFAULT_INSTANCE gets a fresh empty PointBuilder; any other point is copied in through
         * mergePoint.
         */
        @Override
        public PointBuilder a() {
            final PointBuilder builder = (this == Point2.DEFAULT_INSTANCE) ? new PointBuilder() : new PointBuilder().mergePoint(this);
            return builder;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 d() {
            return newBuilder();
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Point2.DEFAULT_INSTANCE;
        }

        /**
         * Called by PointBuilder.j, which sets both coordinates after this constructor returns.
         */
        public Point2(final com.google.protobuf.a0_2.b_2 builder) {
            super(builder);
        }

        public static PointBuilder newBuilder() {
            return Bounds.Point2.DEFAULT_INSTANCE.a();
        }

        /**
         * Mutable holder for the two coordinates. j copies them into a new Point2, and mergePoint
         * is the merge rule used by the Bounds parser and by BoundsBuilder.mergeBounds.
         */
        public static final class PointBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {

            public int xCoord;
            public int yCoord;

            @Override
            public com.google.protobuf.a0_2.f_2 E() {
                com.google.protobuf.a0_2.f_2 ensureFieldAccessorsInitialized = BoundsProto.pointFieldAccessorTable;
                ensureFieldAccessorsInitialized.c(Point2.class, PointBuilder.class);
                return ensureFieldAccessorsInitialized;
            }

            public PointBuilder() {
                super(null);
                final Point2 defaultInstance = Point2.DEFAULT_INSTANCE;
            }

            public PointBuilder(final com.google.protobuf.a0_2.c_2 parent) {
                super(parent);
                final Point2 defaultInstance = Point2.DEFAULT_INSTANCE;
            }

            @Override
            public Descriptors.b_2 h() {
                return BoundsProto.pointDescriptor;
            }

            @Override
            public com.google.protobuf.k0_2 e() {
                return Point2.DEFAULT_INSTANCE;
            }

            /**
             * As with BoundsBuilder.build, q returns true for a fresh result from j, so the throw
             * is not reached for such results.
             */
            @Override
            public Point2 build() {
                final Point2 result = this.j();
                if (!result.q()) {
                    throw com.google.protobuf.a_2.a_3.y(result);
                }
                return result;
            }

            /**
             * Copies both ints into a new Point2 made from this builder, then calls L.
             */
            @Override
            public Point2 j() {
                final Point2 result = new Point2(this);
                result.xCoord = this.xCoord;
                result.yCoord = this.yCoord;
                this.L();
                return result;
            }

            /**
             * Assigns f directly and then calls M, the same as a1, rather than going through
             * super.K_2.
             */
            @Override
            public com.google.protobuf.a0_2.b_2 O_2(final y0_2 unknownFields) {
                this.f = unknownFields;
                this.M();
                return this;
            }

            @Override
            public com.google.protobuf.a0_2.b_2 N_2(final Descriptors.f_2 field, final Object value) {
                com.google.protobuf.a0_2.f_2.b(this.E(), field).f(this, value);
                return this;
            }

            @Override
            public com.google.protobuf.a0_2.b_2 z_3(final Descriptors.f_2 field, final Object value) {
                com.google.protobuf.a0_2.f_2.b(this.E(), field).a(this, value);
                return this;
            }

            @Override
            public PointBuilder clone() {
                return (PointBuilder) super.clone();
            }

            @Override
            public com.google.protobuf.a_2.a_3 s_4() {
                return this.clone();
            }

            @Override
            public com.google.protobuf.a_2.a_3 x(final y0_2 unknownFields) {
                return (PointBuilder) super.K_2(unknownFields);
            }

            @Override
            public com.google.protobuf.a0_2.b_2 K_2(final y0_2 unknownFields) {
                return (PointBuilder) super.K_2(unknownFields);
            }

            /**
             * u_3, w and n0 all delegate to mergeFromStream.
             */
            @Override
            public com.google.protobuf.a_2.a_3 u_3(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public com.google.protobuf.b_2.a_2 w(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public com.google.protobuf.l0_2.a_2 n0(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * A Point2 goes through mergePoint; any other message goes to super.v_3, from u0 as
             * well as from v_3.
             */
            @Override
            public com.google.protobuf.k0_2.a_2 u0(final com.google.protobuf.k0_2 m) {
                if (m instanceof Point2) {
                    this.mergePoint((Point2) m);
                } else {
                    super.v_3(m);
                }
                return this;
            }

            @Override
            public com.google.protobuf.a_2.a_3 v_3(final com.google.protobuf.k0_2 m) {
                if (m instanceof Point2) {
                    this.mergePoint((Point2) m);
                } else {
                    super.v_3(m);
                }
                return this;
            }

            @Override
            public com.google.protobuf.k0_2.a_2 b(final Descriptors.f_2 field, final Object value) {
                com.google.protobuf.a0_2.f_2.b(this.E(), field).f(this, value);
                return this;
            }

            @Override
            public com.google.protobuf.k0_2.a_2 a1(final y0_2 unknownFields) {
                this.f = unknownFields;
                this.M();
                return this;
            }

            @Override
            public com.google.protobuf.k0_2.a_2 l(final Descriptors.f_2 field, final Object value) {
                com.google.protobuf.a0_2.f_2.b(this.E(), field).a(this, value);
                return this;
            }

            /**
             * Behaves like BoundsBuilder.mergeFromStream: coordinates read before a parse error
             * are merged into the builder before the exception leaves.
             */
            public PointBuilder mergeFromStream(final com.google.protobuf.i_2 input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Point2 parsedMessage = null;
                try {
                    parsedMessage = (Point2) ((com.google.protobuf.c_2) Point2.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Point2) e.c;
                    throw e.g();
                } finally {
                    if (parsedMessage != null) {
                        this.mergePoint(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only nonzero coordinates overwrite, so a zero in other never clears a value: builder
             * (5,6) merged with (0,9) becomes (5,9). DEFAULT_INSTANCE returns early by identity.
             */
            public PointBuilder mergePoint(final Point2 other) {
                if (other == Point2.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.xCoord != 0) {
                    this.xCoord = other.xCoord;
                    this.M();
                }
                if (other.yCoord != 0) {
                    this.yCoord = other.yCoord;
                    this.M();
                }
                // The e data from other is merged and M is called even when neither coordinate
                // changed.
                this.mergeUnknown(other.e);
                this.M();
                return this;
            }

            public final PointBuilder mergeUnknown(final y0_2 unknownFields) {
                return (PointBuilder) super.K_2(unknownFields);
            }
        }
    }

}
