/*
 * Holds a pair of double values, latitude and longitude, as a protobuf message with a mutable
 * Builder and a static PARSER. Bytes are read through PARSER into the stream constructor, which
 * stores each known tag and keeps any other data as unknown fields. If reading fails, the partly
 * filled message is attached to the exception so that Builder.mergeFromStream can still merge what
 * was read before rethrowing. Writing and sizing both skip fields equal to 0.0, and the hash and
 * size are cached in inherited fields after the first call. Builder copies its two fields into a
 * new message on build and merges other messages one nonzero field at a time.
 */
package app.proto4;

import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.a0_2;
import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.Objects;

public final class Coordinate extends
        a0_2 implements
        MessageOrBuilder {
    /**
     * Created in the static block before PARSER; a() and Builder.mergeFrom compare against it by
     * reference to skip copying.
     */
    public static final Coordinate DEFAULT_INSTANCE;

    /**
     * Its only method runs the stream constructor, so every parse yields a new Coordinate.
     */
    public static final Parser<Coordinate> PARSER;

    /**
     * Public and mutable; a value equal to 0.0 is left out by both f and i.
     */
    public double latitude;

    public double longitude;

    public Coordinate() {
    }

    /**
     * Used by Builder.j, which copies the field values in itself after this runs.
     */
    public Coordinate(a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public final UnknownFieldSet
    k() {
        // Returns field e, which the stream constructor fills with the data it did not recognize.
        return this.e;
    }

    @Override
    public a0_2.f_2
    F() {
        // Fetches the table shared through CoordinateProto and passes both classes to it on every
        // call before returning it.
        a0_2.f_2 table = CoordinateProto.fieldAccessorTable;
        table.c(Coordinate.class, Coordinate.Builder.class);
        return table;
    }

    /**
     * Cache for q: -1 means not yet checked, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no fields to check, the first call stores 1; a stored 0, which nothing here writes,
        // is the only way to get false.
        memoizedIsInitialized = 1;
        return true;
    }

    public Coordinate(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // A null registry fails here with NullPointerException before any input is read; the
        // registry is not used beyond this check.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.A();
                // Cases are protobuf wire tags, (field number << 3) | wire type: 9 is field 1 and
                // 17 is field 2, both with the 64-bit type 1. A tag of 0 ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 9: {

                        // A repeated tag overwrites the earlier value, so the last latitude in the
                        // input wins.
                        latitude = input.j();
                        break;
                    }
                    case 17: {

                        longitude = input.j();
                        break;
                    }
                    default: {
                        // Any other tag goes to the unknown-field builder; a false result stops
                        // the loop and keeps the fields read so far.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFromStream recover it from the
            // exception.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers only see InvalidProtocolBufferException,
            // with the same partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so a message attached to an exception also
            // carries the unknown data gathered before the error.
            this.e = unknownFields.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Coordinate)) {
            // Objects of another type get the superclass comparison rather than a plain false.
            return super.equals(o);
        }
        Coordinate other = (Coordinate) o;
        // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==; hashCode uses
        // the same bits, so equal messages hash alike.
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude)) {
            return false;
        }
        // Unknown data counts too: two messages with the same coordinates but different unknown
        // data are not equal.
        if (!e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(CodedOutputStream stream) throws IOException {
        double latitude = this.latitude;
        // The skip conditions here must match those in i, so that the cached size agrees with the
        // bytes written.
        if (latitude != 0D) {
            stream.A(1, latitude);
        }
        double longitude = this.longitude;
        if (longitude != 0D) {
            stream.A(2, longitude);
        }
        // Unknown data is written last, after the known fields.
        e.f(stream);
    }

    @Override
    public int hashCode() {
        // c caches the hash, and 0 means not yet computed, so a hash that comes out as 0 is
        // recomputed on every call.
        int memoized = c;
        if (memoized != 0) {
            return memoized;
        }
        int start = ProtoHashing.combineHash(CoordinateProto.descriptor, 779, 37, 1, 53);
        // The seed from ProtoHashing.combineHash is mixed in order: (b(latitude bits) + seed) * 37
        // + 2, times 53, then b(longitude bits) added and the sum times 29, with the unknown
        // data's hash added last; int overflow wraps silently.
        int hash = ((Internal.b(Double.doubleToLongBits(latitude)) + start) * 37 + 2) * 53;
        int result = (Internal.b(Double.doubleToLongBits(longitude)) + hash) * 29;
        return c = e.hashCode() + result;
    }

    @Override
    public int i() {
        // d caches the size, and -1 means not computed; once set, it is returned without looking
        // at the fields again.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        double latitude = this.latitude;
        if (latitude != 0D) {
            // For latitude 1.5 and longitude 0.0, only field 1 is counted, plus the size of the
            // unknown data.
            size = 0 + CodedOutputStream.f(1, latitude);
        }
        double longitude = this.longitude;
        int total = longitude != 0D ? size + CodedOutputStream.f(2, longitude) : size;
        return this.d = e.i() + total;
    }

    @Override
    public Message.Builder K(a0_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder a() {
        Builder builder;
        // The default instance has nothing to copy, so it gets a fresh builder; any other message
        // is merged in, which copies only its nonzero fields and its unknown data.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public Message.Builder d() {
        // Always an empty builder, whatever this instance holds.
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Mutable counterpart whose two public fields j copies into a new Coordinate; build adds the q
     * check on top of j.
     */
    public static final class Builder extends
            a0_2.b_2 implements
            MessageOrBuilder {
        public double latitude;

        public double longitude;

        @Override
        public a0_2.f_2
        E() {
            a0_2.f_2 table = CoordinateProto.fieldAccessorTable;
            table.c(Coordinate.class, Coordinate.Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            // Reading the default instance makes sure the message class is initialized.
            Coordinate defaultInstance = Coordinate.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            // Does the same DEFAULT_INSTANCE read as the no-argument constructor, but passes a
            // parent to the superclass.
            Coordinate defaultInstance = Coordinate.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor
        h() {
            return CoordinateProto.descriptor;
        }

        @Override
        public Message e() {
            return Coordinate.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            Coordinate result = j();
            // A fresh result has -1 cached, so q stores 1 and returns true; the throw is reached
            // only if q changes.
            if (!result.q()) {
                throw AbstractMessage.Builder.y(result);
            }
            return result;
        }

        @Override
        public Coordinate j() {
            Coordinate result = new Coordinate(this);
            // Primitive values are copied, so later changes to the builder do not reach the
            // returned message.
            result.latitude = latitude;
            result.longitude = longitude;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }

        @Override
        public Message.Builder l(
                Descriptors.FieldDescriptor field,
                Object value) {
            // l and z_3 share this path through the accessor found for field, while b and N_2
            // share the path that calls f on it.
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public Message.Builder b(
                Descriptors.FieldDescriptor field,
                Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 N_2(
                Descriptors.FieldDescriptor field,
                Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 z_3(
                Descriptors.FieldDescriptor field,
                Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        public Builder mergeFrom(Coordinate other) {
            // Only this exact instance is skipped; a separate all-zero message still runs the
            // unknown-data merge.
            if (other == Coordinate.DEFAULT_INSTANCE) return this;
            // A zero in other never clears a value: merging latitude 0.0 into a builder holding
            // 12.5 leaves 12.5.
            if (other.latitude != 0D) {
                latitude = other.latitude;
                M();
            }
            if (other.longitude != 0D) {
                longitude = other.longitude;
                M();
            }
            // Unknown data is merged after the known fields, and M is called even when no field
            // changed.
            this.mergeUnknown(other.e);
            M();
            return this;
        }

        @Override
        public
        Message.Builder
        u0(
                Message other) {
            // Coordinates take the typed merge; anything else goes to the superclass v_3, not to a
            // superclass u0.
            if (other instanceof Coordinate) {
                return mergeFrom((Coordinate) other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder v_3(Message other) {
            if (other instanceof Coordinate) {
                mergeFrom((Coordinate) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public final Builder mergeUnknown(
                UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 K_2(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Message.Builder
        a1(
                UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown data outright, whereas mergeUnknown hands it to K_2
            // in the superclass; a1 and O_2 behave the same.
            f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public a0_2.b_2 O_2(UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        public Builder mergeFromStream(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Coordinate parsedMessage = null;
            try {
                // Parses a whole new message first and merges it afterwards, so the stream is
                // never read straight into this builder's fields.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The stream constructor attached itself to the exception, so the fields read
                // before the error are recovered here.
                parsedMessage = (Coordinate) e.c;
                // e.g() is evaluated before the finally block runs, so the partial message is
                // merged into this builder before the exception leaves.
                throw e.g();
            } finally {
                // Stays null when no message was created, for example with a null registry, and
                // then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public MessageLite.Builder n0(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all route to mergeFromStream and return this builder.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder u_3(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder x(
                UnknownFieldSet unknownFields) {
            // Same path as mergeUnknown.
            return (Builder) super.K_2(unknownFields);
        }
    }

    static {
        // Both fields stay 0.0; it must exist before the Builder constructors and mergeFrom
        // compare against it.
        DEFAULT_INSTANCE = new Coordinate();
        PARSER = new AbstractParser<Coordinate>() {
            @Override
            public Coordinate a(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse builds a fresh message through the stream constructor.
                return new Coordinate(input, extensionRegistry);
            }
        };
    }

    @Override
    public Parser<Coordinate> p() {
        return PARSER;
    }

    @Override
    public Message e() {
        return DEFAULT_INSTANCE;
    }

}
