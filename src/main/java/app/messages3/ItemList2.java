/*
 * Defines a message with a repeated list of UserSettings entries (field 1) and a name (field 2),
 * plus a parser, serialization and size code, and a mutable builder. Parsing reads tags until the
 * input ends, collects items in a growable list and makes that list unmodifiable at the end. The
 * builder shares item lists by reference and copies one only when it must append to it. The name
 * is stored either as a String or as an h_2 value, and getName, f and i each swap it to the form
 * they need and cache that form in place. The hash and the serialized size are computed once and
 * kept in the inherited fields c and d.
 */
package app.messages3;

import app.proto2.UserSettings;
import com.google.protobuf.ExtensionRegistryLite;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList2 extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
  /**
   * Holds an empty item list and an empty name; a() and mergeFrom compare against it by identity
   * to skip work.
   */
  public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
  /**
   * Each parse goes through the parsing constructor below; the builder's mergeFrom casts this to
   * c_2 to call a directly.
   */
  public static final com.google.protobuf.o0_2<ItemList2>
      PARSER = new com.google.protobuf.c_2<ItemList2>() {
    @Override
    public ItemList2 a(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ItemList2(input, extensionRegistry);
    }
  };

  /**
   * -1 means not yet checked; q stores 1 after its first call.
   */
  public byte memoizedIsInitialized = -1;
  public List<UserSettings> items;
  /**
   * Holds either a String or an h_2; volatile so a form swapped in by one thread is seen by
   * others.
   */
  public volatile Object name;

  /**
   * Leaves items and name unset; the builder's j assigns both right after calling this.
   */
  public ItemList2(com.google.protobuf.a0_2.b_2 builder) {
    super(builder);
  }

  public ItemList2() {
    items = Collections.emptyList();
    name = "";
  }

  /**
   * Reads until tag 0 or until unknownFields.v returns false; bit 1 of mutableBits records that
   * items has been replaced by a private ArrayList.
   */
  public ItemList2(
      com.google.protobuf.i_2 input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    items = Collections.emptyList();
    name = "";
    Objects.requireNonNull(extensionRegistry);
    y0_2.b_2 unknownFields = y0_2.s();
    boolean done = false;
    int mutableBits = 0;
    try {
      while (!done) {
        // Tag 10 is field 1 and tag 18 is field 2, each with the length-delimited wire type, so
        // ((1 << 3) | 2) = 10 and ((2 << 3) | 2) = 18.
        int tag = input.A();
        if (tag == 0) {
          done = true;
        } else if (tag == 10) {
          // field 1: items
          if ((mutableBits & 1) == 0) {
            items = new ArrayList<>();
            mutableBits |= 1;
          }
          items.add(input.r(UserSettings.parser, extensionRegistry));
        } else if (tag == 18) {
          // field 2: name
          name = input.z();
        } else if (!unknownFields.v(tag, input)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so that the builder's mergeFrom can recover it from
      // e.c.
      e.c = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on failure as well, so a partial message still gets a frozen list and its unknown
      // fields.
      if ((mutableBits & 1) != 0) {
        items = Collections.unmodifiableList(items);
      }
      this.e = unknownFields.build();
    }
  }

  @Override
  public com.google.protobuf.a0_2.f_2 F() {
    com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemList2FieldAccessorTable;
    table.c(ItemList2.class, ItemList2.ItemListBuilder.class);
    return table;
  }

  @Override
  public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
    return new ItemListBuilder(parent);
  }

  public String getName() {
    // A String is returned as is; an h_2 value is converted with A and the String is cached so
    // later calls skip the conversion.
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.h_2) ref).A();
    name = s;
    return s;
  }

  @Override
  public ItemListBuilder a() {
    ItemListBuilder builder;
    // The default instance has nothing to copy, so only other instances are merged into the new
    // builder.
    if (this == DEFAULT_INSTANCE) {
      builder = new ItemListBuilder();
    } else {
      builder = new ItemListBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public com.google.protobuf.k0_2.a_2 d() {
    return DEFAULT_INSTANCE.a();
  }

  @Override
  public com.google.protobuf.k0_2 e() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemList2)) {
      return super.equals(o);
    }
    ItemList2 other = (ItemList2) o;
    if (!items.equals(other.items)) {
      return false;
    }
    // getName is used so the String and h_2 forms of the same name compare equal.
    if (!getName().equals(other.getName())) {
      return false;
    }
    if (!e.equals(other.e)) {
      return false;
    }
    return true;
  }

  @Override
  public void f(CodedOutputStream output) throws IOException {
    // Items are written as field 1 in list order, then the name, then the fields held in e.
    for (int index = 0; index < items.size(); index++) {
      output.H(1, items.get(index));
    }
    Object ref = this.name;
    com.google.protobuf.h_2 nameBytes;
    // Caches the h_2 form so the next f or i call skips the encoding; getName converts it back on
    // demand.
    if (ref instanceof String) {
      nameBytes = com.google.protobuf.h_2.l((String) ref);
      this.name = nameBytes;
    } else {
      nameBytes = (com.google.protobuf.h_2) ref;
    }
    // An empty name is not written; i applies the same test, so the size and the output agree.
    if (!nameBytes.isEmpty()) {
      com.google.protobuf.a0_2.N(output, 2, this.name);
    }
    e.f(output);
  }

  @Override
  public int hashCode() {
    // 0 means not computed, so a message whose hash is actually 0 recomputes it on each call.
    int hash = this.c;
    if (hash != 0) {
      return hash;
    }
    int base = ProtoDescriptors.itemList2Descriptor.hashCode() + 779;
    // Items add to the hash only when the list is non-empty, so an empty list leaves base
    // unchanged at that step.
    int withItems = com.applovin.exoplayer2.e.j.e_2.a(items.size() > 0
        ? com.applovin.exoplayer2.e.j.e_2.a(base, 37, 1, 53) + items.hashCode() : base, 37, 2, 53);
    int withName = (getName().hashCode() + withItems) * 29;
    return this.c = e.hashCode() + withName;
  }

  @Override
  public int i() {
    // -1 means not computed; the size is the per-item sizes, plus the name when it is non-empty,
    // plus e.i(), matching what f writes.
    int size = this.d;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int index = 0; index < items.size(); index++) {
      size += CodedOutputStream.n(1, items.get(index));
    }
    Object ref = this.name;
    com.google.protobuf.h_2 nameBytes;
    if (ref instanceof String) {
      nameBytes = com.google.protobuf.h_2.l((String) ref);
      this.name = nameBytes;
    } else {
      nameBytes = (com.google.protobuf.h_2) ref;
    }
    int total = !nameBytes.isEmpty() ? size + com.google.protobuf.a0_2.B(2, this.name) : size;
    return this.d = e.i() + total;
  }

  @Override
  public final y0_2 k() {
    return e;
  }

  @Override
  public com.google.protobuf.o0_2<ItemList2> p() {
    return PARSER;
  }

  @Override
  public final boolean q() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // There are no field checks, so the first call stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * When bit 1 of bitField0 is clear, items may be a list shared with a message; when it is set,
   * the builder owns a mutable ArrayList. A non-null itemsBuilder takes the place of items.
   */
  public static final class ItemListBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
    public int bitField0;
    public com.google.protobuf.q0_2<UserSettings, UserSettings.Builder, Object> itemsBuilder;
    public List<UserSettings> items = Collections.emptyList();
    public Object name = "";

    public ItemListBuilder(com.google.protobuf.a0_2.c_2 parent) {
      super(parent);
      ItemList2 defaultInstance = ItemList2.DEFAULT_INSTANCE;
    }

    public ItemListBuilder() {
      super(null);
      ItemList2 defaultInstance = ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 E() {
      com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemList2FieldAccessorTable;
      table.c(ItemList2.class, ItemList2.ItemListBuilder.class);
      return table;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
      return (ItemListBuilder) super.K_2(unknownFields);
    }

    @Override
    public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
      com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
      // Replaces the unknown fields in f outright rather than merging them, then calls M.
      this.f = unknownFields;
      M();
      return this;
    }

    /**
     * The builder and the new message end up sharing the same frozen list. Clearing bit 1 makes a
     * later merge copy the list before appending. For example, after two appends bit 1 is set; j
     * wraps the list and clears the bit, and the next merge with new items copies the list into a
     * fresh ArrayList.
     */
    @Override
    public ItemList2 j() {
      ItemList2 result = new ItemList2(this);
      int bits = this.bitField0;
      if (this.itemsBuilder == null) {
        if ((bits & 1) != 0) {
          this.items = Collections.unmodifiableList(this.items);
          this.bitField0 &= -2;
        }
        result.items = this.items;
      } else {
        result.items = this.itemsBuilder.d();
      }
      // The name is passed on in whichever form it is stored, String or h_2.
      result.name = this.name;
      L();
      return result;
    }

    @Override
    public ItemListBuilder clone() {
      return (ItemListBuilder) super.clone();
    }

    @SuppressWarnings("unchecked")
    public ItemListBuilder mergeFrom(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ItemList2 parsedMessage = null;
      try {
        // If parsing fails, the partial message from e.c is still merged in the finally block
        // before e.g() is thrown.
        parsedMessage = ((com.google.protobuf.c_2<ItemList2>) ItemList2.PARSER).a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ItemList2) e.c;
        throw e.g();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public ItemListBuilder mergeFrom(ItemList2 other) {
      // Items from other are appended; other's name replaces this one only when it is non-empty.
      if (other == ItemList2.DEFAULT_INSTANCE) {
        return this;
      }
      if (this.itemsBuilder == null) {
        if (!other.items.isEmpty()) {
          // An empty builder list adopts other's list without copying, and bit 1 is cleared so a
          // later append copies the list first.
          if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= -2;
          } else {
            // Copy on write: a shared list is copied once into an owned ArrayList, and bit 1 is
            // set so later merges append in place.
            if ((this.bitField0 & 1) == 0) {
              this.items = new ArrayList<>(this.items);
              this.bitField0 |= 1;
            }
            this.items.addAll(other.items);
          }
          M();
        }
      } else if (!other.items.isEmpty()) {
        if (this.itemsBuilder.f()) {
          this.itemsBuilder.a = null;
          this.itemsBuilder = null;
          this.items = other.items;
          this.bitField0 &= -2;
          ItemList2 defaultInstance = ItemList2.DEFAULT_INSTANCE;
          this.itemsBuilder = null;
        } else {
          this.itemsBuilder.b(other.items);
        }
      }
      if (!other.getName().isEmpty()) {
        // Copies the raw field so an h_2 value is not decoded a second time.
        this.name = other.name;
        M();
      }
      // Merges other's unknown fields into this builder's through super.K_2.
      mergeUnknownFieldsCopy(other.e);
      M();
      return this;
    }

    public final ItemListBuilder mergeUnknownFieldsCopy(y0_2 unknownFields) {
      return (ItemListBuilder) super.K_2(unknownFields);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
      this.f = unknownFields;
      M();
      return this;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
      com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.k0_2 build() {
      // Builds with j and then applies the q check before returning the message.
      ItemList2 result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }

    @Override
    public com.google.protobuf.k0_2 e() {
      return ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.b_2 h() {
      return ProtoDescriptors.itemList2Descriptor;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
      com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 s_4() {
      return clone();
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
      // Messages of any other type go through the generic super.v_3 merge.
      if (other instanceof ItemList2) {
        mergeFrom((ItemList2) other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
      if (other instanceof ItemList2) {
        mergeFrom((ItemList2) other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
      return (ItemListBuilder) super.K_2(unknownFields);
    }

    @Override
    public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
      com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }
  }
}
