/*
 * Holds a message with an optional Timestamp header (field 1), four 64-bit counters offset, limit,
 * startTime and endTime (fields 2, 3, 6 and 7), and a repeated list of Label entries (field 8).
 * The decoding constructor reads each field from the stream, merges a repeated header into the
 * earlier one, and gathers entries into a list that is made unmodifiable when parsing ends.
 * SnapshotBuilder collects field values, mergeSnapshot combines another Snapshot into them, and
 * j() copies them into a new Snapshot, handing the entry list over as read-only. Serialized size
 * and hash code are computed once and kept in d and c.
 */
package app.messages2;

import com.applovin.exoplayer2.e.j.e_2;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.a0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.Timestamp;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Snapshot comes from SnapshotBuilder.j(), from the decoding constructor or from the no-argument
 * constructor; the last gives no header, zero counters and an empty immutable entry list.
 */
public final class Snapshot extends a0_2
    implements m0_2 {
  public Snapshot(a0_2.b_2 builder) {
    super(builder);
  }

  public Snapshot() {
    entries_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet k() {
    return this.e;
  }

  /**
   * Reads tags until tag 0 or until v rejects an unknown one; counters keep their last value,
   * while the header and the entries accumulate.
   */
  public Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 is set once entries_ holds a mutable list of its own.
    int mutable_bitField0_ = 0;
    // Unrecognized tags are collected here and stored on the message in the finally block.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2. If a header was already read, the new one is
          // merged on top of it through a builder rather than replacing it: a header with seconds
          // 5 and nanos 7 followed by one with seconds 9 gives seconds 9 and nanos 7.
          case 10: {
            Timestamp.Builder subBuilder = null;
            if (header != null) {
              subBuilder = header.toBuilder();
            }
            header = input.r(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header);
              header = subBuilder.buildPartial();
            }

            break;
          }
          // Tags 16, 24, 48 and 56 are fields 2, 3, 6 and 7 with wire type 0; for example 6 << 3 =
          // 48.
          case 16: {
            offset = input.q();
            break;
          }
          case 24: {
            limit = input.q();
            break;
          }
          case 48: {
            startTime = input.q();
            break;
          }
          case 56: {
            endTime = input.q();
            break;
          }
          // Tag 66 is field 8 with wire type 2 (8 << 3 | 2), one Label entry per occurrence; the
          // first occurrence swaps the empty list for a new ArrayList, because the list from
          // Collections.emptyList() rejects add.
          case 66: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              entries_ = new ArrayList<Label>();
              mutable_bitField0_ |= 0x00000001;
            }
            entries_.add(input.r(Label.PARSER, extensionRegistry));
            break;
          }
          default: {
            if (!unknownFields.v(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial snapshot is attached to the exception, so SnapshotBuilder.mergeFrom can still
      // merge it.
      e.c = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // The list is wrapped even on failure, so a partial message also exposes a read-only list;
      // when no entry was read, the empty default stays in place.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        entries_ = Collections.unmodifiableList(entries_);
      }
      this.e = unknownFields.build();
    }
  }

  @Override
  public a0_2.f_2 F() {
    a0_2.f_2 table = AppProtos.snapshotFieldAccessorTable;
    table.c(Snapshot.class, SnapshotBuilder.class);
    return table;
  }

  /**
   * Null means unset; getHeader substitutes the Timestamp default instance, and hasHeader tells
   * the two cases apart.
   */
  public Timestamp header;

  public boolean hasHeader() {
    return header != null;
  }

  public Timestamp getHeader() {
    return header == null ? Timestamp.getDefaultInstance() : header;
  }

  /**
   * Like the other counters, 0 means unset: it is not written, and mergeSnapshot does not copy it
   * over a builder's value.
   */
  public long offset;

  public long limit;

  public long startTime;

  public long endTime;

  /**
   * Read-only in the default instance, after parsing and after j(); f, i, equals and hashCode read
   * it directly.
   */
  public List<Label> entries_;

  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean q() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first check records success and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in field-number order: the header if present, the non-zero counters, one
   * field-8 record per entry in list order, and last the stored unknown fields.
   */
  @Override
  public void f(CodedOutputStream output)
                      throws IOException {
    if (header != null) {
      // getHeader returns header itself here, since this branch runs only when header is non-null.
      output.H(1, getHeader());
    }
    if (offset != 0L) {
      output.Q(2, offset);
    }
    if (limit != 0L) {
      output.Q(3, limit);
    }
    if (startTime != 0L) {
      output.Q(6, startTime);
    }
    if (endTime != 0L) {
      output.Q(7, endTime);
    }
    for (int i = 0; i < entries_.size(); i++) {
      output.H(8, entries_.get(i));
    }
    e.f(output);
  }

  /**
   * Returns the cached size in d unless it is -1; otherwise it adds up the same fields f writes,
   * under the same conditions, and stores the total in d.
   */
  @Override
  public int i() {
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (header != null) {
      size += CodedOutputStream.n(1, getHeader());
    }
    if (offset != 0L) {
      size += CodedOutputStream.j(2, offset);
    }
    if (limit != 0L) {
      size += CodedOutputStream.j(3, limit);
    }
    if (startTime != 0L) {
      size += CodedOutputStream.j(6, startTime);
    }
    if (endTime != 0L) {
      size += CodedOutputStream.j(7, endTime);
    }
    for (int i = 0; i < entries_.size(); i++) {
      size += CodedOutputStream.n(8, entries_.get(i));
    }
    size += e.i();
    d = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Snapshot)) {
      return super.equals(obj);
    }
    Snapshot other = (Snapshot) obj;

    // Header presence must match first, so an unset header and an explicitly set default Timestamp
    // are unequal.
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    if (offset
        != other.offset) return false;
    if (limit
        != other.limit) return false;
    if (startTime
        != other.startTime) return false;
    if (endTime
        != other.endTime) return false;
    // List equality is order-sensitive and compares element by element with Label.equals, so the
    // same labels in another order make the snapshots unequal.
    if (!entries_
        .equals(other.entries_)) return false;
    if (!e.equals(other.e)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A nonzero c is the cached hash; a hash that works out to 0 is recomputed on each call.
    if (c != 0) {
      return c;
    }
    int hash = AppProtos.snapshotDescriptor.hashCode() + 779;
    // The header and the entries are folded in only when present, while all four counters are
    // always mixed in, each after its field number (2, 3, 6 or 7) placed between the multipliers
    // 37 and 53.
    if (hasHeader()) {
      hash = e_2.a(hash, 37, 1, 53) + getHeader().hashCode();
    }
    hash = e_2.a(hash, 37, 2, 53);
    hash = Internal.b(offset) + hash;
    hash = (hash * 37 + 3) * 53;
    hash = Internal.b(limit) + hash;
    hash = (hash * 37 + 6) * 53;
    hash = Internal.b(startTime) + hash;
    hash = (hash * 37 + 7) * 53;
    hash = Internal.b(endTime) + hash;
    if (entries_.size() > 0) {
      hash = e_2.a(hash, 37, 8, 53) + entries_.hashCode();
    }
    // Unknown fields are added after a final multiply by 29, matching their part in equals.
    hash = hash * 29;
    c = e.hashCode() + hash;
    return c;
  }

  @Override
  public Message.Builder d() { return DEFAULT_INSTANCE.a(); }
  @Override
  public SnapshotBuilder a() {
    // The default instance gives a fresh empty builder; any other snapshot is copied in through
    // mergeSnapshot, which takes over its entry list by reference because the new builder's list
    // is empty.
    return this == DEFAULT_INSTANCE
        ? new SnapshotBuilder() : new SnapshotBuilder().mergeSnapshot(this);
  }

  @Override
  public Message.Builder K(
      a0_2.c_2 parent) {
    SnapshotBuilder builder = new SnapshotBuilder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of Snapshot. Bit 0 of bitField0_ records whether entries_ is an ArrayList
   * owned by this builder; while the bit is clear the list may be shared with a built or merged
   * snapshot, and ensureEntriesIsMutable copies it before any change.
   */
  public static final class SnapshotBuilder extends
      a0_2.b_2 implements
      m0_2 {
    @Override
    public a0_2.f_2 E() {
      a0_2.f_2 table = AppProtos.snapshotFieldAccessorTable;
      table.c(Snapshot.class, SnapshotBuilder.class);
      return table;
    }

    public SnapshotBuilder() {
      super(null);
      Snapshot defaultInstance = DEFAULT_INSTANCE;
    }

    public SnapshotBuilder(
        a0_2.c_2 parent) {
      super(parent);
      Snapshot defaultInstance = DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor h() {
      return AppProtos.snapshotDescriptor;
    }

    @Override
    public Message e() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Snapshot build() {
      Snapshot result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }

    @Override
    public Snapshot j() {
      // Counters and the header reference are copied as they are, so the builder and the result
      // share the same Timestamp object.
      Snapshot result = new Snapshot(this);
      int from_bitField0_ = bitField0_;
      result.header = header;
      result.offset = offset;
      result.limit = limit;
      result.startTime = startTime;
      result.endTime = endTime;
      // Without a nested builder, an owned list is wrapped read-only and the bit is cleared, so
      // the result and this builder share one list and the next change through
      // ensureEntriesIsMutable works on a copy.
      if (entriesBuilder_ == null) {
        if (((from_bitField0_ & 0x00000001) != 0)) {
          entries_ = Collections.unmodifiableList(entries_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.entries_ = entries_;
      } else {
        result.entries_ = entriesBuilder_.d();
      }
      L();
      return result;
    }

    @Override
    public SnapshotBuilder clone() {
      return (SnapshotBuilder) super.clone();
    }

    @Override
    public a0_2.b_2 K_2(UnknownFieldSet unknownFields) {
      return (SnapshotBuilder) super.K_2(unknownFields);
    }

    @Override
    public a0_2.b_2 N_2(Descriptors.FieldDescriptor field, Object value) {
      a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public a0_2.b_2 O_2(UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields with the given set.
      f = unknownFields;
      M();
      return this;
    }

    @Override
    public Message.Builder a1(UnknownFieldSet unknownFields) {
      f = unknownFields;
      M();
      return this;
    }

    @Override
    public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
      a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public a0_2.b_2 z_3(Descriptors.FieldDescriptor field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 s_4() {
      return clone();
    }

    @Override
    public com.google.protobuf.a_2.a_3 x(UnknownFieldSet unknownFields) {
      return (SnapshotBuilder) super.K_2(unknownFields);
    }

    @Override
    public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.b_2.a_2 w(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public Message.Builder u0(Message other) {
      // Another Snapshot is merged field by field; any other message goes to the superclass merge.
      if (other instanceof Snapshot) {
        mergeSnapshot((Snapshot)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(Message other) {
      if (other instanceof Snapshot) {
        mergeSnapshot((Snapshot)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    public SnapshotBuilder mergeSnapshot(Snapshot other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == DEFAULT_INSTANCE) return this;
      if (other.hasHeader()) {
        Timestamp otherHeader = other.getHeader();
        // When both sides have a header, the other's fields are merged over this one's into a new
        // Timestamp; otherwise the other's header object is taken as it is.
        if (header != null) {
          Timestamp.Builder merged = Timestamp.newBuilder();
          merged.mergeFrom(header);
          merged.mergeFrom(otherHeader);
          this.header = merged.buildPartial();
        } else {
          this.header = otherHeader;
        }
        M();
      }
      // Only non-zero counters overwrite, so merging a snapshot whose offset is 0 keeps the
      // builder's offset.
      if (other.offset != 0L) {
        offset = other.offset;
        M();
      }
      if (other.limit != 0L) {
        limit = other.limit;
        M();
      }
      if (other.startTime != 0L) {
        startTime = other.startTime;
        M();
      }
      if (other.endTime != 0L) {
        endTime = other.endTime;
        M();
      }
      if (entriesBuilder_ == null) {
        // Entries are appended, not replaced: a builder holding [A] merged with [B, C] ends with
        // [A, B, C]. An empty builder list instead takes the other's list by reference and clears
        // the bit, so nothing is copied until the next change.
        if (!other.entries_.isEmpty()) {
          if (entries_.isEmpty()) {
            entries_ = other.entries_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEntriesIsMutable();
            entries_.addAll(other.entries_);
          }
          M();
        }
      } else {
        // When a nested builder exists and its f() returns true, the nested builder is dropped and
        // the other's list is adopted as in the branch above; otherwise the entries are passed to
        // its b().
        if (!other.entries_.isEmpty()) {
          if (entriesBuilder_.f()) {
            entriesBuilder_.a = null;
            entriesBuilder_ = null;
            entries_ = other.entries_;
            bitField0_ = (bitField0_ & ~0x00000001);
            Snapshot defaultInstance = DEFAULT_INSTANCE;
            entriesBuilder_ = null;
          } else {
            entriesBuilder_.b(other.entries_);
          }
        }
      }
      this.mergeUnknownFields(other.e);
      M();
      return this;
    }

    public final SnapshotBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (SnapshotBuilder) super.K_2(unknownFields);
    }

    public SnapshotBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Snapshot parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // A parse failure still merges the partial snapshot stored on the exception, in the
        // finally block, before the exception from g() is thrown.
        parsedMessage = (Snapshot) e.c;
        throw e.g();
      } finally {
        if (parsedMessage != null) {
          mergeSnapshot(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 marks entries_ as owned and mutable; ensureEntriesIsMutable sets it, and j() and an
     * adopting merge clear it.
     */
    public int bitField0_;

    public Timestamp header;

    public long offset;

    public long limit;

    public long startTime;

    public long endTime;

    /**
     * Starts as the shared immutable empty list, so ensureEntriesIsMutable must run before any
     * add.
     */
    public List<Label> entries_ =
      Collections.emptyList();
    /**
     * Copies the current entries into a new ArrayList and sets bit 0; later calls find the bit set
     * and reuse that copy until j() or an adopting merge clears it.
     */
    public final void ensureEntriesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        entries_ = new ArrayList<Label>(entries_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * When non-null, j() and mergeSnapshot take their entries from it instead of from entries_.
     */
    public q0_2<
        Label, Label.LabelBuilder, Object> entriesBuilder_;
  }

  /**
   * The shared empty snapshot, compared by identity in a() and mergeSnapshot.
   */
  public static final Snapshot DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Snapshot();
  }

  /**
   * Each parse runs the decoding constructor and returns a new Snapshot, or throws an exception
   * that carries the partial one.
   */
  public static final Parser<Snapshot>
      PARSER = new AbstractParser<Snapshot>() {
    @Override
    public Snapshot a(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Snapshot(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Snapshot> p() {
    return PARSER;
  }

  @Override
  public Message e() {
    return DEFAULT_INSTANCE;
  }

}
