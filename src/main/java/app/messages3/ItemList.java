/*
 * A protobuf message with a repeated list of UserSettings entries (field 1) and a string name
 * (field 2), plus a builder for it. Parsing runs through PARSER into the stream constructor, which
 * reads tags until the input ends. Serialization writes the items, then the name if it is
 * non-empty, then any unknown fields. getSerializedSize and hashCode cache their results in
 * inherited fields. The builder can hand its list to a built message and share another message's
 * list, copying only on its next write, which bit 0 of bitField0_ tracks.
 */
package app.messages3;

import com.google.protobuf.AbstractMessage;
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
import protocompat.RepeatedFieldBuilderV3;
import protocompat.UnknownFieldSet;

import app.proto2.UserSettings;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList extends GeneratedMessageV3
    implements MessageOrBuilder {
  /**
   * After parsing or building, this is an unmodifiable list or the shared empty list, so callers
   * should treat it as read-only.
   */
  public List<UserSettings> items_;
  /**
   * Holds either a String or a ByteString; getName and getNameBytes convert on demand and store
   * the converted form back. It is volatile so that swap is visible across threads.
   */
  public volatile Object name_;
  /**
   * -1 means not yet computed, 1 means initialized; 0 would mean not initialized.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Leaves items_ and name_ unset; buildPartial assigns both right after calling this.
   */
  public ItemList(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Supplies the empty defaults that DEFAULT_INSTANCE relies on.
   */
  public ItemList()
  {
    items_ = Collections.emptyList();
    name_ = "";
  }

  public final UnknownFieldSet k()
  {
    return unknownFields;
  }

  public ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    {
      items_ = Collections.emptyList();
      name_ = "";
    }
    // A null registry is rejected before any input is read.
    Objects.requireNonNull(extensionRegistry);

    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 0 records that items_ was replaced by a fresh ArrayList, so the shared empty list is
    // never mutated.
    int mutable_bitField0_ = 0;
    try {
      while (!done) {
        // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
        // length-delimited; 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;

          break;
        case 10:
          // The first item allocates the list. Later items append in wire order, and duplicates
          // are kept.
          if ((mutable_bitField0_ & 0x1) == 0) {
            items_ = new ArrayList<>();
            mutable_bitField0_ |= 1;
          }
          items_.add(input.readMessage(UserSettings.parser, extensionRegistry));

          break;
        case 18:
          // A repeated name field overwrites the earlier one, so the last occurrence wins.
          name_ = input.z();
          break;
        default:
          // Unknown fields are kept so they are written back out. A false return ends the loop.
          if (!unknownFields.mergeFieldFrom(tag, input))
          {
            done = true;
          }
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so callers can recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even an unfinished message gets an unmodifiable list and built
      // unknown fields.
      if ((mutable_bitField0_ & 0x1) != 0) {
        items_ = Collections.unmodifiableList(items_);
      }
      this.unknownFields = unknownFields.build();
    }
  }

  public GeneratedMessageV3.FieldAccessorTable F() {
    return CategoriesProto.itemListFieldAccessorTable.ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
  }

  public String getName()
  {
    // On first access after parsing this is a ByteString; it is decoded as UTF-8 and the String is
    // cached for later calls.
    Object ref = name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    name_ = s;
    return s;
  }

  private ByteString getNameBytes()
  {
    // The reverse of getName: a String is encoded once and the ByteString is cached. writeTo and
    // getSerializedSize use it to test for emptiness.
    Object ref = name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Each item is written as its own field-1 record, in list order. This must stay in step with
    // getSerializedSize.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
    // An empty name is not written, so "" round-trips as the default.
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = memoizedSize;
    // -1 means not yet computed; after the first call the cached size is returned.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, items_.get(i));
    }

    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }

    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the item lists element by element, the decoded name text and the unknown fields. A
   * non-ItemList argument is passed to the superclass.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ItemList)) {
      return super.equals(obj);
    }
    ItemList other = (ItemList)obj;

    if (!items_.equals(other.items_)) return false;
    if (!getName().equals(other.getName())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  public int hashCode()
  {
    // 0 means not cached, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = 19 * hash + CategoriesProto.itemListDescriptor.hashCode();
    // Items are mixed in only when present. The name is mixed in even when it is empty.
    if (items_.size() > 0) {
      hash = 37 * hash + 1;
      hash = 53 * hash + items_.hashCode();
    }
    hash = 37 * hash + 2;
    hash = 53 * hash + getName().hashCode();
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public ItemListBuilder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public ItemListBuilder toBuilder() {
    // The default instance gets a fresh builder; any other message is copied in through mergeFrom.
    return this == DEFAULT_INSTANCE ? 
      new ItemListBuilder() : new ItemListBuilder().mergeFrom(this);
  }

  public ItemListBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    ItemListBuilder builder = new ItemListBuilder(parent);
    return builder;
  }

  public Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public Parser<ItemList> getParserForType()
  {
    return PARSER;
  }

  public static final ItemList DEFAULT_INSTANCE = new ItemList();

  /**
   * Produces partial messages: isInitialized is not checked here.
   */
  public static final Parser<ItemList> PARSER = new AbstractParser<ItemList>()
  {

    public ItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new ItemList(input, extensionRegistry);
    }
  };

  /**
   * Holds the pending items and name. Items live either in items_ or, once itemsBuilder is
   * non-null, in itemsBuilder.
   */
  public static final class ItemListBuilder extends GeneratedMessageV3.Builder<ItemListBuilder>
    implements MessageOrBuilder {
    // Bit 0 set means items_ is a private mutable copy.
    public int bitField0_;
    public List<UserSettings> items_ = Collections.emptyList();
    /**
     * When non-null, buildPartial reads the items from here and ignores items_.
     */
    public RepeatedFieldBuilderV3<UserSettings, UserSettings.Builder, Object> itemsBuilder;
    /**
     * Like ItemList.name_, holds a String or a ByteString and is copied to the message as is.
     */
    public Object name_ = "";

    public GeneratedMessageV3.FieldAccessorTable E()
    {
      return CategoriesProto.itemListFieldAccessorTable.ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
    }

    public ItemListBuilder(GeneratedMessageV3.BuilderParent parent)
    {
      super(parent);
    }

    public ItemListBuilder()
    {
      super(null);
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
      return CategoriesProto.itemListDescriptor;
    }

    public ItemList getDefaultInstanceForType() {
      return ItemList.DEFAULT_INSTANCE;
    }

    public ItemList build() {
      ItemList result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Fills the message's fields after the builder constructor has left them unset.
     */
    public ItemList buildPartial() {
      ItemList result = new ItemList(this);
      if (itemsBuilder == null) {
        // Wraps the list and clears bit 0 before handing it out, so the next builder write copies
        // it instead of changing the built message.
        if ((bitField0_ & 0x1) != 0) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ &= -2;
        }
        result.items_ = items_;
      } else {
        result.items_ = itemsBuilder.build();
      }
      result.name_ = name_;

      onBuilt();
      return result;
    }

    public ItemListBuilder clone()
    {
      return super.clone();
    }
    public ItemListBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public ItemListBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    public ItemListBuilder mergeFrom(Message other) {
      if ((other instanceof ItemList))
        return mergeFrom((ItemList)other);
      super.mergeFrom(other);
      return this;
    }

    /**
     * Items are appended after existing ones. For example, [a] merged with [b, c] copies [a]
     * through ensureItemsIsMutable and yields [a, b, c].
     */
    public ItemListBuilder mergeFrom(ItemList other) {
      if (other == ItemList.DEFAULT_INSTANCE) return this;
      if (itemsBuilder == null) {
        if (!other.items_.isEmpty()) {
          // With nothing to keep, the other message's list is shared directly and bit 0 is cleared
          // so a later write copies it first.
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ &= -2;
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          onChanged();
        }
      }
      else if (!other.items_.isEmpty()) {
        // An empty field builder is disposed, and the other list is shared as in the plain-list
        // path.
        if (itemsBuilder.isEmpty()) {
          itemsBuilder.dispose();
          itemsBuilder = null;
          items_ = other.items_;
          bitField0_ &= -2;
          itemsBuilder = null;
        } else {
          itemsBuilder.addAllMessages(other.items_);
        }

      }

      // The name is replaced only when the incoming one is non-empty, so merging never clears a
      // name.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      // Merges the other message's unknown fields into this builder through K_2.
      K_2(other.unknownFields);
      onChanged();
      return this;
    }

    public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      ItemList parsedMessage = null;
      try {
        parsedMessage = ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ItemList)e.getUnfinishedMessage();
        // The finally block below still merges whatever was parsed before the error, then the
        // underlying IOException is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Copy-on-write: the first edit after sharing or building copies the list into a private
     * ArrayList and sets bit 0.
     */
    private void ensureItemsIsMutable() {
      if ((bitField0_ & 0x1) == 0) {
        items_ = new ArrayList<>(items_);
        bitField0_ |= 1;
      }
    }

    /**
     * Delegates to the superclass and narrows the return type for chaining.
     */
    public final ItemListBuilder O_2(UnknownFieldSet unknownFields)
    {
      return ((ItemListBuilder)super.O_2(unknownFields));
    }

    public final ItemListBuilder K_2(UnknownFieldSet unknownFields) {
      return ((ItemListBuilder)super.K_2(unknownFields));
    }
  }
}
