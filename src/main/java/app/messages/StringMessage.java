/*
 * Defines a protocol buffer message with one string field, number 1, plus any unknown fields read
 * from the wire. The field is stored as an Object holding either a String or a UTF-8 ByteString,
 * converted lazily and cached in whichever form the last accessor needed: getValue caches the
 * String, while writeTo and getSerializedSize cache the bytes. Apart from DEFAULT_INSTANCE,
 * instances come from PARSER, which runs the stream constructor, or from the nested Builder, whose
 * buildPartial copies its value across. An empty value is treated as unset, so it is neither
 * written nor merged.
 */
package app.messages;

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;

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

import java.io.IOException;
import java.util.Objects;

/**
 * Protocol message holding a single string value.
 */
public final class StringMessage extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  private StringMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private StringMessage() {
    value = "";
  }

  /**
   * Reads tags until the end of input. Tag 10 is field 1 with the length-delimited wire type, (1
   * << 3) | 2, and every other tag is kept in unknownFields.
   */
  private StringMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    value = "";
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the stream has no more data.
          case 0:
            done = true;
            break;
          case 10:
            value = input.readStringRequireUtf8();
            break;
          default:
            if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message travels with the exception, so Builder.mergeFrom can still merge
      // what was parsed.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a partly parsed message still carries the unknown
      // fields read before the error.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      F() {
    return RecordProto.stringMessageFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            StringMessage.class, StringMessage.Builder.class);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Holds a String or a ByteString and starts as the empty string. It is volatile so a cached
   * conversion written by one thread is seen by others.
   */
  public volatile Object value;
  /**
   * <code>string value = 1;</code>
   * @return The value.
   */
  public String getValue() {
    // A ByteString from parsing or writing is decoded as UTF-8 once and the String is stored back,
    // so later calls return it directly.
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      value = s;
      return s;
    }
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call records 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Encoding to UTF-8 and storing the bytes back lets getSerializedSize and later writes reuse
    // them. An empty value writes nothing for field 1.
    Object ref = value;
    ByteString bytes;
    if (ref instanceof String) {
      bytes = ByteString.copyFromUtf8((String) ref);
      value = bytes;
    } else {
      bytes = (ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, value);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; once set, the stored size is returned as is.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    Object ref = value;
    ByteString bytes;
    if (ref instanceof String) {
      bytes = ByteString.copyFromUtf8((String) ref);
      value = bytes;
    } else {
      bytes = (ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      // For the value "hi" this adds 4: one tag byte, one length byte and two data bytes.
      size += GeneratedMessageV3.computeStringSize(1, value);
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
    if (!(obj instanceof StringMessage)) {
      return super.equals(obj);
    }
    StringMessage other = (StringMessage) obj;

    // Compares decoded strings, so a String form and an equal ByteString form count as equal.
    if (!getValue()
        .equals(other.getValue())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash, so a computed hash of exactly 0 is recomputed on each call.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Seed from the descriptor and field number 1.
    int hash = ProtoHashing.combineHash(RecordProto.stringMessageDescriptor, 779, 37, 1, 53);
    hash = (getValue().hashCode() + hash) * 29;
    hash = unknownFields.hashCode() + hash;
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final UnknownFieldSet k() {
    return unknownFields;
  }

  @Override
  public Builder toBuilder() {
    // The default instance skips the merge and yields a fresh, empty Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder
      newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final StringMessage DEFAULT_INSTANCE;
  static {
    // Built by the no-argument constructor, so its value is the empty string.
    DEFAULT_INSTANCE = new StringMessage();
  }

  public static final Parser<StringMessage> PARSER = new AbstractParser<StringMessage>() {
    @Override
    public StringMessage parsePartialFrom(
                     CodedInputStream data,
                     ExtensionRegistryLite extensionRegistry)
                     throws InvalidProtocolBufferException {
      // Runs the stream constructor; on failure, the partial result reaches callers through the
      // exception.
      return new StringMessage(data, extensionRegistry);
    }
  };

  @Override
  public Parser<StringMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public StringMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for {@link StringMessage}.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
     MessageOrBuilder {
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        E() {
      return RecordProto.stringMessageFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StringMessage.class, StringMessage.Builder.class);
    }

    private Builder() {
      super(null);
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RecordProto.stringMessageDescriptor;
    }

    @Override
    public StringMessage getDefaultInstanceForType() {
      return StringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public StringMessage build() {
      StringMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StringMessage buildPartial() {
      StringMessage result = new StringMessage(this);
      // Copies the reference as it is, String or ByteString; the message converts it lazily later.
      result.value = value;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof StringMessage) {
        return mergeFrom((StringMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(StringMessage other) {
      // Merging the default instance changes nothing, so the method returns early.
      if (other == StringMessage.DEFAULT_INSTANCE) return this;
      // An empty incoming value leaves the current one in place. Merging "" into a builder holding
      // "a" keeps "a", while merging "b" replaces it.
      if (!other.getValue().isEmpty()) {
        value = other.value;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      StringMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is still merged in the finally block before the underlying
        // IOException is rethrown.
        parsedMessage = (StringMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Holds a String or a ByteString and starts empty; buildPartial copies it into the message.
     */
    public Object value = "";
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

}
