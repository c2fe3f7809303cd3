/*
 * RecordEnvelope is a protobuf message with two optional nested fields, header (field 1, a
 * UserSettings) and body (field 2, a FieldMask), plus unrecognized fields kept in e. PARSER's
 * constructor reads tags until a 0 tag or a false from the unknown-field builder's v, merging each
 * repeated occurrence of a field into the value read before it. The f and i methods write and size
 * header, then body, then e. RecordEnvelopeBuilder holds both fields, folds in other envelopes or
 * raw input through mergeFromRecord and mergeFromStream, and j moves both references into a new
 * RecordEnvelope.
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
 * Built by the public constructor (only for DEFAULT_INSTANCE in this file), by the parsing
 * constructor behind PARSER, or by RecordEnvelopeBuilder.j.
 */
public final class RecordEnvelope extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
  /**
   * Null marks header as absent; presence checks, output, size, equality and hashing all test null
   * rather than content.
   */
  public UserSettings header;
  /**
   * Null marks body as absent; getBody falls back to FieldMask.getDefaultInstance(), so only
   * hasBody tells absence apart.
   */
  public com.google.protobuf.FieldMask body;
  /**
   * Cache for q: -1 not yet computed, 1 true, 0 false; this file never stores 0.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Used only by RecordEnvelopeBuilder.j, which fills header and body on the result afterward.
   */
  private RecordEnvelope(com.google.protobuf.a0_2.b_2 builder) {
    super(builder);
  }

  public RecordEnvelope() {}

  @Override
  public com.google.protobuf.a0_2.f_2 F() {
    // After c is called with this class and the builder class, the same shared table is returned;
    // the builder's E repeats that call.
    com.google.protobuf.a0_2.f_2 accessorTable = ProtoDescriptors.RECORD_ENVELOPE_FIELD_ACCESSOR_TABLE;
    accessorTable.c(RecordEnvelope.class, RecordEnvelopeBuilder.class);
    return accessorTable;
  }

  @Override
  public final y0_2 k() {
    return this.e;
  }

  @Override
  public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
    return new RecordEnvelopeBuilder(parent);
  }

  /**
   * Shared empty value with both fields null, compared by identity in a, mergeFromRecord and the
   * builder's e.
   */
  public static final RecordEnvelope DEFAULT_INSTANCE = new RecordEnvelope();

  @Override
  public com.google.protobuf.k0_2 e() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parsing failures carry the partly built RecordEnvelope in the exception's c field, which
   * mergeFromStream reads back.
   */
  public static final com.google.protobuf.o0_2<RecordEnvelope> PARSER = new com.google.protobuf.c_2() {
    @Override
    public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return new RecordEnvelope(input, registry);
    }
  };

  @Override
  public com.google.protobuf.o0_2<RecordEnvelope> p() {
    return PARSER;
  }

  private RecordEnvelope(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    // A null registry fails here with NullPointerException before any tag is read.
    Objects.requireNonNull(registry);
    y0_2.b_2 unknownFields = y0_2.s();
    boolean done = false;

    try {
      while (!done) {
        int tag = input.A();

        if (tag == 0) {
          done = true;
        } else if (tag == 10) {
          // field 1: header, merged into any value read earlier
          UserSettings.Builder headerBuilder = null;
          // Tag 10 is field 1, length-delimited: (1 << 3) | 2. An earlier header is turned into a
          // builder so the new occurrence merges into it.
          if (this.header != null) {
            headerBuilder = this.header.a();
          }
          this.header = input.r(UserSettings.parser, registry);
          if (headerBuilder != null) {
            headerBuilder.mergeFrom(this.header);
            this.header = headerBuilder.j();
          }
        } else if (tag == 18) {
          // field 2: body, merged into any value read earlier
          com.google.protobuf.FieldMask.Builder bodyBuilder = null;
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. An earlier body is kept as a
          // builder so the new one merges into it.
          if (this.body != null) {
            bodyBuilder = this.body.toBuilder();
          }
          this.body = input.r(com.google.protobuf.FieldMask.parser(), registry);
          if (bodyBuilder != null) {
            bodyBuilder.mergeFrom(this.body);
            // FieldMask paths are a repeated string and protobuf merging appends repeated values,
            // so occurrences with paths [a] then [b] leave body holding [a, b].
            this.body = bodyBuilder.buildPartial();
          }
        } else if (!unknownFields.v(tag, input)) {
          // Tags other than 0, 10 and 18 go to the unknown-field builder; a false from v ends
          // reading with the fields so far kept.
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException parseException)
    {
      // The partial envelope rides on the exception so the builder can merge what arrived before
      // the error.
      parseException.c = this;
      throw parseException;
    }
    catch (IOException ioException)
    {
      // I/O failures become InvalidProtocolBufferException, with the partial envelope attached in
      // the same way.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on every exit path, so e is set on both complete and partial envelopes.
      this.e = unknownFields.build();
    }
  }

  public boolean hasHeader()
  {
    return this.header != null;
  }

  public UserSettings getHeader() {
    return this.header == null ? UserSettings.defaultInstance : this.header;
  }

  public boolean hasBody()
  {
    return this.body != null;
  }

  public com.google.protobuf.FieldMask getBody() {
    return this.body == null ? com.google.protobuf.FieldMask.getDefaultInstance() : this.body;
  }

  @Override
  public final boolean q()
  {
    // Nothing is validated: a first call finds -1, stores 1 and returns true, and later calls
    // reuse the byte.
    byte b = this.memoizedIsInitialized;
    if (b == 1) return true;
    if (b == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void f(CodedOutputStream output) throws IOException {
    // Fields go out in number order, header then body, with e last; i must add up the same three
    // parts.
    if (this.header != null) {
      output.H(1, getHeader());
    }
    if (this.body != null) {
      output.H(2, getBody());
    }
    this.e.f(output);
  }

  @Override
  public int i() {
    // d keeps the computed size, -1 meaning not yet computed, so the sum runs once per instance.
    int size = this.d;
    if (size != -1) return size;

    size = 0;
    if (this.header != null) {
      size += CodedOutputStream.n(1, getHeader());
    }
    if (this.body != null) {
      size += CodedOutputStream.n(2, getBody());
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
    if (!(other instanceof RecordEnvelope)) {
      // Other classes are compared by the superclass equals.
      return super.equals(other);
    }
    RecordEnvelope otherEnvelope = (RecordEnvelope)other;

    // Each field's presence is checked before its value, since both getters substitute default
    // instances for null.
    if (hasHeader() != otherEnvelope.hasHeader()) {
      return false;
    }
    if (hasHeader() && !getHeader().equals(otherEnvelope.getHeader())) {
      return false;
    }
    if (hasBody() != otherEnvelope.hasBody()) {
      return false;
    }
    if (hasBody() && !getBody().equals(otherEnvelope.getBody())) {
      return false;
    }
    // Unrecognized fields count toward equality as well.
    return this.e.equals(otherEnvelope.e);
  }

  @Override
  public int hashCode()
  {
    int hash = this.c;
    // A stored 0 counts as not yet computed, so a hash that comes out 0 is recomputed each time.
    if (hash != 0) return hash;

    hash = ProtoDescriptors.RECORD_ENVELOPE_DESCRIPTOR.hashCode() + 779;
    if (hasHeader()) {
      hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getHeader().hashCode();
    }
    if (hasBody()) {
      // Field 2 is mixed in after field 1, with its number 2 passed to the helper, so the order of
      // these blocks changes the result.
      hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getBody().hashCode();
    }
    hash = 29 * hash + this.e.hashCode();
    this.c = hash;
    return hash;
  }

  @Override
  public RecordEnvelopeBuilder a() {
    // Default instance gives an empty builder; others are copied in through mergeFromRecord.
    return this == DEFAULT_INSTANCE ? new RecordEnvelopeBuilder() : new RecordEnvelopeBuilder()
      .mergeFromRecord(this);
  }

  @Override
  public com.google.protobuf.k0_2.a_2 d() {
    return DEFAULT_INSTANCE.a();
  }

  /**
   * Mutable side of RecordEnvelope with its own header and body; both follow the null-for-absent
   * rule of the message.
   */
  public static final class RecordEnvelopeBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
    public UserSettings header;
    public com.google.protobuf.FieldMask body;

    @Override
    public Descriptors.b_2 h()
    {
      return ProtoDescriptors.RECORD_ENVELOPE_DESCRIPTOR;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 E() {
      com.google.protobuf.a0_2.f_2 accessorTable = ProtoDescriptors.RECORD_ENVELOPE_FIELD_ACCESSOR_TABLE;
      accessorTable.c(RecordEnvelope.class, RecordEnvelopeBuilder.class);
      return accessorTable;
    }

    public RecordEnvelopeBuilder()
    {
      // No parent is given here; RecordEnvelope.K supplies one through the private constructor.
      super(null);
      RecordEnvelope defaultInstance = RecordEnvelope.DEFAULT_INSTANCE;
    }

    private RecordEnvelopeBuilder(com.google.protobuf.a0_2.c_2 parent) {
      super(parent);
      RecordEnvelope defaultInstance = RecordEnvelope.DEFAULT_INSTANCE;
    }

    @Override
    public RecordEnvelope j()
    {
      // Both field references are copied as they are, with no q check; build performs that check
      // after this returns.
      RecordEnvelope result = new RecordEnvelope(this);
      result.header = this.header;
      result.body = this.body;
      L();
      return result;
    }

    @Override
    public RecordEnvelopeBuilder clone()
    {
      return (RecordEnvelopeBuilder)super
        .clone();
    }

    public RecordEnvelopeBuilder mergeFromRecord(RecordEnvelope other)
    {
      // The default instance returns early, so nothing from it, not even unrecognized fields, is
      // applied.
      if (other == RecordEnvelope.DEFAULT_INSTANCE) return this;
      if (other.hasHeader()) {
        UserSettings otherHeader = other.getHeader();
        UserSettings currentHeader = this.header;
        // A present header merges with the incoming one through a UserSettings builder seeded with
        // the current value; an absent one adopts the incoming reference.
        if (currentHeader != null) {
          UserSettings.Builder headerBuilder = UserSettings.newBuilder(currentHeader);
          headerBuilder.mergeFrom(otherHeader);
          this.header = headerBuilder.j();
        } else {
          this.header = otherHeader;
        }
        M();
      }
      if (other.hasBody()) {
        com.google.protobuf.FieldMask otherBody = other.getBody();
        com.google.protobuf.FieldMask currentBody = this.body;
        // The merge starts from an empty FieldMask builder fed the current body and then the
        // other, so paths append in that order: current [a] plus other [b] gives [a, b]. With no
        // current body the other is taken by reference.
        if (currentBody != null) {
          com.google.protobuf.FieldMask.Builder bodyBuilder = com.google.protobuf.FieldMask.newBuilder();
          bodyBuilder.mergeFrom(currentBody);
          bodyBuilder.mergeFrom(otherBody);
          this.body = bodyBuilder.buildPartial();
        } else {
          this.body = otherBody;
        }
        M();
      }
      // Reached whether or not either field was present, so envelopes with only unrecognized
      // fields still reach the builder.
      replaceUnknownFields(other.e);
      M();
      return this;
    }

    public RecordEnvelopeBuilder mergeFromStream(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      RecordEnvelope parsed = null;
      try {
        parsed = RecordEnvelope.PARSER.a(input,
          registry);
      } catch (InvalidProtocolBufferException parseException) {
        // keep whatever was read before the failure
        parsed = (RecordEnvelope)parseException
          .c;
        // The finally block still merges the recovered partial envelope before this exception
        // propagates, so data read before the failure stays in the builder.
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
      // O_2 and a1 assign f directly and call M; replaceUnknownFields, K_2 and x instead pass the
      // set to the superclass K_2.
      this.f = fields;
      M();
      return this;
    }

    public final RecordEnvelopeBuilder replaceUnknownFields(y0_2 fields)
    {
      return (RecordEnvelopeBuilder)super.K_2(fields);
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite registry)
      throws IOException
    {
      // u_3, n0 and w all delegate to mergeFromStream and share its partial-recovery behavior.
      mergeFromStream(input, registry);
      return this;
    }

    @Override
    public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other)
    {
      // RecordEnvelope inputs use mergeFromRecord; other message types fall to the superclass v_3,
      // and u0 dispatches the same way.
      if (other instanceof RecordEnvelope) {
        mergeFromRecord((RecordEnvelope)other);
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
      // l and z_3 fetch the field's accessor from E's table and call a; b and N_2 fetch the same
      // and call f.
      com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

    @Override
    public com.google.protobuf.a0_2.b_2 K_2(y0_2 fields)
    {
      return (RecordEnvelopeBuilder)super.K_2(fields);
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
      if (other instanceof RecordEnvelope) {
        mergeFromRecord((RecordEnvelope)other);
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
      return (RecordEnvelopeBuilder)super.K_2(fields);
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
      return RecordEnvelope.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.k0_2 build()
    {
      // If q answers false, the exception from a_3.y is thrown and no envelope is returned.
      RecordEnvelope result = j();
      if (!result.q()) {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
      return result;
    }
  }
}
