/*
 * Holds a protobuf message with two repeated fields, a list of strings as field 1 and a list of
 * Item messages as field 2, plus unrecognized fields, and converts it to and from the wire format.
 * The stream constructor, reached through PARSER, reads tags until the input ends and then freezes
 * the lists; writeTo and getSerializedSize walk the same fields in the same order. The nested
 * Builder gathers values from other messages, parsed input or field accessors, and buildPartial
 * hands its lists to a new message. Bit flags in both classes record whether a list is a private
 * mutable copy, so shared lists are copied before any change.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.RepeatedFieldBuilderV3;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

public final class ItemBundle extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared empty message, created in the static block; toBuilder and mergeFromMessage compare
   * against it by identity to skip work.
   */
  public static final ItemBundle DEFAULT_INSTANCE;
  public static final Parser<ItemBundle> PARSER;
  public List<Item> items_;
  public LazyStringList strings;
  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
   */
  public byte memoizedIsInitialized;

  /**
   * Returns the accessor table, first making sure its accessors are bound to ItemBundle and its
   * Builder.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable F() {
    return ItemProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ItemBundle.class, ItemBundle.Builder.class);
  }

  @Override
  public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
    return new ItemBundle.Builder(builderParent);
  }

  /**
   * Used by buildPartial, which fills both lists after this returns; they stay null until then.
   */
  public ItemBundle(GeneratedMessageV3.Builder builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  public ItemBundle() {
    this.memoizedIsInitialized = -1;
    this.strings = LazyStringArrayList.EMPTY;
    this.items_ = Collections.emptyList();
  }

  /**
   * Parses one message: tag 10 is field 1 as a length-delimited UTF-8 string, tag 18 is field 2 as
   * an embedded Item, tag 0 marks the end, and any other tag goes to the unknown-field set. A null
   * registry fails at once with NullPointerException.
   */
  public ItemBundle(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 1 set means strings holds a fresh list owned by this parse, bit 2 the same for items_;
    // the first element of each field replaces the shared empty list.
    int mutable_bitField0_ = 0;
    try {
      while(!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              String value = input.readStringRequireUtf8();
              if ((mutable_bitField0_ & 1) == 0) {
                this.strings = new LazyStringArrayList();
                mutable_bitField0_ |= 1;
              }
              this.strings.add(value);
              break;
            }
            case 18: {
              if ((mutable_bitField0_ & 2) == 0) {
                this.items_ = new ArrayList();
                mutable_bitField0_ |= 2;
              }
              this.items_.add(input.readMessage(Item.PARSER, extensionRegistry));
              break;
            }
            default: {
              // A false return from mergeFieldFrom stops the loop just as tag 0 does.
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true;
              }
            break;}
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception, so Builder.mergeFrom can keep
          // what was read.
          e.unfinishedMessage = this;
          throw e;
        } catch (IOException e) {
          // Other I/O failures are wrapped so callers see one exception type, with the same
          // partial message attached.
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
          ex.unfinishedMessage = this;
          throw ex;
        }
      }
    } finally {
      // Runs on success and failure alike, so even a partial message carried by an exception has
      // frozen lists and its unknown fields set.
      if ((mutable_bitField0_ & 1) != 0) {
        this.strings = this.strings.getUnmodifiableView();
      }
      if ((mutable_bitField0_ & 2) != 0) {
        this.items_ = Collections.unmodifiableList(this.items_);
      }
      this.unknownFields = unknownFields.build();
    }
  }

  /**
   * Writes each string as field 1, then each Item as field 2, then the unknown fields;
   * getSerializedSize must count exactly these bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < this.strings.size(); ++i) {
      // getRaw passes the stored element without forcing a conversion, and writeString accepts
      // either a String or a ByteString.
      GeneratedMessageV3.writeString(output, 1, this.strings.getRaw(i));
    }
    for (int i = 0; i < this.items_.size(); ++i) {
      output.writeMessage(2, this.items_.get(i));
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Computes the encoded size once and caches it in memoizedSize, where -1 means not yet known.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;
    size = 0;
    int dataSize = 0;
    for (int i = 0; i < this.strings.size(); ++i) {
      dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.strings.getRaw(i));
    }
    size += dataSize;
    // Field 1's tag, 10, fits in one byte, so each string costs one tag byte plus its length
    // prefix and bytes; for "ab" and "xyz" that is 3 + 4 data bytes and 2 tag bytes, 9 in all.
    size += 1 * this.strings.size();

    for (int i = 0; i < this.items_.size(); ++i) {
      // computeMessageSize counts the tag, the length prefix and the Item's own size.
      size += CodedOutputStream.computeMessageSize(2, this.items_.get(i));
    }

    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Compares strings, then items, then unknown fields, stopping at the first difference; objects
   * of another type go to the supertype's equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ItemBundle)) {
      return super.equals(obj);
    } else {
      ItemBundle other = (ItemBundle)obj;
      if (!this.strings.equals(other.strings)) {
        return false;
      } else if (!this.items_.equals(other.items_)) {
        return false;
      } else {
        return this.unknownFields.equals(other.unknownFields);
      }
    }
  }

  /**
   * Caches the hash in memoizedHashCode with 0 meaning not yet computed, so a hash that really is
   * 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 779;
      hash = hash + ItemProto.descriptor.hashCode();
      // Each non-empty field mixes in its number and its list's hash, while empty fields add
      // nothing, so messages equal by equals also hash alike.
      if (this.strings.size() > 0) {
        hash = 37 * hash + 1;
        hash = 53 * hash + this.strings.hashCode();
      }

      if (this.items_.size() > 0) {
        hash = 37 * hash + 2;
        hash = 53 * hash + this.items_.hashCode();
      }

      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  @Override
  public final UnknownFieldSet k() {
    return this.unknownFields;
  }

  @Override
  public Parser<ItemBundle> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The default instance yields a blank builder; any other message is merged into a new one, which
   * shares its lists until the builder changes them.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromMessage(this);
  }

  @Override
  public Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * On the first call the cache holds -1, so this records 1 and returns true; no field is checked.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  static {
    DEFAULT_INSTANCE = new ItemBundle();
    // Each message is built through the stream constructor, so a result carried by an exception
    // may be partial.
    PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new ItemBundle(input, extensionRegistry);
        }
      };
  }

  /**
   * Mutable counterpart of ItemBundle; buildPartial copies its state into a new message.
   */
  public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means strings is a list this builder may change, bit 2 the same for items_; when a
     * bit is clear the list may be shared and is copied before any change.
     */
    public int bitField0_;
    public LazyStringList strings;
    public List<Item> items_;
    /**
     * When non-null it holds field 2 in place of items_, and buildPartial and mergeFromMessage
     * read it instead.
     */
    public RepeatedFieldBuilderV3<Item, Item.Builder, MessageOrBuilder> itemsBuilder_;

    @Override
    public GeneratedMessageV3.FieldAccessorTable E() {
      return ItemProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ItemBundle.class, ItemBundle.Builder.class);
    }

    public Builder() {
      super(null);
      this.strings = LazyStringArrayList.EMPTY;
      this.items_ = Collections.emptyList();
      // Reads the default instance; the value itself is not used.
      ItemBundle defaultInstance = ItemBundle.DEFAULT_INSTANCE;
    }

    public Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.strings = LazyStringArrayList.EMPTY;
      this.items_ = Collections.emptyList();
      // Reads the default instance; the value itself is not used.
      ItemBundle defaultInstance = ItemBundle.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ItemProto.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return ItemBundle.DEFAULT_INSTANCE;
    }

    /**
     * Same as buildPartial, except that an uninitialized result raises the library's
     * uninitialized-message exception.
     */
    @Override
    public ItemBundle build() {
      ItemBundle result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    @Override
    public ItemBundle buildPartial() {
      ItemBundle result = new ItemBundle(this);
      // Freezing the list and clearing bit 1 makes a later edit through ensureStringsIsMutable
      // copy it first, so the built message never sees builder changes.
      if ((this.bitField0_ & 1) != 0) {
        this.strings = this.strings.getUnmodifiableView();
        this.bitField0_ &= -2;
      }

      result.strings = this.strings;
      if (this.itemsBuilder_ == null) {
        // The same for items_, clearing bit 2 with mask -3 so a later merge copies before adding.
        if ((this.bitField0_ & 2) != 0) {
          this.items_ = Collections.unmodifiableList(this.items_);
          this.bitField0_ &= -3;
        }

        result.items_ = this.items_;
      } else {
        result.items_ = this.itemsBuilder_.build();
      }

      this.onBuilt();
      return result;
    }

    /**
     * An ItemBundle goes through mergeFromMessage; any other message type goes to the supertype's
     * v_3. v_3 below dispatches the same way.
     */
    @Override
    public Message.Builder u0(Message other) {
      if (other instanceof ItemBundle) {
        return this.mergeFromMessage((ItemBundle)other);
      } else {
        super.v_3(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder v_3(Message other) {
      if (other instanceof ItemBundle) {
        return this.mergeFromMessage((ItemBundle)other);
      } else {
        super.v_3(other);
        return this;
      }
    }

    /**
     * Appends other's strings and items to this builder's and merges its unknown fields; the
     * default instance adds nothing and is skipped.
     */
    public ItemBundle.Builder mergeFromMessage(ItemBundle other) {
      if (other == ItemBundle.DEFAULT_INSTANCE) {
        return this;
      } else {
        if (!other.strings.isEmpty()) {
          // An empty builder list takes other's list as is and clears bit 1, avoiding a copy; a
          // non-empty one is made private and extended, so merging [a] then [b] gives [a, b].
          if (this.strings.isEmpty()) {
            this.strings = other.strings;
            this.bitField0_ &= -2;
          } else {
            this.ensureStringsIsMutable();
            this.strings.addAll(other.strings);
          }
          this.onChanged();
        }

        if (this.itemsBuilder_ == null) {
          if (!other.items_.isEmpty()) {
            if (this.items_.isEmpty()) {
              this.items_ = other.items_;
              this.bitField0_ &= -3;
            } else {
              if ((this.bitField0_ & 2) == 0) {
                this.items_ = new ArrayList(this.items_);
                this.bitField0_ |= 2;
              }

              this.items_.addAll(other.items_);
            }
            this.onChanged();
          }
        } else if (!other.items_.isEmpty()) {
          // With a non-empty repeated-field builder the items are added to it; otherwise that
          // builder is dropped and other's list is shared directly.
          if (!this.itemsBuilder_.isEmpty()) {
            this.itemsBuilder_.addAllMessages(other.items_);
          } else {
            this.itemsBuilder_.parent = null;
            this.itemsBuilder_ = null;
            this.items_ = other.items_;
            this.bitField0_ &= -3;
            ItemBundle defaultInstance = ItemBundle.DEFAULT_INSTANCE;
            this.itemsBuilder_ = null;
          }
        }

        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }
    }

    /**
     * On a parse error the partial message from the exception is still merged in the finally
     * block, then the exception is rethrown, unwrapped to its IOException cause where there is
     * one.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ItemBundle parsedMessage = null;
      try {
        parsedMessage = ItemBundle.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ItemBundle)e.unfinishedMessage;
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFromMessage(parsedMessage);
        }
      }

      return this;
    }

    /**
     * Replaces a possibly shared strings list with a private copy on first need and sets bit 1, so
     * later calls do nothing.
     */
    public final void ensureStringsIsMutable() {
      if ((this.bitField0_ & 1) == 0) {
        this.strings = new LazyStringArrayList(this.strings);
        this.bitField0_ |= 1;
      }
    }

    public final ItemBundle.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ItemBundle.Builder) super.K_2(unknownFields);
    }

    /**
     * Copies through the supertype's clone and narrows the type; s_4 returns this same copy.
     */
    @Override
    public ItemBundle.Builder clone() {
      return (ItemBundle.Builder) super.clone();
    }

    // Builder methods of the library's supertypes, each passing on to the implementations above.
    @Override
    public GeneratedMessageV3.Builder K_2(UnknownFieldSet unknownFields) {
      return (ItemBundle.Builder) super.K_2(unknownFields);
    }

    @Override
    public AbstractMessage.Builder x(UnknownFieldSet unknownFields) {
      return (ItemBundle.Builder) super.K_2(unknownFields);
    }

    /**
     * O_2 and a1 assign the given set to f directly instead of merging, then call onChanged.
     */
    @Override
    public GeneratedMessageV3.Builder O_2(UnknownFieldSet unknownFields) {
      this.f = unknownFields;
      this.onChanged();
      return this;
    }

    @Override
    public Message.Builder a1(UnknownFieldSet unknownFields) {
      this.f = unknownFields;
      this.onChanged();
      return this;
    }

    /**
     * N_2 and b share one body, as do z_3 and l; each looks up the field's accessor in the table
     * from internalGetFieldAccessorTable and passes it this builder and the value.
     */
    @Override
    public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field, Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
      return this;
    }

    @Override
    public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).f(this, value);
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field, Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
      return this;
    }

    @Override
    public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(internalGetFieldAccessorTable(), field).a(this, value);
      return this;
    }

    /**
     * All three stream-merge entry points defer to mergeFrom and return this builder.
     */
    @Override
    public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessage.Builder u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessageLite.Builder w(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessage.Builder s_4() {
      return clone();
    }
  }
}
