/*
 * Holds an Attachment message whose value is exactly one of two members: a StringMessage label
 * (field 1) or a Snapshot badge (field 2), tracked by the valueCase_ and value_ pair. Messages
 * come from the parsing constructor, reached through PARSER, or from AttachmentBuilder.j() and
 * build(), which copy the builder's pair into a new instance. Serialization (f), size (i), equals
 * and hashCode all branch on valueCase_, so only the active member is ever written, counted,
 * compared or hashed. AttachmentBuilder.mergeFromMessage gives the merge rule that the builder's
 * parse path and u0/v_3 share.
 */
package app.messages2;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.y0_2;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Attachment extends a0_2
        implements m0_2 {

    /**
     * Used by AttachmentBuilder.j(), which fills in valueCase_ and value_ after this returns.
     */
    public Attachment(a0_2.b_2 builder) {
        super(builder);
    }

    /**
     * Leaves valueCase_ at 0, so no member is set; DEFAULT_INSTANCE and the parsing constructor
     * both start here.
     */
    public Attachment() {
    }

    /**
     * DEFAULT_INSTANCE.a() takes its first branch, so the result is a fresh, empty builder.
     */
    public static AttachmentBuilder newBuilder() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Reads tagged fields until a tag of 0 arrives or an unknown field cannot be kept, so the last
     * member seen wins the oneof.
     */
    public Attachment(com.google.protobuf.i_2 input,
                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Unrecognized tags are gathered here and become the message's e once parsing ends.
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                // Each tag packs field number and wire type as (field << 3) | 2, so field 1 gives
                // 10 and field 2 gives 18, both length-delimited.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        StringMessage.Builder subBuilder = null;
                        // A second label in the same input is merged into the first rather than
                        // replacing it, by seeding a builder from the earlier value.
                        if (valueCase_ == 1) {
                            subBuilder = ((StringMessage) value_).a();
                        }
                        value_ =
                                input.r(StringMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((StringMessage) value_);
                            value_ = subBuilder.j();
                        }
                        // The case is set only after value_ is stored; a badge following a label
                        // finds valueCase_ 1, skips the merge and replaces the label outright.
                        valueCase_ = 1;
                        break;
                    }
                    case 18: {
                        Snapshot.SnapshotBuilder subBuilder = null;
                        if (valueCase_ == 2) {
                            subBuilder = ((Snapshot) value_).a();
                        }
                        value_ =
                                input.r(Snapshot.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeSnapshot((Snapshot) value_);
                            value_ = subBuilder.j();
                        }
                        valueCase_ = 2;
                        break;
                    }
                    default: {
                        // When unknownFields.v reports false, the loop ends as if the input were
                        // finished.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message travels with the exception so the builder's mergeFrom can
            // still keep what was read.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only have to handle
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
            ex.c = this;
            throw ex;
        } finally {
            // Runs on success and on failure, so even a partial message carries the unknown fields
            // read so far.
            e = unknownFields.build();
        }
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 accessorTable = AppProtos.attachmentAccessorTable;
        accessorTable.c(Attachment.class, AttachmentBuilder.class);
        return accessorTable;
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new AttachmentBuilder(parent);
    }

    /**
     * valueCase_ decides how value_ is read: 1 means a StringMessage, 2 a Snapshot, 0 nothing set;
     * every getter and writer casts value_ according to it.
     */
    public int valueCase_ = 0;
    public Object value_;

    // 1: label, 2: badge, 3: no value set, 0: unknown case
    public int getValueCase() {
        switch (valueCase_) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 0:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Asking for the label while a badge is set gives StringMessage.DEFAULT_INSTANCE, not null.
     */
    public StringMessage getLabel() {
        if (valueCase_ == 1) {
            return (StringMessage) value_;
        }
        return StringMessage.DEFAULT_INSTANCE;
    }

    public Snapshot getBadge() {
        if (valueCase_ == 2) {
            return (Snapshot) value_;
        }
        return Snapshot.DEFAULT_INSTANCE;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; q() reads and fills this
     * cache.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The two case tests exclude each other, so at most one member is written, then e is written
     * after it.
     */
    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        if (valueCase_ == 1) {
            output.H(1, (StringMessage) value_);
        }
        if (valueCase_ == 2) {
            output.H(2, (Snapshot) value_);
        }
        e.f(output);
    }

    /**
     * The computed size is kept in d, with -1 meaning not yet computed; d is reused from then on
     * without re-measuring the value.
     */
    @Override
    public int i() {
        int size = d;
        if (size != -1) return size;

        size = 0;
        if (valueCase_ == 1) {
            size += CodedOutputStream
                    .n(1, (StringMessage) value_);
        }
        if (valueCase_ == 2) {
            size += CodedOutputStream
                    .n(2, (Snapshot) value_);
        }
        size += e.i();
        d = size;
        return size;
    }

    /**
     * Two attachments match only when the set cases match, the active members are equal and their
     * e fields are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return super.equals(obj);
        }
        Attachment other = (Attachment) obj;

        // Comparing the cases first means a label and a badge never reach the member comparison.
        if (!com.dropbox.core.h_2.c(getValueCase(), other.getValueCase())) return false;
        // Case 0 and unknown cases compare nothing further, so two empty attachments fall through
        // to the e comparison.
        switch (valueCase_) {
            case 1:
                if (!getLabel()
                        .equals(other.getLabel())) return false;
                break;
            case 2:
                if (!getBadge()
                        .equals(other.getBadge())) return false;
                break;
            case 0:
            default:
        }
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A nonzero c is the cached hash; a hash that works out to 0 is recomputed on each call.
        if (this.c != 0) {
            return c;
        }
        // Seeding with the descriptor's hash ties the result to this message type before any
        // member is mixed in.
        int hash = AppProtos.attachmentDescriptor.hashCode() + 779;
        switch (valueCase_) {
            case 1:
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53);
                hash = hash + getLabel().hashCode();
                break;
            case 2:
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53);
                hash = hash + getBadge().hashCode();
                break;
            case 0:
            default:
        }
        // e is folded in last, so two attachments differing only in unknown fields hash
        // differently.
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return hash;
    }

    @Override
    public AttachmentBuilder a() {
        return this == DEFAULT_INSTANCE
                ? new AttachmentBuilder() : new AttachmentBuilder().mergeFromMessage(this);
    }

    @Override
    public k0_2.a_2 d() {
        return newBuilder();
    }

    @Override
    public final y0_2 k() {
        return e;
    }

    /**
     * Keeps its own valueCase_ and value_ pair with the same meaning as the message's, and hands
     * both to j().
     */
    public static final class AttachmentBuilder extends
            a0_2.b_2 implements
            m0_2 {
        @Override
        public Descriptors.b_2
        h() {
            return AppProtos.attachmentDescriptor;
        }

        @Override
        public a0_2.f_2  E() {
            a0_2.f_2 accessorTable = AppProtos.attachmentAccessorTable;
            accessorTable.c(Attachment.class, AttachmentBuilder.class);
            return accessorTable;
        }

        public AttachmentBuilder() {
            super(null);
            Attachment defaultInstance = DEFAULT_INSTANCE;
        }

        public AttachmentBuilder(
                a0_2.c_2 parent) {
            super(parent);
            Attachment defaultInstance = DEFAULT_INSTANCE;
        }

        @Override
        public AttachmentBuilder clone() {
            return (AttachmentBuilder) super.clone();
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field,
                                   Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        /**
         * Replaces the builder's unknown fields outright, while mergeUnknownSet passes them on to
         * super.K_2 instead.
         */
        @Override
        public k0_2.a_2 a1(
                y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        public final AttachmentBuilder mergeUnknownSet(
                y0_2 unknownFields) {
            return (AttachmentBuilder) super.K_2(unknownFields);
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (AttachmentBuilder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (AttachmentBuilder) super.K_2(unknownFields);
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field,
                          Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field,
                                          Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field,
                                     Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }

        /**
         * Builds with j(), then rejects the result if q() reports it uninitialized; q() as written
         * accepts every Attachment.
         */
        @Override
        public Attachment build() {
            Attachment result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        /**
         * Only an active member's value_ is copied; with case 0, result.value_ stays null, which
         * no getter reads.
         */
        @Override
        public Attachment j() {
            Attachment result = new Attachment(this);
            if (valueCase_ == 1) {
                result.value_ = value_;
            }
            if (valueCase_ == 2) {
                result.value_ = value_;
            }
            result.valueCase_ = valueCase_;
            L();
            return result;
        }

        @Override
        public k0_2 e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        /**
         * Start with no member set, matching DEFAULT_INSTANCE.
         */
        public int valueCase_ = 0;
        public Object value_;

        /**
         * Parses a full message with PARSER and merges it in, instead of reading fields into the
         * builder one by one.
         */
        public AttachmentBuilder mergeFrom(
                com.google.protobuf.i_2 input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Attachment parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message attached by the parsing constructor is kept, so the finally
                // block merges it before the exception leaves.
                parsedMessage = (Attachment) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input,
                           ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input,
                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Another Attachment is merged field-aware; any other message goes to the superclass's
         * v_3.
         */
        @Override
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof Attachment) {
                mergeFromMessage((Attachment) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof Attachment) {
                mergeFromMessage((Attachment) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * Merging the default instance changes nothing; otherwise the other's active member is
         * merged in, then its unknown fields.
         */
        public AttachmentBuilder mergeFromMessage(Attachment other) {
            if (other == DEFAULT_INSTANCE) return this;
            // 0: label, 1: badge
            switch (com.dropbox.core.h_2.d(other.getValueCase())) {
                case 0: {
                    StringMessage value = other.getLabel();
                    // Two labels are merged only when this builder already holds a non-default
                    // label; otherwise the incoming label simply replaces value_.
                    if (valueCase_ == 1 &&
                            value_ != StringMessage.DEFAULT_INSTANCE) {
                        StringMessage.Builder subBuilder = StringMessage.DEFAULT_INSTANCE.a();
                        subBuilder.mergeFrom((StringMessage) value_);
                        subBuilder.mergeFrom(value);
                        value_ = subBuilder.j();
                    } else {
                        value_ = value;
                    }
                    M();
                    valueCase_ = 1;
                    break;
                }
                case 1: {
                    Snapshot value = other.getBadge();
                    if (valueCase_ == 2 &&
                            value_ != Snapshot.DEFAULT_INSTANCE) {
                        // As with labels, both badges go through a fresh builder in order,
                        // existing first, incoming second, so the incoming badge's fields win
                        // where both are set.
                        Snapshot.SnapshotBuilder subBuilder = Snapshot.DEFAULT_INSTANCE.a();
                        subBuilder.mergeSnapshot((Snapshot) value_);
                        subBuilder.mergeSnapshot(value);
                        value_ = subBuilder.j();
                    } else {
                        value_ = value;
                    }
                    M();
                    valueCase_ = 2;
                    break;
                }
                // An other with no member set leaves this builder's value untouched.
                default: {
                    break;
                }
            }
            // Unknown fields are merged even when no member was copied.
            mergeUnknownSet(other.e);
            M();
            return this;
        }
    }

    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Has no member set, and a() and mergeFromMessage check for it by reference.
     */
    public static final Attachment DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Attachment();
    }

    /**
     * Each parse goes through the parsing constructor, so its merge rules and partial-message
     * handling apply here as well.
     */
    public static final o0_2<Attachment>
            PARSER = new com.google.protobuf.c_2<Attachment>() {
        @Override
        public Attachment a(com.google.protobuf.i_2 input,
                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Attachment(input, extensionRegistry);
        }
    };

    @Override
    public o0_2<Attachment> p() {
        return PARSER;
    }
}
