/*
 * Holds a message with four nested sub-messages (field numbers 1, 2, 3 and 7) and two boolean
 * flags (4 and 5), and converts it to and from the protocol buffer wire format. Bytes enter
 * through PARSER, which runs the private reading constructor. The result can be compared, hashed,
 * sized and written back out by f, which emits known fields in number order and then the preserved
 * unknown fields. The nested Builder gathers values and merges other instances or parsed input
 * into them, and its j copies all six fields into a new ConfigMessage. Hash and size are computed
 * once and cached in the inherited fields c and d.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConfigMessage extends com.google.protobuf.a0_2 implements com.google.protobuf.m0_2 {
    /**
     * Shared empty instance with every sub-message null and both flags false; the getters fall
     * back to the nested types' own defaults, and mergeFromMessage returns at once when given it.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public static final com.google.protobuf.o0_2<ConfigMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each parse creates a fresh message through the reading constructor, which attaches
            // the partly read message to any InvalidProtocolBufferException it throws.
            return new ConfigMessage(input, extensionRegistry);
        }
    };
    /**
     * Cache for q(): -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * A null sub-message means the field is absent, which the has methods report and the getters
     * mask with a default instance.
     */
    public FavoriteList seventhMessage;
    public boolean fifthFlag;
    public boolean fourthFlag;
    public MediaTypeFilter thirdMessage;
    public PackedInts secondMessage;
    public ItemList3 firstMessage;

    /**
     * Used by Builder.j(), which fills the fields after this call returns.
     */
    private ConfigMessage(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
    }

    public ConfigMessage() {
    }

    /**
     * Reads tags until tag 0 or an unknown tag the unknown-field builder declines. Each tag is the
     * field number shifted left three bits plus the wire type: 58 = 7 * 8 + 2 is field 7,
     * length-delimited. Tags 10, 18 and 26 are fields 1 to 3 of that type, and 32 and 40 are
     * fields 4 and 5 as varints.
     */
    private ConfigMessage(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFieldsBuilder = y0_2.s();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.A();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // If field 1 appears more than once, the earlier value goes into a builder and
                    // the newly read one is merged on top, so the occurrences combine instead of
                    // the last replacing the first. Fields 2, 3 and 7 repeat this pattern.
                    ItemList3.Builder subBuilder = null;
                    if (firstMessage != null) {
                        subBuilder = firstMessage.a();
                    }
                    this.firstMessage = input.r(ItemList3.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeItemList(firstMessage);
                        firstMessage = subBuilder.j();
                    }
                } else if (tag == 18) {
                    PackedInts.Builder subBuilder = null;
                    if (secondMessage != null) {
                        subBuilder = secondMessage.a();
                    }
                    this.secondMessage = input.r(PackedInts.parser, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromMessage(secondMessage);
                        secondMessage = subBuilder.j();
                    }
                } else if (tag == 26) {
                    MediaTypeFilter.MediaTypeFilterBuilder subBuilder = null;
                    if (thirdMessage != null) {
                        subBuilder = thirdMessage.a();
                    }
                    this.thirdMessage = input.r(MediaTypeFilter.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromMessage(thirdMessage);
                        thirdMessage = subBuilder.j();
                    }
                } else if (tag == 32) {
                    // A repeated flag tag simply overwrites, so the last occurrence wins.
                    this.fourthFlag = input.h();
                } else if (tag == 40) {
                    this.fifthFlag = input.h();
                } else if (tag == 58) {
                    FavoriteList.FavoriteListBuilder subBuilder = null;
                    if (seventhMessage != null) {
                        subBuilder = seventhMessage.a();
                    }
                    this.seventhMessage = input.r(FavoriteList.parser, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromMessage(seventhMessage);
                        seventhMessage = subBuilder.j();
                    }
                } else if (!unknownFieldsBuilder.v(tag, input)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFromInput recover what was
            // read before the failure.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, which also carries
            // the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even a partial message keeps the unknown
            // fields gathered so far.
            this.e = unknownFieldsBuilder.build();
        }
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // Calls c with this class and its Builder on every call before returning the shared table;
        // Builder.E() does the same.
        com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.configMessageFieldAccessorTable;
        table.c(ConfigMessage.class, Builder.class);
        return table;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 parent) {
        // The parent is passed on to the superclass constructor of the builder.
        return new Builder(parent);
    }

    public PackedInts getSecondMessage() {
        PackedInts message = this.secondMessage;
        // Never returns null; use hasSecondMessage to tell an absent field from one that is
        // present but empty.
        return message == null ? PackedInts.defaultInstance : message;
    }

    public ItemList3 getFirstMessage() {
        ItemList3 message = this.firstMessage;
        return message == null ? ItemList3.DEFAULT_INSTANCE : message;
    }

    public FavoriteList getSeventhMessage() {
        FavoriteList message = this.seventhMessage;
        return message == null ? FavoriteList.defaultInstance : message;
    }

    public MediaTypeFilter getThirdMessage() {
        MediaTypeFilter message = this.thirdMessage;
        return message == null ? MediaTypeFilter.DEFAULT_INSTANCE : message;
    }

    public boolean hasSecondMessage() {
        return this.secondMessage != null;
    }

    public boolean hasFirstMessage() {
        return firstMessage != null;
    }

    public boolean hasSeventhMessage() {
        return this.seventhMessage != null;
    }

    public boolean hasThirdMessage() {
        return this.thirdMessage != null;
    }

    @Override
    public Builder a() {
        Builder builder;
        // Both branches create an empty Builder, and only a non-default instance is merged into
        // it.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        // Returns a fresh empty builder obtained through the default instance.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are left to the superclass comparison.
        if (!(obj instanceof ConfigMessage)) {
            return super.equals(obj);
        }
        ConfigMessage other = (ConfigMessage) obj;
        // Presence is compared before value, so an absent sub-message never equals one that is set
        // to an empty value, even though both getters would yield empty messages.
        if (this.hasFirstMessage() != other.hasFirstMessage()) {
            return false;
        }
        if (this.hasFirstMessage() && !this.getFirstMessage().equals(other.getFirstMessage())) {
            return false;
        }
        if (this.hasSecondMessage() != other.hasSecondMessage()) {
            return false;
        }
        if (this.hasSecondMessage() && !this.getSecondMessage().equals(other.getSecondMessage())) {
            return false;
        }
        if (this.hasThirdMessage() != other.hasThirdMessage()) {
            return false;
        }
        if (this.hasThirdMessage() && !this.getThirdMessage().equals(other.getThirdMessage())) {
            return false;
        }
        if (this.hasSeventhMessage() != other.hasSeventhMessage()) {
            return false;
        }
        if (this.hasSeventhMessage() && !this.getSeventhMessage().equals(other.getSeventhMessage())) {
            return false;
        }
        // Flags carry no presence, so false and unset compare equal.
        if (this.fourthFlag != other.fourthFlag) {
            return false;
        }
        if (this.fifthFlag != other.fifthFlag) {
            return false;
        }
        // Unknown fields take part, so two messages with equal known fields but different unread
        // data are unequal.
        if (!this.e.equals(other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public void f(CodedOutputStream stream) throws IOException {
        // Writes fields in ascending number order. i() tests the same six conditions in the same
        // way, so a change to one set should be mirrored in the other.
        if (firstMessage != null) {
            stream.H(1, this.getFirstMessage());
        }
        if (secondMessage != null) {
            stream.H(2, this.getSecondMessage());
        }
        if (thirdMessage != null) {
            stream.H(3, this.getThirdMessage());
        }
        // A false flag is skipped, so false is never written and reads back as the default.
        if (this.fourthFlag) {
            stream.w(4, this.fourthFlag);
        }

        if (this.fifthFlag)
            stream.w(5, this.fifthFlag);

        if (seventhMessage != null) {
            stream.H(7, this.getSeventhMessage());
        }
        // Unknown fields are appended after all known ones.
        this.e.f(stream);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that actually comes out as 0 is recomputed on each
        // call.
        int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        // Seeded with the descriptor hash; each present field mixes in its number and value.
        int hash = ProtoDescriptors.configMessageDescriptor.hashCode() + 779;
        if (this.hasFirstMessage()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + this.getFirstMessage().hashCode();
        }
        if (this.hasSecondMessage()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + this.getSecondMessage().hashCode();
        }
        if (this.hasThirdMessage()) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53) + this.getThirdMessage().hashCode();
        }
        // Field 7, when present, is mixed in first. The result then passes through the field-4
        // step whether or not fourthFlag is set, so the flags always affect the hash.
        int withFourth = com.applovin.exoplayer2.e.j.e_2.a(this.hasSeventhMessage()
                ? com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 7, 53) + this.getSeventhMessage().hashCode() : hash, 37, 4, 53);
        // The fourth flag's value is added; the sum is multiplied by 37, field number 5 is added
        // and the total is multiplied by 53. The fifth flag's value is then added and multiplied
        // by 29 before the unknown-field hash is added.
        int withFifth = ((com.google.protobuf.c0_2.a(this.fourthFlag) + withFourth) * 37 + 5) * 53;
        int result = (com.google.protobuf.c0_2.a(this.fifthFlag) + withFifth) * 29;
        // Storing the result in c lets later calls return it directly.
        return this.c = this.e.hashCode() + result;
    }

    @Override
    public int i() {
        // -1 marks the size as not yet computed, and the result is stored in d.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (firstMessage != null) {
            size = 0 + CodedOutputStream.n(1, this.getFirstMessage());
        }
        if (this.secondMessage != null) {
            size += CodedOutputStream.n(2, this.getSecondMessage());
        }
        if (this.thirdMessage != null) {
            size += CodedOutputStream.n(3, this.getThirdMessage());
        }
        if (this.fourthFlag) {
            size += CodedOutputStream.c(4, this.fourthFlag);
        }
        if (this.fifthFlag) {
            size += CodedOutputStream.c(5, this.fifthFlag);
        }
        // Field 7 is added last, matching its place in the write order of f.
        int total = this.seventhMessage != null ? size + CodedOutputStream.n(7, this.getSeventhMessage()) : size;
        return this.d = this.e.i() + total;
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    @Override
    public com.google.protobuf.o0_2<ConfigMessage> p() {
        return PARSER;
    }

    @Override
    public final boolean q() {
        // Checks no fields: the first call stores 1 and returns true, and later calls return the
        // cached 1.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        }

        memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Mutable counterpart of ConfigMessage whose fields mirror the message's, with null still
     * meaning absent; j() hands them over by reference.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2 implements com.google.protobuf.m0_2 {
        public ItemList3 firstMessage;
        public PackedInts secondMessage;
        public MediaTypeFilter thirdMessage;
        public FavoriteList seventhMessage;
        public boolean fourthFlag;
        public boolean fifthFlag;

        public Builder() {
            super(null);
            // Reads the default instance so the message class is initialized first.
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
        }

        private Builder(com.google.protobuf.a0_2.c_2 parent) {
            super(parent);
            // Reads the default instance so the message class is initialized first.
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Descriptors.b_2 h() {
            return ProtoDescriptors.configMessageDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ProtoDescriptors.configMessageFieldAccessorTable;
            table.c(ConfigMessage.class, Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            // N_2 and b look up the accessor for the given descriptor field in the table from E()
            // and call its f; l and z_3 do the same through its a.
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            // Assigns f directly, replacing whatever it held instead of combining; a1 does the
            // same.
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 build() {
            ConfigMessage message = j();
            // j() alone skips this check; build() runs q() on the result and throws if it returns
            // false.
            if (!message.q()) {
                throw com.google.protobuf.a_2.a_3.y(message);
            }
            return message;
        }

        @Override
        public ConfigMessage j() {
            // Fields are copied by reference, so the message and this builder share the same
            // sub-message objects; L() runs only after the copy.
            ConfigMessage message = new ConfigMessage(this);
            message.firstMessage = this.firstMessage;
            message.secondMessage = this.secondMessage;
            message.thirdMessage = this.thirdMessage;
            message.seventhMessage = this.seventhMessage;
            message.fourthFlag = this.fourthFlag;
            message.fifthFlag = this.fifthFlag;
            this.L();
            return message;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder mergeFromMessage(ConfigMessage other) {
            // Merging the default instance changes nothing, so it returns before touching any
            // field.
            if (other == ConfigMessage.DEFAULT_INSTANCE) {
                return this;
            }

            if (other.hasFirstMessage()) {
                ItemList3 itemList3 = other.getFirstMessage();

                // When both sides hold field 1, a fresh builder receives the current value first
                // and the incoming one second, and its j() result replaces the field. When only
                // the incoming side has it, the reference is taken as is. Fields 2, 3 and 7 follow
                // the same steps.
                if (this.firstMessage != null) {
                    ItemList3.Builder builder = ItemList3.DEFAULT_INSTANCE.a();
                    builder.mergeItemList(this.firstMessage);
                    builder.mergeItemList(itemList3);

                    this.firstMessage = builder.j();
                } else {
                    this.firstMessage = itemList3;
                }

                this.M();
            }

            if (other.hasSecondMessage()) {
                PackedInts packedInts = other.getSecondMessage();

                if (this.secondMessage != null) {
                    PackedInts.Builder builder = PackedInts.defaultInstance.a();
                    builder.mergeFromMessage(this.secondMessage);
                    builder.mergeFromMessage(packedInts);
                    this.secondMessage = builder.j();
                } else {
                    this.secondMessage = packedInts;
                }

                this.M();
            }

            if (other.hasThirdMessage()) {
                MediaTypeFilter mediaTypeFilter = other.getThirdMessage();

                if (this.thirdMessage != null) {
                    MediaTypeFilter.MediaTypeFilterBuilder builder = MediaTypeFilter.DEFAULT_INSTANCE.a();
                    builder.mergeFromMessage(this.thirdMessage);
                    builder.mergeFromMessage(mediaTypeFilter);
                    this.thirdMessage = builder.j();
                } else {
                    this.thirdMessage = mediaTypeFilter;
                }

                this.M();
            }

            if (other.hasSeventhMessage()) {
                FavoriteList favoriteList = other.getSeventhMessage();

                if (this.seventhMessage != null) {
                    FavoriteList.FavoriteListBuilder builder = FavoriteList.defaultInstance.a();
                    builder.mergeFromMessage(this.seventhMessage);
                    builder.mergeFromMessage(favoriteList);
                    this.seventhMessage = builder.j();
                } else {
                    this.seventhMessage = favoriteList;
                }

                this.M();
            }

            // Only a true flag is copied, so merging can set a flag but never clear it. For
            // example, a builder with fourthFlag true merged with a message whose flag is false
            // keeps true.
            if (other.fourthFlag) {
                this.fourthFlag = other.fourthFlag;
                this.M();
            }

            if (other.fifthFlag) {
                this.fifthFlag = other.fifthFlag;
                this.M();
            }

            // Unknown fields from the other message are handled after all known fields.
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            // Passes straight to the superclass K_2, as K_2 and x do here, unlike O_2 and a1,
            // which assign the unknown fields outright.
            return (Builder) super.K_2(unknownFields);
        }

        public Builder mergeFromInput(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ConfigMessage parsed = null;
            try {
                // On a parse error, the finally block still merges the partial message from ex.c,
                // and then the exception returned by ex.g() propagates. The builder thus keeps
                // everything read up to the failure.
                parsed = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException ex) {
                parsed = (ConfigMessage) ex.c;
                throw ex.g();
            } finally {
                if (parsed != null) {
                    mergeFromMessage(parsed);
                }
            }

            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return ConfigMessage.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all parse input through mergeFromInput and return this builder.
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 message) {
            // Another ConfigMessage is merged field by field, and any other message type goes to
            // the superclass v_3; u0 and v_3 share this logic.
            if (message instanceof ConfigMessage) {
                mergeFromMessage((ConfigMessage) message);
            } else {
                super.v_3(message);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 message) {
            if (message instanceof ConfigMessage) {
                mergeFromMessage((ConfigMessage) message);
            } else {
                super.v_3(message);
            }
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            com.google.protobuf.a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }
    }
}
