/*
 * Defines a protocol-buffer message with four fields and its Builder: a byte-string payload (field
 * 1), an int size (field 2), a nested Envelope header (field 3) and a nested PageInfo footer
 * (field 4). Data enters through the stream constructor, which PARSER calls, or through the
 * Builder's setters and merges, after which j() copies the builder's fields into a new message.
 * f() and i() skip any field still at its default, which is an empty payload, a zero size or a
 * null header or footer. Header and footer presence is tracked by null, and their getters
 * substitute the nested default instances. The serialized size and the hash code are cached lazily
 * in the inherited fields d and c.
 */
package app.proto;

import com.applovin.exoplayer2.e.j.e_2;
import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.ByteString;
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

import com.google.protobuf.ExtensionRegistryLite;
import app.hash.ProtoHashing;

import java.io.IOException;
import java.util.Objects;

public final class Settings2 extends a0_2 implements MessageOrBuilder {
    /**
     * Each parse builds a fresh message through the stream constructor, and
     * Builder.mergeFrom(CodedInputStream) goes through this parser.
     */
    public static final Parser<Settings2> PARSER = new AbstractParser() {
        @Override
        public Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };
    /**
     * Built by the no-arg constructor, so it has payload ByteString.d, size 0 and a null header
     * and footer. a() and mergeFrom compare against it by reference.
     */
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    /**
     * Holds -1 until q() first runs. After that, q() reads 1 as true and 0 as false.
     */
    public byte memoizedIsInitialized;
    public ByteString payload_;
    public int size_;
    public Envelope header_;
    public PageInfo footer_;

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 accessorTable = ItemProto.settings2FieldAccessorTable;
        accessorTable.c(Settings2.class, Builder.class);
        return accessorTable;
    }

    @Override
    public Message.Builder K(a0_2.c_2 parent) {
        return new Builder(parent);
    }

    public Envelope getHeader() {
        Envelope header = this.header_;
        // A missing header reads as Envelope.DEFAULT_INSTANCE, never null, so use hasHeader() to
        // tell an unset header from an empty one.
        return header == null ? Envelope.DEFAULT_INSTANCE : header;
    }

    public PageInfo getFooter() {
        PageInfo footer = this.footer_;
        return footer == null ? PageInfo.DEFAULT_INSTANCE : footer;
    }

    public boolean hasHeader() {
        return this.header_ != null;
    }

    public boolean hasFooter() {
        return this.footer_ != null;
    }

    public static final class Builder extends a0_2.b_2 implements MessageOrBuilder {
        public int size_;
        /**
         * Starts at the same ByteString.d as the message default, so mergeFrom's reference test
         * treats an untouched payload as unset.
         */
        public ByteString payload_ = ByteString.d;
        public Envelope header_;
        public PageInfo footer_;

        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 accessorTable = ItemProto.settings2FieldAccessorTable;
            accessorTable.c(Settings2.class, Builder.class);
            return accessorTable;
        }

        public Builder() {
            super(null);
            // Reading the default instance makes sure the outer class is initialised.
            Settings2 defaultInstance = Settings2.DEFAULT_INSTANCE;
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            Settings2 defaultInstance = Settings2.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor h() {
            return ItemProto.settings2Descriptor;
        }

        @Override
        public Message e() {
            return Settings2.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            // j() assembles the message, and q() then decides whether it is returned or passed to
            // AbstractMessage.Builder.y for the thrown error.
            Settings2 buildPartial = j();
            if (buildPartial.q()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.y(buildPartial);
        }

        @Override
        public Settings2 j() {
            // Copies the builder fields one to one into the new message, and L() runs only after
            // the copy is done.
            Settings2 result = new Settings2(this);
            result.payload_ = this.payload_;
            result.size_ = this.size_;
            result.header_ = this.header_;
            result.footer_ = this.footer_;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.FieldDescriptor field, Object value) {
            // Looks up the accessor for the field in the table from E() and hands it the builder
            // and value. b() below does the same through another override.
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.FieldDescriptor field, Object value) {
            // Same lookup as the setter pair above, but it calls the accessor's a() instead of
            // f(). l() below repeats it.
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown-field set outright instead of merging it, then calls
            // M().
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Message.Builder a1(UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public Message.Builder u0(Message other) {
            // Only a Settings2 takes the typed field-by-field merge. Any other Message falls back
            // to the superclass v_3.
            if (other instanceof Settings2) {
                mergeFrom((Settings2) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder v_3(Message other) {
            if (other instanceof Settings2) {
                mergeFrom((Settings2) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public Builder mergeFrom(Settings2 other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == Settings2.DEFAULT_INSTANCE) {
                return this;
            }
            ByteString otherPayload = other.payload_;
            // A reference test against ByteString.d, so a payload equal to it is not copied. For
            // example, other.payload_ being ByteString.d leaves this builder's payload as it was.
            if (otherPayload != ByteString.d) {
                Objects.requireNonNull(otherPayload);
                this.payload_ = otherPayload;
                M();
            }
            int otherSize = other.size_;
            // A zero size in other never overwrites a set value: a builder with size 7 merged with
            // an other of size 0 keeps 7.
            if (otherSize != 0) {
                this.size_ = otherSize;
                M();
            }
            if (other.hasHeader()) {
                Envelope otherHeader = other.getHeader();
                Envelope header = this.header_;
                // When both sides have a header, a fresh Envelope builder merges the current
                // header and then the incoming one, so fields set in the incoming header override
                // and the rest survive. Otherwise the incoming header is taken as is.
                if (header != null) {
                    Envelope.Builder merged = Envelope.DEFAULT_INSTANCE.a();
                    merged.mergeFrom(header);
                    merged.mergeFrom(otherHeader);
                    this.header_ = merged.j();
                } else {
                    this.header_ = otherHeader;
                }
                M();
            }
            if (other.hasFooter()) {
                PageInfo otherFooter = other.getFooter();
                PageInfo footer = this.footer_;
                if (footer != null) {
                    PageInfo.Builder merged = PageInfo.DEFAULT_INSTANCE.a();
                    merged.mergeFrom(footer);
                    merged.mergeFrom(otherFooter);
                    this.footer_ = merged.j();
                } else {
                    this.footer_ = otherFooter;
                }
                M();
            }
            // Unknown fields from other are folded in through the superclass K_2 rather than
            // replacing the builder's own.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        @Override
        public a0_2.b_2 K_2(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Settings2 settings2 = null;
            try {
                try {
                    settings2 = (Settings2) ((AbstractParser) Settings2.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attaches the partly read message to the exception's c
                    // field before throwing, so it is picked up here.
                    settings2 = (Settings2) e.c;
                    throw e.g();
                }
            } finally {
                // Whatever was parsed, even partially, is merged.
                if (settings2 != null) {
                    // Runs on both paths: on success it merges the full parse, and on failure it
                    // merges the partial one before the exception leaves.
                    mergeFrom(settings2);
                }
            }
            return this;
        }

        @Override
        public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder x(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }
    }

    public Settings2(a0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public Settings2() {
        this.memoizedIsInitialized = (byte) -1;
        this.payload_ = ByteString.d;
    }

    @Override
    public final UnknownFieldSet k() {
        return this.e;
    }

    /**
     * Reads wire tags one by one into the fields until a zero tag or a false return from the
     * unknown-field reader ends the loop. Each tag is the field number shifted left by three,
     * OR'ed with the wire type: 10 is 1<<3|2, 16 is 2<<3|0, 26 is 3<<3|2 and 34 is 4<<3|2.
     */
    public Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        // Reads fields until the end of input or an unknown field that cannot be kept.
        while (!done) {
            try {
                try {
                    // A zero tag sets done and ends the loop.
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.payload_ = input.i();
                        } else if (tag == 16) {
                            this.size_ = input.B();
                        } else if (tag == 26) {
                            // If a header was already read, a builder made from it merges the new
                            // one, so two field-3 entries on the wire yield one combined Envelope
                            // instead of the last one alone.
                            Envelope.Builder headerBuilder = this.header_ != null ? this.header_.a() : null;
                            Envelope envelope = input.r(Envelope.PARSER, extensionRegistry);
                            this.header_ = envelope;
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(envelope);
                                this.header_ = headerBuilder.j();
                            }
                        } else if (tag != 34) {
                            // Tags not handled above go to the unknown-field builder, and a false
                            // return from v stops parsing.
                            if (!unknownFields.v(tag, input)) {
                                done = true;
                            }
                        } else {
                            // Footer occurrences are combined the same way as header occurrences.
                            PageInfo.Builder footerBuilder = this.footer_ != null ? this.footer_.a() : null;
                            PageInfo pageInfo = input.r(PageInfo.PARSER, extensionRegistry);
                            this.footer_ = pageInfo;
                            if (footerBuilder != null) {
                                footerBuilder.mergeFrom(pageInfo);
                                this.footer_ = footerBuilder.j();
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so callers such as Builder.mergeFrom can
                    // still use what was read.
                    e.c = this;
                    throw e;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                // Even on failure, the unknown fields gathered so far are stored in e, so the
                // partial message attached above carries them.
                this.e = unknownFields.build();
                throw t;
            }
        }
        this.e = unknownFields.build();
    }

    @Override
    public final boolean q() {
        // No field is checked. The first call just records 1, and later calls return the cached
        // answer.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in field-number order and skips defaults, the same tests i() uses for the
        // size, so the two stay consistent.
        if (!this.payload_.isEmpty()) {
            codedOutputStream.y(1, this.payload_);
        }
        int size = this.size_;
        if (size != 0) {
            codedOutputStream.O(2, size);
        }
        if (this.header_ != null) {
            codedOutputStream.H(3, getHeader());
        }
        if (this.footer_ != null) {
            codedOutputStream.H(4, getFooter());
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public int i() {
        // -1 marks the size as not yet computed. The result is stored in d because the fields are
        // not changed after construction through this API.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        if (!this.payload_.isEmpty()) {
            total = 0 + CodedOutputStream.d(1, this.payload_);
        }
        int size = this.size_;
        if (size != 0) {
            total += CodedOutputStream.q(2, size);
        }
        if (this.header_ != null) {
            total += CodedOutputStream.n(3, getHeader());
        }
        if (this.footer_ != null) {
            total += CodedOutputStream.n(4, getFooter());
        }
        // The unknown fields' own size is added so that the total matches what f() writes,
        // including the e.f call.
        int result = this.e.i() + total;
        this.d = result;
        return result;
    }

    @Override
    public Parser<Settings2> p() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            // Anything that is not a Settings2 is passed to the superclass equals.
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;
        if (!this.payload_.equals(other.payload_) || this.size_ != other.size_ || hasHeader() != other.hasHeader()) {
            return false;
        }
        // Headers must agree in presence first, and their contents are compared only when both are
        // present. The footer is checked the same way on the next line.
        if ((hasHeader() && !getHeader().equals(other.getHeader())) || hasFooter() != other.hasFooter()) {
            return false;
        }
        // The unknown-field sets must also be equal, so two messages with equal known fields but
        // different unknown fields are not equal.
        if ((!hasFooter() || getFooter().equals(other.getFooter())) && this.e.equals(other.e)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that works out to exactly 0 is recomputed on every
        // call.
        int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the descriptor mix from ProtoHashing.combineHash, adds the payload hash,
        // then folds in field number 2 and the size with the constants 37 and 53.
        int hashCode = ((this.payload_.hashCode() + ProtoHashing.combineHash(ItemProto.settings2Descriptor, 779, 37, 1, 53)) * 37 + 2) * 53 + this.size_;
        if (hasHeader()) {
            // Header and footer contribute only when present, each mixed with its field number, 3
            // or 4.
            hashCode = getHeader().hashCode() + e_2.a(hashCode, 37, 3, 53);
        }
        if (hasFooter()) {
            hashCode = getFooter().hashCode() + e_2.a(hashCode, 37, 4, 53);
        }
        // The unknown fields are mixed in last, after a multiply by 29, and the result is cached
        // in c.
        int hashCode2 = (hashCode * 29) + this.e.hashCode();
        this.c = hashCode2;
        return hashCode2;
    }

    @Override
    public Message.Builder d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public Builder a() {
        // The default instance gets an empty builder. Any other message is merged into a new
        // builder, which copies the fields that differ from their defaults.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Message e() {
        return DEFAULT_INSTANCE;
    }
}
