/*
 * Represents a message with one optional embedded Payload as field 1, plus any unrecognized
 * fields, and converts it to and from the protobuf wire format. PARSER runs the stream
 * constructor. A failed parse attaches the partly read message to the exception, so
 * Builder.mergeFrom can keep what was read before rethrowing. Builder collects values,
 * buildPartial copies them into a new Detail, and build adds the initialization check. hashCode
 * and getSerializedSize cache their results in inherited fields, so those results stay valid only
 * while info and unknownFields are not reassigned.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Detail extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty instance with info left null; toBuilder and Builder.mergeFrom compare against
     * it by identity to skip needless work.
     */
    public static final Detail DEFAULT_INSTANCE = new Detail();
    /**
     * Each parse creates a new Detail through the stream constructor, so errors arrive as
     * InvalidProtocolBufferException carrying the partial message.
     */
    public static final Parser<Detail> PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Detail(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet computed, 1 means true and 0 means false; see isInitialized.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Null means field 1 is absent; getInfo then returns Payload.DEFAULT_INSTANCE and hasInfo
     * reports false.
     */
    public Payload info;

    /**
     * Used by Builder.buildPartial, which sets info on the result right after this call.
     */
    public Detail(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public Detail() {
    }

    /**
     * Reads tags until tag 0 or until an unknown field cannot be merged. Tag 10 is field 1 with
     * the length-delimited wire type, holding a Payload. Every other tag is kept in the unknown
     * field set, so writeTo emits it again.
     */
    public Detail(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // field 1: merge into an already present value
                        Payload.PayloadBuilder instanceBuilder = null;
                        // When field 1 occurs more than once in the stream, the earlier value's
                        // builder is kept so the newly read Payload is merged on top of it instead
                        // of replacing it.
                        if (info != null) {
                            instanceBuilder = info.a();
                        }

                        info = input.readMessage(Payload.PARSER, extensionRegistry);
                        if (instanceBuilder != null) {
                            instanceBuilder.mergeFrom(info);
                            info = instanceBuilder.j();
                        }

                        continue;
                    default:
                        // When mergeFieldFrom reports false, the loop ends without an error and
                        // the fields read so far are kept.
                        if (unknownFields.mergeFieldFrom(tag, input)) {
                            continue;
                        }

                        done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // The partly filled message travels with the exception so Builder.mergeFrom can merge
            // what was read before the failure.
            ex.unfinishedMessage = this;
            throw ex;
        } catch (IOException ex) {
            // Other I/O failures are wrapped so callers only ever see
            // InvalidProtocolBufferException, again carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so an unfinished message attached to an exception
            // also holds the unknown fields read up to that point.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        return CategoriesProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, Builder.class);
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Payload getInfo() {
        // Never returns null. An absent field reads as the default Payload, so callers must use
        // hasInfo to tell "absent" from "explicitly default".
        return info == null ? Payload.DEFAULT_INSTANCE : info;
    }

    public boolean hasInfo() {
        return info != null;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a fresh empty Builder is returned; any
        // other instance is copied into a new Builder through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Detail)) {
            return super.equals(obj);
        } else {
            Detail other = (Detail) obj;

            // Presence is compared first, so a Detail whose info is set to the default Payload
            // differs from one whose info is null, even though getInfo returns equal values for
            // both.
            if (hasInfo() != other.hasInfo()) {
                return false;
            }

            if (hasInfo() && !getInfo().equals(other.getInfo())) {
                return false;
            }

            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream cos) throws IOException {
        // An absent field writes nothing. The order here (field 1, then unknown fields) matches
        // what getSerializedSize counts.
        if (info != null) {
            cos.writeMessage(1, getInfo());
        }

        unknownFields.writeTo(cos);
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed", so a hash that happens to come out as 0 is recomputed on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }

        // The descriptor's hash seeds the value. Field 1 contributes only when present, which
        // keeps hashCode consistent with equals.
        hash = CategoriesProto.detailDescriptor.hashCode() + 779;
        if (hasInfo()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53);
            hash += getInfo().hashCode();
        }

        hash = (29 * hash) + unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not computed"; once stored, the size is reused by later calls.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (info != null) {
            // Counts the tag, the length prefix and the Payload's own encoded size for field
            // number 1.
            size += CodedOutputStream.computeMessageSize(1, getInfo());
        }

        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet k() {
        return unknownFields;
    }

    @Override
    public Parser<Detail> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // The check tests no fields, so the first call records 1 and returns true; a stored 0
        // would make every call return false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

        /**
         * Builder-side value of field 1, where null means not set. buildPartial hands this
         * reference to the result without copying it.
         */
        public Payload info;

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public Builder() {
            super(null);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            return CategoriesProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, Detail.Builder.class);
        }

        @Override
        public Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Detail buildPartial() {
            // Skips the initialization check that build performs; onBuilt is called only after the
            // result has been filled.
            Detail result = new Detail(this);
            result.info = info;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Detail unfinished = null;

            Detail parsed;
            try {
                parsed = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException p) {
                // Set only when parsing fails. The finally block then merges the partial message
                // into this builder before the unwrapped exception leaves the method.
                unfinished = (Detail) p.unfinishedMessage;
                throw p.unwrapIOException();
            } finally {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
            }

            if (parsed != null) {
                this.mergeFrom(parsed);
            }

            return this;
        }

        /**
         * Merging the default instance changes nothing and returns early. A present incoming info
         * is combined with an existing one through a Payload builder, or taken as is when this
         * builder has none. Unknown fields are always appended.
         */
        public Builder mergeFrom(Detail other) {
            if (other == Detail.DEFAULT_INSTANCE) {
                return this;
            }

            if (other.hasInfo()) {
                Payload innerInfo = other.getInfo();

                if (info != null) {
                    info = Payload.newBuilder(info).mergeFrom(innerInfo).j();
                } else {
                    info = innerInfo;
                }
                this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs here even when only unknown fields were merged.
            this.onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }

        @Override
        public Message build() {
            Detail result = buildPartial();
            // build throws when isInitialized is false, whereas buildPartial alone returns the
            // message regardless.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            return result;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return Detail.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CategoriesProto.detailDescriptor;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another Detail takes the typed merge path; any other Message is merged field by
            // field by the superclass.
            if (other instanceof Detail) {
                return this.mergeFrom((Detail) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
            return this;
        }

        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
            return this;
        }
    }
}
