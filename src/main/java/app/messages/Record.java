/*
 * Holds a message with string fields name (1), title (3) and path (4) and an int count (2), plus
 * whatever e holds. The parsing constructor reads tags from an i_2 input. The static parser calls
 * that constructor, and Builder.mergeFrom reaches it through the parser, while Builder.j copies
 * the builder's four values into a new Record. Each string field is shared state that its getter
 * and its bytes accessor switch between a String and an h_2 value. f writes the fields in
 * ascending number order, i sums the same parts and caches the total in d, and hashCode caches its
 * result in c.
 */
package app.messages;

import app.hash.ProtoHashing;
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

public final class Record extends a0_2 implements m0_2 {

	public int count;
	/**
	 * name, path and title each hold either a String or an h_2; volatile so a form cached by one
	 * thread is visible to others.
	 */
	public volatile Object name;
	public volatile Object path;
	public volatile Object title;
	/**
	 * -1 means not yet checked; q only ever stores 1.
	 */
	public byte memoizedIsInitialized = -1;

	public Record(a0_2.b_2 builder) {
		super(builder);
	}

	public Record() {
		path = "";
		name = "";
		title = "";
	}

	@Override
	public final y0_2 k() {
		return e;
	}

	/**
	 * Tags follow field << 3 | wire type: 10, 26 and 34 are fields 1, 3 and 4, all
	 * length-delimited, and 16 is field 2 as a varint (2 << 3 | 0). The switch accepts the fields
	 * in any order, and a repeated tag keeps the last value read.
	 */
	public Record(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		path = "";
		name = "";
		title = "";
		// A null registry throws NullPointerException after the defaults are set and before any
		// input is read.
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
					case 10: {
						name = input.z();
						break;
					}
					case 16: {
						count = input.p();
						break;
					}
					case 34: {
						path = input.z();
						break;
					}
					case 26: {
						title = input.z();
						break;
					}
					default: {
						// Unhandled tags go to unknownFields; a false result stops reading without
						// an error.
						if (unknownFields.v(tag, input)) {
							// kept as an unknown field
						} else {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The message is attached before the rethrow so Builder.mergeFrom can merge the fields
			// read so far.
			e.c = this;
			throw e;
		} catch (IOException e) {
			InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
			ex.c = this;
			throw ex;
		} finally {
			// Runs even on failure, so the partial message attached to an exception has e set.
			e = unknownFields.build();
		}
	}

	@Override
	public a0_2.f_2 F() {
		a0_2.f_2 ret = RecordProto.recordAccessorTable;
		ret.c(Record.class, Builder.class);
		return ret;
	}

	@Override
	public o0_2<Record> p() {
		return parser;
	}

	@Override
	public k0_2 e() {
		return defaultInstance;
	}

	/** Field 4; stored bytes are decoded once and cached as a string. */
	public String getPath() {
		// One volatile read, so the check and the cast use the same object.
		var ref = path;
		if (ref instanceof String)
			return (String) ref;

		var s = ((com.google.protobuf.h_2) ref).A();
		return (String) (path = s);
	}

	/** Field 1; stored bytes are decoded once and cached as a string. */
	public String getName() {
		var ref = name;
		if (ref instanceof String)
			return (String) ref;

		var s = ((com.google.protobuf.h_2) ref).A();
		return (String) (name = s);
	}

	/** Field 3; stored bytes are decoded once and cached as a string. */
	public String getTitle() {
		var ref = title;
		if (ref instanceof String)
			return (String) ref;

		var s = ((com.google.protobuf.h_2) ref).A();
		return (String) (title = s);
	}

	// Encodes the stored string once and caches the bytes in its place.
	private com.google.protobuf.h_2 getNameBytes() {
		// Stores the h_2 in place of the String; the next getName call converts it back through A.
		var ref = name;
		if (ref instanceof String)
			return (com.google.protobuf.h_2) (name = com.google.protobuf.h_2.l((String) ref));

		return (com.google.protobuf.h_2) ref;
	}

	private com.google.protobuf.h_2 getTitleBytes() {
		var ref = title;
		if (ref instanceof String)
			return (com.google.protobuf.h_2) (title = com.google.protobuf.h_2.l((String) ref));

		return (com.google.protobuf.h_2) ref;
	}

	private com.google.protobuf.h_2 getPathBytes() {
		var ref = path;
		if (ref instanceof String)
			return (com.google.protobuf.h_2) (path = com.google.protobuf.h_2.l((String) ref));

		return (com.google.protobuf.h_2) ref;
	}

	@Override
	public final boolean q() {
		var isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		return (memoizedIsInitialized = (byte) 1) == 1;
	}

	@Override
	public void f(CodedOutputStream output) throws IOException {
		// Each bytes accessor runs before its field is passed on, so the field holds its h_2 form
		// at that point. Empty strings are not written.
		if (!getNameBytes().isEmpty())
			a0_2.N(output, 1, name);

		// A zero count is skipped; any other value goes out under field 2 through output.F.
		if (count != 0)
			output.F(2, count);

		if (!getTitleBytes().isEmpty())
			a0_2.N(output, 3, title);

		if (!getPathBytes().isEmpty())
			a0_2.N(output, 4, path);

		e.f(output);
	}

	@Override
	public int i() {
		// -1 means the size is not computed yet. The sums below must track the writes in f field
		// by field, including the zero-count and empty-string skips.
		int size = d;
		if (size != -1)
			return size;

		size = 0;
		if (!getNameBytes().isEmpty())
			size += a0_2.B(1, name);

		if (count != 0)
			size += CodedOutputStream.h(2, count);

		if (!getTitleBytes().isEmpty())
			size += a0_2.B(3, title);

		if (!getPathBytes().isEmpty())
			size += a0_2.B(4, path);

		size += e.i();
		return d = size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof Record))
			return super.equals(obj);

		var other = (Record) obj;

		// Strings are compared after conversion to String, so the stored form does not affect
		// equality; count is compared as an int.
		if (!getPath().equals(other.getPath()))
			return false;

		if (!getName().equals(other.getName()))
			return false;

		if (count != other.count)
			return false;

		if (!getTitle().equals(other.getTitle()))
			return false;

		if (!e.equals(other.e))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// 0 means the hash is not computed yet, so a hash of 0 is recomputed on each call.
		var hash = c;
		if (hash != 0)
			return hash;

		// ProtoHashing.combineHash seeds from the descriptor with 779, 37, field number 4 and 53.
		// Each following step adds a field's hash, multiplies by 37, adds the next field number
		// and multiplies by 53; with seed h, path gives ((path.hashCode() + h) * 37 + 1) * 53.
		// count is added as a plain int, and the title sum is multiplied by 29 before e's hash is
		// added.
		hash = ProtoHashing.combineHash(RecordProto.recordDescriptor, 779, 37, 4, 53);
		hash = ((getPath().hashCode() + hash) * 37 + 1) * 53;
		hash = ((getName().hashCode() + hash) * 37 + 2) * 53 + count;
		hash = (hash * 37 + 3) * 53;
		hash = (getTitle().hashCode() + hash) * 29;
		hash = e.hashCode() + hash;

		return (c = hash);
	}

	@Override
	public k0_2.a_2 K(a0_2.c_2 builderParent) {
		return new Builder(builderParent);
	}

	@Override
	public Builder a() {
		// The default instance yields an empty builder; any other message is copied through
		// mergeFrom.
		return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	public k0_2.a_2 d() {
		return defaultInstance.a();
	}

	public static final Record defaultInstance;
	public static final o0_2<Record> parser;

	static {
		// defaultInstance is set first; the Builder constructors read it so that this block has
		// run.
		defaultInstance = new Record();
		parser = new com.google.protobuf.c_2<Record>() {
			@Override
			public Record a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Record(input, extensionRegistry);
			}
		};
	}

	/**
	 * Holds the four values that j copies into a new Record; with no list field there is no
	 * ownership bit, and build adds the q check after j.
	 */
	public static final class Builder extends a0_2.b_2 implements m0_2 {

		@Override
		public a0_2.f_2 E() {
			a0_2.f_2 ret = RecordProto.recordAccessorTable;
			ret.c(Record.class, Builder.class);
			return ret;
		}

		public Builder() {
			super(null);
			// Touches the default instance so the message class is initialized.
			Record unused = Record.defaultInstance;
		}

		public Builder(a0_2.c_2 parent) {
			super(parent);
			Record unused = Record.defaultInstance;
		}

		@Override
		public Descriptors.b_2 h() {
			return RecordProto.recordDescriptor;
		}

		@Override
		public k0_2 e() {
			return defaultInstance;
		}

		@Override
		public Record build() {
			var result = j();
			if (!result.q())
				throw com.google.protobuf.a_2.a_3.y(result);

			return result;
		}

		@Override
		public Record j() {
			// Strings are handed over as stored, String or h_2, with no conversion.
			var result = new Record(this);

			result.name = name;
			result.count = count;
			result.title = title;
			result.path = path;
			L();
			return result;
		}

		@Override
		public Builder clone() {
			return (Builder) super.clone();
		}

		@Override
		public a0_2.b_2 K_2(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		@Override
		public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
			a0_2.f_2.b(E(), field).f(this, value);
			return this;
		}

		@Override
		public a0_2.b_2 O_2(y0_2 unknownFields) {
			// Assigns f directly and calls M, instead of going through super.K_2 as
			// mergeUnknownFields does.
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
		public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
			a0_2.f_2.b(E(), field).f(this, value);
			return this;
		}

		@Override
		public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
			a0_2.f_2.b(E(), field).a(this, value);
			return this;
		}

		@Override
		public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
			a0_2.f_2.b(E(), field).a(this, value);
			return this;
		}

		@Override
		public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			// The three stream overloads all end in mergeFrom(input, registry).
			mergeFrom(input, extensionRegistry);
			return this;
		}

		@Override
		public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			mergeFrom(input, extensionRegistry);
			return this;
		}

		@Override
		public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			mergeFrom(input, extensionRegistry);
			return this;
		}

		@Override
		public com.google.protobuf.a_2.a_3 s_4() {
			return clone();
		}

		@Override
		public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		@Override
		public k0_2.a_2 u0(k0_2 other) {
			// Record arguments use the field-by-field merge below; any other message goes to
			// super.v_3.
			if (other instanceof Record)
				return mergeFrom((Record) other);
			else {
				super.v_3(other);
				return this;
			}
		}

		@Override
		public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
			if (other instanceof Record)
				return mergeFrom((Record) other);
			else {
				super.v_3(other);
				return this;
			}
		}

		/**
		 * Each field is overwritten only when other's value is non-empty or non-zero, so a merge
		 * cannot clear a field. A builder with count 5 keeps 5 when merged with a Record whose
		 * count is 0, but takes 7 from one whose count is 7.
		 */
		public Builder mergeFrom(Record other) {
			// The default instance is skipped outright, and M is not called.
			if (other == defaultInstance)
				return this;

			if (!other.getName().isEmpty()) {
				// The raw field object is copied, so an h_2 stays an h_2 in the builder.
				name = other.name;
				M();
			}

			if (other.count != 0) {
				count = other.count;
				M();
			}

			if (!other.getTitle().isEmpty()) {
				title = other.title;
				M();
			}

			if (!other.getPath().isEmpty()) {
				path = other.path;
				M();
			}

			// other.e is merged through super.K_2, and then M runs once more.
			this.mergeUnknownFields(other.e);
			M();
			return this;
		}

		public final Builder mergeUnknownFields(y0_2 unknownFields) {
			return (Builder) super.K_2(unknownFields);
		}

		public Builder mergeFrom(
				com.google.protobuf.i_2 input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Record parsedMessage = null;
			try {
				// On a parse error the partial message comes from e.c and is merged in the finally
				// block before e.g() is thrown. An unchecked exception leaves parsedMessage null,
				// so nothing is merged.
				parsedMessage = parser.a(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (Record) e.c;
				throw e.g();
			} finally {
				if (parsedMessage != null)
					mergeFrom(parsedMessage);
			}
			return this;
		}

		/**
		 * The builder defaults match the message defaults: empty strings and a count of 0.
		 */
		public Object path = "";
		public Object name = "";
		public Object title = "";
		public int count;
	}
}
