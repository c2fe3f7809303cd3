/*
 * Protobuf message with a string field 1 (name) and a Duration field 2 (detail), plus any unknown
 * fields met while parsing. Bytes come in through PARSER and the stream constructor, which fills
 * the fields by tag and keeps other fields in e. writeTo and i() emit and size the same fields,
 * skipping an empty name and an absent detail. The nested Builder holds mutable copies, merges
 * other messages or streams into them, and j() and build() copy them into a new message.
 * defaultInstance is the shared empty message that a() and mergeFrom test against by identity.
 */
package app.messages;

import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class NamedDetail extends
	GeneratedMessageV3 implements
	MessageOrBuilder {
		public NamedDetail(GeneratedMessageV3.Builder builder) {
			super(builder);
		}
		public NamedDetail() {
			name = "";
		}
		@Override
		public final UnknownFieldSet k() {
			return this.e;
		}
		/**
		 * Reads fields until tag 0 or an end-group tag stops the loop, starting from the empty
		 * values set by the no-arg constructor, so a field absent from the input keeps its
		 * default.
		 */
		public NamedDetail(
				protocompat.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			this();
			// A null registry throws NullPointerException here, before any input is read and
			// outside the try, so it is not wrapped in InvalidProtocolBufferException.
			Objects.requireNonNull(extensionRegistry);
			protocompat.UnknownFieldSet.Builder unknownFields = protocompat.UnknownFieldSet.s();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.A();
					// Tags follow the protobuf wire key, field number shifted left three bits OR
					// the wire type: 10 is (1 << 3) | 2, field 1 length-delimited, and 18 is (2 <<
					// 3) | 2, field 2.
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							name = input.z();
							break;
						}
						case 18: {
							// a repeated occurrence is merged into the detail read so far
							com.google.protobuf.Duration.Builder subBuilder = null;
							if (detail != null) {
								subBuilder = detail.toBuilder();
							}
							detail = input.r(
									com.google.protobuf.Duration.parser(),
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(detail);
								detail = subBuilder.buildPartial();
							}

							break;
						}
						// Any other tag is kept in unknownFields rather than dropped, so writeTo
						// sends it back out after the known fields.
						default: {
							if (!unknownFields.mergeFieldFrom(tag, input)) {
								done = true; // was an endgroup tag
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Both failure paths attach the message read so far to the exception;
				// mergeFromInput reads it back from there to keep the partial result.
				e.c = this;
				throw e;
			} catch (IOException e) {
				InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
				wrapped.c = this;
				throw wrapped;
			} finally {
				// Runs on failure too, so a partly parsed message still carries the unknown fields
				// read before the error.
				this.e = unknownFields.build();
			}
		}

		/**
		 * Fetches the accessor table from Dataset and passes it this class and its Builder through
		 * c on every call; the Builder's E() does the same.
		 */
		@Override
		public GeneratedMessageV3.FieldAccessorTable F() {
			GeneratedMessageV3.FieldAccessorTable table = Dataset.namedDetailFieldAccessorTable;
			table.c(NamedDetail.class, NamedDetail.Builder.class);
			return table;
		}

		@Override
		public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		/**
		 * Holds either a String or a ByteString: getName stores back a String, while writeTo and
		 * i() store back UTF-8 bytes, so the stored form changes with use.
		 */
		public volatile Object name;
		public String getName() {
			Object ref = name;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				protocompat.ByteString bs = 
					(protocompat.ByteString) ref;
				String s = bs.A();
				name = s;
				return s;
			}
		}
		/**
		 * Null means field 2 is absent; getDetail then gives Duration's default instance, and
		 * hasDetail still tells an absent detail from a set default one.
		 */
		public com.google.protobuf.Duration detail;
		public boolean hasDetail() {
			return detail != null;
		}
		public com.google.protobuf.Duration getDetail() {
			return detail == null ? com.google.protobuf.Duration.getDefaultInstance() : detail;
		}

		public byte memoizedIsInitialized = -1;
		/**
		 * The memo is -1 before the first call; a stored 1 or 0 is returned directly, otherwise 1
		 * is stored and true returned, since no field is checked.
		 */
		@Override
		public final boolean q() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// the name is cached as UTF-8 bytes before being written
			Object ref = this.name;
			protocompat.ByteString bytes;
			if (ref instanceof String) {
				bytes = protocompat.ByteString.copyFromUtf8((String) ref);
				this.name = bytes;
			} else {
				bytes = (protocompat.ByteString) ref;
			}
			// An empty name is skipped, so the default value costs no bytes.
			if (!bytes.isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, this.name);
			}
			// Detail is written as field 2 whenever it is non-null, even when it equals the
			// default Duration.
			if (detail != null) {
				output.H(2, getDetail());
			}
			// Unknown fields kept from parsing are written after the known fields.
			this.e.writeTo(output);
		}

		/**
		 * Sums the fields writeTo emits, under the same empty and null tests, and keeps the total
		 * in d; any d other than -1 is returned as is, so later field changes would not show in
		 * the size.
		 */
		@Override
		public int i() {
			int size = d;
			if (size != -1) return size;

			size = 0;
			Object ref = this.name;
			protocompat.ByteString bytes;
			if (ref instanceof String) {
				bytes = protocompat.ByteString.copyFromUtf8((String) ref);
				this.name = bytes;
			} else {
				bytes = (protocompat.ByteString) ref;
			}
			if (!bytes.isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, this.name);
			}
			if (detail != null) {
				size += CodedOutputStream
					.n(2, getDetail());
			}
			size += this.e.i();
			d = size;
			return size;
		}

		/**
		 * Compares names as Strings, then whether detail is set and its value, then the unknown
		 * fields; a detail set to the default Duration still differs from an absent one. Objects
		 * that are not NamedDetail go to super.equals.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof NamedDetail)) {
				return super.equals(obj);
			}
			NamedDetail other = (NamedDetail) obj;

			if (!getName()
					.equals(other.getName())) return false;
			if (hasDetail() != other.hasDetail()) return false;
			if (hasDetail()) {
				if (!getDetail()
						.equals(other.getDetail())) return false;
			}
			if (!this.e.equals(other.e)) return false;
			return true;
		}

		/**
		 * Mixes in the descriptor, each field number with its value (field 2 only when detail is
		 * set) and the unknown fields, keeping the result in c; a computed hash of 0 is not kept
		 * and is redone on each call.
		 */
		@Override
		public int hashCode() {
			if (c != 0) return c;

			int hash = 41;
			hash = (19 * hash) + Dataset.namedDetailDescriptor.hashCode();
			hash = (37 * hash) + 1;
			hash = (53 * hash) + getName().hashCode();
			if (hasDetail()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getDetail().hashCode();
			}
			hash = (29 * hash) + this.e.hashCode();
			c = hash;
			return hash;
		}

		@Override
		public Builder a() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Returns a fresh Builder by way of the default instance's a().
		 */
		@Override
		public Message.Builder d() {
			return defaultInstance.a();
		}

		/**
		 * Mutable counterpart of the message: j() copies name and detail into a new NamedDetail,
		 * and build() adds the q() check.
		 */
		public static final class Builder extends
			GeneratedMessageV3.Builder implements
			MessageOrBuilder {
				@Override
				public GeneratedMessageV3.FieldAccessorTable E() {
					GeneratedMessageV3.FieldAccessorTable table = Dataset.namedDetailFieldAccessorTable;
					table.c(NamedDetail.class, NamedDetail.Builder.class);
					return table;
				}

				public Builder() {
					super(null);
					// reading the default instance makes sure the message class is initialized
					NamedDetail defaults = NamedDetail.defaultInstance;
				}

				public Builder(
						GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					// reading the default instance makes sure the message class is initialized
					NamedDetail defaults = NamedDetail.defaultInstance;
				}

				@Override
				public Descriptors.Descriptor h() {
					return Dataset.namedDetailDescriptor;
				}

				@Override
				public Message e() {
					return NamedDetail.defaultInstance;
				}

				/**
				 * Copies the fields as they stand, without the q() check; name may pass on as
				 * either a String or a ByteString.
				 */
				@Override
				public NamedDetail j() {
					NamedDetail result = new NamedDetail(this);
					result.name = name;
					result.detail = detail;
					L();
					return result;
				}

				@Override
				public Builder clone() {
					return (Builder) super
						.clone();
				}
				/**
				 * l and z_3 route through the field accessor's a, while N_2 and b route through
				 * its f, so each pair acts the same way for a given field.
				 */
				@Override
				public Message.Builder l(
						Descriptors.FieldDescriptor field,
						Object value) {
					GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
					return this;
				}
				/**
				 * a1 and O_2 both replace f outright and call M(); withUnknownFields, K_2 and x
				 * instead go through super.K_2.
				 */
				@Override
				public Message.Builder a1(
						final UnknownFieldSet unknownFields) {
					this.f = unknownFields;
					M();
					return this;
				}

				@Override
				public GeneratedMessageV3.Builder O_2(
						final UnknownFieldSet unknownFields) {
					this.f = unknownFields;
					M();
					return this;
				}

				@Override
				public GeneratedMessageV3.Builder z_3(
						final Descriptors.FieldDescriptor field,
						final Object value) {
					GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
					return this;
				}
				@Override
				public GeneratedMessageV3.Builder N_2(
						Descriptors.FieldDescriptor field,
						Object value) {
					GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
					return this;
				}
				@Override
				public Message.Builder b(
						Descriptors.FieldDescriptor field,
						Object value) {
					GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
					return this;
				}
				/**
				 * A NamedDetail takes the typed mergeFrom, anything else the generic super.v_3;
				 * v_3 below does the same but returns this in both cases.
				 */
				@Override
				public Message.Builder u0(Message other) {
					if (other instanceof NamedDetail) {
						return mergeFrom((NamedDetail)other);
					} else {
						super.v_3(other);
						return this;
					}
				}

				@Override
				public AbstractMessage.Builder v_3(Message other) {
					if (other instanceof NamedDetail) {
						mergeFrom((NamedDetail) other);
					} else {
						super.v_3(other);
					}
					return this;
				}

				/**
				 * Only set values overwrite: a non-empty name replaces the builder's, and detail
				 * merges into an existing Duration. With builder detail seconds 5 and incoming
				 * nanos 7 the result is seconds 5, nanos 7; incoming seconds 9 would replace the
				 * 5.
				 */
				public Builder mergeFrom(NamedDetail other) {
					// Merging the shared default instance leaves the builder unchanged.
					if (other == NamedDetail.defaultInstance) return this;
					if (!other.getName().isEmpty()) {
						name = other.name;
						M();
					}
					if (other.hasDetail()) {
						com.google.protobuf.Duration value = other.getDetail();
						if (detail != null) {
							com.google.protobuf.Duration.Builder merged = com.google.protobuf.Duration.newBuilder(detail);
							merged.mergeFrom(value);
							detail = merged.buildPartial();
						} else {
							detail = value;
						}
						M();
					}
					// The other message's unknown fields go to withUnknownFields whether or not
					// any known field changed.
					this.withUnknownFields(other.e);
					M();
					return this;
				}

				/**
				 * Parses a whole NamedDetail through PARSER and merges it in. On
				 * InvalidProtocolBufferException the partial message the constructor attached is
				 * recovered and merged in the finally block before e.g() is thrown, so fields read
				 * before the error are kept.
				 */
				public Builder mergeFromInput(
						protocompat.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					NamedDetail parsedMessage = null;
					try {
						parsedMessage = (NamedDetail) ((AbstractParser) PARSER).a(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (NamedDetail) e.c;
						throw e.g();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				/**
				 * n0, u_3 and w all read through mergeFromInput, so parsing from a stream behaves
				 * the same by any of these routes.
				 */
				@Override
				public MessageLite.Builder n0(
						protocompat.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					mergeFromInput(input, extensionRegistry);
					return this;
				}

				@Override
				public AbstractMessage.Builder u_3(
						protocompat.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					mergeFromInput(input, extensionRegistry);
					return this;
				}

				@Override
				public AbstractMessageLite.Builder w(
						protocompat.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					mergeFromInput(input, extensionRegistry);
					return this;
				}

				@Override
				public AbstractMessage.Builder s_4() {
					return clone();
				}

				@Override
				public Message build() {
					NamedDetail result = j();
					if (!result.q()) {
						throw AbstractMessage.Builder.y(result);
					}
					return result;
				}

				public final Builder withUnknownFields(
						final UnknownFieldSet unknownFields) {
					return (Builder) super.K_2(unknownFields);
				}

				@Override
				public GeneratedMessageV3.Builder K_2(
						final UnknownFieldSet unknownFields) {
					return (Builder) super.K_2(unknownFields);
				}

				/**
				 * The builder's own copies of the fields: detail stays null until set or merged,
				 * and name starts empty.
				 */
				public com.google.protobuf.Duration detail;

				public Object name = "";
				@Override
				public AbstractMessage.Builder x(
						final UnknownFieldSet unknownFields) {
					return (Builder) super.K_2(unknownFields);
				}
			}

			/**
			 * Shared empty message with an empty name and no detail; a() and mergeFrom compare
			 * against it by identity.
			 */
			public static final NamedDetail defaultInstance;

			static {
				defaultInstance = new NamedDetail();
			}

			/**
			 * Each parse makes a new message through the stream constructor; mergeFromInput casts
			 * the result back to NamedDetail.
			 */
			public static final Parser<NamedDetail>
				PARSER = new AbstractParser() {
					@Override
					public Object a(
							protocompat.CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
						return new NamedDetail(input, extensionRegistry);
					}
				};

			/**
			 * p() hands out the shared PARSER, and e() below the default instance.
			 */
			@Override
			public Parser<NamedDetail> p() {
				return PARSER;
			}

			@Override
			public Message e() {
				return defaultInstance;
			}

}
