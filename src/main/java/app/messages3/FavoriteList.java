/*
 * Holds a list of integer ids under field 1 as a protocol buffer message, with a stream
 * constructor, a size-and-write pair and a builder. Reading goes through parser, which runs the
 * stream constructor; on failure the partly read message rides on the exception, and
 * FavoriteListBuilder.mergeFrom merges it before rethrowing. Writing needs i() to run before the
 * bytes go out, because i() stores packedSize, the payload length that f() writes ahead of the
 * ids. A builder and the messages it builds can share one unmodifiable list, and bit 1 of the
 * builder's bitField0_ marks when the builder owns a mutable copy instead. Category names the
 * numbers 0 and 1, and ids_converter_ maps every other number to UNRECOGNIZED.
 */
package app.messages3;

import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.ProtocolMessageEnum;
import protocompat.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message with a repeated list of categories.
 */
public final class FavoriteList extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * ids_ stays null here until FavoriteListBuilder.j() assigns it right after this call.
     */
    public FavoriteList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts with an immutable empty list, so the default instance and a stream with no ids both
     * report size 0 without a null check.
     */
    public FavoriteList() {
        ids_ = Collections.emptyList();
    }

    /**
     * Returns the unknown fields kept in e, which the stream constructor sets in its finally
     * block.
     */
    @Override
    public final UnknownFieldSet k() {
        return this.e;
    }
    public FavoriteList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() runs first so ids_ is the empty list whenever no id tag appears in the stream.
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 1 records that ids_ has been swapped for a fresh ArrayList; until then ids_ is the
        // shared empty list, which cannot be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.s();
        try {
            boolean done = false;
            while (!done) {
                // By the protocol buffer wire format a tag is the field number shifted left by
                // three plus a wire type, and 0 marks the end of input.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with the varint wire type, one id per tag, the unpacked
                    // encoding. Example: two tag-8 entries holding 1 and then 0 give ids_ = [1,
                    // 0].
                    case 8: {
                        int rawValue = input.k();
                        // The first id allocates the list; later ids, unpacked or packed, append
                        // to the same list, so both encodings can mix in one stream.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            ids_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        ids_.add(rawValue);
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type.
                    case 10: {
                        // Packed form: a length followed by the values.
                        int length = input.g(input.t());
                        // Values are read while input.b() reports more than zero; the value kept
                        // in length is passed to input.f after the loop, so the two calls bracket
                        // the packed block.
                        while(input.b() > 0) {
                            int rawValue = input.k();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                ids_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            ids_.add(rawValue);
                        }
                        input.f(length);
                        break;
                    }
                    default: {
                        // An unrecognized tag is handed to the unknown-field builder, and a false
                        // result stops the loop.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached so a caller such as the builder's mergeFrom can
            // still merge what was read.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see InvalidProtocolBufferException, with
            // the same partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike: a list the loop allocated is frozen, and the
            // unknown fields gathered so far are stored, so the attached partial message is as
            // complete as the read allowed.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                ids_ = Collections.unmodifiableList(ids_);
            }
            this.e = unknownFields.build();
        }
    }

    /**
     * Passes this class and its builder class to the shared accessor table on each call, then
     * returns that table.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        GeneratedMessageV3.FieldAccessorTable table = CategoriesProto.favoriteListFieldAccessorTable;
        table.c(FavoriteList.class, FavoriteListBuilder.class);
        return table;
    }

    /**
     * Creates a builder tied to parent, for editing this message as part of another builder.
     */
    @Override
    public Message.Builder K(GeneratedMessageV3.BuilderParent parent) {
        return new FavoriteListBuilder(parent);
    }

    /**
     * Named values for ids; ids_converter_ is where stored numbers are turned into these
     * constants.
     */
    public enum Category
            implements ProtocolMessageEnum {
        NONE(0),
        FAVORITES(1),
        // Stands for any number that has no known value.
        UNRECOGNIZED(-1),
        ;

        public final int number;

        static {
            values();
        }

        /**
         * UNRECOGNIZED's -1 is only a marker with no wire number behind it, so asking for it
         * throws instead of returning -1.
         */
        @Override
        public final int E() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }

        private Category(int value) {
            this.number = value;
        }

    }

    /**
     * Field number of ids; it is mixed into hashCode, and the tags 8 and 10 used for reading and
     * writing both encode it.
     */
    public static final int IDS_FIELD_NUMBER = 1;
    public List<Integer> ids_;
    /**
     * Maps a stored number to Category: 0 to NONE, 1 to FAVORITES, and anything else, for example
     * 7, to UNRECOGNIZED rather than null.
     */
    public static final Internal.ListAdapter.Converter<
            Integer, Category> ids_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, Category>() {
                @Override
                public Category a(Integer from) {
                    Category result;
                    switch (from) {
                        case 0: result = Category.NONE; break;
                        case 1: result = Category.FAVORITES; break;
                        default: result = null; break;
                    }
                    return result == null ? Category.UNRECOGNIZED : result;
                }
            };

    /**
     * Byte length of the packed ids, stored by i() and written by f() as the length prefix; it
     * holds the right value only after i() has run on this message.
     */
    public int packedSize;

    /**
     * -1 means not yet checked, 1 checked and valid, 0 checked and invalid.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * With no required fields to check, the first call stores 1 and returns true, and later calls
     * return the stored result.
     */
    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes field 1 as a single packed block: tag 10, the length, then each id with no tag of its
     * own. Calling i() first is needed because it sets packedSize; without it the length written
     * could be stale or zero. With an empty list the ids loop writes nothing, and the unknown
     * fields come last.
     */
    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        i();
        if (new Internal.ListAdapter<>(ids_, ids_converter_).size() > 0) {
            output.P(10);
            output.P(packedSize);
        }
        for (int i = 0; i < ids_.size(); i++) {
            output.G(ids_.get(i));
        }
        e.f(output);
    }

    /**
     * Computes the encoded size and caches it in d, so any value other than -1 is returned at
     * once. Example: if the ids' encoded sizes add up to 3 bytes, the total is 3, plus 1 for tag
     * 10, plus the size of the length prefix for 3, plus the unknown fields' size.
     */
    @Override
    public int i() {
        int size = d;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < ids_.size(); i++) {
                dataSize += CodedOutputStream
                        .i(ids_.get(i));
            }
            size += dataSize;
            if (!new Internal.ListAdapter<>(ids_, ids_converter_).isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .r(dataSize);
            }
            // Recorded for f(), which writes this value as the length prefix of the packed block.
            packedSize = dataSize;
        }
        size += e.i();
        d = size;
        return size;
    }

    /**
     * Compares ids element by element and then the unknown fields; an object of another type is
     * left to the superclass's equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FavoriteList)) {
            return super.equals(obj);
        }
        FavoriteList other = (FavoriteList) obj;

        if (!ids_.equals(other.ids_)) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    /**
     * Mixes in the descriptor, then field number 1 and the list's hash only when ids_ is
     * non-empty, then the unknown fields, and caches the result in c; a result of exactly 0 is not
     * taken as cached and is computed again on each call.
     */
    @Override
    public int hashCode() {
        if (c != 0) return c;
        int hash = 41;
        hash = (19 * hash) + CategoriesProto.favoriteListDescriptor.hashCode();
        if (ids_.size() > 0) {
            hash = ( 37*hash) + IDS_FIELD_NUMBER;
            hash = (53 * hash) + ids_.hashCode();
        }
        hash = (29 * hash) + e.hashCode();
        this.c = hash;
        return hash;
    }

    /**
     * The default instance gets a fresh empty builder; any other message seeds the builder through
     * mergeFromMessage, which shares this message's list until the builder first adds to it.
     */
    @Override
    public FavoriteListBuilder a() {
        return this == defaultInstance
                ? new FavoriteListBuilder() : new FavoriteListBuilder().mergeFromMessage(this);
    }

    /**
     * A new empty builder taken from the default instance.
     */
    @Override
    public Message.Builder d() {
        return defaultInstance.a();
    }

    /**
     * Collects ids and unknown fields; j() hands its list to the message it builds.
     */
    public static final class FavoriteListBuilder extends
            GeneratedMessageV3.Builder implements MessageOrBuilder {

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = CategoriesProto.favoriteListFieldAccessorTable;
            table.c(FavoriteList.class, FavoriteListBuilder.class);
            return table;
        }

        public FavoriteListBuilder() {
            super(null);
        }

        public FavoriteListBuilder(
                GeneratedMessageV3
                        .BuilderParent
                        parent) {
            super(parent);
        }

        @Override
        public Descriptors.Descriptor
        h() {
            return CategoriesProto.favoriteListDescriptor;
        }

        @Override
        public Message e() {
            return defaultInstance;
        }

        /**
         * Throws through AbstractMessage.Builder.y only if the built message fails q(), which for
         * a freshly built FavoriteList returns true.
         */
        @Override
        public Message build() {
            FavoriteList result = j();
            if (!result.q()) {
                throw AbstractMessage.Builder.y(result);
            }
            return result;
        }

        /**
         * Freezes a builder-owned list and clears bit 1 before handing it over, so the message and
         * the builder share one unmodifiable list and the builder's next merge copies it instead
         * of changing the message.
         */
        @Override
        public FavoriteList j() {
            FavoriteList result = new FavoriteList(this);
            if (((bitField0_ & 0x00000001) != 0)) {
                ids_ = Collections.unmodifiableList(ids_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.ids_ = ids_;
            L();
            return result;
        }

        @Override
        public FavoriteListBuilder clone() {
            return (FavoriteListBuilder) super.clone();
        }


        /**
         * N_2 and b have the same body, as do z_3 and l: each looks up the accessor for field in
         * E() and applies value to this builder.
         */
        @Override
        public GeneratedMessageV3.Builder N_2(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
            return this;
        }
        @Override
        public Message.Builder b(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
            return this;
        }
        @Override
        public GeneratedMessageV3.Builder z_3(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }
        @Override
        public Message.Builder l(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }
        /**
         * O_2 and a1 replace the unknown fields stored in f with the given set and then call M().
         */
        @Override
        public GeneratedMessageV3.Builder O_2(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        @Override
        public Message.Builder a1(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        /**
         * K_2, x and mergeUnknownFields all go to the superclass's K_2 and return this builder
         * typed as FavoriteListBuilder.
         */
        @Override
        public GeneratedMessageV3.Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (FavoriteListBuilder) super.K_2(unknownFields);
        }
        @Override
        public AbstractMessage.Builder x(
                final UnknownFieldSet unknownFields) {
            return (FavoriteListBuilder) super.K_2(unknownFields);
        }

        public final FavoriteListBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (FavoriteListBuilder) super.K_2(unknownFields);
        }

        /**
         * u0 and v_3 merge a FavoriteList field by field through mergeFromMessage; any other
         * Message goes to the superclass's v_3.
         */
        @Override
        public Message.Builder u0(Message other) {
            if (other instanceof FavoriteList) {
                mergeFromMessage((FavoriteList) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder v_3(Message other) {
            if (other instanceof FavoriteList) {
                mergeFromMessage((FavoriteList) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * Appends other's ids after this builder's own. Example: a builder holding [1] merged with
         * [0, 1] gives [1, 0, 1]. An empty builder list adopts other's list without copying and
         * clears bit 1, so a later merge copies it before adding. Merging the default instance
         * returns at once.
         */
        public FavoriteListBuilder mergeFromMessage(FavoriteList other) {
            if (other == defaultInstance) return this;
            if (!other.ids_.isEmpty()) {
                if (ids_.isEmpty()) {
                    ids_ = other.ids_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // The list may be shared, so it is copied before the first change.
                    if (!((bitField0_ & 0x00000001) != 0)) {
                        ids_ = new ArrayList<Integer>(ids_);
                        bitField0_ |= 0x00000001;
                    }
                    ids_.addAll(other.ids_);
                }
                M();
            }
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        // Whatever was read is merged, even when parsing fails.
        public FavoriteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            FavoriteList other = null;
            try {
                // On failure the stream constructor has attached the partial message to the
                // exception, which is taken here for the finally block to merge; the exception
                // rethrown is the one e.g() returns.
                other = parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                other = (FavoriteList) e.c;
                throw e.g();
            } finally {
                if (other != null) {
                    mergeFromMessage(other);
                }
            }
            return this;
        }

        /**
         * n0, u_3 and w are the same entry point under different return types, and each reads
         * through mergeFrom.
         */
        @Override
        public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }

        // Bit 1 set: ids_ is a private, mutable copy.
        public int bitField0_;

        /**
         * Starts as the shared immutable empty list with bit 1 of bitField0_ clear, so the first
         * append makes a copy.
         */
        public List<Integer> ids_ = Collections.emptyList();

    }

    /**
     * Empty message returned by both e() methods; a() and mergeFromMessage compare against it by
     * identity, so only this exact object takes their shortcuts.
     */
    public static final FavoriteList defaultInstance;
    static {
        defaultInstance = new FavoriteList();
    }

    /**
     * Each parse builds a new FavoriteList through the stream constructor; the builder's mergeFrom
     * reads through it too.
     */
    public static final Parser<FavoriteList>
            parser = new AbstractParser<FavoriteList>() {
        @Override
        public FavoriteList a(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FavoriteList(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FavoriteList> p() {
        return parser;
    }

    @Override
    public Message e() {
        return defaultInstance;
    }

}
