/*
 * Holds two optional Payload messages, first as field 1 and second as field 2, plus unknown
 * fields, and converts them between wire bytes, a builder and immutable instances. PARSER runs the
 * parsing constructor, which merges a repeated occurrence of a field into the value read earlier.
 * PairBuilder merges whole instances field by field, and buildPartial copies its two references
 * into a new instance. A null field counts as absent: it reads back as Payload.DEFAULT_INSTANCE
 * and is skipped when writing, sizing, comparing and hashing. Serialized size and hash code are
 * memoized after the first computation.
 */
package app.messages3;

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

import com.google.protobuf.ExtensionRegistryLite;

/*
    The Pair message class, holding two optional Payload messages,
    together with its builder.
*/
public final class PairMessage extends GeneratedMessageV3 implements MessageOrBuilder {

    // Field numbers for the members
    public static final int FIRST_FIELD_NUMBER = 1;
    /**
     * Field 2 with the length-delimited wire type gives the tag (2 << 3) | 2 = 18; field 1
     * likewise gives 10.
     */
    public static final int SECOND_FIELD_NUMBER = 2;

    // Member declaration
    public Payload first;
    /**
     * Null means unset; the default constructor and the parser leave a field null until its tag
     * appears.
     */
    public Payload second;

    // -1 not yet computed, 0 not initialized, 1 initialized
    public byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial, which fills both fields right after calling this.
     */
    public PairMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    // Defining an object with default values
    public PairMessage() {
        // Both fields start unset, so DEFAULT_INSTANCE writes only its unknown fields.
        first = null;
        second = null;

    }

    // Parsing constructor used by PARSER
    public PairMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() clears both fields, so a tag that never appears leaves its field absent.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // If field 1 appeared earlier in the input, a PayloadBuilder taken from the
                    // earlier value merges in the newly read one, and its result replaces first.
                    // The second occurrence is merged into the first one, not swapped in for it.
                    case 10: {
                        Payload.PayloadBuilder subBuilder = null;
                        if (first != null) {
                            subBuilder = first.a();
                        }
                        first = input.readMessage(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(first);
                            first = subBuilder.j();
                        }
                        break;
                    }
                    // Tag 18 handles field 2 the same way.
                    case 18: {
                        Payload.PayloadBuilder subBuilder = null;
                        if (second != null) {
                            subBuilder = second.a();
                        }
                        second = input.readMessage(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(second);
                            second = subBuilder.j();
                        }
                        break;
                    }
                    default: {
                        // Unrecognised tags go to unknown fields; a false return from
                        // mergeFieldFrom stops the loop.
                        if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The instance read so far travels with the exception so PairBuilder.mergeFrom can
            // keep it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Built even on failure, so the unfinished message carries the unknown fields read
            // before the error.
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }
    
    @Override
    public final UnknownFieldSet k() {
        return this.unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        // Binds the shared accessor table to this class and builder before it is returned for
        // reflective access.
        GeneratedMessageV3.FieldAccessorTable temp = CategoriesProto.pairFieldAccessorTable;
        // Setting up for reflection
        temp.ensureFieldAccessorsInitialized(PairMessage.class,
                                PairMessage.PairBuilder.class
                    );
        return temp;

    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builder) {
        return new PairBuilder(builder);
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked; no required fields are checked here, so it becomes 1 and true
        // is returned.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        // Else the byte is -1 and is set to 1
        memoizedIsInitialized = 1;

        return true;

    }

    // Unset fields read as the default instance
    public Payload getFirst() {
        return first == null ? Payload.DEFAULT_INSTANCE : first;
    }

    public Payload getSecond() {
        return second == null ? Payload.DEFAULT_INSTANCE : second;
    }

    /**
     * equals, hashCode and the builder's merge test presence with these methods, because getFirst
     * alone can't tell an unset field from one set to the default Payload.
     */
    public boolean hasFirst() {
        return this.first != null;
    }

    public boolean hasSecond() {
        return this.second != null;
    }

    // Unknown fields are written at the end of the message
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Absent fields produce no bytes; field 1 is written before field 2, and unknown fields
        // come last.
        if (this.first != null) {
            output.writeMessage(
                                FIRST_FIELD_NUMBER,
                                this.getFirst()
                        );
        }

        if (this.second != null) {
            output.writeMessage(
                                SECOND_FIELD_NUMBER,
                                this.getSecond()
                        );
        }

        unknownFields.writeTo(output);

    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.first != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            size += CodedOutputStream.computeMessageSize(FIRST_FIELD_NUMBER, this.getFirst());
        }

        if (this.second != null) {
            size += CodedOutputStream.computeMessageSize(SECOND_FIELD_NUMBER, this.getSecond());
        }

        size += this.unknownFields.getSerializedSize();

        // The assignment stores the total for later calls and returns it.
        return this.memoizedSize = size;

    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Objects of any other type fall back to the superclass comparison.
        if (!(obj instanceof PairMessage)) {
            return super.equals(obj);
        }

        PairMessage other = (PairMessage) obj;

        // check for field presence
        if (this.hasFirst() != other.hasFirst()) {
            return false;
        }
        if (this.hasFirst()) {
            if (!this.getFirst().equals(other.getFirst())) {
                return false;
            }
        }
        
        if (this.hasSecond() != other.hasSecond()) {
            return false;
        }
        if (this.hasSecond()) {
            if (!this.getSecond().equals(other.getSecond())) {
                return false;
            }
        }

        // Unknown fields must also match.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a real hash of 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        // Starts from 779 plus the descriptor hash. Each set field mixes in its number with 37 and
        // its value hash with 53, and unknown fields finish with 29. Example: with only first set
        // and starting value h, the hash becomes 53 * (37 * h + 1) + first's hash before the
        // unknown-field step.
        int hash = 779;
        hash += CategoriesProto.pairDescriptor.hashCode();
        if (this.hasFirst()) {
            hash = ((37 * hash) + FIRST_FIELD_NUMBER);
            hash = (53 * hash) + this.getFirst().hashCode();
        }

        if (this.hasSecond()) {
            hash = ((37 * hash) + SECOND_FIELD_NUMBER);
            hash = (53 * hash) + this.getSecond().hashCode();
        }

        hash = ((29 * hash) + this.unknownFields.hashCode());
        this.memoizedHashCode = hash;
        return hash;

    } 

    /**
     * Every parse creates a fresh instance through the parsing constructor.
     */
    public static final Parser<PairMessage> PARSER = 
        new AbstractParser<PairMessage>() {

            @Override
            public PairMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) 
            throws InvalidProtocolBufferException {
            return new PairMessage(input, extensionRegistry);
            }

        };
        
    /**
     * Assigned in the static block below; toBuilder and mergeFrom compare against it by identity.
     */
    public static final PairMessage DEFAULT_INSTANCE;
    
    @Override
    public Message.Builder newBuilderForType() {
        // toBuilder returns an empty builder for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;           
    }

    @Override
    public Parser<PairMessage> getParserForType() {
        return PARSER;
    }

    static {
        DEFAULT_INSTANCE = new PairMessage();
    }

    // The default instance gets an empty builder, any other one is merged in
    @Override
    public PairBuilder toBuilder() {
        return this == PairMessage.DEFAULT_INSTANCE
            ? new PairBuilder()
            : new PairBuilder().mergeFrom(this);

    }

    public static final class PairBuilder 
        extends GeneratedMessageV3.Builder<PairBuilder>
        implements MessageOrBuilder
        {
            /**
             * The builder's working values; null means unset, and buildPartial hands both
             * references to the new instance.
             */
            public Payload first;
            public Payload second;
            
            public PairBuilder(GeneratedMessageV3.BuilderParent con) {
                super(con);

                PairMessage obj = PairMessage.DEFAULT_INSTANCE;
            }

            public PairBuilder() {
                super(null);

                PairMessage obj = PairMessage.DEFAULT_INSTANCE;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable E() {
                // Same table as the message's F(), bound to this builder class before it is
                // returned.
                GeneratedMessageV3.FieldAccessorTable desc = CategoriesProto.pairFieldAccessorTable;
                desc.ensureFieldAccessorsInitialized(
                    PairMessage.class,
                    PairMessage.PairBuilder.class
                );
                return desc;
            }

            @Override
            public PairBuilder clone() {
                return super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CategoriesProto.pairDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return PairMessage.DEFAULT_INSTANCE;

            }

            @Override
            public Message build() {
                // Throws when isInitialized reports false; buildPartial skips this check.
                PairMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PairMessage buildPartial() {
                // Only the two references are set here, with nothing copied; the rest comes from
                // the builder passed to super.
                PairMessage result = new PairMessage(this);
                result.first = this.first;
                result.second = this.second;

                this.onBuilt();
                return result;

            }

            @Override
            public PairBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public PairBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PairBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final PairBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public PairBuilder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite registry) throws IOException {
                PairMessage pair = null;
                try {
                    // On a parse error, the partial message from the exception is still merged in
                    // the finally block before the underlying IOException is rethrown, so fields
                    // read before the error are kept.
                    pair = PairMessage.PARSER.parsePartialFrom(inputStream, registry);
                }
                catch (InvalidProtocolBufferException e) {
                    pair = (PairMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (pair != null) {
                        this.mergeFrom(pair);
                    }
                }
                return this;
            }

            @Override
            public PairBuilder mergeFrom(Message obj) {
                // A PairMessage takes the field-wise merge below; any other Message goes to the
                // superclass's generic merge.
                if (obj instanceof PairMessage) {
                    return mergeFrom((PairMessage) obj);
                }

                super.mergeFrom(obj);

                return this;
            }

            public PairBuilder mergeFrom(PairMessage other) {
                // The default instance has nothing set, so merging it changes nothing and skips
                // onChanged.
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                // Set fields are merged into the values already present
                if (other.hasFirst()) {
                    // When this builder already holds a first value, a Payload builder seeded with
                    // it merges the incoming value, and the result replaces first. Otherwise the
                    // incoming value is taken as it is. Fields unset in other leave this builder's
                    // values untouched.
                    Payload f = other.getFirst();
                    if (this.first != null) {
                        f = Payload.newBuilder(this.first).mergeFrom(f).j();
                    }
                    this.first = f;
                    this.onChanged();
                }
                if (other.hasSecond()) {
                    // second follows the same rule as first.
                    Payload s = other.getSecond();
                    if (this.second != null) {
                        s = Payload.newBuilder(this.second).mergeFrom(s).j();
                    }
                    this.second = s;
                    this.onChanged();
                }
                // Unknown fields are merged, and onChanged is signalled, even when neither payload
                // was set.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();

                return this;
            }
        }     
}
