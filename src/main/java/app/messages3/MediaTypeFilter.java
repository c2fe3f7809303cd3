/*
 * Defines a message holding one repeated enum field, stored as raw Integer numbers, plus unknown
 * fields. The stream constructor accepts the numbers either one per tag 8 or packed under tag 10,
 * and appends them in arrival order. f writes them back only in packed form and relies on i()
 * having stored the packed byte count first. MediaTypeFilterBuilder collects values by merging
 * other messages or parsed bytes, and in j() hands its list to the built message. Numbers are kept
 * as ints and are turned into MediaType only by mediaTypeConverter_, so unknown numbers survive a
 * round trip.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.InvalidProtocolBufferException;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaTypeFilter extends com.google.protobuf.a0_2 implements com.google.protobuf.MessageOrBuilder {
    /**
     * Maps a stored int to MediaType: 0, 1 and 2 give ALL_MEDIA, VIDEO and PHOTO, and any other
     * number, for example 5, falls through to null and comes back as UNRECOGNIZED.
     */
    public static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, MediaType> mediaTypeConverter_ = new com.google.protobuf.Internal.ListAdapter.Converter<Integer, MediaType>() {
        @Override
        public MediaType convert(Integer number) {
            int value = number;
            // only reads the enum so that it is initialized
            MediaType first = MediaType.ALL_MEDIA;
            MediaType type;
            if (value != 0) {
                if (value != 1) {
                    type = value != 2 ? null : MediaType.PHOTO;
                } else {
                    type = MediaType.VIDEO;
                }
            } else {
                type = MediaType.ALL_MEDIA;
            }
            return type == null ? MediaType.UNRECOGNIZED : type;
        }
    };
    /**
     * Holds the numbers exactly as read, including ones that the converter turns into
     * UNRECOGNIZED.
     */
    public List<Integer> mediaTypeValues_;
    /**
     * Byte count of the packed values alone; i() writes it and f reads it as the length written
     * after tag 10, so it is stale until i() runs.
     */
    public int mediaTypeValuesMemoizedSerializedSize;
    /**
     * Same cache for q() as in EmptyMessage: -1 means not computed, 1 means true and 0 means
     * false.
     */
    public byte memoizedIsInitialized = -1;
    public static final MediaTypeFilter DEFAULT_INSTANCE = new MediaTypeFilter();

    public static final protocompat.Parser<MediaTypeFilter> PARSER = new protocompat.AbstractParser<MediaTypeFilter>() {
        @Override
        public MediaTypeFilter a(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new MediaTypeFilter(input, registry);
        }
    };

    /**
     * Leaves mediaTypeValues_ null, because this class gives it no initializer;
     * MediaTypeFilterBuilder.j() assigns it right after this constructor returns.
     */
    public MediaTypeFilter(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public MediaTypeFilter() {
        mediaTypeValues_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet k() {
        return this.e;
    }

    /**
     * Under the protobuf wire format, tag 8 is field 1 as a single varint and tag 10 is field 1
     * length-delimited, so both feed the same list. For example, tag 8 carrying 2 followed by tag
     * 10 holding 0 and 1 yields [2, 0, 1]. Any other nonzero tag goes to unknownFields.v, and a
     * false result or tag 0 ends the loop.
     */
    public MediaTypeFilter(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        mediaTypeValues_ = Collections.emptyList();
        Objects.requireNonNull(registry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        // Bit 1 records that mediaTypeValues_ has been swapped for a fresh ArrayList; until then
        // it is the immutable empty list, on which add would throw.
        int mutableBits = 0;

        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                if (tag == 0) {
                    done = true;
                } else {
                    int value;
                    int oldLimit;
                    if (tag == 8) {
                        value = input.k();
                        if ((mutableBits & 1) == 0) {
                            mediaTypeValues_ = new ArrayList<>();
                            mutableBits |= 1;
                        }

                        mediaTypeValues_.add(value);
                    } else if (tag == 10) {
                        // packed encoding: a length followed by the values
                        oldLimit = input.g(input.t());

                        // The value saved from g is handed back to input.f once b() is no longer
                        // above zero, before the next tag is read.
                        while (input.b() > 0) {
                            int packedValue = input.k();
                            if ((mutableBits & 1) == 0) {
                                mediaTypeValues_ = new ArrayList<>();
                                mutableBits |= 1;
                            }

                            mediaTypeValues_.add(packedValue);
                        }

                        input.f(oldLimit);
                    } else if (!unknownFields.v(tag, input)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // As in EmptyMessage, the partly read message rides on the exception so that mergeFrom
            // can merge it.
            ex.c = this;
            throw ex;
        } catch (IOException ex) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Wrapping the list even on failure means that the message attached to a thrown
            // exception holds it only as an unmodifiable list.
            if ((mutableBits & 1) != 0) {
                mediaTypeValues_ = Collections.unmodifiableList(mediaTypeValues_);
            }

            this.e = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.mediaTypeFilterFieldAccessorTable;
        table.c(MediaTypeFilter.class, MediaTypeFilterBuilder.class);
        return table;
    }

    @Override
    public final boolean q() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Calls i() first so that mediaTypeValuesMemoizedSerializedSize holds the current byte count
     * before it is written as the length after tag 10. An empty list writes no header and no
     * values, which matches i() adding nothing for the field.
     */
    @Override
    public void f(CodedOutputStream output) throws IOException {
        i();
        if (new com.google.protobuf.Internal.ListAdapter<>(mediaTypeValues_, mediaTypeConverter_).size() > 0) {
            output.P(10);
            output.P(mediaTypeValuesMemoizedSerializedSize);
        }

        for(int index = 0; index < mediaTypeValues_.size(); ++index) {
            output.G(mediaTypeValues_.get(index));
        }

        e.f(output);
    }

    /**
     * Sums each value's encoded size into dataSize. For a non-empty list it adds one byte for the
     * tag 10 that f writes, plus r(dataSize) for the length. It then stores dataSize for f and
     * adds the unknown fields, caching the total in d, where -1 means not yet computed.
     */
    @Override
    public int i() {
        int size = d;
        if (size != -1) {
            return size;
        } else {
            int dataSize = 0;

            int index;
            for(index = 0; index < mediaTypeValues_.size(); ++index) {
                dataSize += CodedOutputStream.i(mediaTypeValues_.get(index));
            }

            size = 0;
            size += dataSize;
            if (!new com.google.protobuf.Internal.ListAdapter<>(mediaTypeValues_, mediaTypeConverter_).isEmpty()) {
                ++size;
                size += CodedOutputStream.r(dataSize);
            }

            mediaTypeValuesMemoizedSerializedSize = dataSize;
            size += e.i();
            d = size;
            return size;
        }
    }

    /**
     * Lists are compared as raw Integers, so two different unknown numbers make messages unequal
     * even though both convert to UNRECOGNIZED.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MediaTypeFilter)) {
            return super.equals(obj);
        } else {
            MediaTypeFilter other = (MediaTypeFilter)obj;
            if (!mediaTypeValues_.equals(other.mediaTypeValues_)) {
                return false;
            } else {
                return !e.equals(other.e) ? false : true;
            }
        }
    }

    /**
     * The hash is cached in c, with 0 meaning not computed; the list is mixed in only when it is
     * non-empty.
     */
    @Override
    public int hashCode() {
        int hash = c;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + ProtoDescriptors.mediaTypeFilterDescriptor.hashCode();
            if (mediaTypeValues_.size() > 0) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + mediaTypeValues_.hashCode();
            }

            hash = 29 * hash + e.hashCode();
            c = hash;
            return hash;
        }
    }

    @Override
    public com.google.protobuf.Message.Builder d() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * The default instance gets a blank builder; any other message is merged into a new builder,
     * sharing or copying its list as mergeFromMessage decides.
     */
    @Override
    public MediaTypeFilterBuilder a() {
        MediaTypeFilterBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new MediaTypeFilterBuilder();
        } else {
            builder = (new MediaTypeFilterBuilder()).mergeFromMessage(this);
        }

        return builder;
    }

    @Override
    public com.google.protobuf.Message.Builder K(com.google.protobuf.a0_2.c_2 parent) {
        return new MediaTypeFilterBuilder(parent);
    }

    @Override
    public protocompat.Parser<MediaTypeFilter> p() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Message e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * UNRECOGNIZED stands for any number the converter does not map, so getNumber throws for it
     * while its number field still reads -1.
     */
    public enum MediaType implements protocompat.ProtocolMessageEnum {
        ALL_MEDIA(0),
        VIDEO(1),
        PHOTO(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return number;
            }
        }

        private MediaType(int number) {
            this.number = number;
        }
    }

    public static final class MediaTypeFilterBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.MessageOrBuilder {
        /**
         * Bit 1 set means mediaTypeValues_ is an ArrayList this builder made and may add to; when
         * it is clear, the list may be shared or immutable and must be copied before adding.
         */
        public int bitField0;
        /**
         * Starts as the immutable empty list, and mergeFromMessage replaces or copies it.
         */
        public List<Integer> mediaTypeValues_ = Collections.emptyList();

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.mediaTypeFilterFieldAccessorTable;
            table.c(MediaTypeFilter.class, MediaTypeFilterBuilder.class);
            return table;
        }

        public MediaTypeFilterBuilder() {
            super(null);
            // only reads the outer class so that it is initialized
            com.google.protobuf.Internal.ListAdapter.Converter<Integer, MediaType> converter = MediaTypeFilter.mediaTypeConverter_;
        }

        public MediaTypeFilterBuilder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // only reads the outer class so that it is initialized
            com.google.protobuf.Internal.ListAdapter.Converter<Integer, MediaType> converter = MediaTypeFilter.mediaTypeConverter_;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(UnknownFieldSet fields) {
            return (MediaTypeFilterBuilder) super.K_2(fields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(UnknownFieldSet fields) {
            f = fields;
            M();
            return this;
        }

        @Override
        public Descriptors.Descriptor h() {
            return ProtoDescriptors.mediaTypeFilterDescriptor;
        }

        @Override
        public com.google.protobuf.Message e() {
            return MediaTypeFilter.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Message build() {
            MediaTypeFilter message = j();
            if (message.q()) {
                return message;
            } else {
                throw protocompat.AbstractMessage.Builder.y(message);
            }
        }

        /**
         * If the builder owns its list, j() wraps it as unmodifiable and clears bit 1. The built
         * message and the builder then share one list, and a later merge copies it instead of
         * changing the message.
         */
        @Override
        public MediaTypeFilter j() {
            MediaTypeFilter message = new MediaTypeFilter(this);
            if ((bitField0 & 1) != 0) {
                mediaTypeValues_ = Collections.unmodifiableList(mediaTypeValues_);
                bitField0 &= -2;
            }

            message.mediaTypeValues_ = mediaTypeValues_;
            L();
            return message;
        }

        @Override
        public MediaTypeFilterBuilder clone() {
            return (MediaTypeFilterBuilder)super.clone();
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder u0(com.google.protobuf.Message other) {
            if (other instanceof MediaTypeFilter) {
                mergeFromMessage((MediaTypeFilter)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder v_3(com.google.protobuf.Message other) {
            if (other instanceof MediaTypeFilter) {
                mergeFromMessage((MediaTypeFilter)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * When the builder's list is empty, it just takes other's list and clears bit 1; otherwise
         * it copies its own list into an ArrayList once and appends. For example, builder [0]
         * merged with other [1, 2] copies to [0], sets bit 1 and ends with [0, 1, 2].
         */
        public MediaTypeFilterBuilder mergeFromMessage(MediaTypeFilter other) {
            if (other == MediaTypeFilter.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (!other.mediaTypeValues_.isEmpty()) {
                    if (mediaTypeValues_.isEmpty()) {
                        mediaTypeValues_ = other.mediaTypeValues_;
                        bitField0 &= -2;
                    } else {
                        if ((bitField0 & 1) == 0) {
                            mediaTypeValues_ = new ArrayList<>(mediaTypeValues_);
                            bitField0 |= 1;
                        }

                        mediaTypeValues_.addAll(other.mediaTypeValues_);
                    }

                    M();
                }

                this.mergeUnknownFields(other.e);
                M();
                return this;
            }
        }

        public final MediaTypeFilterBuilder mergeUnknownFields(UnknownFieldSet fields) {
            return (MediaTypeFilterBuilder) super.K_2(fields);
        }

        /**
         * On a parse error, the partial message from ex.c is still merged in the finally block
         * before the exception from ex.g() propagates, so values read before the error are kept.
         */
        public MediaTypeFilterBuilder mergeFrom(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            MediaTypeFilter parsed = null;

            try {
                parsed = PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                parsed = (MediaTypeFilter)ex.c;
                throw ex.g();
            } finally {
                if (parsed != null) {
                    this.mergeFromMessage(parsed);
                }

            }

            return this;
        }

        /**
         * Replaces rather than merges the unknown-field set f, like O_2, then calls M().
         */
        @Override
        public com.google.protobuf.Message.Builder a1(UnknownFieldSet fields) {
            f = fields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        /**
         * The methods n0, u_3 and w all delegate to mergeFrom and return this builder.
         */
        @Override
        public com.google.protobuf.MessageLite.Builder n0(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder u_3(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessageLite.Builder w(protocompat.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public com.google.protobuf.AbstractMessage.Builder x(UnknownFieldSet fields) {
            return (MediaTypeFilterBuilder) super.K_2(fields);
        }
    }

}
