/*
 * Defines a message with a name, a description, a double score and an integer status, together
 * with its nested builder. The stream constructor reads tagged fields until it sees a zero tag or
 * the unknown-field builder rejects one, and it keeps any fields it cannot match as unknown
 * fields. f writes the four fields, and i counts the bytes for them; both skip values equal to
 * their defaults. Strings are held as either a String or a byte form, and the getters and writers
 * swap between the two in place. The builder copies its fields into a new Job in j, and mergeJob
 * copies only non-default values.
 */
package app.proto2;

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.i_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class Job extends a0_2 implements m0_2 {
  /**
   * Built by the no-argument constructor with empty strings and zeros. a(), d() and e() hand it
   * out, and mergeJob compares against it by identity.
   */
  public static final Job DEFAULT_INSTANCE = new Job();

  /**
   * Every parse runs the stream constructor, so a failed read still carries the partly filled
   * message on the exception.
   */
  public static final o0_2<Job> PARSER = new com.google.protobuf.c_2() {
    @java.lang.Override
    public Object a(i_2 EncodePacket, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Job(EncodePacket, extensionRegistry);
    }
  };

  public Job() {
    name = "";
    description = "";
    status = 0;
  }

  public Job(a0_2.b_2 builder) {
    super(builder);
  }

  public Job(i_2 EncodePacket, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    name = "";
    description = "";
    status = 0;
    // Checked before any input is read, so a null registry fails without consuming bytes.
    Objects.requireNonNull(extensionRegistry);
    boolean done = false;

    y0_2.b_2 unknownFields = y0_2.s();

    try {
      int tag;
      parseLoop:
      while (!done) {
        tag = EncodePacket.A();
        switch (tag) {
          // A zero tag ends the message.
          case 0:
            break parseLoop;
          // Each tag is the field number shifted left three bits, combined with the wire type. For
          // example, 25 = 3 << 3 | 1 is the 64-bit score, and 32 = 4 << 3 | 0 is the varint
          // status.
          case 10:
            name = EncodePacket.z();
            break;
          case 18:
            description = EncodePacket.z();
            break;
          case 25:
            score = EncodePacket.j();
            break;
          case 32:
            status = EncodePacket.k();
            break;
          default:
            // Unmatched tags go to the unknown-field builder. A false result stops the loop, but
            // fields read so far are kept.
            if (!unknownFields.v(tag, EncodePacket)) {
              done = true;
            }
        }
      }
    } catch (InvalidProtocolBufferException ex) {
      // The partly read message is attached so that Builder.mergeFrom can still merge what was
      // parsed.
      ex.c = this;
      throw ex;
    } catch (IOException ex) {
      // Any other I/O failure is rethrown as a protocol exception carrying the same partial
      // message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
      wrapped.c = this;
      throw wrapped;
    } finally {
      // Runs on both success and failure, so the unknown fields are stored even when parsing
      // throws.
      this.e = unknownFields.build();
    }
  }


  /**
   * Holds either a String or its byte form. Being volatile, a conversion made by one thread is
   * visible to others.
   */
  public volatile Object name;


  public volatile Object description;


  public double score;


  public int status;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. q() reads and sets
   * it.
   */
  public byte memoizedIsInitialized = -1;


  @Override
  public k0_2.a_2 K(a0_2.c_2 parent) {
    Builder builder = new Builder(parent);
    return builder;
  }


  /**
   * Decodes the byte form once and writes the String back into the field, so later calls return it
   * directly.
   */
  public String getName() {
    Object ref = this.name;
    String value;

    if (ref instanceof String) {
      value = (String)ref;
    } else {
      String decoded = ((com.google.protobuf.h_2) ref).A();
      this.name = decoded;
      value = decoded;
    }

    String result = value;
    return result;
  }


  public String getDescription() {
    Object ref = this.description;
    String value;
    if (ref instanceof String) {
      value = (String)ref;
    } else {
      String decoded = ((com.google.protobuf.h_2) ref).A();
      this.description = decoded;
      value = decoded;
    }

    String result = value;
    return result;
  }


  @Override
  public Builder a() {
    Builder builder;

    // The default instance has nothing to copy. Any other Job is merged in, and since mergeJob
    // skips default values, the result matches this message.
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
    } else {
      builder = new Builder();
      builder.mergeJob(this);
    }

    return builder;
  }



  @Override
  public k0_2.a_2 d() {
    return DEFAULT_INSTANCE.a();
  }

  @Override
  public k0_2 e() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Job)) {
      // Non-Job objects are left to the superclass comparison.
      return super.equals(obj);
    }
    Job other = (Job)obj;
    if (!this.getName().equals(other.getName())) {
      return false;
    }
    if (!this.getDescription().equals(other.getDescription())) {
      return false;
    }
    // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(other.score)) {
      return false;
    }
    if (this.status != other.status) {
      return false;
    }
    // Two messages with equal fields but different unknown fields are not equal.
    if (!this.e.equals(other.e)) {
      return false;
    }
    return true;
  }

  @Override
  public void f(CodedOutputStream output) throws IOException {
    Object nameRef = this.name;
    com.google.protobuf.h_2 nameBytes;
    // Encodes the String and stores the bytes back into the field, so i() and later writes reuse
    // them.
    if (nameRef instanceof String) {
      nameBytes = com.google.protobuf.h_2.l((String)nameRef);
      this.name = nameBytes;
    } else {
      nameBytes = (com.google.protobuf.h_2) nameRef;
    }

    // Empty strings are not written, and i() skips them the same way.
    if (!nameBytes.isEmpty()) {
      a0_2.N(output, 1, this.name);
    }

    Object descriptionRef = this.description;
    com.google.protobuf.h_2 descriptionBytes;

    if (descriptionRef instanceof String) {
      descriptionBytes = com.google.protobuf.h_2.l((String)descriptionRef);
      this.description = descriptionBytes;
    } else {
      descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
    }

    if (!descriptionBytes.isEmpty()) {
      a0_2.N(output, 2, this.description);
    }

    double currentScore = this.score;
    // Java treats -0.0 == 0.0 as true, so a negative zero score is also left out.
    if (currentScore != 0.0D) {
      output.A(3, currentScore);
    }

    int currentStatus = this.status;
    // A status of 0, the number of UNSPECIFIED, is not written.
    if (currentStatus != JobStatus.UNSPECIFIED.E()) {
      output.F(4, currentStatus);
    }

    // Unknown fields are written after the known ones.
    this.e.f(output);
  }

  @Override
  public int hashCode() {
    // A nonzero stored hash is returned at once. A computed hash of 0 is recomputed on every call.
    int hash = c;
    if (hash != 0) {
      return hash;
    }
    // Each field is folded in with its field number using the 37/53 multipliers.
    int seed = ProtoHashing.combineHash(ConfigProto.jobDescriptor, 779, 37, 1, 53);
    // Each step computes ((fieldHash + previous) * 37 + n) * 53. For example, the name's hash is
    // added to the seed and then folded with 2.
    int afterName = ((getName().hashCode() + seed) * 37 + 2) * 53;
    int afterDescription = ((getDescription().hashCode() + afterName) * 37 + 3) * 53;
    // The score hash is folded with 4. The status is then added after the * 53 step, and the total
    // is multiplied by 29.
    int afterStatus = (((c0_2.b(Double.doubleToLongBits(this.score)) + afterDescription) * 37 + 4) * 53 + this.status) * 29;
    // The unknown-field hash is added, and the sum is stored for later calls.
    return this.c = this.e.hashCode() + afterStatus;
  }


  @Override
  public a0_2.f_2 F() {
    a0_2.f_2 fieldAccessorTable = ConfigProto.jobFieldAccessorTable;
    fieldAccessorTable.c(Job.class, Job.Builder.class);
    return fieldAccessorTable;
  }

  @Override
  public int i() {
    // -1 means the size has not been computed yet. Any other value is returned as is.
    int memoizedSize = this.d;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    memoizedSize = 0;
    Object nameRef = this.name;
    com.google.protobuf.h_2 nameBytes;
    if (nameRef instanceof String) {
      nameBytes = com.google.protobuf.h_2.l((String)nameRef);
      this.name = nameBytes;
    } else {
      nameBytes = (com.google.protobuf.h_2) nameRef;
    }

    if (!nameBytes.isEmpty()) {
      // Uses the same skips as f, so the count matches the bytes f writes.
      memoizedSize += a0_2.B(1, this.name);
    }

    Object descriptionRef = this.description;
    com.google.protobuf.h_2 descriptionBytes;
    if (descriptionRef instanceof String) {
      descriptionBytes = com.google.protobuf.h_2.l((String)descriptionRef);
      this.description = descriptionBytes;
    } else {
      descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
    }

    if (!descriptionBytes.isEmpty()) {
      memoizedSize += a0_2.B(2, this.description);
    }

    double currentScore = this.score;
    if (currentScore != 0.0D) {
      memoizedSize += CodedOutputStream.f(3, currentScore);
    }

    int currentStatus = this.status;
    if (currentStatus != JobStatus.UNSPECIFIED.E()) {
      memoizedSize += CodedOutputStream.g(4, currentStatus);
    }

    // Adds the unknown fields' size and stores the total for later calls.
    return this.d = this.e.i() + memoizedSize;
  }

  @Override
  public final y0_2 k() {
    return this.e;
  }

  @Override
  public o0_2<Job> p() {
    return PARSER;
  }

  @Override
  public final boolean q() {
    // This message has no required fields. The first call moves -1 to 1 and returns true, while a
    // stored 0 returns false.
    boolean isInitialized;
    byte initializedState = this.memoizedIsInitialized;
    if (initializedState == 1) {
      isInitialized = true;
    } else if (initializedState == 0) {
      isInitialized = false;
    } else {
      isInitialized = true;
      this.memoizedIsInitialized = 1;
    }

    return isInitialized;
  }


  /**
   * Its fields mirror Job's, with the same defaults.
   */
  public static final class Builder extends a0_2.b_2 implements m0_2 {
    public Object name = "";
    public Object description = "";
    public double score;
    public int status = 0;

    public Builder() {
      super(null);
      // Reading the default instance makes sure Job is initialized.
      Job defaultInstance = Job.DEFAULT_INSTANCE;
    }

    public Builder(a0_2.c_2 parent) {
      super(parent);
      Job defaultInstance = Job.DEFAULT_INSTANCE;
    }


    @Override
    public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
      return (Builder) super.K_2(unknownFields);
    }
    @Override
    public Descriptors.b_2 h() {
      return ConfigProto.jobDescriptor;
    }


    @Override
    public com.google.protobuf.b_2.a_2 w(i_2 eStreamPacket, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(eStreamPacket, extensionRegistry);
      return this;
    }

    @Override
    public a0_2.f_2 E() {
      a0_2.f_2 fieldAccessorTable = ConfigProto.jobFieldAccessorTable;
      fieldAccessorTable.c(Job.class, Builder.class);
      return fieldAccessorTable;
    }


    @Override
    public com.google.protobuf.a_2.a_3 s_4() {
      return this.clone();
    }

    /**
     * Field references are copied as they are, including strings still held in byte form.
     */
    @Override
    public Job j() {
      Job result = new Job(this);
      result.name = this.name;
      result.description = this.description;
      result.score = this.score;
      result.status = this.status;
      this.L();
      return result;
    }


    @Override
    public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }
    /**
     * Merging the default instance changes nothing.
     */
    public Builder mergeJob(Job other) {
      if (other == Job.DEFAULT_INSTANCE) {
        return this;
      } else {
        // Only non-empty names are copied, so a merge can never reset a set value back to empty.
        if (!other.getName().isEmpty()) {
          this.name = other.name;
          this.M();
        }

        if (!other.getDescription().isEmpty()) {
          this.description = other.description;
          this.M();
        }

        double otherScore = other.score;
        if (otherScore != 0.0D) {
          this.score = otherScore;
          this.M();
        }

        int otherStatus = other.status;
        // A status of 0 (UNSPECIFIED) leaves the builder's status unchanged.
        if (otherStatus != 0) {
          this.status = otherStatus;
          this.M();
        }

        // Unknown fields are merged rather than replaced.
        this.mergeUnknownFields(other.e);
        this.M();
        return this;
      }
    }
    public final Builder mergeUnknownFields(y0_2 unknownFields) {
      return (Builder)super.K_2(unknownFields);
    }
    @Override
    public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
      if (other instanceof Job) {
        this.mergeJob((Job)other);
      } else {
        super.v_3(other);
      }
      return this;
    }
    @Override
    public Builder clone() {
      return (Builder)super.clone();
    }


    /**
     * Parses a whole message and then merges it into this builder. On a parse error, the partial
     * message taken from the exception is merged in the finally block before the exception is
     * rethrown.
     */
    public Builder mergeFrom(i_2 EncodePacket, ExtensionRegistryLite extensionRegistry) throws IOException {
      Job parsedMessage = null;
      try {
        parsedMessage = (Job)((com.google.protobuf.c_2) PARSER).a(EncodePacket, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        parsedMessage = (Job)ex.c;
        throw ex.g();
      } finally {
        // Null when the exception carried no partial message, in which case nothing is merged.
        if (parsedMessage != null) {
          this.mergeJob(parsedMessage);
        }

      }

      return this;
    }
    @Override
    public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }
    @Override
    public l0_2.a_2 n0(i_2 EncodePacket, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(EncodePacket, extensionRegistry);
      return this;
    }
    @Override
    public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).f(this, value);
      return this;
    }
    @Override
    public k0_2.a_2 a1(y0_2 unknownFields) {
      // Replaces the unknown fields outright, unlike K_2, which merges them.
      this.f = unknownFields;
      this.M();
      return this;

    }

    @Override
    public k0_2.a_2 u0(k0_2 other) {
      // Behaves like v_3: a Job goes through mergeJob, and anything else goes to the superclass.
      if (other instanceof Job) {
        this.mergeJob((Job)other);
      } else {
        super.v_3(other);
      }
      return this;
    }
    @Override
    public a0_2.b_2 O_2(y0_2 unknownFields) {
      this.f = unknownFields;
      this.M();
      return this;
    }
    @Override
    public a0_2.b_2 K_2(y0_2 unknownFields) {
      return (Builder)super.K_2(unknownFields);
    }
    @Override
    public k0_2 e() {
      return Job.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.a_2.a_3 u_3(i_2 EncodePacket, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFrom(EncodePacket, extensionRegistry);
      return this;
    }

    @Override
    public k0_2 build() {
      // A freshly built Job starts with its initialized state at -1, so q() returns true for it.
      Job result = this.j();
      if (result.q()) {
        return result;
      } else {
        throw com.google.protobuf.a_2.a_3.y(result);
      }
    }

    @Override
    public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
      a0_2.f_2.b(E(), field).a(this, value);
      return this;
    }

  }
}
