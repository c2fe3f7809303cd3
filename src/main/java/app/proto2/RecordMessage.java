/*
 * Holds a record of six text fields and two nested messages, and converts it to and from the
 * protobuf wire format. PARSER reads tagged fields into a new instance. The getters turn stored
 * h_2 values into Strings and cache them, while f() and i() convert those Strings back to h_2 form
 * to write or size the message. Builder collects values and produces instances through j(),
 * copying non-empty text fields and merging nested messages present on both sides. Tags the parser
 * does not handle go into the unknown-field set e, which is compared, hashed and written after the
 * known fields.
 */
package app.proto2;

import app.hash.ProtoHashing;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.h_2;
import com.google.protobuf.i_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class RecordMessage extends a0_2 implements m0_2 {
	/**
	 * Shared empty instance; a() and Builder.mergeFrom compare by identity against it to skip
	 * copying.
	 */
	public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
	/**
	 * Builds a fresh RecordMessage per call, so the result never shares field state with
	 * DEFAULT_INSTANCE or with earlier parses.
	 */
	public static final o0_2<RecordMessage> PARSER = new com.google.protobuf.c_2() {
		@Override
		public Object a(i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			RecordMessage recordMessage = new RecordMessage();
			Objects.requireNonNull(extensionRegistry);
			y0_2.b_2 unknownFields = y0_2.s();
			boolean done = false;
			while (!done) {
				try {
					try {
						int fieldTag = input.A();
						// Tag 0 marks the end of input; unhandled tags go to the unknown field set.
						if (fieldTag != 0) {
							// Tags follow the wire rule of field number times eight plus wire type
							// 2, for example 10 = 1*8+2 for title and 50 = 6*8+2 for header, up to
							// 66 for field 8, note.
							if (fieldTag == 10) {
								recordMessage.title = input.z();
								continue;
							}
							if (fieldTag == 18) {
								recordMessage.author = input.z();
								continue;
							}
							if (fieldTag == 26) {
								recordMessage.url = input.z();
								continue;
							}
							if (fieldTag == 34) {
								recordMessage.summary = input.z();
								continue;
							}
							if (fieldTag == 42) {
								recordMessage.tag = input.z();
								continue;
							}
							NamePair.Builder attachmentBuilder = null;
							Payload.Builder headerBuilder = null;
							// A second field-6 entry does not replace the first. The earlier
							// header becomes a builder and the new value is merged onto it, so
							// fields set only in the first entry survive.
							if (fieldTag == 50) {
								Payload payload = recordMessage.header;
								if (payload != null) {
									headerBuilder = payload.a();
								}
								Payload parsedHeader = recordMessage.header = input.r(Payload.PARSER, extensionRegistry);
								if (headerBuilder != null) {
									headerBuilder.mergeFrom(parsedHeader);
									recordMessage.header = headerBuilder.j();
								}
								continue;
							}
							if (fieldTag == 58) {
								NamePair namePair = recordMessage.attachment;
								if (namePair != null) {
									attachmentBuilder = namePair.a();
								}
								NamePair parsedAttachment = recordMessage.attachment = input.r(NamePair.PARSER, extensionRegistry);
								if (attachmentBuilder != null) {
									attachmentBuilder.mergeFromMessage(parsedAttachment);
									recordMessage.attachment = attachmentBuilder.j();
								}
								continue;
							}
							if (fieldTag == 66) {
								recordMessage.note = input.z();
								continue;
							}
							// When this returns false, control falls through to done = true and
							// parsing ends, exactly as it does for tag 0.
							if (unknownFields.v(fieldTag, input)) {
								continue;
							}
						}
						done = true;
					} catch (InvalidProtocolBufferException e) {
						// The partly filled message travels on the exception, so mergeFromStream
						// can keep whatever was read before the failure.
						e.c = recordMessage;
						throw e;
					} catch (IOException e) {
						// Other I/O errors are wrapped so callers see one exception type, and the
						// wrapper still carries the partial message.
						InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
						invalidProtocolBufferException.c = recordMessage;
						throw invalidProtocolBufferException;
					}
				} catch (Throwable e) {
					// Unknown fields gathered so far are attached even on failure, so a partial
					// message carried by the exception includes them.
					recordMessage.e = unknownFields.build();
					throw e;
				}
			}
			recordMessage.e = unknownFields.build();
			return recordMessage;
		}
	};
	public Payload header;
	public NamePair attachment;
	/**
	 * A value of -1 means not yet computed. q() sets it to 1, and nothing in this class ever
	 * stores 0.
	 */
	public byte memoizedIsInitialized = -1;
	/**
	 * Each text field holds either a String or an h_2 value. Getters store the String form and f()
	 * and i() store the h_2 form, each replacing the old value. Volatile makes the swapped-in
	 * value visible to other threads.
	 */
	public volatile Object title;
	public volatile Object author;
	public volatile Object url;
	public volatile Object summary;
	public volatile Object tag;
	public volatile Object note;

	public RecordMessage(a0_2.b_2 builder) {
		super(builder);
	}

	/**
	 * Equivalent to recordMessage.a(), except that it always starts from an empty builder and
	 * relies on mergeFrom to copy the fields.
	 */
	public static Builder newBuilderFrom(RecordMessage recordMessage) {
		Builder builder = DEFAULT_INSTANCE.a();
		builder.mergeFrom(recordMessage);
		return builder;
	}

	@Override
	public a0_2.f_2 F() {
		a0_2.f_2 accessorTable = ConfigProto.fieldAccessorTable;
		accessorTable.c(RecordMessage.class, Builder.class);
		return accessorTable;
	}

	@Override
	public k0_2.a_2 K(a0_2.c_2 parent) {
		return new Builder(parent);
	}

	/**
	 * Converts an h_2 value once and stores the String back into the field, so later calls return
	 * it directly. Every text getter below uses the same pattern.
	 */
	public String getSummary() {
		Object obj = this.summary;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.summary = A;
		return A;
	}

	/**
	 * Never returns null. An absent attachment reads as NamePair.DEFAULT_INSTANCE, so only
	 * hasAttachment() tells absence apart from an empty value.
	 */
	public NamePair getAttachment() {
		NamePair namePair = this.attachment;
		return namePair == null ? NamePair.DEFAULT_INSTANCE : namePair;
	}

	public String getAuthor() {
		Object obj = this.author;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.author = A;
		return A;
	}

	public String getNote() {
		Object obj = this.note;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.note = A;
		return A;
	}

	public String getTitle() {
		Object obj = this.title;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.title = A;
		return A;
	}

	public Payload getHeader() {
		Payload payload = this.header;
		return payload == null ? Payload.DEFAULT_INSTANCE : payload;
	}

	public String getTag() {
		Object obj = this.tag;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.tag = A;
		return A;
	}

	public String getUrl() {
		Object obj = this.url;
		if (obj instanceof String) {
			return (String) obj;
		}
		String A = ((h_2) obj).A();
		this.url = A;
		return A;
	}

	public boolean hasAttachment() {
		return this.attachment != null;
	}

	public boolean hasHeader() {
		return this.header != null;
	}

	@Override
	public k0_2.a_2 d() {
		return DEFAULT_INSTANCE.a();
	}

	/**
	 * The default instance gets a plain empty builder. Any other instance is copied in through
	 * mergeFrom, whose empty-field rules apply.
	 */
	@Override
	public Builder a() {
		Builder builder;
		if (this == DEFAULT_INSTANCE) {
			builder = new Builder();
		} else {
			builder = new Builder();
			builder.mergeFrom(this);
		}
		return builder;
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
		if (!(obj instanceof RecordMessage)) {
			return super.equals(obj);
		}
		RecordMessage recordMessage = (RecordMessage) obj;
		// Header and attachment must agree on presence before their contents are compared. An
		// absent header therefore differs from a present but empty one.
		if (getTitle().equals(recordMessage.getTitle()) && getAuthor().equals(recordMessage.getAuthor()) && getUrl().equals(recordMessage.getUrl()) && getSummary().equals(recordMessage.getSummary()) && getTag().equals(recordMessage.getTag()) && hasHeader() == recordMessage.hasHeader()) {
			// Unknown fields take part too, so two messages with equal known fields but different
			// unknown tags are unequal.
			return (!hasHeader() || getHeader().equals(recordMessage.getHeader())) && hasAttachment() == recordMessage.hasAttachment() && (!hasAttachment() || getAttachment().equals(recordMessage.getAttachment())) && getNote().equals(recordMessage.getNote()) && this.e.equals(recordMessage.e);
		}
		return false;
	}

	/**
	 * Writes fields in number order 1 through 8, then the unknown fields. Its skip rules must stay
	 * in step with i(), which computes the size the output is expected to have.
	 */
	@Override
	public void f(CodedOutputStream codedOutputStream) throws IOException {
		Object obj = this.title;
		if (obj instanceof String) {
			obj = h_2.l((String) obj);
			this.title = obj;
		}
		// Empty text is skipped, so a field set to "" and one never set serialize identically.
		if (!((h_2) obj).isEmpty()) {
			a0_2.N(codedOutputStream, 1, this.title);
		}
		Object obj2 = this.author;
		if (obj2 instanceof String) {
			obj2 = h_2.l((String) obj2);
			this.author = obj2;
		}
		if (!((h_2) obj2).isEmpty()) {
			a0_2.N(codedOutputStream, 2, this.author);
		}
		Object obj3 = this.url;
		if (obj3 instanceof String) {
			obj3 = h_2.l((String) obj3);
			this.url = obj3;
		}
		if (!((h_2) obj3).isEmpty()) {
			a0_2.N(codedOutputStream, 3, this.url);
		}
		Object obj4 = this.summary;
		if (obj4 instanceof String) {
			obj4 = h_2.l((String) obj4);
			this.summary = obj4;
		}
		if (!((h_2) obj4).isEmpty()) {
			a0_2.N(codedOutputStream, 4, this.summary);
		}
		Object obj5 = this.tag;
		if (obj5 instanceof String) {
			obj5 = h_2.l((String) obj5);
			this.tag = obj5;
		}
		if (!((h_2) obj5).isEmpty()) {
			a0_2.N(codedOutputStream, 5, this.tag);
		}
		// Nested messages are written whenever present, even when empty, unlike the text fields.
		if (this.header != null) {
			codedOutputStream.H(6, getHeader());
		}
		if (this.attachment != null) {
			codedOutputStream.H(7, getAttachment());
		}
		Object obj6 = this.note;
		if (obj6 instanceof String) {
			obj6 = h_2.l((String) obj6);
			this.note = obj6;
		}
		if (!((h_2) obj6).isEmpty()) {
			a0_2.N(codedOutputStream, 8, this.note);
		}
		this.e.f(codedOutputStream);
	}

	/**
	 * Caches the result in c. Each field is mixed with its field number and the constants 37 and
	 * 53, and absent header or attachment fields are left out, matching equals.
	 */
	@Override
	public int hashCode() {
		int memoized = this.c;
		// Zero means not cached, so a hash that really works out to 0 is recomputed on every call.
		if (memoized != 0) {
			return memoized;
		}
		int base = ProtoHashing.combineHash(ConfigProto.DESCRIPTOR, 779, 37, 1, 53);
		int hash = ((getTitle().hashCode() + base) * 37 + 2) * 53;
		hash = ((getAuthor().hashCode() + hash) * 37 + 3) * 53;
		hash = ((getUrl().hashCode() + hash) * 37 + 4) * 53;
		hash = ((getSummary().hashCode() + hash) * 37 + 5) * 53;
		hash = getTag().hashCode() + hash;
		if (hasHeader()) {
			int mixed = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 6, 53);
			hash = getHeader().hashCode() + mixed;
		}
		if (hasAttachment()) {
			int mixed = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 7, 53);
			hash = getAttachment().hashCode() + mixed;
		}
		int mixed = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 8, 53);
		int withNote = (getNote().hashCode() + mixed) * 29;
		return this.c = this.e.hashCode() + withNote;
	}

	/**
	 * Computes the serialized size with the same skip rules as f(), and caches it in d, where -1
	 * means not yet computed.
	 */
	@Override
	public int i() {
		int i = this.d;
		if (i != -1) {
			return i;
		}
		Object obj = this.title;
		if (obj instanceof String) {
			obj = h_2.l((String) obj);
			this.title = obj;
		}
		int i2 = 0;
		if (!((h_2) obj).isEmpty()) {
			i2 = 0 + a0_2.B(1, this.title);
		}
		Object obj2 = this.author;
		if (obj2 instanceof String) {
			obj2 = h_2.l((String) obj2);
			this.author = obj2;
		}
		if (!((h_2) obj2).isEmpty()) {
			i2 += a0_2.B(2, this.author);
		}
		Object obj3 = this.url;
		if (obj3 instanceof String) {
			obj3 = h_2.l((String) obj3);
			this.url = obj3;
		}
		if (!((h_2) obj3).isEmpty()) {
			i2 += a0_2.B(3, this.url);
		}
		Object obj4 = this.summary;
		if (obj4 instanceof String) {
			obj4 = h_2.l((String) obj4);
			this.summary = obj4;
		}
		if (!((h_2) obj4).isEmpty()) {
			i2 += a0_2.B(4, this.summary);
		}
		Object obj5 = this.tag;
		if (obj5 instanceof String) {
			obj5 = h_2.l((String) obj5);
			this.tag = obj5;
		}
		if (!((h_2) obj5).isEmpty()) {
			i2 += a0_2.B(5, this.tag);
		}
		if (this.header != null) {
			i2 += CodedOutputStream.n(6, getHeader());
		}
		if (this.attachment != null) {
			i2 += CodedOutputStream.n(7, getAttachment());
		}
		Object obj6 = this.note;
		if (obj6 instanceof String) {
			obj6 = h_2.l((String) obj6);
			this.note = obj6;
		}
		if (!((h_2) obj6).isEmpty()) {
			i2 += a0_2.B(8, this.note);
		}
		// Unknown fields add their own size, just as f() appends them after field 8.
		int i3 = i2 + this.e.i();
		this.d = i3;
		return i3;
	}

	@Override
	public final y0_2 k() {
		return this.e;
	}

	@Override
	public o0_2<RecordMessage> p() {
		return PARSER;
	}

	/**
	 * Has no required fields to check, so it reports true unless the byte was set to 0 from
	 * outside this class.
	 */
	@Override
	public final boolean q() {
		byte b2 = this.memoizedIsInitialized;
		if (b2 == 1) {
			return true;
		}
		if (b2 == 0) {
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	public RecordMessage() {
		title = "";
		author = "";
		url = "";
		summary = "";
		tag = "";
		note = "";
	}

	/**
	 * Mutable counterpart of RecordMessage. Its text fields follow the same String or h_2
	 * convention, and header and attachment stay null until set or merged.
	 */
	public static final class Builder extends a0_2.b_2 implements m0_2 {
		public Payload header;
		public NamePair attachment;
		public Object title = "";
		public Object author = "";
		public Object url = "";
		public Object summary = "";
		public Object tag = "";
		public Object note = "";

		public Builder() {
			super(null);
			RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
		}

		public Builder(a0_2.c_2 parent) {
			super(parent);
			RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
		}

		@Override
		public a0_2.f_2 E() {
			a0_2.f_2 accessorTable = ConfigProto.fieldAccessorTable;
			accessorTable.c(RecordMessage.class, Builder.class);
			return accessorTable;
		}

		@Override
		public a0_2.b_2 K_2(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		@Override
		public a0_2.b_2 N_2(Descriptors.f_2 fVar, Object obj) {
			a0_2.f_2.b(E(), fVar).f(this, obj);
			return this;
		}

		@Override
		public a0_2.b_2 O_2(y0_2 unknownFields) {
			f = unknownFields;
			M();
			return this;
		}

		/**
		 * Copies field references into a new message without checking q(). build() adds that
		 * check.
		 */
		@Override
		public RecordMessage j() {
			RecordMessage recordMessage = new RecordMessage(this);
			recordMessage.title = this.title;
			recordMessage.author = this.author;
			recordMessage.url = this.url;
			recordMessage.summary = this.summary;
			recordMessage.tag = this.tag;
			recordMessage.header = this.header;
			recordMessage.attachment = this.attachment;
			recordMessage.note = this.note;
			L();
			return recordMessage;
		}

		@Override
		public Builder clone() {
			return (Builder) super.clone();
		}

		/**
		 * Parses a whole message with PARSER, then merges it in. If parsing fails, the partial
		 * message taken from the exception is merged before the error is rethrown, so fields read
		 * up to the error remain in this builder.
		 */
		public Builder mergeFromStream(i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			RecordMessage recordMessage = null;
			RecordMessage recordMessage2;
			try {
				try {
					recordMessage2 = RecordMessage.PARSER.a(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e2) {
					recordMessage = (RecordMessage) e2.c;
					throw e2.g();
				}
			} catch (Throwable e2) {
				if (recordMessage != null) {
					mergeFrom(recordMessage);
				}
				throw e2;
			}
			if (recordMessage2 != null) {
				mergeFrom(recordMessage2);
			}
			return this;
		}

		/**
		 * Text fields overwrite only when the source value is non-empty. For example, a builder
		 * holding title "a" keeps it when merging a message whose title is "". Nested messages are
		 * merged field by field when both sides have one and copied by reference otherwise.
		 */
		public Builder mergeFrom(RecordMessage recordMessage) {
			// Merging the default instance changes nothing, so the method returns early.
			if (recordMessage == RecordMessage.DEFAULT_INSTANCE) {
				return this;
			}
			if (!recordMessage.getTitle().isEmpty()) {
				this.title = recordMessage.title;
				M();
			}
			if (!recordMessage.getAuthor().isEmpty()) {
				this.author = recordMessage.author;
				M();
			}
			if (!recordMessage.getUrl().isEmpty()) {
				this.url = recordMessage.url;
				M();
			}
			if (!recordMessage.getSummary().isEmpty()) {
				this.summary = recordMessage.summary;
				M();
			}
			if (!recordMessage.getTag().isEmpty()) {
				this.tag = recordMessage.tag;
				M();
			}
			if (recordMessage.hasHeader()) {
				Payload header2 = recordMessage.getHeader();
				Payload payload = this.header;
				// Builds a new merged Payload instead of changing either input. The source's
				// header values win wherever Payload's own merge lets them.
				if (payload != null) {
					Payload.Builder payloadBuilder = Payload.DEFAULT_INSTANCE.a();
					payloadBuilder.mergeFrom(payload);
					payloadBuilder.mergeFrom(header2);
					this.header = payloadBuilder.j();
				} else {
					this.header = header2;
				}
				M();
			}
			if (recordMessage.hasAttachment()) {
				NamePair attachment2 = recordMessage.getAttachment();
				NamePair namePair = this.attachment;
				if (namePair != null) {
					NamePair.Builder namePairBuilder = NamePair.DEFAULT_INSTANCE.a();
					namePairBuilder.mergeFromMessage(namePair);
					namePairBuilder.mergeFromMessage(attachment2);
					this.attachment = namePairBuilder.j();
				} else {
					this.attachment = attachment2;
				}
				M();
			}
			if (!recordMessage.getNote().isEmpty()) {
				this.note = recordMessage.note;
				M();
			}
			// Unknown fields from the source are combined with this builder's, not substituted for
			// them.
			mergeUnknownFields(recordMessage.e);
			M();
			return this;
		}

		public final Builder mergeUnknownFields(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		@Override
		public k0_2.a_2 a1(y0_2 unknownFields) {
			f = unknownFields;
			M();
			return this;
		}

		@Override
		public k0_2.a_2 b(Descriptors.f_2 fVar, Object obj) {
			a0_2.f_2.b(E(), fVar).f(this, obj);
			return this;
		}

		/**
		 * Fails only if q() reports the message uninitialized. For this type that does not happen
		 * unless memoizedIsInitialized was set to 0 elsewhere.
		 */
		@Override
		public k0_2 build() {
			RecordMessage message = j();
			if (message.q()) {
				return message;
			}
			throw com.google.protobuf.a_2.a_3.y(message);
		}

		@Override
		public k0_2 e() {
			return RecordMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Descriptors.b_2 h() {
			return ConfigProto.DESCRIPTOR;
		}

		@Override
		public k0_2.a_2 l(Descriptors.f_2 fVar, Object obj) {
			a0_2.f_2.b(E(), fVar).a(this, obj);
			return this;
		}

		@Override
		public l0_2.a_2 n0(i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		@Override
		public com.google.protobuf.a_2.a_3 s_4() {
			return clone();
		}

		@Override
		public com.google.protobuf.a_2.a_3 u_3(i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		/**
		 * Takes the typed field-by-field merge for RecordMessage and leaves every other message
		 * type to the superclass's generic merge.
		 */
		@Override
		public k0_2.a_2 u0(k0_2 message) {
			if (message instanceof RecordMessage) {
				mergeFrom((RecordMessage) message);
			} else {
				super.v_3(message);
			}
			return this;
		}

		@Override
		public com.google.protobuf.a_2.a_3 v_3(k0_2 message) {
			if (message instanceof RecordMessage) {
				mergeFrom((RecordMessage) message);
			} else {
				super.v_3(message);
			}
			return this;
		}

		@Override
		public com.google.protobuf.b_2.a_2 w(i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		@Override
		public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		@Override
		public a0_2.b_2 z_3(Descriptors.f_2 fVar, Object obj) {
			a0_2.f_2.b(E(), fVar).a(this, obj);
			return this;
		}
	}
}
