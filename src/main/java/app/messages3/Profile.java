/*
 * Holds a message with a text name and two optional nested messages, options and details, and
 * converts it between wire input and objects. Parsing goes through PARSER into the stream
 * constructor, which reads tagged fields until tag 0 or a tag the catch-all builder rejects. f
 * writes the three fields in the same order that i measures them, and both skip an empty name and
 * null nested messages. The nested Builder collects values, merges other instances or streams into
 * itself and produces a Profile through j. The name field is shared state that switches lazily
 * between a String and an h_2 form, and hashCode and i cache their results in inherited fields.
 */
package app.messages3;

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class Profile extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {

    /**
     * Tri-state cache read by q: -1 means not yet checked, 1 means the check passed and 0 means it
     * failed.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or an h_2. getName turns an h_2 into a String and stores that, while f
     * and i store the h_2 form; volatile makes each swap visible to other threads.
     */
    public volatile Object name;
    public static final Profile DEFAULT_INSTANCE = new Profile();
    /**
     * Each parse builds a new Profile through the stream constructor, so a failed parse still
     * yields the partial object that constructor attaches to the exception.
     */
    public static final com.google.protobuf.o0_2<Profile> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new Profile(input, registry);
        }
    };
    /**
     * Null means absent: getOptions then substitutes the default instance, and hasOptions tests
     * exactly this null.
     */
    public CategoryFilter options;
    public ItemPlacement details;

    /**
     * Fields stay at their defaults here because Builder.j assigns name, options and details right
     * after this call.
     */
    public Profile(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public Profile() {
        name = "";
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    public Profile(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        name = "";
        Objects.requireNonNull(extensionRegistry);
        // Receives every tag not matched below, and is built into e on both the normal and the
        // exceptional exit.
        y0_2.b_2 detailsBuilder = y0_2.s();
        int done = 0;
        while (done == 0) {
            try {
                try {
                    // Field tags: 10 = name, 18 = options, 26 = details; the rest goes to the unknown fields.
                    int tag = input.A();
                    if (tag == 0) {
                        done = 1;
                        continue;
                    } else if (tag == 10) {
                        name = input.z();
                        continue;
                    } else if (tag == 18) {
                        // If options appears more than once in the input, the earlier value is
                        // turned into a builder and the newly read one is merged into it, so two
                        // entries combine instead of the second replacing the first.
                        CategoryFilter.Builder categoryFilter1 = options != null ? options.a() : null;
                        options = input.r(CategoryFilter.PARSER, extensionRegistry);
                        if (categoryFilter1 == null) {
                            continue;
                        }
                        categoryFilter1.mergeFrom(options);
                        options = categoryFilter1.j();
                        continue;
                    } else if (tag != 26) {
                        // When v declines the tag, done is set and the loop ends.
                        if (detailsBuilder.v(tag, input)) {
                            continue;
                        } else {
                            done = 1;
                        }
                    } else {
                        ItemPlacement.ItemPlacementBuilder itemPlacementBuilder = this.details != null ? this.details.a() : null;
                        this.details = input.r(ItemPlacement.PARSER, extensionRegistry);
                        if (itemPlacementBuilder == null) {
                            continue;
                        }
                        itemPlacementBuilder.mergeFrom(this.details);
                        this.details = itemPlacementBuilder.j();
                    }
                } catch (InvalidProtocolBufferException exception) {
                    // Attaching the partially filled message lets mergeFromStream merge in
                    // whatever was read before the failure.
                    exception.c = this;
                    throw exception;
                } catch (IOException exception2) {
                    // Other I/O failures are wrapped so callers get one exception type that
                    // carries the partial message.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(exception2);
                    exception.c = this;
                    throw exception;
                }
            } catch (Throwable e) {
                // e is filled before rethrowing, so the partial message attached to the exception
                // keeps the unmatched fields read so far.
                this.e = detailsBuilder.build();
                throw e;
            }
        }
        this.e = detailsBuilder.build();
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = CategoriesProto.profileFieldAccessorTable;
        table.c(Profile.class, Profile.Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new Builder(parent);
    }

    /**
     * The first call after parsing converts the h_2 form and caches the String, so later calls
     * skip the conversion until f or i swap it back.
     */
    public String getName() {
        Object name = this.name;
        if (name instanceof String) {
            String s = (String) name;
            return s;
        }
        String st = ((com.google.protobuf.h_2) name).A();
        this.name = st;
        return st;
    }

    /**
     * Never returns null; use hasDetails to tell an unset field from one set to the default.
     */
    public ItemPlacement getDetails() {
        return details == null ? ItemPlacement.defaultInstance : details;
    }

    public CategoryFilter getOptions() {
        return options == null ? CategoryFilter.DEFAULT_INSTANCE : options;
    }


    public boolean hasDetails() {
        return details != null;
    }

    public boolean hasOptions() {
        return options != null;
    }

    @Override
    public Builder a() {
        // The default instance needs nothing copied, so it gets an empty builder; any other
        // instance is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(Object b) {
        if (b == this) {
            return true;
        }
        if (!(b instanceof Profile)) {
            // Objects of another type are handed to the superclass comparison instead of returning
            // false here.
            return super.equals(b);
        }
        Profile deta = (Profile) b;

        // Presence must match first; two absent nested fields count as equal, two present ones are
        // compared with equals, and e must match as well.
        boolean review = (getName().equals(deta.getName()) && (hasOptions() != deta.hasOptions() ? false : !hasOptions() || (getOptions().equals(deta.getOptions())))
                && (hasDetails() != deta.hasDetails() ? false : !hasDetails() || (getDetails().equals(deta.getDetails()))) && e.equals(deta.e));
        return review;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        Object object = this.name;
        com.google.protobuf.h_2 bytes;
        // Converting to h_2 and storing it back lets i and later writes reuse the converted form.
        if (object instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) object);
            name = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) object;
        }
        // An empty name is not written at all, which keeps the output in step with the size that i
        // reports.
        if (!bytes.isEmpty()) {
            Object name = this.name;
            com.google.protobuf.a0_2.N(output, 1, name);
        }
        if (this.options != null) {
            output.H(2, getOptions());
        }
        if (this.details != null) {
            output.H(3, getDetails());
        }
        // The fields held in e follow the known fields.
        this.e.f(output);
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on
        // every call.
        int cached = this.c;
        if (cached != 0) {
            return cached;
        }
        int hashCode = ProtoHashing.combineHash(CategoriesProto.profileDescriptor, 779, 37, 1, 53);

        hashCode += getName().hashCode();

        if (hasOptions()) {
            // The field number is folded in before the field's own hash, so equal values stored in
            // options and in details give different totals.
            hashCode = com.applovin.exoplayer2.e.j.e_2.a(hashCode, 37, 2, 53);

            hashCode += getOptions().hashCode();
        }
        if (hasDetails()) {
            hashCode = com.applovin.exoplayer2.e.j.e_2.a(hashCode, 37, 3, 53);

            hashCode += getDetails().hashCode();
        }

        // e contributes last, after every known field.
        hashCode = (hashCode * 29) + this.e.hashCode();
        this.c = hashCode;
        return hashCode;
    }

    @Override
    public int i() {
        int size;
        // -1 marks an uncomputed size; the cache is never cleared here, so it assumes the fields
        // do not change after the first call.
        int cached = this.d;
        if (cached != -1) {
            return cached;
        }
        Object object = this.name;
        com.google.protobuf.h_2 bytes;
        if (object instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) object);
            this.name = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) object;
        }
        size = 0;
        // Mirrors f: an empty name adds nothing, so an empty Profile with empty e measures 0 plus
        // e's own size.
        if (!bytes.isEmpty()) {
            Object name = this.name;
            size += com.google.protobuf.a0_2.B(1, name);
        }
        if (this.options != null) {
            size += CodedOutputStream.n(2, getOptions());
        }
        if (this.details != null) {
            size += CodedOutputStream.n(3, getDetails());
        }
        size += this.e.i();
        this.d = size;
        return size;
    }

    @Override
    public com.google.protobuf.o0_2<Profile> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        byte state;
        state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }

        // No field is checked here, so the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Mutable counterpart of Profile that holds its own copies of the three field references until
     * j hands them to a new message.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {

        public CategoryFilter options;
        /**
         * Like Profile.name, this may hold a String or an h_2, because mergeFrom copies the raw
         * field.
         */
        public Object name;
        public ItemPlacement details;

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = CategoriesProto.profileFieldAccessorTable;
            table.c(Profile.class, Profile.Builder.class);
            return table;
        }

        public Builder(com.google.protobuf.a0_2.c_2 profCheck1) {
            super(profCheck1);
            this.name = "";
            Profile defaultInstance = Profile.DEFAULT_INSTANCE;
        }

        public Builder() {
            super(null);
            this.name = "";
            Profile defaultInstance = Profile.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Profile.Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object object) {
            // Finds the accessor for field in E()'s table and passes it this builder and the value
            // through f.
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, object);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            // Assigns f directly, unlike K_2, x and mergeUnknownFields, which go through
            // super.K_2.
            this.f = unknownFields;
            M();
            return this;
        }


        @Override
        public Profile j() {
            // Field references are shared rather than deep-copied, and q is not consulted here;
            // build adds that check.
            Profile result = new Profile(this);
            result.name = this.name;
            result.options = this.options;
            result.details = this.details;
            L();
            return result;
        }


        @Override
        public Builder clone() {
            return (Profile.Builder) super.clone();
        }

        public Builder mergeFromStream(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Profile profCheck = null;
            try {
                // A complete parse returns this, and the finally block then merges the parsed
                // message in before the method exits.
                profCheck = (Profile) ((com.google.protobuf.c_2) Profile.PARSER).a(input, extensionRegistry);
                return this;
            } catch (InvalidProtocolBufferException exception) {
                // On a parse failure the partial message attached by the stream constructor is
                // still merged in before the exception from g() is thrown.
                profCheck = (Profile) exception.c;
                throw exception.g();
            } finally {
                // profCheck stays null when the parser throws anything other than
                // InvalidProtocolBufferException, so nothing is merged then.
                if (profCheck != null) {
                    mergeFrom(profCheck);
                }
            }
        }

        public Builder mergeFrom(Profile HFData) {
            // Merging the default instance would change nothing, so it returns at once.
            if (HFData == Profile.DEFAULT_INSTANCE) {
                return this;
            }
            // An empty name counts as unset: merging a Profile named "" into a builder holding
            // "abc" leaves "abc".
            if (!HFData.getName().isEmpty()) {
                this.name = HFData.name;
                M();
            }
            if (HFData.hasOptions()) {
                CategoryFilter categoryFilter = HFData.getOptions();
                if (this.options != null) {
                    // Existing values go in first and the incoming ones second, so for fields set
                    // in both, the incoming message's values win.
                    CategoryFilter.Builder builder = CategoryFilter.DEFAULT_INSTANCE.a();
                    builder.mergeFrom(this.options);
                    builder.mergeFrom(categoryFilter);
                    this.options = builder.j();
                } else {
                    this.options = categoryFilter;
                }
                M();
            }
            if (HFData.hasDetails()) {
                ItemPlacement itemPlacementbra = HFData.getDetails();
                if (this.details != null) {

                    ItemPlacement.ItemPlacementBuilder itemPlacementb = ItemPlacement.defaultInstance.a();
                    itemPlacementb.mergeFrom(this.details);
                    itemPlacementb.mergeFrom(itemPlacementbra);
                    this.details = itemPlacementb.j();
                } else {
                    this.details = itemPlacementbra;
                }
                M();
            }
            // e is merged after the known fields, through the same super.K_2 path used by
            // mergeUnknownFields.
            mergeUnknownFields(HFData.e);
            M();
            return this;
        }

        public final Profile.Builder mergeUnknownFields(y0_2 studyingUnknownFields) {
            return (Profile.Builder) super.K_2(studyingUnknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // j builds the message first, and it is returned only if q accepts it; otherwise the
            // exception from a_2.a_3.y is thrown.
            Profile HFData = j();
            if (HFData.q()) {
                return HFData;
            } else {
                throw com.google.protobuf.a_2.a_3.y(HFData);
            }
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Profile.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return CategoriesProto.profileDescriptor;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object input) {
            // Like N_2, but passes the value to the accessor's a method instead of f.
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, input);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all route stream input through mergeFromStream, so partial-parse
            // handling is the same for each.
            return mergeFromStream(codedInputStream, extensionRegistry);
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(codedInputStream, extensionRegistry);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 message) {
            // Only a Profile takes the field-by-field merge; any other message goes to the
            // superclass v_3.
            if (message instanceof Profile) {
                return mergeFrom((Profile) message);
            } else {
                super.v_3(message);
                return this;
            }
        }


        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 message) {
            if (message instanceof Profile) {
                return mergeFrom((Profile) message);
            } else {
                super.v_3(message);
                return this;
            }

        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(codedInputStream, extensionRegistry);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Profile.Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object input) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, input);
            return this;
        }

    }

}
