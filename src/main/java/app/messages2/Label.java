/*
 * Holds a message with a text name (field 1) and a 64-bit timestamp (field 2). A Label comes from
 * LabelBuilder.j(), from the constructor that decodes a coded input stream, or is the shared empty
 * DEFAULT_INSTANCE. PARSER wraps that decoding constructor, and LabelBuilder.mergeFrom runs PARSER
 * and then merges the result, including a partial message recovered from a failed parse. The name
 * field switches between a String and a ByteString: getName converts and stores the String form,
 * while f and i convert and store the bytes. Serialized size and hash code are computed once and
 * kept in d and c.
 */
package app.messages2;

import app.hash.ProtoHashing;
import protocompat.AbstractParser;
import protocompat.ByteString;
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
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A Label comes from LabelBuilder.j(), from the decoding constructor or from the no-argument
 * constructor; the builder constructor passes only the builder to the superclass, and j() copies
 * the field values in afterwards.
 */
public final class Label extends a0_2
    implements
    m0_2 {
  public Label(a0_2.b_2 builder) {
    super(builder);
  }

  /**
   * Starts with an empty name and, by Java defaults, a zero timestamp; f skips these values when
   * writing and mergeLabel treats them as unset.
   */
  public Label() {
    name = "";
  }

  @Override
  public final UnknownFieldSet k() {
    return this.e;
  }

  /**
   * Decodes fields until the stream yields tag 0 or an unknown tag that v rejects; a field seen
   * twice overwrites the earlier value, so the last occurrence wins.
   */
  public Label(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is refused before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Tags not handled below are collected here and stored on the message, so f writes them out
    // again.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          // Tag 0 marks the end of input.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited name.
          case 10: {
            name = input.z();
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), the varint timestamp.
          case 16: {
            timestamp = input.q();
            break;
          }
          // When v returns false the loop stops, so no fields after that tag are read.
          default: {
            if (!unknownFields.v(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, which lets LabelBuilder.mergeFrom
      // still merge what was read.
      e.c = this;
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see a single exception type, which also carries
      // the partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on success and on failure, so a partial message still gets its unknown fields.
      this.e = unknownFields.build();
    }
  }

  @Override
  public a0_2.f_2 F() {
    a0_2.f_2 table = AppProtos.labelFieldAccessorTable;
    table.c(Label.class, LabelBuilder.class);
    return table;
  }

  /**
   * Holds either a String or a ByteString; each accessor converts to the form it needs and writes
   * that form back, and volatile makes the swap visible to other threads.
   */
  public volatile Object name;

  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Any value that is not a String is taken to be a ByteString; the cast fails for anything
      // else.
      ByteString bs = (ByteString) ref;
      String s = bs.A();
      // Storing the String means later calls skip the conversion until f or i swaps the bytes back
      // in.
      name = s;
      return s;
    }
  }

  /**
   * Zero means unset: it is not written, and mergeLabel does not copy it over.
   */
  public long timestamp;

  /**
   * -1 means not yet checked, 1 valid, 0 invalid.
   */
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
   * Writes the fields in field-number order, skipping an empty name and a zero timestamp, then
   * appends the stored unknown fields.
   */
  @Override
  public void f(CodedOutputStream output)
                      throws IOException {
    // The name is kept as its UTF-8 bytes from here on.
    Object ref = name;
    ByteString bytes;
    if (ref instanceof String) {
      bytes = ByteString.l((String) ref);
      name = bytes;
    } else {
      bytes = (ByteString) ref;
    }
    // Emptiness is tested on the bytes, so an empty name is left out of the output.
    if (!bytes.isEmpty()) {
      a0_2.N(output, 1, name);
    }
    if (timestamp != 0L) {
      output.Q(2, timestamp);
    }
    e.f(output);
  }

  /**
   * Returns the cached size in d unless it is -1; otherwise it adds up the same fields f writes,
   * under the same skip rules, and stores the total in d.
   */
  @Override
  public int i() {
    int size = d;
    if (size != -1) return size;

    size = 0;
    // The name is kept as its UTF-8 bytes from here on.
    Object ref = name;
    ByteString bytes;
    // Converting here, as f does, leaves name as bytes, so a later f call reuses them.
    if (ref instanceof String) {
      bytes = ByteString.l((String) ref);
      name = bytes;
    } else {
      bytes = (ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      size += a0_2.B(1, name);
    }
    if (timestamp != 0L) {
      size += CodedOutputStream.j(2, timestamp);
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
    if (!(obj instanceof Label)) {
      // Objects of other types go to the superclass comparison.
      return super.equals(obj);
    }
    Label other = (Label) obj;

    // getName is used so that a String and a ByteString holding the same text compare equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (timestamp
        != other.timestamp) return false;
    // Unknown fields are compared too, so two labels that differ only in unrecognized data are
    // unequal.
    if (!e.equals(other.e)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A nonzero c is the cached hash; a hash that works out to 0 is recomputed on each call.
    if (c != 0) {
      return c;
    }
    int hash = ProtoHashing.combineHash(
        AppProtos.labelDescriptor,
        779,
        37,
        1,
        53);
    // Folds in the name hash and then adds field number 2 between the multipliers 37 and 53 before
    // the timestamp; int overflow wraps, as Java defines.
    hash = ((getName().hashCode() + hash) * 37 + 2) * 53;
    hash = (Internal.b(timestamp) + hash) * 29;
    // Unknown fields go in last, matching their part in equals.
    c = e.hashCode() + hash;
    return c;
  }

  @Override
  public Message.Builder d() { return DEFAULT_INSTANCE.a(); }
  @Override
  public LabelBuilder a() {
    // The default instance yields a fresh empty builder; any other label is copied in through
    // mergeLabel, which skips an empty name or a zero timestamp because the new builder already
    // holds those values.
    return this == DEFAULT_INSTANCE
        ? new LabelBuilder() : new LabelBuilder().mergeLabel(this);
  }

  @Override
  public Message.Builder K(
      a0_2.c_2 parent) {
    LabelBuilder builder = new LabelBuilder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of Label: its own name and timestamp start empty and zero, mergeLabel or
   * mergeFrom fill them, and j() or build() copies them into a new Label.
   */
  public static final class LabelBuilder extends
      a0_2.b_2 implements
      m0_2 {
    @Override
    public a0_2.f_2 E() {
      a0_2.f_2 table = AppProtos.labelFieldAccessorTable;
      table.c(Label.class, LabelBuilder.class);
      return table;
    }

    public LabelBuilder() {
      super(null);
      Label defaultInstance = DEFAULT_INSTANCE;
    }

    public LabelBuilder(
        a0_2.c_2 parent) {
      super(parent);
      Label defaultInstance = DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor h() {
      return AppProtos.labelDescriptor;
    }

    @Override
    public Message e() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Label build() {
      // Builds through j() and then checks q() on the result before returning it.
      Label result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }

    @Override
    public Label j() {
      Label result = new Label(this);
      // The name is copied in whichever form the builder holds, String or ByteString.
      result.name = name;
      result.timestamp = timestamp;
      L();
      return result;
    }

    @Override
    public LabelBuilder clone() {
      return (LabelBuilder) super.clone();
    }

    @Override
    public a0_2.b_2 K_2(UnknownFieldSet unknownFields) {
      return (LabelBuilder) super.K_2(unknownFields);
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
      return (LabelBuilder) super.K_2(unknownFields);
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
      // Another Label is merged field by field; any other message goes to the superclass merge.
      if (other instanceof Label) {
        mergeLabel((Label)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(Message other) {
      if (other instanceof Label) {
        mergeLabel((Label)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    public LabelBuilder mergeLabel(Label other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == DEFAULT_INSTANCE) return this;
      // Only set values overwrite: a builder holding timestamp 5 keeps 5 when merged with a label
      // whose timestamp is 0, but takes 9 from a label holding 9.
      if (!other.getName().isEmpty()) {
        name = other.name;
        M();
      }
      if (other.timestamp != 0L) {
        timestamp = other.timestamp;
        M();
      }
      this.mergeUnknownFields(other.e);
      M();
      return this;
    }

    public final LabelBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (LabelBuilder) super.K_2(unknownFields);
    }

    public LabelBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Label parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The decoding constructor stores the partial message on the exception, so the finally
        // block still merges whatever was read before the exception from g() propagates.
        parsedMessage = (Label) e.c;
        throw e.g();
      } finally {
        if (parsedMessage != null) {
          mergeLabel(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Typed Object so a name copied from a Label can stay a String or a ByteString without
     * conversion.
     */
    public Object name = "";

    public long timestamp;
  }

  /**
   * The shared empty label, built by the no-argument constructor; a() and mergeLabel compare
   * against it by identity.
   */
  public static final Label DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Label();
  }

  /**
   * Each parse runs the decoding constructor, so the caller gets a new Label or an exception that
   * carries the partial one.
   */
  public static final Parser<Label>
      PARSER = new AbstractParser<Label>() {
    @Override
    public Label a(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Label(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Label> p() {
    return PARSER;
  }

  @Override
  public Message e() {
    return DEFAULT_INSTANCE;
  }

}
