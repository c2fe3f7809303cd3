/*
 * Holds a message with a repeated Request field (field 1, items) and a string field (field 2,
 * label), plus whatever e holds. The parsing constructor reads tags from an i_2 input. The static
 * parser calls that constructor, and Builder.mergeFrom reaches it through the parser, while
 * Builder.j builds a Batch by handing over the builder's list and label. f writes the fields, and
 * i sums the same parts and caches the total in d; hashCode caches its result in c. label is
 * shared state that getLabel and getLabelBytes switch between a String and an h_2 value.
 */
package app.messages;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Batch extends a0_2 implements m0_2 {

	/**
	 * Holds Collections.emptyList, a list wrapped with unmodifiableList, or a list shared from
	 * another message through the builder; nothing here changes it after construction.
	 */
	public List<Request> items;
	/**
	 * Holds either a String or an h_2; volatile so the form one thread's accessor caches is
	 * visible to other threads.
	 */
	public volatile Object label;
	/**
	 * -1 means not yet checked; q only ever stores 1.
	 */
	public byte memoizedIsInitialized = -1;

	public Batch(a0_2.b_2 builder) {
		super(builder);
	}

	public Batch() {
		items = Collections.emptyList();
		label = "";
	}

	@Override
	public final y0_2 k() {
		return e;
	}

	/**
	 * Tags follow the protocol buffer layout field << 3 | wire type, so 10 is field 1 and 18 is
	 * field 2, both length-delimited (wire type 2). Reading stops at tag 0 or when unknownFields.v
	 * returns false.
	 */
	public Batch(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		items = Collections.emptyList();
		label = "";
		// The defaults are set before this check, so a null registry throws NullPointerException
		// with the fields already initialized and before any input is read.
		Objects.requireNonNull(extensionRegistry);
		// Bit 0x1 records that items has been replaced by a fresh ArrayList owned by this parse.
		int mutable_bitField0_ = 0;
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
						// The first item replaces the shared immutable empty list, whose add would
						// throw; later items append to the same list, so they keep wire order.
						if (!((mutable_bitField0_ & 0x00000001) != 0)) {
							items = new ArrayList<Request>();
							mutable_bitField0_ |= 0x00000001;
						}
						this.items.add(
								input.r(Request.PARSER, extensionRegistry));
						break;
					}
					case 18: {
						label = input.z();
						break;
					}
					default: {
						// Any other tag is handed to unknownFields; a false result ends the loop
						// without an error.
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
			// The partly filled message rides on the exception so Builder.mergeFrom can still
			// merge what was read.
			e.c = this;
			throw e;
		} catch (IOException e) {
			// Other I/O failures are wrapped so callers see one exception type that carries the
			// partial message.
			InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
			ex.c = this;
			throw ex;
		} finally {
			// Runs on success and failure alike, so even a partial message attached to an
			// exception has an unmodifiable list and a built e.
			if ((mutable_bitField0_ & 0x00000001) != 0)
				this.items = Collections.unmodifiableList(items);

			e = unknownFields.build();
		}
	}

	@Override
	public a0_2.f_2 F() {
		a0_2.f_2 ret = RecordProto.batchAccessorTable;
		ret.c(Batch.class, Builder.class);
		return ret;
	}

	@Override
	public o0_2<Batch> p() {
		return parser;
	}

	@Override
	public k0_2 e() {
		return defaultInstance;
	}

	/** Field 2; stored bytes are decoded once and cached as a string. */
	public String getLabel() {
		// One volatile read, so the type check and the cast see the same object.
		var ref = label;
		if (ref instanceof String)
			return (String) ref;

		var s = ((com.google.protobuf.h_2) ref).A();
		return (String) (label = s);
	}

	// Encodes the stored string once and caches the bytes in its place.
	private com.google.protobuf.h_2 getLabelBytes() {
		// Stores the h_2 in place of the String, so the next getLabel call converts it back
		// through A.
		var ref = label;
		if (ref instanceof String)
			return (com.google.protobuf.h_2) (label = com.google.protobuf.h_2.l((String) ref));

		return (com.google.protobuf.h_2) ref;
	}

	@Override
	public final boolean q() {
		// Nothing here stores 0, so an unset value becomes 1 on the first call and every call
		// returns true.
		var isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		return (memoizedIsInitialized = (byte) 1) == 1;
	}

	@Override
	public void f(CodedOutputStream output) throws IOException {
		// Items are written in list order under field 1, one output.H call each.
		for (int i = 0; i < items.size(); i++)
			output.H(1, items.get(i));

		// getLabelBytes runs first, so label holds its h_2 form when it is passed on; an empty
		// label is not written at all.
		if (!getLabelBytes().isEmpty())
			a0_2.N(output, 2, label);

		e.f(output);
	}

	@Override
	public int i() {
		// -1 means the size is not computed yet. The parts summed here must match what f writes,
		// field by field.
		int size = d;
		if (size != -1)
			return size;

		size = 0;
		for (int i = 0; i < items.size(); i++)
			size += CodedOutputStream.n(1, items.get(i));

		if (!getLabelBytes().isEmpty())
			size += a0_2.B(2, label);

		size += e.i();
		return d = size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;

		// Objects that are not a Batch fall back to super.equals instead of returning false.
		if (!(obj instanceof Batch))
			return super.equals(obj);

		var other = (Batch) obj;

		if (!items.equals(other.items))
			return false;

		// Labels are compared as Strings, so a String and an h_2 holding the same text compare
		// equal.
		if (!getLabel().equals(other.getLabel()))
			return false;

		if (!e.equals(other.e))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// 0 means the hash is not computed yet, so a hash that works out to 0 is recomputed on
		// every call.
		var hash = c;
		if (hash != 0)
			return hash;

		// Seeds from the descriptor's hash plus 779. Field 1 is mixed in only when items is
		// non-empty, and field 2 always, each through the static helper called with 37, the field
		// number and 53. The label sum is multiplied by 29 before e's hash is added.
		hash = RecordProto.batchDescriptor.hashCode() + 779;
		if (items.size() > 0)
			hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + items.hashCode();
		hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53);
		hash = (getLabel().hashCode() + hash) * 29;
		hash = e.hashCode() + hash;

		return (c = hash);
	}

	@Override
	public Builder a() {
		// The default instance gets a fresh builder; any other message is copied in through
		// mergeFrom.
		return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	public k0_2.a_2 d() {
		return defaultInstance.a();
	}

	@Override
	public k0_2.a_2 K(a0_2.c_2 builderParent) {
		return new Builder(builderParent);
	}

	public static final Batch defaultInstance;
	public static final o0_2<Batch> parser;

	static {
		// defaultInstance is assigned before parser, and the Builder constructors read it so that
		// this block has run first.
		defaultInstance = new Batch();
		parser = new com.google.protobuf.c_2<Batch>() {
			@Override
			public Batch a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Batch(input, extensionRegistry);
			}
		};
	}

	/**
	 * Collects items and label for j to hand to a new Batch. Bit 0x1 of bitField0_ means items is
	 * a mutable ArrayList owned by this builder; without that bit the list may be shared and is
	 * copied before any add.
	 */
	public static final class Builder extends a0_2.b_2 implements m0_2 {

		@Override
		public a0_2.f_2 E() {
			a0_2.f_2 ret = RecordProto.batchAccessorTable;
			ret.c(Batch.class, Builder.class);
			return ret;
		}

		public Builder() {
			super(null);
			// Touches the default instance so the message class is initialized.
			Batch unused = Batch.defaultInstance;
		}

		public Builder(a0_2.c_2 parent) {
			super(parent);
			Batch unused = Batch.defaultInstance;
		}

		@Override
		public Descriptors.b_2 h() {
			return RecordProto.batchDescriptor;
		}

		@Override
		public k0_2 e() {
			return defaultInstance;
		}

		@Override
		public k0_2 build() {
			var result = j();
			if (!result.q()) {
				throw com.google.protobuf.a_2.a_3.y(result);
			}
			return result;
		}

		@Override
		public Batch j() {
			var result = new Batch(this);
			int from_bitField0_ = bitField0_;
			// Without itemsBuilder, an owned list is frozen and the bit cleared, so message and
			// builder share it and the next merge that adds items copies it first. Example:
			// merging [A] and then [B] gives an owned [A, B], which j freezes; merging [C]
			// afterwards copies into a new list before appending.
			if (itemsBuilder == null) {
				if ((from_bitField0_ & 0x00000001) != 0) {
					items = Collections.unmodifiableList(items);
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				result.items = items;
			} else {
				result.items = itemsBuilder.d();
			}
			// label is passed as stored, String or h_2, with no conversion.
			result.label = label;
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
			// Assigns f directly and calls M, unlike K_2 and mergeUnknownFields, which pass the
			// value to super.K_2.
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
			// All three stream overloads funnel into mergeFrom(input, registry).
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
			// Batch arguments take the field-aware merge; any other message goes to super.v_3.
			if (other instanceof Batch)
				return mergeFrom((Batch) other);
			else {
				super.v_3(other);
				return this;
			}
		}

		@Override
		public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
			if (other instanceof Batch)
				return mergeFrom((Batch) other);
			else {
				super.v_3(other);
				return this;
			}
		}

		public Builder mergeFrom(Batch other) {
			// Merging the default instance changes nothing, and M is not called.
			if (other == defaultInstance)
				return this;

			if (itemsBuilder == null) {
				if (!other.items.isEmpty()) {
					// An empty builder shares other's list without copying and leaves the bit
					// clear. Otherwise the list is copied once, the bit is set and the new items
					// are appended, so [A] merged with [B, C] gives [A, B, C].
					if (items.isEmpty()) {
						items = other.items;
						bitField0_ = (bitField0_ & ~0x00000001);
					} else {
						if ((bitField0_ & 0x00000001) == 0) {
							items = new ArrayList<Request>(items);
							bitField0_ |= 0x00000001;
						}
						items.addAll(other.items);
					}
					M();
				}
			} else {
				if (!other.items.isEmpty()) {
					// When itemsBuilder.f() is true the builder is dropped and other's list is
					// shared, as in the branch above; otherwise the items go to itemsBuilder.b.
					if (itemsBuilder.f()) {
						itemsBuilder.a = null;
						itemsBuilder = null;
						items = other.items;
						bitField0_ = (bitField0_ & ~0x00000001);
						Batch unused = Batch.defaultInstance;
						itemsBuilder = null;
					} else {
						itemsBuilder.b(other.items);
					}
				}
			}
			// Only a non-empty label overwrites this one, so a merge never resets label to empty;
			// the raw object is copied in whichever form it holds.
			if (!other.getLabel().isEmpty()) {
				label = other.label;
				M();
			}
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
			Batch parsedMessage = null;
			try {
				// On a parse error the partial message comes from e.c and is merged in the finally
				// block before e.g() is thrown, so fields read before the error are kept. An
				// unchecked exception leaves parsedMessage null and nothing is merged.
				parsedMessage = parser.a(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (Batch) e.c;
				throw e.g();
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		/**
		 * Only bit 0x1 is used, for ownership of items.
		 */
		public int bitField0_;

		public List<Request> items = Collections.emptyList();

		/**
		 * j and mergeFrom take a separate path when this is non-null.
		 */
		public q0_2<Request, Request.Builder, Object> itemsBuilder;
		public Object label = "";
	}
}
