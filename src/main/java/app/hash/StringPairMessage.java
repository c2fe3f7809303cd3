/*
 * A protocol buffer message with two string fields, numbered 1 and 2, plus the tags the parser did
 * not recognize, which are kept in e. The parsing constructor reads tags until the end of input,
 * and PARSER wraps that constructor. Builder.mergeFromInput uses PARSER and merges the result,
 * even a partial one. Each string field holds either a String or an h_2 and changes form lazily:
 * the getters convert to String, while writing and sizing convert to h_2 and store that back. Size
 * and hash are cached in d and c.
 */
package app.hash;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class StringPairMessage extends a0_2 implements m0_2 {
  public StringPairMessage(a0_2.b_2 builder) {
    super(builder);
  }

  public StringPairMessage() {
    firstString_ = "";
    secondString_ = "";
  }

  /**
   * Tag 10 is field 1 and tag 18 is field 2 (field number shifted left three bits, plus wire type
   * 2 for length-delimited). Tag 0 ends the loop. Any other tag goes to unknownFields.v, and a
   * false return from it also stops the loop. A null extensionRegistry throws NullPointerException
   * before anything is read.
   */
  public StringPairMessage(
      com.google.protobuf.i_2 input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    firstString_ = "";
    secondString_ = "";
    Objects.requireNonNull(extensionRegistry);
    y0_2.b_2 unknownFields = y0_2.s();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            firstString_ = input.z();
            break;
          case 18:
            secondString_ = input.z();
            break;
          default:
            if (!unknownFields.v(tag, input)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is attached as c before rethrowing; mergeFromInput reads it back
      // to keep the fields read so far.
      e.c = this;
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped so they carry the same partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on failure too, so a partial message also keeps the unrecognized tags read before the
      // error.
      this.e = unknownFields.build();
    }
  }

  /**
   * Hands out the shared StringPairProto table, calling c with this class and its Builder on every
   * call.
   */
  @Override
  public a0_2.f_2 F() {
    a0_2.f_2 table = StringPairProto.fieldAccessorTable;
    table.c(StringPairMessage.class, StringPairMessage.Builder.class);
    return table;
  }

  /**
   * Holds a String or an h_2; the getters, f and i replace it with the other form, and volatile
   * makes the swapped value visible to other threads.
   */
  public volatile Object firstString_;

  /**
   * An h_2 value is converted with A() and the String is stored back, so later calls return it
   * directly.
   */
  public String getFirstString() {
    Object ref = firstString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.h_2 bs =
          (com.google.protobuf.h_2) ref;
      String s = bs.A();
      firstString_ = s;
      return s;
    }
  }

  public volatile Object secondString_;

  public String getSecondString() {
    Object ref = secondString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.h_2 bs =
          (com.google.protobuf.h_2) ref;
      String s = bs.A();
      secondString_ = s;
      return s;
    }
  }

  /**
   * -1 means not yet checked and 1 means initialized.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean q() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes field 1, then field 2, through a0_2.N, then e via e.f. A String is first converted with
   * h_2.l and cached back, so a later write or i() reuses the bytes. An empty value writes nothing
   * for its field.
   */
  @Override
  public void f(CodedOutputStream output)
                      throws IOException {
    Object firstRef = firstString_;
    com.google.protobuf.h_2 firstBytes;
    if (firstRef instanceof String) {
      firstBytes = com.google.protobuf.h_2.l((String) firstRef);
      firstString_ = firstBytes;
    } else {
      firstBytes = (com.google.protobuf.h_2) firstRef;
    }
    if (!firstBytes.isEmpty()) {
      a0_2.N(output, 1, firstString_);
    }
    Object secondRef = secondString_;
    com.google.protobuf.h_2 secondBytes;
    if (secondRef instanceof String) {
      secondBytes = com.google.protobuf.h_2.l((String) secondRef);
      secondString_ = secondBytes;
    } else {
      secondBytes = (com.google.protobuf.h_2) secondRef;
    }
    if (!secondBytes.isEmpty()) {
      a0_2.N(output, 2, secondString_);
    }
    e.f(output);
  }

  /**
   * Returns d unless it is -1; otherwise adds a0_2.B for each non-empty field plus e.i() and
   * caches the total in d. The skip conditions must match f, or the computed size won't match the
   * bytes written.
   */
  @Override
  public int i() {
    int size = d;
    if (size != -1) return size;

    size = 0;
    Object firstRef = firstString_;
    com.google.protobuf.h_2 firstBytes;
    if (firstRef instanceof String) {
      firstBytes = com.google.protobuf.h_2.l((String) firstRef);
      firstString_ = firstBytes;
    } else {
      firstBytes = (com.google.protobuf.h_2) firstRef;
    }
    if (!firstBytes.isEmpty()) {
      size += a0_2.B(1, firstString_);
    }
    Object secondRef = secondString_;
    com.google.protobuf.h_2 secondBytes;
    if (secondRef instanceof String) {
      secondBytes = com.google.protobuf.h_2.l((String) secondRef);
      secondString_ = secondBytes;
    } else {
      secondBytes = (com.google.protobuf.h_2) secondRef;
    }
    if (!secondBytes.isEmpty()) {
      size += a0_2.B(2, secondString_);
    }
    size += e.i();
    d = size;
    return size;
  }

  /**
   * Compares content: both strings through the getters, which may cache their String form, then e;
   * any other type falls back to super.equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof StringPairMessage)) {
      return super.equals(obj);
    }
    StringPairMessage other = (StringPairMessage) obj;

    if (!getFirstString()
        .equals(other.getFirstString())) return false;
    if (!getSecondString()
        .equals(other.getSecondString())) return false;

    if (!e.equals(other.e)) return false;
    return true;
  }

  /**
   * Cached in c, where 0 means not computed, so a hash that works out to 0 is recomputed on every
   * call. It mixes exactly what equals compares, so equal messages hash equally.
   */
  @Override
  public int hashCode() {
    if (c != 0) return c;
    // With a descriptor hash of 0 this gives ((779 + 0) * 37 + 1) * 53 = 1527672.
    int hash = ProtoHashing.combineHash(StringPairProto.descriptor, 779, 37, 1, 53);
    hash = ((hash + getFirstString().hashCode()) * 37 + 2) * 53;
    hash = (hash + getSecondString().hashCode()) * 29;
    hash = e.hashCode() + hash;
    c = hash;
    return hash;
  }

  @Override
  public final y0_2 k() {
    return e;
  }

  /**
   * Calls a() on DEFAULT_INSTANCE, which skips the merge, so the builder comes back empty.
   */
  @Override
  public k0_2.a_2 d() {
    return DEFAULT_INSTANCE.a();
  }

  /**
   * For any other instance the builder starts as a copy of this message through mergeFrom.
   */
  @Override
  public Builder a() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  public static final class Builder extends
      a0_2.b_2 implements m0_2 {
    @Override
    public Descriptors.b_2 h() {
      return StringPairProto.descriptor;
    }

    @Override
    public a0_2.f_2 E() {
      a0_2.f_2 table =
          StringPairProto.fieldAccessorTable;
      table.c(
              StringPairMessage.class,
              StringPairMessage.Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      // reading the default instance makes sure the message class is initialized
      StringPairMessage defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
    }

    public Builder(
        a0_2.c_2 parent) {
      super(parent);
      // reading the default instance makes sure the message class is initialized
      StringPairMessage defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public a0_2.b_2 K_2(y0_2 unknownFields) {
      return (Builder) super.K_2(unknownFields);
    }

    /**
     * z_3 and l look up the field's accessor in E() and call a on it; N_2 and b do the same with
     * f.
     */
    @Override
    public a0_2.b_2 z_3(
       Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public a0_2.b_2 N_2(
        Descriptors.f_2 field, Object newValue) {
      a0_2.f_2.b(E(), field).f(this, newValue);
      return this;
    }

    /**
     * O_2 and a1 replace f outright, unlike K_2, x and mergeUnknownFields, which pass the value to
     * super.K_2.
     */
    @Override
    public a0_2.b_2 O_2(y0_2 unknownFields) {
      f = unknownFields;
      M();
      return this;
    }

    @Override
    public k0_2.a_2 a1(y0_2 unknownFields) {
      f = unknownFields;
      M();
      return this;
    }

    @Override
    public k0_2.a_2 b(
       Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public k0_2.a_2 l(
       Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }

    @Override
    public com.google.protobuf.a_2.a_3 s_4() {
      return clone();
    }

    @Override
    public k0_2 e() {
      return StringPairMessage.DEFAULT_INSTANCE;
    }

    /**
     * Throws the exception made by y if the result's q() reports it is not initialized.
     */
    @Override
    public k0_2 build() {
      StringPairMessage result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }

    /**
     * Copies the field objects as they are, String or h_2, into a new message, then calls L().
     */
    @Override
    public StringPairMessage j() {
      StringPairMessage result = new StringPairMessage(this);
      result.firstString_ = firstString_;
      result.secondString_ = secondString_;
      L();
      return result;
    }

    /**
     * u0 and v_3 dispatch alike: a StringPairMessage goes to the typed mergeFrom, and anything
     * else goes to super.v_3.
     */
    @Override
    public k0_2.a_2 u0(k0_2 other) {
      if (other instanceof StringPairMessage) {
        mergeFrom((StringPairMessage) other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
      if (other instanceof StringPairMessage) {
        mergeFrom((StringPairMessage) other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    /**
     * A non-empty string in other replaces this builder's value, and an empty one leaves it
     * unchanged, so a merge cannot clear a field. For example, a builder holding "a" as its first
     * string, merged with a message holding "" and "b", ends with "a" and "b".
     */
    public Builder mergeFrom(StringPairMessage other) {
      if (other == StringPairMessage.DEFAULT_INSTANCE) return this;
      if (!other.getFirstString()
          .isEmpty()) {
        firstString_ = other.firstString_;
        M();
      }
      if (!other.getSecondString()
          .isEmpty()) {
        secondString_ = other.secondString_;
        M();
      }
      mergeUnknownFields(other.e);
      M();
      return this;
    }

    @Override
    public l0_2.a_2 n0(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    @Override
    public com.google.protobuf.b_2.a_2 w(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    /**
     * n0, u_3 and w all come here. If parsing fails, the partial message from e.c is still merged
     * in the finally block before the exception from e.g() propagates.
     */
    public Builder mergeFromInput(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      StringPairMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (StringPairMessage) e.c;
        throw e.g();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public Object firstString_ = "";

    public Object secondString_ = "";

    @Override
    public com.google.protobuf.a_2.a_3 x(
        final y0_2 unknownFields) {
      return (Builder) super.K_2(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final y0_2 unknownFields) {
      return (Builder) super.K_2(unknownFields);
    }
  }

  /**
   * The empty message, with both strings "". It is returned by e() and short-circuits a() and
   * mergeFrom.
   */
  public static final StringPairMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringPairMessage();
  }

  /**
   * Each parse builds a new message with the parsing constructor.
   */
  public static final o0_2<StringPairMessage> PARSER = new com.google.protobuf.c_2() {
    @Override
    public Object a(
        com.google.protobuf.i_2 input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new StringPairMessage(input, extensionRegistry);
    }
  };

  @Override
  public o0_2<StringPairMessage> p() {
    return PARSER;
  }

  @Override
  public k0_2.a_2 K(
      a0_2.c_2 parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  public k0_2 e() {
    return DEFAULT_INSTANCE;
  }

}
