/*
 * Holds two string fields, numbers 1 and 2, as a protobuf-style message. Each field is stored as
 * either a String or a UTF-8 ByteString and converted on demand, keeping the form last needed.
 * PARSER reads a stream through the parsing constructor: tags 10 and 18 fill the two fields, and
 * anything else goes into the unknown-field set. Output writes field 1, then field 2, then unknown
 * fields, skipping any empty string, and size and hash are cached. TextPairBuilder holds both
 * values and copies them into a new TextPair in buildPartial; its merge overwrites only with
 * non-empty strings, one field at a time.
 */
package app.messages3;

import protocompat.AbstractParser;
import protocompat.ByteString;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class TextPair extends GeneratedMessageV3
    implements
    MessageOrBuilder {
  public TextPair(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public TextPair() {
    // Both fields start empty, which serialization treats as absent; DEFAULT_INSTANCE and the
    // parsing constructor both begin here.
    this.first = "";
    this.second = "";
  }

  @Override
  public final UnknownFieldSet
  k() {
    // In a parsed message this is the set built in the parsing constructor's finally block,
    // holding every tag other than 10 and 18.
    return this.unknownFields;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      F() {
    return CategoriesProto.textPairFieldAccessorTable
        .ensureFieldAccessorsInitialized(app.messages3.TextPair.class, app.messages3.TextPair.TextPairBuilder.class);
  }

  @Override
  public Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new TextPairBuilder(parent);
  }

  /**
   * String or ByteString; getFirst caches the decoded String here, and writeTo and
   * getSerializedSize cache the encoded bytes, with volatile making each swap visible across
   * threads.
   */
  public volatile Object first;

  /**
   * <code>string first = 1;</code>
   * @return The first.
   */
  public String getFirst() {
    // One read into a local, so the type check and the cast see the same object even if another
    // thread swaps the field.
    Object ref = first;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      first = s;
      return s;
    }
  }

  /**
   * Same dual storage and caching as first, handled independently by getSecond and the
   * serialization methods.
   */
  public volatile Object second;

  /**
   * <code>string second = 2;</code>
   * @return The second.
   */
  public String getSecond() {
    Object ref = second;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      second = s;
      return s;
    }
  }

  /**
   * Three states: -1 unchecked, 0 false, 1 true; with no required fields the check below stores 1.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Encodes first, so the emptiness test is made on the bytes and the encoded form is kept for
    // the next write.
    ByteString b;
    Object ref = first;
    if (ref instanceof String) {
      b = ByteString.copyFromUtf8((String) ref);
      first = b;
    } else {
      b = (ByteString) ref;
    }
    // An empty first is omitted; "ab" writes tag 10, length 2 and the two bytes.
    if (!b.isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.first);
    }
    // Second field, handled the same way with its own local so the two encodings stay separate.
    ByteString b_1;
    ref = second;
    if (ref instanceof String) {
      b_1 = ByteString.copyFromUtf8((String) ref);
      second = b_1;
    } else {
      b_1 = (ByteString) ref;
    }
    if (!b_1.isEmpty()) {
      // Written after field 1, so output is in field-number order, e.g. ("ab", "c") gives tag 10
      // with length 2, then tag 18 with length 1.
      GeneratedMessageV3.writeString(output, 2, second);
    }
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the cached total is returned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    ByteString b;
    Object ref = first;
    if (ref instanceof String) {
      b = ByteString.copyFromUtf8((String) ref);
      first = b;
    } else {
      b = (ByteString) ref;
    }
    if (!b.isEmpty()) {
      // For "ab": 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessageV3.computeStringSize(1, this.first);
    }
    ByteString b_1;
    ref = second;
    if (ref instanceof String) {
      b_1 = ByteString.copyFromUtf8((String) ref);
      second = b_1;
    } else {
      b_1 = (ByteString) ref;
    }
    if (!b_1.isEmpty()) {
      // For "abc" in field 2: 1 + 1 + 3 = 5, so the pair ("ab", "abc") with no unknown fields
      // totals 9 bytes.
      size += GeneratedMessageV3.computeStringSize(2, second);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A non-TextPair argument is handed to the superclass comparison rather than rejected here.
    if (!(obj instanceof app.messages3.TextPair)) {
      return super.equals(obj);
    }
    app.messages3.TextPair other = (app.messages3.TextPair) obj;

    // Decoded strings are compared, so a field stored as bytes still equals the same text stored
    // as a String.
    if (!getFirst()
        .equals(other.getFirst())) return false;
    if (!getSecond()
        .equals(other.getSecond())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash of exactly 0 is recomputed each call.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Seeds the hash with the descriptor and the tag of field 1.
    int hash = ProtoHashing.combineHash(CategoriesProto.textPairDescriptor, 779, 37, 1, 53);
    hash = hash + getFirst().hashCode();
    // Mixes in field number 2 with 37, then the second string with 53, on top of the seed and
    // first-field hash; unknown fields follow with 29.
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getSecond().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Parser<TextPair> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public TextPairBuilder toBuilder() {
    // The default instance maps to an empty builder; others are copied through mergeFromMessage,
    // which skips empty fields.
    return this == DEFAULT_INSTANCE
    ? new TextPairBuilder() :     new TextPairBuilder()
    .mergeFromMessage(this);
  }

  @Override
  public Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Shared empty instance; toBuilder and mergeFromMessage compare against it by reference.
   */
  public static final TextPair DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.messages3.TextPair();
  }

  /**
   * Mutable counterpart holding both fields as Objects that start empty; buildPartial copies them
   * into a new TextPair.
   */
  public static final class TextPairBuilder extends
      GeneratedMessageV3.Builder<TextPairBuilder> implements
      MessageOrBuilder {
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CategoriesProto.textPairDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        E() {
      return CategoriesProto.textPairFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              app.messages3.TextPair.class, app.messages3.TextPair.TextPairBuilder.class);
    }

    public TextPairBuilder() {
      super(null);
    }

    public TextPairBuilder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    @Override
    public TextPairBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public TextPairBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public TextPairBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public TextPairBuilder clone() {
        return super.clone();
    }

    @Override
    public TextPairBuilder mergeFrom(Message other) {
      // Same-type messages use the per-field merge below; any other Message goes through the
      // superclass merge.
      if (other instanceof app.messages3.TextPair) {
        mergeFromMessage((app.messages3.TextPair) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    @Override
    public TextPairBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      app.messages3.TextPair parsedMessage = null;
      try {
        // If parsing fails, the unfinished message from the exception is still merged by the
        // finally block before the error propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (app.messages3.TextPair) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromMessage(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public Message build() {
      // isInitialized as written here yields true, so in practice build returns the buildPartial
      // result.
      app.messages3.TextPair result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return app.messages3.TextPair.DEFAULT_INSTANCE;
    }

    @Override
    public app.messages3.TextPair buildPartial() {
      app.messages3.TextPair result = new app.messages3.TextPair(this);
      // Both references are copied as they are, in whatever String or ByteString form the builder
      // holds.
      result.first = first;
      result.second = second;
      onBuilt();
      return result;
    }

    public TextPairBuilder mergeFromMessage(app.messages3.TextPair other) {
      // Merging the default instance leaves the builder unchanged, unknown fields included.
      if (other == app.messages3.TextPair.DEFAULT_INSTANCE) return this;
      // Each field is merged on its own: an empty incoming value keeps the builder's, a non-empty
      // one replaces it, e.g. ("a", "b") merged with ("", "c") gives ("a", "c").
      if (!other.getFirst().isEmpty()) {
        first = other.first;
        onChanged();
      }
      if (!other.getSecond().isEmpty()) {
        second = other.second;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final TextPairBuilder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Both start empty, so a builder with nothing set builds a pair of empty strings, the same
     * field values as DEFAULT_INSTANCE.
     */
    public Object first = "";

    public Object second = "";

  }


    public static final
      Parser<TextPair> PARSER;

    static {
      // Parsing, including the builder's stream mergeFrom, always runs the parsing constructor
      // below.
      PARSER = new AbstractParser<TextPair>() {
        @Override
        public TextPair parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new TextPair(input, extensionRegistry);
        }
      };
    }

    public TextPair(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front, though the loop does not read it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // 0 ends input; 10 is field 1 and 18 is field 2 (2 << 3 | 2), both length-delimited.
          // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              first = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              second = input.readStringRequireUtf8();
              break;
            }
            default: {
              // Other tags are kept as unknown fields and rewritten by writeTo; a false result
              // means an end-group tag, which stops the loop.
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The half-filled pair is attached to the exception so the builder can merge whatever
        // fields were read; a plain IOException is wrapped first.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Always runs, so even a failed parse leaves the collected unknown fields on the
        // unfinished message.
        this.unknownFields = unknownFields.build();
      }
    }
}
