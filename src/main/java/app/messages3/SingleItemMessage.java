/*
 * A protobuf message with one optional NameMessage field (field 1), plus a builder for it. Whether
 * the field is present is shown by item_ being non-null. Parsing goes through PARSER into the
 * stream constructor. Repeated occurrences of field 1 on the wire are merged rather than replaced.
 * Serialization writes the item only when present, then unknown fields, and caches the size and
 * hash. The builder combines a present incoming item with its current one instead of overwriting
 * it.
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

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class SingleItemMessage extends GeneratedMessageV3
    implements MessageOrBuilder {
  /**
   * null means the field is absent; getItem substitutes NameMessage.DEFAULT_INSTANCE for callers.
   */
  public NameMessage item_;
  /**
   * -1 means unknown and 1 means initialized; the value is cached by isInitialized.
   */
  public byte memoizedIsInitialized = -1;

  public SingleItemMessage(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Leaves item_ null, so DEFAULT_INSTANCE has no item.
   */
  public SingleItemMessage()
  {
  }

  public final UnknownFieldSet k()
  {
    return unknownFields;
  }
  public SingleItemMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // A null registry is rejected before any input is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        // Tag 10 is field 1, length-delimited; tag 0 marks the end of input.
        switch (tag) {
        case 0:
          done = true;

          break;
        case 10:
          NameMessage.Builder subBuilder = null;
          // When an earlier occurrence already set item_, a builder is obtained from it before
          // item_ is overwritten. The new value is then merged into that builder, so a second
          // occurrence adds to the first instead of discarding it.
          if (item_ != null) {
            subBuilder = item_.a();
          }
          item_ = input.readMessage(NameMessage.PARSER, extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(item_);
            item_ = subBuilder.j();
          }
          break;
        default:
          // Unknown fields are preserved for re-serialization. A false return stops the loop.
          if (!unknownFields.mergeFieldFrom(tag, input)) {
            done = true;
          }
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message goes with the exception so the fields read so far can be
      // recovered.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so an unfinished message still has its unknown fields.
      this.unknownFields = unknownFields.build();
    }
  }

  public GeneratedMessageV3.FieldAccessorTable F() {
    return CategoriesProto.singleItemMessageFieldAccessorTable.ensureFieldAccessorsInitialized(SingleItemMessage.class, SingleItemBuilder.class);
  }

  public boolean hasItem()
  {
    return item_ != null;
  }
  public NameMessage getItem() {
    return item_ == null ? NameMessage.DEFAULT_INSTANCE : item_;
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // A present item is written even if all its own fields are default, as an empty field-1
    // record.
    if (item_ != null) {
      output.writeMessage(1, getItem());
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = memoizedSize;
    // -1 marks the size as not yet computed.
    if (size != -1) return size;

    size = 0;
    if (item_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getItem());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SingleItemMessage)) {
      return super.equals(obj);
    }
    SingleItemMessage other = (SingleItemMessage)obj;

    // Presence is compared first, so an absent item and a present default-valued item are unequal.
    if (hasItem() != other.hasItem()) return false;
    if ((hasItem()) && 
      (!getItem().equals(other.getItem()))) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  public int hashCode()
  {
    // A computed hash of 0 is never cached and is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = 19 * hash + CategoriesProto.singleItemMessageDescriptor.hashCode();
    // Absent and present-default items hash differently because the field number is mixed in only
    // when present.
    if (hasItem()) {
      hash = 37 * hash + 1;
      hash = 53 * hash + getItem().hashCode();
    }
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public SingleItemBuilder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public SingleItemBuilder toBuilder() {
    // A non-default message is copied into a new builder through mergeFrom.
    return this == DEFAULT_INSTANCE ? 
      new SingleItemBuilder() : new SingleItemBuilder().mergeFrom(this);
  }

  public SingleItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    SingleItemBuilder builder = new SingleItemBuilder(parent);
    return builder;
  }

  public Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public Parser<SingleItemMessage> getParserForType()
  {
    return PARSER;
  }

  public static final SingleItemMessage DEFAULT_INSTANCE = new SingleItemMessage();

  public static final Parser<SingleItemMessage> PARSER = new AbstractParser<SingleItemMessage>()
  {
    public SingleItemMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new SingleItemMessage(input, extensionRegistry);
    }
  };

  public static final class SingleItemBuilder extends GeneratedMessageV3.Builder<SingleItemBuilder>
    implements MessageOrBuilder
  {
    /**
     * null means unset; buildPartial passes this reference straight to the message.
     */
    public NameMessage item_;

    public GeneratedMessageV3.FieldAccessorTable E()
    {
      return CategoriesProto.singleItemMessageFieldAccessorTable.ensureFieldAccessorsInitialized(SingleItemMessage.class, SingleItemBuilder.class);
    }

    public SingleItemBuilder(GeneratedMessageV3.BuilderParent parent)
    {
      super(parent);
    }

    public SingleItemBuilder()
    {
      super(null);
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
      return CategoriesProto.singleItemMessageDescriptor;
    }

    public SingleItemMessage getDefaultInstanceForType()
    {
      return SingleItemMessage.DEFAULT_INSTANCE;
    }

    public SingleItemMessage build()
    {
      SingleItemMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    public SingleItemMessage buildPartial()
    {
      SingleItemMessage result = new SingleItemMessage(this);
      result.item_ = item_;
      onBuilt();
      return result;
    }

    public SingleItemBuilder clone()
    {
      return super.clone();
    }
    public SingleItemBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public SingleItemBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    public SingleItemBuilder mergeFrom(Message other) {
      if ((other instanceof SingleItemMessage))
        return mergeFrom((SingleItemMessage)other);
      super.mergeFrom(other);
      return this;
    }

    public SingleItemBuilder mergeFrom(SingleItemMessage other)
    {
      if (other == SingleItemMessage.DEFAULT_INSTANCE) return this;
      if (other.hasItem()) {
        NameMessage value = other.getItem();
        // With both sides set, a fresh builder from the default instance merges the current item
        // and then the incoming one. The merged result replaces item_.
        if (item_ != null) {
          NameMessage.Builder merged = NameMessage.DEFAULT_INSTANCE.a();
          merged.mergeFrom(item_);
          merged.mergeFrom(value);
          item_ = merged.j();
        }
        else {
          // With no current item, the incoming message is shared by reference.
          item_ = value;
        }
        onChanged();
      }
      // Unknown fields are merged, not replaced, even when other has no item.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public SingleItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      SingleItemMessage parsedMessage = null;
      try {
        parsedMessage = SingleItemMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SingleItemMessage)e.getUnfinishedMessage();
        // Whatever was parsed before the error is merged in the finally block before this
        // exception propagates.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Delegates to the superclass and keeps the builder type for chaining.
     */
    public final SingleItemBuilder setUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.setUnknownFields(unknownFields);
    }

    public final SingleItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
