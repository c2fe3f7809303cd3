/*
 * Holds a message with a Timestamp header, start and end times, and a one-of value that is either
 * a Config (field 6) or a Job (field 7), following the protobuf generated-message pattern. Bytes
 * come in through PARSER, which runs the stream constructor; that constructor fills fields tag by
 * tag and keeps unrecognised fields in an UnknownFieldSet. f() writes the set fields back in
 * field-number order, and i() computes and caches the matching byte size, so both must test the
 * same fields under the same conditions. Builder gathers values, merges other Payloads or streams
 * into them, and j() copies them into a new Payload. valueCase records which one-of branch value
 * holds: 6, 7, or 0 for none.
 */
package app.proto2;

import com.applovin.exoplayer2.e.j.e_2;
import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.a0_2;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class Payload extends a0_2 implements MessageOrBuilder {
   /**
    * Raw branch marker for value: 6 means value is a Config, 7 means a Job, 0 means unset; getters
    * and serialization cast value based on this number.
    */
   public int valueCase;
   /**
    * Holds either a Config or a Job, never both; read it only through getImageValue/getJob so a
    * mismatched cast cannot happen.
    */
   public Object value;
   public Timestamp header;
   public long startTime;
   public long endTime;
   /**
    * Cache for q(): -1 means not yet checked, 1 means initialized, 0 means not.
    */
   public byte memoizedIsInitialized;
   public static final Payload DEFAULT_INSTANCE = new Payload();
   /**
    * Each parse builds a fresh Payload through the stream constructor, so parsing never mutates an
    * existing instance.
    */
   public static final Parser<Payload> PARSER = new AbstractParser<Payload>() {
      @Override
      public Payload a(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return new Payload(input, registry);
      }
   };

   /**
    * Used by Builder.j(); fields are copied in afterwards by the builder, not here.
    */
   public Payload(a0_2.b_2 builder) {
      super(builder);
      this.valueCase = 0;
      this.memoizedIsInitialized = -1;
   }

   public Payload() {
      this.valueCase = 0;
      this.memoizedIsInitialized = -1;
   }

   // 1 = image value, 2 = job, 3 = not set, 0 = unknown case
   public int getValueCase() {
      // Example: valueCase 6 returns 1, valueCase 7 returns 2, and a stray value such as 5 falls
      // through to 0.
      return this.valueCase != 0 ? this.valueCase != 6 ? this.valueCase != 7 ? 0 : 2 : 1 : 3;
   }

   @Override
   public final UnknownFieldSet k() {
      return this.e;
   }

   /**
    * Reads fields until end of input or an unhandled tag, merging repeated occurrences of message
    * fields instead of replacing them.
    */
   public Payload(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      this.valueCase = 0;
      this.memoizedIsInitialized = -1;
      // The registry is required up front, so a null one fails before any bytes are read.
      if (registry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
         boolean done = false;

         while(!done) {
            try {
               try {
                  int tag = input.A();
                  // The compared numbers are protobuf tags (field number × 8 + wire type): 10 is
                  // field 1 length-delimited, 16 and 24 are fields 2 and 3 as varints, and 50 and
                  // 58 are fields 6 and 7 length-delimited; a tag of 0 ends the loop.
                  if (tag != 0) {
                     if (tag == 10) {
                        Timestamp.Builder headerBuilder = null;
                        // If the header field appears twice, the earlier header is kept in a
                        // builder and the new one is merged over it, so fields missing from the
                        // second copy survive.
                        if (this.header != null) {
                           headerBuilder = this.header.toBuilder();
                        }

                        this.header = input.r(Timestamp.parser(), registry);
                        if (headerBuilder != null) {
                           headerBuilder.mergeFrom(this.header);
                           this.header = headerBuilder.buildPartial();
                        }
                        continue;
                     }

                     if (tag == 16) {
                        this.startTime = input.q();
                        continue;
                     }

                     if (tag == 24) {
                        this.endTime = input.q();
                        continue;
                     }

                     MessageLite parsed;
                     if (tag == 50) {
                        Config.Builder imageValueBuilder = null;
                        // Merging happens only when the current branch is already Config; if value
                        // held a Job, the new Config simply replaces it and the case switches to
                        // 6.
                        if (this.valueCase == 6) {
                           imageValueBuilder = ((Config)this.value).toBuilder();
                        }

                        parsed = input.r(Config.PARSER, registry);
                        this.value = parsed;
                        if (imageValueBuilder != null) {
                           imageValueBuilder.mergeConfig((Config)parsed);
                           this.value = imageValueBuilder.j();
                        }

                        this.valueCase = 6;
                        continue;
                     }

                     if (tag == 58) {
                        Job.Builder jobBuilder = null;
                        // Same rule for Job: an earlier Job is merged with the new one, while an
                        // earlier Config is discarded.
                        if (this.valueCase == 7) {
                           jobBuilder = ((Job)this.value).a();
                        }

                        parsed = input.r(Job.PARSER, registry);
                        this.value = parsed;
                        if (jobBuilder != null) {
                           jobBuilder.mergeJob((Job)parsed);
                           this.value = jobBuilder.j();
                        }

                        this.valueCase = 7;
                        continue;
                     }

                     // Unrecognised tags are stored as unknown fields; if v() returns false the
                     // field could not be kept and parsing stops.
                     if (unknownFields.v(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // The partially filled message is attached to the exception so Builder.mergeFrom
                  // can still merge what was read before the failure.
                  e.c = this;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.c = this;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Unknown fields gathered so far are stored even on failure, so the partial message
               // handed out with the exception carries them.
               this.e = unknownFields.build();
               throw e;
            }
         }

         this.e = unknownFields.build();
      }
   }

   @Override
   public a0_2.f_2 F() {
      a0_2.f_2 table = ConfigProto.payloadFieldAccessorTable;
      // The table is bound to the message and builder classes each time before reflection-based
      // access uses it.
      table.c(Payload.class, Builder.class);
      return table;
   }

   public boolean hasHeader() {
      return this.header != null;
   }

   public Timestamp getHeader() {
      // An unset header reads as the default Timestamp, never null; use hasHeader() to tell unset
      // from default.
      return this.header == null ? Timestamp.getDefaultInstance() : this.header;
   }

   public Config getImageValue() {
      // Returns the shared default Config whenever the branch is not 6, including when a Job is
      // set.
      return this.valueCase == 6 ? (Config)this.value : Config.defaultInstance;
   }

   public Job getJob() {
      return this.valueCase == 7 ? (Job)this.value : Job.DEFAULT_INSTANCE;
   }

   @Override
   public final boolean q() {
      // No required fields are checked, so any state other than a stored 0 ends up as true and is
      // cached.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void f(CodedOutputStream output) throws IOException {
      // Only non-default values are written: a null header or a zero time is skipped, so startTime
      // 0 and an absent startTime look the same on the wire.
      if (this.header != null) {
         output.H(1, this.getHeader());
      }

      if (this.startTime != 0L) {
         output.Q(2, this.startTime);
      }

      if (this.endTime != 0L) {
         output.Q(3, this.endTime);
      }

      // At most one of the two one-of branches is written, because valueCase holds a single
      // number.
      if (this.valueCase == 6) {
         output.H(6, (Config)this.value);
      }

      if (this.valueCase == 7) {
         output.H(7, (Job)this.value);
      }

      // Unknown fields read during parsing are written back last, so unrecognised data survives a
      // round trip.
      this.e.f(output);
   }

   @Override
   public int i() {
      // The size is cached in d, where -1 means not yet computed; it must use the same conditions
      // as f() or the written length would not match.
      int size = this.d;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.header != null) {
            size += CodedOutputStream.n(1, this.getHeader());
         }

         if (this.startTime != 0L) {
            size += CodedOutputStream.j(2, this.startTime);
         }

         if (this.endTime != 0L) {
            size += CodedOutputStream.j(3, this.endTime);
         }

         if (this.valueCase == 6) {
            size += CodedOutputStream.n(6, (Config)this.value);
         }

         if (this.valueCase == 7) {
            size += CodedOutputStream.n(7, (Job)this.value);
         }

         // Example: with only startTime set, the total is just the size of field 2 plus the
         // unknown fields.
         size += this.e.i();
         this.d = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Payload)) {
         // Objects that are not Payloads are left to the superclass comparison.
         return super.equals(obj);
      } else {
         Payload other = (Payload)obj;
         if (this.hasHeader() != other.hasHeader()) {
            return false;
         } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
         } else if (this.startTime != other.startTime) {
            return false;
         } else if (this.endTime != other.endTime) {
            return false;
         } else if (!com.dropbox.core.h_2.c(this.getValueCase(), other.getValueCase())) {
            return false;
         } else {
            // When valueCase is 0 neither branch is compared, so two unset Payloads are equal on
            // this step.
            switch(this.valueCase) {
            case 6:
               if (!this.getImageValue().equals(other.getImageValue())) {
                  return false;
               }
               break;
            case 7:
               if (!this.getJob().equals(other.getJob())) {
                  return false;
               }
            }

            // Unknown fields count toward equality, so two messages differing only in unrecognised
            // data are not equal.
            return this.e.equals(other.e);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in c with 0 meaning not computed; a hash that really comes out as 0 is
      // recomputed on each call.
      int hash = this.c;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + ConfigProto.payloadDescriptor.hashCode();
         if (this.hasHeader()) {
            hash = e_2.a(hash, 37, 1, 53) + this.getHeader().hashCode();
         }

         // Start and end times always take part in the hash, even when zero, matching equals,
         // which always compares them.
         hash = ((e_2.a(hash, 37, 2, 53) + Internal.b(this.startTime)) * 37 + 3) * 53 + Internal.b(this.endTime);
         switch(this.valueCase) {
         case 6:
            hash = e_2.a(hash, 37, 6, 53) + this.getImageValue().hashCode();
            break;
         case 7:
            hash = e_2.a(hash, 37, 7, 53) + this.getJob().hashCode();
         }

         // Unknown fields are mixed in last, as they also affect equals.
         hash = hash * 29 + this.e.hashCode();
         this.c = hash;
         return hash;
      }
   }

   @Override
   public Builder a() {
      Builder builder;
      // The default instance gets an empty builder directly, since merging it would change
      // nothing.
      if (this == DEFAULT_INSTANCE) {
         builder = new Builder();
      } else {
         builder = new Builder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   @Override
   public Message.Builder d() {
      return DEFAULT_INSTANCE.a();
   }

   @Override
   public Parser<Payload> p() {
      return PARSER;
   }

   @Override
   public Message e() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Message.Builder K(a0_2.c_2 parent) {
      return new Builder(parent);
   }

   /**
    * Mutable counterpart of Payload; its fields mirror the message's and are copied out by j().
    */
   public static final class Builder extends a0_2.b_2 implements MessageOrBuilder {
      public int valueCase;
      public Object value;
      public Timestamp header;
      public long startTime;
      public long endTime;

      @Override
      public Descriptors.Descriptor h() {
         return ConfigProto.payloadDescriptor;
      }

      @Override
      public a0_2.f_2 E() {
         a0_2.f_2 table = ConfigProto.payloadFieldAccessorTable;
         table.c(Payload.class, Builder.class);
         return table;
      }

      public Builder() {
         super(null);
         this.valueCase = 0;
         // reading the default instance makes sure the message class is initialised
         Payload defaultInstance = Payload.DEFAULT_INSTANCE;
      }

      public Builder(a0_2.c_2 parent) {
         super(parent);
         this.valueCase = 0;
         Payload defaultInstance = Payload.DEFAULT_INSTANCE;
      }

      @Override
      public Message e() {
         return Payload.DEFAULT_INSTANCE;
      }

      /**
       * With q() as shown, a freshly built result starts its cache at -1 and so always passes this
       * check.
       */
      @Override
      public Message build() {
         Payload result = this.j();
         if (!result.q()) {
            throw AbstractMessage.Builder.y(result);
         } else {
            return result;
         }
      }

      @Override
      public Payload j() {
         // The builder's references are shared with the result rather than deep-copied.
         Payload result = new Payload(this);
         result.header = this.header;
         result.startTime = this.startTime;
         result.endTime = this.endTime;
         // value is copied only for branch 6 or 7; for case 0 the result's value stays null, which
         // no getter reads because they check valueCase first.
         if (this.valueCase == 6) {
            result.value = this.value;
         }

         if (this.valueCase == 7) {
            result.value = this.value;
         }

         result.valueCase = this.valueCase;
         this.L();
         return result;
      }

      @Override
      public Builder clone() {
         return (Builder)super.clone();
      }

      @Override
      public Message.Builder l(Descriptors.FieldDescriptor field, Object fieldValue) {
         a0_2.f_2.b(this.E(), field).a(this, fieldValue);
         return this;
      }

      @Override
      public Message.Builder u0(Message other) {
         // Other message types fall back to the generic descriptor-based merge in the superclass.
         if (other instanceof Payload) {
            this.mergeFrom((Payload)other);
         } else {
            super.v_3(other);
         }

         return this;
      }

      public Builder mergeFrom(Payload other) {
         // Merging the default instance is a no-op, so change notification via M() is skipped too.
         if (other == Payload.DEFAULT_INSTANCE) {
            return this;
         } else {
            if (other.hasHeader()) {
               Timestamp otherHeader = other.getHeader();
               // When both sides have a header, the two are merged field by field into a new
               // Timestamp; otherwise the other header is taken as is.
               if (this.header != null) {
                  Timestamp.Builder headerBuilder = Timestamp.newBuilder();
                  headerBuilder.mergeFrom(this.header);
                  headerBuilder.mergeFrom(otherHeader);
                  this.header = headerBuilder.buildPartial();
               } else {
                  this.header = otherHeader;
               }

               this.M();
            }

            // A zero time in other never clears a value here, because zero is treated as unset.
            if (other.startTime != 0L) {
               this.startTime = other.startTime;
               this.M();
            }

            if (other.endTime != 0L) {
               this.endTime = other.endTime;
               this.M();
            }

            // The result of h_2.d on other's case picks the branch: 1 merges a Job, 0 merges a
            // Config, and any other result leaves this builder's value untouched.
            switch(com.dropbox.core.h_2.d(other.getValueCase())) {
            case 1: {
               Job otherJob = other.getJob();
               // A Job already held (and not the shared default) is merged with the incoming one;
               // otherwise, including when a Config was held, the incoming Job replaces it.
               if (this.valueCase == 7 && this.value != Job.DEFAULT_INSTANCE) {
                  Job.Builder jobBuilder = Job.DEFAULT_INSTANCE.a();
                  jobBuilder.mergeJob((Job)this.value);
                  jobBuilder.mergeJob(otherJob);
                  this.value = jobBuilder.j();
               } else {
                  this.value = otherJob;
               }

               this.M();
               this.valueCase = 7;
               break;
            }
            case 0: {
               Config otherImageValue = other.getImageValue();
               // Same rule for Config: only an existing non-default Config is merged, anything
               // else is overwritten.
               if (this.valueCase == 6 && this.value != Config.defaultInstance) {
                  Config.Builder imageValueBuilder = Config.defaultInstance.toBuilder();
                  imageValueBuilder.mergeConfig((Config)this.value);
                  imageValueBuilder.mergeConfig(otherImageValue);
                  this.value = imageValueBuilder.j();
               } else {
                  this.value = otherImageValue;
               }

               this.M();
               this.valueCase = 6;
            }
            }

            // Other's unknown fields are combined into this builder's through the superclass.
            this.mergeUnknownFields(other.e);
            this.M();
            return this;
         }
      }

      /**
       * Parses a complete Payload from the stream and merges it in; on a parse error the partial
       * message attached by the constructor is still merged before the error is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         Payload partial = null;

         try {
            Payload parsed = Payload.PARSER.a(input, registry);
            if (parsed != null) {
               this.mergeFrom(parsed);
            }

            return this;
         } catch (InvalidProtocolBufferException e) {
            // e.c holds the partially read Payload set in the parsing constructor; the exception
            // thrown is whatever e.g() returns.
            partial = (Payload)e.c;
            throw e.g();
         } finally {
            // Runs only after a parse error, so fields read before the failure still reach this
            // builder.
            if (partial != null) {
               this.mergeFrom(partial);
            }

         }
      }

      /**
       * Goes through the superclass merge, unlike O_2 and a1, which replace the builder's unknown
       * fields outright.
       */
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.K_2(unknownFields);
      }

      @Override
      public a0_2.b_2 O_2(UnknownFieldSet unknownFields) {
         this.f = unknownFields;
         this.M();
         return this;
      }

      @Override
      public Message.Builder a1(UnknownFieldSet unknownFields) {
         this.f = unknownFields;
         this.M();
         return this;
      }

      @Override
      public AbstractMessage.Builder x(UnknownFieldSet unknownFields) {
         return (Builder)super.K_2(unknownFields);
      }

      @Override
      public AbstractMessageLite.Builder w(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return this.mergeFrom(input, registry);
      }

      @Override
      public AbstractMessage.Builder u_3(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return this.mergeFrom(input, registry);
      }

      @Override
      public AbstractMessage.Builder v_3(Message other) {
         // Same dispatch as u0: a Payload gets the typed field-by-field merge, and any other
         // message uses the superclass merge.
         if (other instanceof Payload) {
            return this.mergeFrom((Payload)other);
         } else {
            super.v_3(other);
            return this;
         }
      }

      @Override
      public Message.Builder b(Descriptors.FieldDescriptor field, Object fieldValue) {
         a0_2.f_2.b(this.E(), field).f(this, fieldValue);
         return this;
      }

      @Override
      public MessageLite.Builder n0(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return this.mergeFrom(input, registry);
      }

      @Override
      public a0_2.b_2 z_3(Descriptors.FieldDescriptor field, Object fieldValue) {
         a0_2.f_2.b(this.E(), field).a(this, fieldValue);
         return this;
      }

      @Override
      public a0_2.b_2 K_2(UnknownFieldSet unknownFields) {
         return (Builder)super.K_2(unknownFields);
      }

      @Override
      public a0_2.b_2 N_2(Descriptors.FieldDescriptor field, Object fieldValue) {
         a0_2.f_2.b(this.E(), field).f(this, fieldValue);
         return this;
      }

      @Override
      public AbstractMessage.Builder s_4() {
         return this.clone();
      }
   }
}
