/*
 * Holds one string field, number 1, as a protobuf-style message. The value is kept as either a
 * String or a UTF-8 ByteString and converted on demand, and it keeps whichever form was last
 * needed. PARSER reads a stream through the parsing constructor: tag 10 fills the field, and every
 * other tag is collected into the unknown-field set. writeTo and getSerializedSize skip the field
 * when it is empty, and size and hash are cached on the instance. TextMessageBuilder hands its
 * value to a new message in buildPartial, and mergeFromMessage overwrites the builder's value only
 * with a non-empty one.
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

public final class TextMessage extends GeneratedMessageV3
    implements
    MessageOrBuilder {
  public TextMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts the field at the empty string, which writeTo and getSerializedSize treat as absent;
   * DEFAULT_INSTANCE and the parsing constructor both start from here.
   */
  public TextMessage() {
    this.value = "";
  }

  @Override
  public final UnknownFieldSet
  k() {
    // In a parsed message this is the set built in the parsing constructor's finally block, so it
    // holds every tag other than 10.
    return this.unknownFields;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      F() {
    // Accessors are resolved against this class and its builder class before the table is
    // returned.
    return CategoriesProto.textMessageFieldAccessorTable
        .ensureFieldAccessorsInitialized(app.messages3.TextMessage.class, app.messages3.TextMessage.TextMessageBuilder.class);
  }

  @Override
  public Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new TextMessageBuilder(parent);
  }

  /**
   * Holds either a String or a ByteString. getValue swaps a ByteString for its decoded String, and
   * writeTo and getSerializedSize swap a String for its encoded bytes, so the stored form follows
   * whichever side ran last; volatile makes each swap visible to other threads.
   */
  public volatile Object value;

  /**
   * <code>string value = 1;</code>
   * @return The value.
   */
  public String getValue() {
    // Reads the field once into a local, so a concurrent swap between the type check and the cast
    // cannot change which object is inspected.
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded form so later calls skip UTF-8 decoding.
      value = s;
      return s;
    }
  }

  /**
   * Three states: -1 not yet checked, 0 false, 1 true; isInitialized below only ever stores 1.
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
    // Encodes first, so the emptiness check is made on the bytes and the field keeps the encoded
    // form for later writes.
    ByteString b;
    Object ref = value;
    if (ref instanceof String) {
      b = ByteString.copyFromUtf8((String) ref);
      value = b;
    } else {
      b = (ByteString) ref;
    }
    // An empty value is left out entirely, so an empty message writes only its unknown fields;
    // "hi" writes tag byte 10, length 2, then 2 bytes.
    if (!b.isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.value);
    }
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; any other value is returned as is, so the work below runs once
    // per instance.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    ByteString b;
    Object ref = value;
    if (ref instanceof String) {
      b = ByteString.copyFromUtf8((String) ref);
      value = b;
    } else {
      b = (ByteString) ref;
    }
    if (!b.isEmpty()) {
      // For "hi" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessageV3.computeStringSize(1, this.value);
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
    // Arguments of another type go to the superclass comparison instead of returning false here.
    if (!(obj instanceof app.messages3.TextMessage)) {
      return super.equals(obj);
    }
    app.messages3.TextMessage other = (app.messages3.TextMessage) obj;

    // Compares decoded strings, so an instance holding bytes and one holding an equal String still
    // match.
    if (!getValue()
        .equals(other.getValue())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero also means "not computed", so a hash that really comes out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Seeds the hash with the descriptor and the tag of field 1.
    int hash = ProtoHashing.combineHash(CategoriesProto.textMessageDescriptor, 779, 37, 1, 53);
    // Adds the string's hash, then mixes in the unknown fields with multiplier 29, using the same
    // parts equals compares.
    hash = hash + getValue().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Parser<TextMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public TextMessageBuilder toBuilder() {
    // The default instance gets a fresh empty builder; any other instance is copied through
    // mergeFromMessage, which copies the value only when it is non-empty.
    return this == DEFAULT_INSTANCE
    ? new TextMessageBuilder() :     new TextMessageBuilder()
    .mergeFromMessage(this);
  }

  @Override
  public Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Shared empty instance; toBuilder and mergeFromMessage recognise it by reference, not by
   * content.
   */
  public static final TextMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.messages3.TextMessage();
  }

  /**
   * Mutable counterpart: it holds the value as an Object that starts empty, takes data through
   * mergeFrom and mergeFromMessage, and passes it to a new TextMessage in buildPartial.
   */
  public static final class TextMessageBuilder extends
      GeneratedMessageV3.Builder<TextMessageBuilder> implements
      MessageOrBuilder {
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CategoriesProto.textMessageDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        E() {
      return CategoriesProto.textMessageFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              app.messages3.TextMessage.class, app.messages3.TextMessage.TextMessageBuilder.class);
    }

    public TextMessageBuilder() {
      super(null);
    }

    public TextMessageBuilder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    @Override
    public TextMessageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public TextMessageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public TextMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public TextMessageBuilder clone() {
        return super.clone();
    }

    @Override
    public TextMessageBuilder mergeFrom(Message other) {
      // Same-type messages take the field-by-field merge below; any other Message goes through the
      // superclass merge.
      if (other instanceof app.messages3.TextMessage) {
        mergeFromMessage((app.messages3.TextMessage) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    @Override
    public TextMessageBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      app.messages3.TextMessage parsedMessage = null;
      try {
        // On a parse error, the partly read message is still merged in the finally block before
        // the exception, unwrapped to its IOException cause where there is one, propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (app.messages3.TextMessage) e.getUnfinishedMessage();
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
      // isInitialized as written here yields true, so in practice build returns the same result as
      // buildPartial.
      app.messages3.TextMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return app.messages3.TextMessage.DEFAULT_INSTANCE;
    }

    @Override
    public app.messages3.TextMessage buildPartial() {
      app.messages3.TextMessage result = new app.messages3.TextMessage(this);
      // Copies the reference only, in whatever form, String or ByteString, the builder holds.
      result.value = value;
      onBuilt();
      return result;
    }

    public TextMessageBuilder mergeFromMessage(app.messages3.TextMessage other) {
      // Merging the default instance changes nothing, not even the unknown fields.
      if (other == app.messages3.TextMessage.DEFAULT_INSTANCE) return this;
      // An empty incoming value leaves the builder untouched, so a merge cannot clear the field; a
      // non-empty one replaces it, e.g. "a" merged with "b" gives "b".
      if (!other.getValue().isEmpty()) {
        value = other.value;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final TextMessageBuilder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public Object value = "";

  }


    public static final
      Parser<TextMessage> PARSER;

    static {
      // Every parse, including the builder's stream mergeFrom, goes through the parsing
      // constructor below.
      PARSER = new AbstractParser<TextMessage>() {
        @Override
        public TextMessage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new TextMessage(input, extensionRegistry);
        }
      };
    }

    public TextMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front, though the loop below does not read it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // 0 ends the input; 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated tag 10
          // overwrites the value, so the last occurrence wins.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              value = input.readStringRequireUtf8();
              break;
            }
            default: {
              // Unrecognised fields are kept and written again by writeTo; mergeFieldFrom returns
              // false on an end-group tag, which also ends the loop.
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Both failure paths attach this half-filled message, so the builder's mergeFrom can still
        // merge what was read; a plain IOException is wrapped to fit the declared exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so an unfinished message still carries the unknown fields collected
        // so far.
        this.unknownFields = unknownFields.build();
      }
    }
}
