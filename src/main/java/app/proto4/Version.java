/*
 * Carries three int fields, major, minor and patch, as a protobuf message with a Builder and a
 * static PARSER. Bytes are read through PARSER into the stream constructor, which stores each
 * known tag and keeps the rest as unknown data. If reading fails, the partial message travels on
 * the exception so that Builder.mergeFromStream can merge it before rethrowing. Writing and sizing
 * skip zero fields under identical conditions, and the hash and size are cached in inherited
 * fields after first use. Builder copies its three fields into a new Version and merges other
 * messages one nonzero field at a time.
 */
package app.proto4;

import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class Version extends
        a0_2 implements
        MessageOrBuilder {
    /**
     * Set up in the static block before PARSER; a() and Builder.mergeFrom test for it by reference
     * and do no copying for it.
     */
    public static final Version DEFAULT_INSTANCE;

    /**
     * Its only method calls the stream constructor, so each parse makes a new Version.
     */
    public static final Parser<Version> PARSER;

    /**
     * Public and mutable; 0 is the default, and f and i both leave a 0 field out.
     */
    public int major;

    public int minor;

    public int patch;

    public Version() {
    }

    /**
     * Called by Builder.j, which then sets the three fields itself.
     */
    public Version(a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public final UnknownFieldSet
    k() {
        // Returns field e, which the stream constructor sets to the data it did not recognize.
        return this.e;
    }

    @Override
    public a0_2.f_2
    F() {
        // Uses the table held by CalendarProto, passing both classes to it each time before
        // returning it.
        a0_2.f_2 table = CalendarProto.fieldAccessorTable;
        table.c(Version.class, Version.Builder.class);
        return table;
    }

    /**
     * Cache for q: -1 means unchecked, 1 true, 0 false.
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

        // Nothing is required, so the first call stores 1; only a stored 0, which nothing here
        // writes, yields false.
        memoizedIsInitialized = 1;
        return true;
    }

    public Version(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // A null registry throws NullPointerException before any bytes are read; beyond this check
        // the registry is unused.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.A();
                // Cases are protobuf wire tags, (field number << 3) | wire type with varint type
                // 0: 8 is field 1, 16 is field 2 and 24 is field 3. A tag of 0 stops the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // A later tag for the same field replaces the earlier value.
                        major = input.p();
                        break;
                    }
                    case 16: {

                        minor = input.p();
                        break;
                    }
                    case 24: {

                        patch = input.p();
                        break;
                    }
                    default: {
                        // Tags not listed go to the unknown-field builder; if it returns false,
                        // reading stops and what was read so far is kept.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message rides on the exception so that mergeFromStream can merge it.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException, carrying the same partial
            // message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on every exit, so even a partial message attached to an exception carries the
            // unknown data read before the error.
            this.e = unknownFields.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Version)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(o);
        }
        Version other = (Version) o;
        if (major != other.major) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        if (patch != other.patch) {
            return false;
        }
        // Unknown data takes part in equality, just as it does in hashCode.
        if (!e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(CodedOutputStream stream) throws IOException {
        int major = this.major;
        // The zero checks here mirror those in i; if one changes, the other must change with it,
        // or the cached size will not match the output.
        if (major != 0) {
            stream.F(1, major);
        }
        int minor = this.minor;
        if (minor != 0) {
            stream.F(2, minor);
        }
        int patch = this.patch;
        if (patch != 0) {
            stream.F(3, patch);
        }
        // Unknown data follows the known fields.
        e.f(stream);
    }

    @Override
    public int hashCode() {
        // c holds the cached hash; 0 means not cached, so a hash that is really 0 is computed
        // again on every call.
        int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        // With seed S from ProtoHashing.combineHash and version 1.2.3 this is (((((S + 1) * 37 +
        // 2) * 53 + 2) * 37 + 3) * 53 + 3) * 29, before the unknown data's hash is added; overflow
        // wraps.
        int hash = (((((ProtoHashing.combineHash(CalendarProto.descriptor, 779, 37, 1, 53) + major) * 37 + 2) * 53 + minor) * 37 + 3) * 53 + patch) * 29;
        return this.c = e.hashCode() + hash;
    }

    @Override
    public int i() {
        // d holds the cached size, with -1 meaning not computed; a cached value is returned
        // without rereading the fields.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int major = this.major;
        if (major != 0) {
            // For version 2.0.7, fields 1 and 3 are counted and field 2 is skipped.
            size = 0 + CodedOutputStream.h(1, major);
        }
        int minor = this.minor;
        if (minor != 0) {
            size += CodedOutputStream.h(2, minor);
        }
        int patch = this.patch;
        int total = patch != 0 ? size + CodedOutputStream.h(3, patch) : size;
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
        // The default instance yields an empty builder; any other message is merged into a new
        // builder, copying only nonzero fields and unknown data.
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
        // Always empty, since the default instance takes the no-copy branch of a().
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Mutable counterpart whose three public fields j copies into a new Version; build runs the q
     * check after j.
     */
    public static final class Builder extends
            a0_2.b_2 implements
            MessageOrBuilder {
        public int major;

        public int minor;

        public int patch;

        @Override
        public a0_2.f_2
        E() {
            a0_2.f_2 table = CalendarProto.fieldAccessorTable;
            table.c(Version.class, Version.Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            // Reading the default instance makes sure the message class is initialized.
            Version defaultInstance = Version.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            // The same DEFAULT_INSTANCE read as the no-argument constructor, with a parent passed
            // to the superclass.
            Version defaultInstance = Version.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor
        h() {
            return CalendarProto.descriptor;
        }

        @Override
        public Message e() {
            return Version.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            Version result = j();
            // A new result starts with -1 cached, so q sets 1 and passes; the throw fires only if
            // q changes.
            if (!result.q()) {
                throw AbstractMessage.Builder.y(result);
            }
            return result;
        }

        @Override
        public Version j() {
            Version result = new Version(this);
            // Values are copied, so changing the builder later leaves the built Version alone.
            result.major = major;
            result.minor = minor;
            result.patch = patch;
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
            // l and z_3 share this path through the accessor for field, while b and N_2 share the
            // path that calls f on it.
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

        public Builder mergeFrom(Version other) {
            // Only this exact instance returns early; another all-zero Version still merges its
            // unknown data.
            if (other == Version.DEFAULT_INSTANCE) return this;
            // Zero fields in other are ignored: merging 0.3.0 into a builder holding 1.2.5 gives
            // 1.3.5.
            if (other.major != 0) {
                major = other.major;
                M();
            }
            if (other.minor != 0) {
                minor = other.minor;
                M();
            }
            if (other.patch != 0) {
                patch = other.patch;
                M();
            }
            // Unknown data is merged last, and M is called even if nothing changed.
            this.mergeUnknown(other.e);
            M();
            return this;
        }

        @Override
        public
        Message.Builder
        u0(
                Message other) {
            // A Version uses the typed merge; other messages go to the superclass v_3.
            if (other instanceof Version) {
                return mergeFrom((Version) other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder v_3(Message other) {
            if (other instanceof Version) {
                mergeFrom((Version) other);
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
            // Replaces the unknown data instead of merging it; O_2 does the same, while
            // mergeUnknown and x pass it to the superclass K_2.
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
            Version parsedMessage = null;
            try {
                // A complete message is parsed first and merged afterwards, never read directly
                // into the builder.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message that the stream constructor attached before
                // failing.
                parsedMessage = (Version) e.c;
                // e.g() runs first, then the finally block merges the partial data, and only then
                // does the exception propagate.
                throw e.g();
            } finally {
                // Null when no message was created, such as with a null registry; nothing is
                // merged in that case.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public MessageLite.Builder n0(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w are interchangeable entry points into mergeFromStream.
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
            return (Builder) super.K_2(unknownFields);
        }
    }

    static {
        // All three fields are 0; it must be set before the Builder constructors read it.
        DEFAULT_INSTANCE = new Version();
        PARSER = new AbstractParser<Version>() {
            @Override
            public Version a(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse goes through the stream constructor and returns a new Version.
                return new Version(input, extensionRegistry);
            }
        };
    }

    @Override
    public Parser<Version> p() {
        return PARSER;
    }

    @Override
    public Message e() {
        return DEFAULT_INSTANCE;
    }

}
