/*
 * Protobuf message holding two string fields, first (field 1) and second (field 2), plus any
 * unknown fields met while parsing. PARSER drives the stream constructor, which fills the fields
 * by tag and keeps other fields in e. writeTo and i() emit and size only non-empty strings. The
 * nested Builder keeps mutable copies that mergeFrom fills from other messages or streams, and j()
 * and build() turn them into a new message. defaultInstance is the shared empty pair that a() and
 * mergeFrom check by identity.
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

public final class TextPair extends
	GeneratedMessageV3 implements
	MessageOrBuilder {
		public TextPair(GeneratedMessageV3.Builder builder) {
			super(builder);
		}
		public TextPair() {
			first = "";
			second = "";
		}
		@Override
		public final UnknownFieldSet k() {
			return this.e;
		}
		/**
		 * Starts from two empty strings and reads until tag 0 or an end-group tag, so a field
		 * missing from the input stays empty.
		 */
		public TextPair(
				protocompat.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			this();
			// A null registry fails with NullPointerException before the try block, so no partial
			// message is attached.
			Objects.requireNonNull(extensionRegistry);
			protocompat.UnknownFieldSet.Builder unknownFields = protocompat.UnknownFieldSet.s();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.A();
					// Wire keys are field number shifted left three bits OR the wire type, so 10
					// means field 1 and 18 means field 2, both length-delimited; a repeated tag
					// replaces the earlier value, so the last one read wins.
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							first = input.z();
							break;
						}
						case 18: {
							second = input.z();
							break;
						}
						// Unrecognised tags are stored in unknownFields, so a message parsed and
						// written again keeps them.
						default: {
							if (!unknownFields.mergeFieldFrom(tag, input)) {
								done = true; // was an endgroup tag
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The message read so far rides on the exception, whether the failure came as
				// InvalidProtocolBufferException or as a wrapped IOException; mergeFromInput picks
				// it up from there.
				e.c = this;
				throw e;
			} catch (IOException e) {
				InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
				wrapped.c = this;
				throw wrapped;
			} finally {
				// Fills e even on failure, so the partial message keeps the unknown fields read
				// before the error.
				this.e = unknownFields.build();
			}
		}

		/**
		 * Each call fetches the table from Dataset and passes it to c with TextPair and its
		 * Builder; the Builder's E() repeats this.
		 */
		@Override
		public GeneratedMessageV3.FieldAccessorTable F() {
			GeneratedMessageV3.FieldAccessorTable table = Dataset.textPairFieldAccessorTable;
			table.c(TextPair.class, TextPair.Builder.class);
			return table;
		}

		@Override
		public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		/**
		 * Either a String or a ByteString; getFirst caches a String back, while writeTo and i()
		 * cache UTF-8 bytes, so the stored form follows the last use.
		 */
		public volatile Object first;
		public String getFirst() {
			Object ref = first;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				protocompat.ByteString bs = 
					(protocompat.ByteString) ref;
				String s = bs.A();
				first = s;
				return s;
			}
		}
		/**
		 * Same dual form as first, switched by getSecond, writeTo and i() in the same way.
		 */
		public volatile Object second;
		public String getSecond() {
			Object ref = second;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				protocompat.ByteString bs = 
					(protocompat.ByteString) ref;
				String s = bs.A();
				second = s;
				return s;
			}
		}

		public byte memoizedIsInitialized = -1;
		/**
		 * With no fields to check, the first call stores 1 and returns true; a stored 1 or 0 is
		 * returned without rechecking.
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
			// string fields are cached as UTF-8 bytes before being written
			Object ref = this.first;
			protocompat.ByteString bytes;
			if (ref instanceof String) {
				bytes = protocompat.ByteString.copyFromUtf8((String) ref);
				this.first = bytes;
			} else {
				bytes = (protocompat.ByteString) ref;
			}
			// An empty first is left out, so a default value takes no bytes.
			if (!bytes.isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, this.first);
			}
			// second is converted and tested on its own, so either string can be written without
			// the other.
			Object secondRef = this.second;
			protocompat.ByteString secondBytes;
			if (secondRef instanceof String) {
				secondBytes = protocompat.ByteString.copyFromUtf8((String) secondRef);
				this.second = secondBytes;
			} else {
				secondBytes = (protocompat.ByteString) secondRef;
			}
			if (!secondBytes.isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, this.second);
			}
			// Unknown fields from parsing follow both known fields.
			this.e.writeTo(output);
		}

		/**
		 * Mirrors writeTo: only non-empty strings count, plus the unknown fields, and the sum is
		 * kept in d; once d is not -1 it is returned without recounting.
		 */
		@Override
		public int i() {
			int size = d;
			if (size != -1) return size;

			size = 0;
			Object ref = this.first;
			protocompat.ByteString bytes;
			if (ref instanceof String) {
				bytes = protocompat.ByteString.copyFromUtf8((String) ref);
				this.first = bytes;
			} else {
				bytes = (protocompat.ByteString) ref;
			}
			if (!bytes.isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, this.first);
			}
			Object secondRef = this.second;
			protocompat.ByteString secondBytes;
			if (secondRef instanceof String) {
				secondBytes = protocompat.ByteString.copyFromUtf8((String) secondRef);
				this.second = secondBytes;
			} else {
				secondBytes = (protocompat.ByteString) secondRef;
			}
			if (!secondBytes.isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, this.second);
			}
			size += this.e.i();
			d = size;
			return size;
		}

		/**
		 * Two pairs are equal when both strings and the unknown fields match; the strings are
		 * compared as Strings, whichever form each holds. Objects that are not TextPair go to
		 * super.equals.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TextPair)) {
				return super.equals(obj);
			}
			TextPair other = (TextPair) obj;

			if (!getFirst()
					.equals(other.getFirst())) return false;
			if (!getSecond()
					.equals(other.getSecond())) return false;
			if (!this.e.equals(other.e)) return false;
			return true;
		}

		/**
		 * Both field numbers and both strings are always mixed in, along with the descriptor and
		 * unknown fields; the result is kept in c, and a hash that comes out as 0 is recomputed
		 * every time.
		 */
		@Override
		public int hashCode() {
			if (c != 0) return c;

			int hash = 41;
			hash = (19 * hash) + Dataset.textPairDescriptor.hashCode();
			hash = (37 * hash) + 1;
			hash = (53 * hash) + getFirst().hashCode();
			hash = (37 * hash) + 2;
			hash = (53 * hash) + getSecond().hashCode();
			hash = (29 * hash) + this.e.hashCode();
			c = hash;
			return hash;
		}

		@Override
		public Builder a() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Gives a fresh Builder through the default instance's a().
		 */
		@Override
		public Message.Builder d() {
			return defaultInstance.a();
		}

		/**
		 * Mutable form of the pair: mergeFrom and the stream readers fill first and second, and
		 * j() or build() produce the TextPair.
		 */
		public static final class Builder extends
			GeneratedMessageV3.Builder implements
			MessageOrBuilder {
				@Override
				public GeneratedMessageV3.FieldAccessorTable E() {
					GeneratedMessageV3.FieldAccessorTable table = Dataset.textPairFieldAccessorTable;
					table.c(TextPair.class, TextPair.Builder.class);
					return table;
				}

				public Builder() {
					super(null);
					// reading the default instance makes sure the message class is initialized
					TextPair defaults = TextPair.defaultInstance;
				}

				public Builder(
						GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					// reading the default instance makes sure the message class is initialized
					TextPair defaults = TextPair.defaultInstance;
				}

				@Override
				public Descriptors.Descriptor h() {
					return Dataset.textPairDescriptor;
				}

				@Override
				public Message e() {
					return TextPair.defaultInstance;
				}

				/**
				 * Hands the fields over as they are, String or ByteString, with no q() check.
				 */
				@Override
				public TextPair j() {
					TextPair result = new TextPair(this);
					result.first = first;
					result.second = second;
					L();
					return result;
				}

				@Override
				public Builder clone() {
					return (Builder) super
						.clone();
				}
				/**
				 * l and z_3 both call the accessor's a, while N_2 and b both call its f, so each
				 * pair does the same thing for a given field.
				 */
				@Override
				public Message.Builder l(
						Descriptors.FieldDescriptor field,
						Object value) {
					GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
					return this;
				}
				/**
				 * a1 and O_2 set f directly and call M(), unlike withUnknownFields, K_2 and x,
				 * which all go through super.K_2.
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
				 * Routes a TextPair to the typed mergeFrom and any other message to super.v_3; v_3
				 * below does likewise but returns this either way.
				 */
				@Override
				public Message.Builder u0(Message other) {
					if (other instanceof TextPair) {
						return mergeFrom((TextPair)other);
					} else {
						super.v_3(other);
						return this;
					}
				}

				@Override
				public AbstractMessage.Builder v_3(Message other) {
					if (other instanceof TextPair) {
						mergeFrom((TextPair) other);
					} else {
						super.v_3(other);
					}
					return this;
				}

				/**
				 * Each non-empty string in other overwrites the builder's and an empty one leaves
				 * it alone: builder ("a", "b") merged with ("", "c") gives ("a", "c").
				 */
				public Builder mergeFrom(TextPair other) {
					// Merging the shared default instance leaves the builder unchanged.
					if (other == TextPair.defaultInstance) return this;
					if (!other.getFirst().isEmpty()) {
						first = other.first;
						M();
					}
					if (!other.getSecond().isEmpty()) {
						second = other.second;
						M();
					}
					// Unknown fields are passed on even when neither string changed.
					this.withUnknownFields(other.e);
					M();
					return this;
				}

				/**
				 * Parses one TextPair through PARSER and merges it in. When parsing fails, the
				 * partial pair carried by the exception is still merged in the finally block
				 * before e.g() is thrown, so strings read before the error survive.
				 */
				public Builder mergeFromInput(
						protocompat.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					TextPair parsedMessage = null;
					try {
						parsedMessage = (TextPair) ((AbstractParser) PARSER).a(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (TextPair) e.c;
						throw e.g();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				/**
				 * n0, u_3 and w all funnel into mergeFromInput, so every stream entry point parses
				 * the same way.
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
					TextPair result = j();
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
				 * Builder copies of the two strings, both starting empty.
				 */
				public Object first = "";

				public Object second = "";
				@Override
				public AbstractMessage.Builder x(
						final UnknownFieldSet unknownFields) {
					return (Builder) super.K_2(unknownFields);
				}
			}

			/**
			 * Shared pair with both strings empty; a() and mergeFrom test against it by identity.
			 */
			public static final TextPair defaultInstance;

			static {
				defaultInstance = new TextPair();
			}

			/**
			 * Each call builds a new TextPair from the stream constructor, whose result
			 * mergeFromInput casts back to TextPair.
			 */
			public static final Parser<TextPair>
				PARSER = new AbstractParser() {
					@Override
					public Object a(
							protocompat.CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
						return new TextPair(input, extensionRegistry);
					}
				};

			/**
			 * p() returns the shared PARSER, and e() below the shared default instance.
			 */
			@Override
			public Parser<TextPair> p() {
				return PARSER;
			}

			@Override
			public Message e() {
				return defaultInstance;
			}
}
