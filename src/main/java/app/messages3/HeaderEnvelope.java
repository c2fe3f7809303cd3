/*
 * HeaderEnvelope is a protobuf message with one optional nested field, header (field number 1, a
 * UserSettings), plus whatever unrecognized fields were read with it. Wire input enters through
 * PARSER, whose parsing constructor reads tag by tag, merges repeated header occurrences into one
 * value and sends tags other than 0 and 10 to an unknown-field builder whose result lands in e.
 * The f and i methods then write and size that same content in the same order: header first, then
 * e. HeaderEnvelopeBuilder is the mutable side: mergeFromRecord and mergeFromStream fold other
 * envelopes or raw input into its header, and j copies that header into a new HeaderEnvelope.
 */
package app.messages3;

import app.proto2.UserSettings;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Instances come from three places: the public no-arg constructor (used here only for
 * DEFAULT_INSTANCE), the parsing constructor behind PARSER, and HeaderEnvelopeBuilder.j through
 * the builder-taking constructor.
 */
public final class HeaderEnvelope extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
  /**
   * Null means the field is absent; hasHeader tests exactly this, and serialization, sizing,
   * equality and hashing all key off null rather than off the header's content.
   */
  public UserSettings header;
  /**
   * Tri-state cache read by q: -1 means not yet computed, 1 means true, 0 means false; nothing in
   * this file stores 0.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Reached only from HeaderEnvelopeBuilder.j, which assigns header on the result right after this
   * returns.
   */
  private HeaderEnvelope(com.google.protobuf.a0_2.b_2 builder) {
    super(builder);
  }

  public HeaderEnvelope() {}

  @Override
  public com.google.protobuf.a0_2.f_2 F() {
    // The same static table is returned on every call, after c is called with this class and the
    // builder class; the builder's E does the same with the same table.
    com.google.protobuf.a0_2.f_2 accessorTable = ProtoDescriptors.HEADER_ENVELOPE_FIELD_ACCESSOR_TABLE;
    accessorTable.c(HeaderEnvelope.class, HeaderEnvelopeBuilder.class);
    return accessorTable;
  }

  @Override
  public final y0_2 k() {
    // e is assigned in the parsing constructor's finally block, so it is set even on a message
    // recovered from a failed parse.
    return this.e;
  }

  @Override
  public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
    return new HeaderEnvelopeBuilder(parent);
  }

  /**
   * Shared empty instance with a null header; a, mergeFromRecord and the builder's e compare
   * against it by identity.
   */
  public static final HeaderEnvelope DEFAULT_INSTANCE = new HeaderEnvelope();

  @Override
  public com.google.protobuf.k0_2 e() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each call builds a new HeaderEnvelope through the parsing constructor; a failure surfaces as
   * InvalidProtocolBufferException with the partly filled envelope stored in its c field.
   */
  public static final com.google.protobuf.o0_2<HeaderEnvelope> PARSER = new com.google.protobuf.c_2() {
    @Override
    public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return new HeaderEnvelope(input, registry);
    }
  };

  @Override
  public com.google.protobuf.o0_2<HeaderEnvelope> p() {
    return PARSER;
  }

  private HeaderEnvelope(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    // A null registry throws NullPointerException here, before any input is read.
    Objects.requireNonNull(registry);
    y0_2.b_2 unknownFields = y0_2.s();
    boolean done = false;

    try {
      while (!done) {
        // The loop ends on a tag of 0, or when v on the unknown-field builder returns false for a
        // tag it is given.
        int tag = input.A();

        if (tag == 0) {
          done = true;
        } else if (tag == 10) {
          // field 1: header, merged into any value read earlier
          UserSettings.Builder headerBuilder = null;
          // Tag 10 is field 1 in length-delimited form, (1 << 3) | 2 = 10. If an earlier
          // occurrence already filled header, a builder of that value is kept so the new one is
          // merged into it rather than replacing it.
          if (this.header != null) {
            headerBuilder = this.header.a();
          }

          this.header = input.r(UserSettings.parser, registry);
          if (headerBuilder != null) {
            headerBuilder.mergeFrom(this.header);
            // With two occurrences on the wire, header ends up as the first merged with the
            // second, not the second alone.
            this.header = headerBuilder.j();
          }
        } else if (!unknownFields.v(tag, input)) {
          // Any tag other than 0 and 10 goes to the unknown-field builder; a false result stops
          // reading but keeps what was already parsed.
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException parseException)
    {
      // The partial envelope travels on the exception so mergeFromStream can still merge what was
      // read before the failure.
      parseException.c = this;
      throw parseException;
    }
    catch (IOException ioException)
    {
      // Plain I/O failures are wrapped so callers see one exception type, again carrying the
      // partial envelope.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on success and on both failure paths, so e is assigned before the constructor returns
      // or throws.
      this.e = unknownFields.build();
    }
  }

  public boolean hasHeader()
  {
    return this.header != null;
  }

  public UserSettings getHeader() {
    // Never returns null: an absent header reads as UserSettings.defaultInstance, so only
    // hasHeader can tell absence from a header that holds default values.
    return this.header == null ? UserSettings.defaultInstance : this.header;
  }

  @Override
  public final boolean q()
  {
    // No required fields are checked: the first call finds -1, records 1 and answers true; later
    // calls read the cached byte.
    byte b = this.memoizedIsInitialized;
    if (b == 1) return true;
    if (b == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void f(CodedOutputStream output) throws IOException {
    // Header is written as field 1 only when present, then e; i must count the same parts the same
    // way or the size will not match the bytes.
    if (this.header != null) {
      output.H(1, getHeader());
    }
    this.e.f(output);
  }

  @Override
  public int i() {
    // d holds the computed size, with -1 meaning not yet computed, so the sum below runs once and
    // later calls return the stored value.
    int size = this.d;
    if (size != -1) return size;

    size = 0;
    if (this.header != null) {
      size += CodedOutputStream.n(1, getHeader());
    }
    size += this.e.i();
    this.d = size;
    return size;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof HeaderEnvelope)) {
      // Objects of other classes are judged by the superclass equals rather than rejected
      // outright.
      return super.equals(other);
    }
    HeaderEnvelope otherEnvelope = (HeaderEnvelope)other;

    // Presence is compared first because getHeader substitutes the default instance, so an absent
    // header and a set-but-empty one would otherwise compare equal.
    if (hasHeader() != otherEnvelope.hasHeader()) {
      return false;
    }
    if (hasHeader() && !getHeader().equals(otherEnvelope.getHeader())) {
      return false;
    }
    return this.e.equals(otherEnvelope.e);
  }

  @Override
  public int hashCode()
  {
    // c caches the hash, and 0 is read as not yet computed, so a hash that works out to 0 is
    // recomputed on each call.
    int hash = this.c;
    if (hash != 0) return hash;

    // Seeded from the descriptor's hash plus 779; header is mixed in through the helper with 37,
    // field number 1 and 53, and e is folded in last with multiplier 29.
    hash = ProtoDescriptors.HEADER_ENVELOPE_DESCRIPTOR.hashCode() + 779;
    if (hasHeader()) {
      hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getHeader().hashCode();
    }
    hash = 29 * hash + this.e.hashCode();
    this.c = hash;
    return hash;
  }

  @Override
  public HeaderEnvelopeBuilder a() {
    // The default instance yields an empty builder directly; any other instance is copied in
    // through mergeFromRecord, which on an empty builder adopts header by reference.
    return this == DEFAULT_INSTANCE ? new HeaderEnvelopeBuilder() : new HeaderEnvelopeBuilder()
      .mergeFromRecord(this);
  }

  @Override
  public com.google.protobuf.k0_2.a_2 d() {
    return DEFAULT_INSTANCE.a();
  }

  /**
   * Mutable counterpart holding only header; merges go through mergeFromRecord, stream input
   * through mergeFromStream, and j or build produce the message.
   */
  public static final class HeaderEnvelopeBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
    public UserSettings header;

    @Override
    public Descriptors.b_2 h()
    {
      return ProtoDescriptors.HEADER_ENVELOPE_DESCRIPTOR;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 E() {
      com.google.protobuf.a0_2.f_2 accessorTable = ProtoDescriptors.HEADER_ENVELOPE_FIELD_ACCESSOR_TABLE;
      accessorTable.c(HeaderEnvelope.class, HeaderEnvelopeBuilder.class);
      return accessorTable;
    }

    public HeaderEnvelopeBuilder()
    {
      // This builder has no parent; the parent-taking form is reached through HeaderEnvelope.K.
      super(null);
      HeaderEnvelope defaultInstance = HeaderEnvelope.DEFAULT_INSTANCE;
    }

    private HeaderEnvelopeBuilder(com.google.protobuf.a0_2.c_2 parent) {
      super(parent);
      HeaderEnvelope defaultInstance = HeaderEnvelope.DEFAULT_INSTANCE;
    }

    @Override
    public HeaderEnvelope j()
    {
      // Copies the header reference into the new envelope without checking q; build adds that
      // check. L is called only after the copy.
      HeaderEnvelope result = new HeaderEnvelope(this);
      result.header = this.header;
      L();
      return result;
    }

    @Override
    public HeaderEnvelopeBuilder clone()
    {
      return (HeaderEnvelopeBuilder)super
        .clone();
    }

    public HeaderEnvelopeBuilder mergeFromRecord(HeaderEnvelope other)
    {
      // Merging the default instance returns at once, so none of its fields, unrecognized ones
      // included, are applied.
      if (other == HeaderEnvelope.DEFAULT_INSTANCE) return this;
      if (other.hasHeader()) {
        UserSettings otherHeader = other.getHeader();
        UserSettings currentHeader = this.header;
        // With a header already present, a UserSettings builder seeded with the current value is
        // merged with the other header; otherwise the other header is taken by reference.
        if (currentHeader != null) {
          UserSettings.Builder headerBuilder = UserSettings.newBuilder(currentHeader);
          headerBuilder.mergeFrom(otherHeader);
          this.header = headerBuilder.j();
        } else {
          this.header = otherHeader;
        }
        M();
      }
      // Runs whether or not header was present, so an envelope carrying only unrecognized fields
      // still reaches the builder.
      replaceUnknownFields(other.e);
      M();
      return this;
    }

    public HeaderEnvelopeBuilder mergeFromStream(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      HeaderEnvelope parsed = null;
      try {
        parsed = HeaderEnvelope.PARSER.a(input,
          registry);
      } catch (InvalidProtocolBufferException parseException) {
        // keep whatever was read before the failure
        parsed = (HeaderEnvelope)parseException
          .c;
        // The finally block below still merges the recovered partial envelope before this
        // exception leaves, so the builder keeps everything read up to the failure.
        throw parseException.g();
      } finally {
        if (parsed != null)
          mergeFromRecord(parsed);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 O_2(y0_2 fields)
    {
      // O_2 and a1 store the set straight into f and call M, whereas replaceUnknownFields, K_2 and
      // x hand it to the superclass K_2.
      this.f = fields;
      M();
      return this;
    }

    public final HeaderEnvelopeBuilder replaceUnknownFields(y0_2 fields)
    {
      return (HeaderEnvelopeBuilder)super.K_2(fields);
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      // u_3, n0 and w all delegate here, so every stream merge shares mergeFromStream's
      // partial-recovery behavior.
      mergeFromStream(input, registry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other)
    {
      // Envelopes of this class take the field-aware mergeFromRecord path; any other message goes
      // to the superclass v_3, as in u0.
      if (other instanceof HeaderEnvelope) {
        mergeFromRecord((HeaderEnvelope)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 s_4() {
      return clone();
    }

    @Override
    public com.google.protobuf.k0_2.a_2 a1(y0_2 fields) {
      this.f = fields;
      M();
      return this;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value)
    {
      // l and z_3 look up the field's accessor in E's table and call its a; b and N_2 make the
      // same lookup and call f.
      com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 K_2(y0_2 fields)
    {
      return (HeaderEnvelopeBuilder)super.K_2(fields);
    }

    @Override
    public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      mergeFromStream(input, registry);
      return this;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other)
    {
      if (other instanceof HeaderEnvelope) {
        mergeFromRecord((HeaderEnvelope)other);
      } else {
        super.v_3(other);
      }
      return this;
    }

    @Override
    public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      mergeFromStream(input, registry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 x(y0_2 fields)
    {
      return (HeaderEnvelopeBuilder)super.K_2(fields);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value)
    {
      com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value)
    {
      com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value)
    {
      com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.k0_2 e()
    {
      return HeaderEnvelope.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.k0_2 build()
    {
      // On a false answer from q, the exception built by a_3.y is thrown instead of returning the
      // envelope.
      HeaderEnvelope result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }
  }
}
