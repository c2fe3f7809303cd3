/*
 * Represents a message with a position type in field 1 and one string value taken from either
 * field 2 or field 3, with valueCase recording which (2 or 3) or none (0). Parsing, size, writing,
 * equals and hashCode all branch on valueCase and touch only the active string; the getters return
 * "" for an inactive one and cache the String form of an h_2 value. Size and hash are cached in
 * the inherited d and c. The nested builder keeps the same three fields, merges other messages and
 * parsed input, and copies them into a new message in j().
 */
package app.messages3;

import app.hash.ProtoHashing;
import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class ItemPlacement extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Shared empty instance; a() and the builder's mergeFrom skip copying when handed it.
     */
    public static final ItemPlacement defaultInstance = new ItemPlacement();

    /**
     * Each call builds a new message with the stream constructor; when it fails, the builder's
     * mergeFromStream recovers the partial message from the exception.
     */
    public static final com.google.protobuf.o0_2<ItemPlacement> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemPlacement(input, extensionRegistry);
        }
    };
    /**
     * Stored as the raw int rather than a PositionType, so any number read from input is kept and
     * written back unchanged, even one with no matching constant.
     */
    public int positionType;
    /**
     * 0 means no value, 2 means the value came from field 2, 3 from field 3; the getters, size,
     * write, hash and equals all read value only under the matching case.
     */
    public int valueCase;
    public byte memoizedIsInitialized;
    /**
     * Holds a String or h_2 value; stays null in a message built from a builder whose case is 0.
     */
    public Object value;

    /**
     * Builder that keeps position type, case and value; mergeFrom and stream input fill them, and
     * j() copies them into a new message.
     */
    public static final class ItemPlacementBuilder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public int positionType;
        public int valueCase;
        public Object value;

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, fieldValue);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Like n0 and w below, hands stream input to mergeFromStream so all three entry points
            // parse and merge the same way.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, fieldValue);
            return this;
        }

        public ItemPlacementBuilder mergeFrom(ItemPlacement itemPlacement) {
            // Nothing to merge from the default instance. Position type is then copied only when
            // nonzero, so merging cannot reset it to 0.
            if (itemPlacement == ItemPlacement.defaultInstance) {
                return this;
            }
            int otherPositionType = itemPlacement.positionType;
            if (otherPositionType != 0) {
                this.positionType = otherPositionType;
                M();
            }
            // The source's getValueCase result is passed through the external d() helper; a result
            // of 0 sets case 2, 1 sets case 3, and any other result leaves the builder's case and
            // value unchanged. The value object is shared in whichever form it has.
            int caseOrdinal = com.dropbox.core.h_2.d(itemPlacement.getValueCase());
            if (caseOrdinal == 0) {
                valueCase = 2;
                value = itemPlacement.value;
                M();
            } else if (caseOrdinal == 1) {
                valueCase = 3;
                value = itemPlacement.value;
                M();
            }
            // e is merged through mergeUnknownFields rather than replacing what the builder
            // already holds.
            mergeUnknownFields(itemPlacement.e);
            M();
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return this.mergeUnknownFields(unknownFields);
        }

        public final ItemPlacementBuilder mergeUnknownFields(y0_2 unknownFields) {
            return (ItemPlacementBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, fieldValue);
            return this;
        }

        @Override
        public ItemPlacementBuilder clone() {
            return (ItemPlacementBuilder) super.clone();
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            // O_2 and a1 replace f outright, whereas mergeUnknownFields, x and K_2 go through the
            // superclass merge.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (ItemPlacementBuilder) super.K_2(unknownFields);
        }

        public ItemPlacementBuilder mergeFromStream(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message through PARSER and merges it; on a parse failure the partial
            // message from the exception's c is merged before the result of g() is thrown, so
            // fields read before the error are kept.
            ItemPlacement itemPlacement = null;
            ItemPlacement parsedPlacement;
            try {
                try {
                    parsedPlacement = (ItemPlacement) ((com.google.protobuf.c_2) ItemPlacement.PARSER).a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    itemPlacement = (ItemPlacement) e.c;
                    throw e.g();
                }
            } catch (Throwable throwable) {
                if (itemPlacement != null) {
                    mergeFrom(itemPlacement);
                }
                throw throwable;
            }
            if (parsedPlacement != null) {
                mergeFrom(parsedPlacement);
            }
            return this;
        }

        @Override
        public ItemPlacement j() {
            // The builder goes to the superclass constructor; position type is then copied
            // straight across, and value is shared without converting its form.
            ItemPlacement itemPlacement = new ItemPlacement(this);
            itemPlacement.positionType = this.positionType;
            // value is copied only when case is 2 or 3; for case 0 the new message's value stays
            // null, and every reader in the message checks the case before touching value.
            if (this.valueCase == 2) {
                itemPlacement.value = this.value;
            }
            if (this.valueCase == 3) {
                itemPlacement.value = this.value;
            }
            itemPlacement.valueCase = this.valueCase;
            L();
            return itemPlacement;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            // The message constructor sets the state to -1, which q() resolves to 1, so a freshly
            // made message passes this check.
            ItemPlacement result = j();
            if (result.q()) {
                return result;
            }
            throw com.google.protobuf.a_2.a_3.y(result);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemPlacement) {
                mergeFrom((ItemPlacement) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        public ItemPlacementBuilder(com.google.protobuf.a0_2.c_2 parent) {
            // Both constructors start with case 0 and position type 0, the same values an empty
            // message has.
            super(parent);
            this.valueCase = 0;
            this.positionType = 0;
            ItemPlacement defaultPlacement = ItemPlacement.defaultInstance;
        }

        public ItemPlacementBuilder() {
            super(null);
            this.valueCase = 0;
            this.positionType = 0;
            ItemPlacement defaultPlacement = ItemPlacement.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ItemPlacement.defaultInstance;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object fieldValue) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, fieldValue);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 other) {
            if (other instanceof ItemPlacement) {
                mergeFrom((ItemPlacement) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.itemPlacementDescriptor;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemPlacementFieldAccessorTable;
            table.c(ItemPlacement.class, ItemPlacementBuilder.class);
            return table;
        }
    }

    /**
     * Named values for positionType, numbered 0 to 4; UNRECOGNIZED carries -1 and has no usable
     * number, so E() refuses it.
     */
    public enum PositionType implements com.google.protobuf.p0_2 {
        POSITION_TYPE_UNSPECIFIED(0),
        FIRST_IN_ALBUM(1),
        LAST_IN_ALBUM(2),
        AFTER_MEDIA_ITEM(3),
        AFTER_ENRICHMENT_ITEM(4),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        PositionType(int number) {
            this.number = number;
        }

        @Override
        public final int E() {
            // Every constant except UNRECOGNIZED returns its number; UNRECOGNIZED throws
            // IllegalArgumentException instead.
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public ItemPlacement(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        // The message starts with no value set; the builder's fields are copied in afterwards by
        // j().
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
    }

    @Override
    public ItemPlacementBuilder a() {
        ItemPlacementBuilder itemPlacementBuilder;
        if (this == defaultInstance) {
            itemPlacementBuilder = new ItemPlacementBuilder();
        } else {
            ItemPlacementBuilder copyBuilder = new ItemPlacementBuilder();
            copyBuilder.mergeFrom(this);
            itemPlacementBuilder = copyBuilder;
        }
        return itemPlacementBuilder;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // Always starts from the default instance, so the returned builder is empty.
        return defaultInstance.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.itemPlacementFieldAccessorTable;
        table.c(ItemPlacement.class, ItemPlacementBuilder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        return new ItemPlacementBuilder(parent);
    }

    @Override
    public com.google.protobuf.o0_2<ItemPlacement> p() {
        return PARSER;
    }

    // Encoded case: 1 = primary string set, 2 = secondary string set, 3 = no value set, 0 = unknown case.
    public int getValueCase() {
        // Maps the stored case to the reported one: stored 0 gives 3, stored 2 gives 1, stored 3
        // gives 2, and any other stored number gives 0.
        int currentCase = this.valueCase;
        int result = 2;
        if (currentCase != 0) {
            if (currentCase != 2) {
                if (currentCase != 3) {
                    result = 0;
                }
            } else {
                result = 1;
            }
        } else {
            result = 3;
        }
        return result;
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    @Override
    public final boolean q() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only -1 reaches this point; it is resolved to 1 and cached, and nothing in this class
        // sets 0.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public String getPrimaryString() {
        // Outside case 2 the object is "", so an empty string comes back; in case 2 an h_2 value
        // is converted with A() and the String is stored back into value, so the next call returns
        // it directly.
        Object obj = this.valueCase == 2 ? this.value : "";
        if (obj instanceof String) {
            return (String) obj;
        }
        String input = ((com.google.protobuf.h_2) obj).A();
        if (this.valueCase == 2) {
            this.value = input;
        }
        return input;
    }

    @Override
    public int hashCode() {
        int hash = this.c;
        if (hash != 0) {
            return hash;
        }
        // Starts from the position type, then folds in only the active branch: its field number
        // through the external a() helper, followed by its string's hash; with case 0 neither is
        // added.
        int result = ProtoHashing.combineHash(ProtoDescriptors.itemPlacementDescriptor, 779, 37, 1, 53) + this.positionType;
        int currentCase = this.valueCase;
        if (currentCase != 2) {
            if (currentCase == 3) {
                result = com.applovin.exoplayer2.e.j.e_2.a(result, 37, 3, 53);
                result += getSecondaryString().hashCode();
            }
        } else {
            result = com.applovin.exoplayer2.e.j.e_2.a(result, 37, 2, 53);
            result += getPrimaryString().hashCode();
        }
        // Finished with the hash of e and cached in c; zero counts as not yet computed, so a zero
        // result is recomputed on each call.
        hash = (result * 29) + this.e.hashCode();
        this.c = hash;
        return hash;
    }

    public String getSecondaryString() {
        // Mirrors getPrimaryString for case 3: returns "" otherwise and stores the converted
        // String only when case 3 is active.
        Object obj = this.valueCase == 3 ? this.value : "";
        if (obj instanceof String) {
            return (String) obj;
        }
        String input = ((com.google.protobuf.h_2) obj).A();
        if (this.valueCase == 3) {
            this.value = input;
        }
        return input;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemPlacement)) {
            return super.equals(obj);
        }
        ItemPlacement itemPlacement = (ItemPlacement) obj;
        // Requires equal position type and equal reported case, the latter checked by the external
        // c() helper; only then is the active string compared, and case 0 skips the string check.
        if (this.positionType == itemPlacement.positionType && com.dropbox.core.h_2.c(getValueCase(), itemPlacement.getValueCase())) {
            int currentCase = this.valueCase;
            String secondaryString;
            String primaryString;
            boolean equals;
            if (currentCase != 2) {
                if (currentCase == 3) {
                    secondaryString = getSecondaryString();
                    String otherSecondaryString = itemPlacement.getSecondaryString();
                    equals = secondaryString.equals(otherSecondaryString);
                } else {
                    equals = true;
                }
            } else {
                // In case 2 both locals hold the primary strings of the two messages, compared as
                // text.
                secondaryString = getPrimaryString();
                primaryString = itemPlacement.getPrimaryString();
                equals = secondaryString.equals(primaryString);
            }
            // e must also match, whichever case applied.
            if (!equals || !this.e.equals(itemPlacement.e)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Tag values follow the protobuf wire layout: 8 is field 1 as a varint, 18 and 26 are fields 2
     * and 3 as length-delimited strings. Fields 2 and 3 share value, so whichever arrives last
     * sets the case and replaces the other; e.g. field 2 "a" then field 3 "b" leaves case 3 with
     * "b".
     */
    public ItemPlacement(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.positionType = 0;
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.positionType = input.k();
                    } else if (tag != 18) {
                        if (tag == 26) {
                            String text = input.z();
                            this.valueCase = 3;
                            this.value = text;
                        } else if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                    } else {
                        String text = input.z();
                        this.valueCase = 2;
                        this.value = text;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message for mergeFromStream; the outer catch
                    // still builds e before the exception leaves.
                    e.c = this;
                    throw e;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.c = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        this.e = unknownFields.build();
    }

    @Override
    public int i() {
        // -1 means not computed; after the first call the total is cached in d and returned as is.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        // POSITION_TYPE_UNSPECIFIED.E() is 0, so a zero position type adds nothing, matching the
        // same check in f().
        if (this.positionType != PositionType.POSITION_TYPE_UNSPECIFIED.E()) {
            total = CodedOutputStream.g(1, this.positionType) + 0;
        }
        // Only the field matching the case is counted, with no emptiness test here, so an empty
        // string in the active case is still passed to B.
        if (this.valueCase == 2) {
            total += com.google.protobuf.a0_2.B(2, this.value);
        }
        if (this.valueCase == 3) {
            total += com.google.protobuf.a0_2.B(3, this.value);
        }
        size = total + this.e.i();
        this.d = size;
        return size;
    }

    public ItemPlacement() {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.positionType = 0;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        // Uses the same conditions as i(), so the reported size fits what is written; changing one
        // method requires changing the other.
        if (this.positionType != PositionType.POSITION_TYPE_UNSPECIFIED.E()) {
            output.F(1, this.positionType);
        }
        if (this.valueCase == 2) {
            com.google.protobuf.a0_2.N(output, 2, this.value);
        }
        if (this.valueCase == 3) {
            com.google.protobuf.a0_2.N(output, 3, this.value);
        }
        // e is written last, after both possible value fields.
        this.e.f(output);
    }
}
