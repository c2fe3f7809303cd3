/*
 * Holds a text label under field 1 and an optional Settings2 message under field 2, with a stream
 * constructor, size and write methods and a builder. label_ holds either a String or a ByteString
 * and switches form on use: getLabel() leaves a String behind, while f() and i() leave the
 * ByteString. An unset settings_ is null; getSettings() substitutes Settings2.defaultInstance, and
 * hasSettings() tells the two apart. Parsing runs through parser into the stream constructor, and
 * ProfileBuilder.mergeFrom merges even a partial result when a read fails. A second settings
 * value, whether in one stream or across builder merges, is merged with the first rather than
 * replacing it.
 */
package app.messages3;

import app.proto2.Settings2;
import protocompat.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.ByteString;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a text label and optional settings.
 */
public final class Profile2 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Both fields are left unset here; ProfileBuilder.j() fills label_ and settings_ right after
     * this call.
     */
    public Profile2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Empty label and null settings, the state of the default instance.
     */
    public Profile2() {
        label_ = "";
    }

    /**
     * Returns the unknown fields that the stream constructor stores in its finally block.
     */
    @Override
    public final UnknownFieldSet k() {
        return this.e;
    }
    public Profile2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() makes the label empty, so a stream without field 1 yields "" rather than null.
        this();
        // A null registry throws NullPointerException before anything is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.s();
        try {
            boolean done = false;
            while (!done) {
                // By the wire format, tag 10 is field 1 and tag 18 is field 2, both
                // length-delimited; 0 ends the input.
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A later label tag replaces the earlier one: labels "a" then "b" leave "b".
                    case 10: {
                        String s = input.z();

                        label_ = s;
                        break;
                    }
                    case 18: {
                        // A repeated settings field is merged into the one read before.
                        Settings2.Builder subBuilder = null;
                        // The existing value is turned into a builder before settings_ is
                        // overwritten, so the older fields survive and the newly read message is
                        // merged into them through mergeFrom and j().
                        if (settings_ != null) {
                            subBuilder = settings_.a();
                        }
                        settings_ = input.r(Settings2.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings_);
                            settings_ = subBuilder.j();
                        }

                        break;
                    }
                    default: {
                        // Unrecognized tags go to the unknown-field builder, and a false result
                        // ends the loop.
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partial message so ProfileBuilder.mergeFrom can merge what was read
            // before the failure.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped so read failures reach callers as
            // InvalidProtocolBufferException, with the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs even on failure, so the attached partial message carries the unknown fields
            // read so far.
            this.e = unknownFields.build();
        }
    }

    /**
     * Passes this class and ProfileBuilder to the shared accessor table on every call before
     * returning it.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        GeneratedMessageV3.FieldAccessorTable table = CategoriesProto.profile2FieldAccessorTable;
        table.c(Profile2.class, ProfileBuilder.class);
        return table;
    }

    /**
     * Creates a builder tied to parent, for editing this message nested inside another builder.
     */
    @Override
    public Message.Builder K(GeneratedMessageV3.BuilderParent parent) {
        return new ProfileBuilder(parent);
    }

    /**
     * Field numbers are mixed into hashCode; the tags 10 and 18 used while reading encode the same
     * numbers.
     */
    public static final int LABEL_FIELD_NUMBER = 1;
    // Holds either a String or its UTF-8 ByteString.
    public volatile Object label_;

    /**
     * A ByteString is converted with A() and the String stored back, so later calls skip the
     * conversion until f() or i() switch label_ to bytes again.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.A();
            label_ = s;
            return s;
        }
    }

    public static final int SETTINGS_FIELD_NUMBER = 2;
    public Settings2 settings_;

    /**
     * Tests presence only: a settings value equal to the default still counts as set once
     * assigned.
     */
    public boolean hasSettings() {
        return settings_ != null;
    }

    /**
     * Never returns null; unset settings read as Settings2.defaultInstance.
     */
    public Settings2 getSettings() {
        return settings_ == null ? Settings2.defaultInstance : settings_;
    }

    /**
     * -1 means unchecked, 1 valid, 0 invalid.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * With no required fields, the first call stores 1 and returns true, and later calls return
     * the stored result.
     */
    @Override
    public final boolean q() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Caches the label's bytes in label_ so a later f() or i() skips the encoding. The label is
     * written only when non-empty, so "" and an unset label give the same bytes; settings are
     * written only when present, and unknown fields come last.
     */
    @Override
    public void f(CodedOutputStream output)
            throws IOException {
        Object ref = label_;
        ByteString labelBytes;
        if (ref instanceof String) {
            labelBytes = ByteString.l((String) ref);
            label_ = labelBytes;
        } else {
            labelBytes = (ByteString) ref;
        }
        if (!labelBytes.isEmpty()) {
            GeneratedMessageV3.N(output, 1, label_);
        }
        if (settings_ != null) {
            output.H(2, getSettings());
        }
        e.f(output);
    }

    /**
     * Adds the label's size when non-empty, the settings' size when present, and the unknown
     * fields, caching the total in d; a cached value other than -1 is returned at once. Like f(),
     * it leaves label_ as a ByteString.
     */
    @Override
    public int i() {
        int size = d;
        if (size != -1) return size;

        size = 0;
        Object ref = label_;
        ByteString labelBytes;
        if (ref instanceof String) {
            labelBytes = ByteString.l((String) ref);
            label_ = labelBytes;
        } else {
            labelBytes = (ByteString) ref;
        }
        if (!labelBytes.isEmpty()) {
            size += GeneratedMessageV3.B(1, label_);
        }
        if (settings_ != null) {
            size += CodedOutputStream
                    .n(2, getSettings());
        }
        size += e.i();
        d = size;
        return size;
    }

    /**
     * Labels compare by text through getLabel(), so String and ByteString forms of the same label
     * are equal; settings must be present on both or neither and then equal; unknown fields come
     * last. Other types go to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile2)) {
            return super.equals(obj);
        }
        Profile2 other = (Profile2) obj;

        if (!getLabel()
                .equals(other.getLabel())) return false;
        if (hasSettings() != other.hasSettings()) return false;
        if (hasSettings()) {
            if (!getSettings()
                    .equals(other.getSettings())) return false;
        }
        if (!e.equals(other.e)) return false;
        return true;
    }

    /**
     * Unlike settings, the label is always mixed in, even when empty. The result is cached in c,
     * and a hash of exactly 0 is computed again on each call.
     */
    @Override
    public int hashCode() {
        if (c != 0) return c;
        int hash = 41;
        hash = (19 * hash) + CategoriesProto.profile2Descriptor.hashCode();
        hash = ( 37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + getLabel().hashCode();
        if (hasSettings()) {
            hash = ( 37 * hash) + SETTINGS_FIELD_NUMBER;
            hash = (53 * hash) + getSettings().hashCode();
        }
        hash = (29 * hash) + e.hashCode();
        this.c = hash;
        return hash;
    }

    /**
     * A non-default message seeds the new builder through mergeFromMessage, which copies the label
     * reference and adopts the settings object.
     */
    @Override
    public ProfileBuilder a() {
        return this == defaultInstance
                ? new ProfileBuilder() : new ProfileBuilder().mergeFromMessage(this);
    }

    @Override
    public Message.Builder d() {
        return defaultInstance.a();
    }

    public static final class ProfileBuilder extends
            GeneratedMessageV3.Builder implements MessageOrBuilder {

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = CategoriesProto.profile2FieldAccessorTable;
            table.c(Profile2.class, ProfileBuilder.class);
            return table;
        }

        /**
         * Both constructors set label_ to "" again, matching the field's initializer.
         */
        public ProfileBuilder() {
            super(null);

            label_ = "";
        }

        public ProfileBuilder(
                GeneratedMessageV3
                        .BuilderParent
                        parent) {
            super(parent);

            label_ = "";
        }

        @Override
        public Descriptors.Descriptor
        h() {
            return CategoriesProto.profile2Descriptor;
        }

        @Override
        public Message e() {
            return defaultInstance;
        }

        /**
         * Throws only if q() fails on the new message, which for a freshly built Profile2 returns
         * true.
         */
        @Override
        public Message build() {
            Profile2 result = j();
            if (!result.q()) {
                throw AbstractMessage.Builder.y(result);
            }
            return result;
        }

        /**
         * Copies the label and settings references into the new message without copying their
         * contents, so the builder and message share them.
         */
        @Override
        public Profile2 j() {
            Profile2 result = new Profile2(this);
            result.label_ = label_;
            result.settings_ = settings_;
            L();
            return result;
        }

        @Override
        public ProfileBuilder clone() {
            return (ProfileBuilder) super.clone();
        }
        /**
         * N_2 and b share one body, as do z_3 and l: each looks up field's accessor in E() and
         * applies value to this builder.
         */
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
        @Override
        public GeneratedMessageV3.Builder z_3(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }
        @Override
        public Message.Builder l(
                Descriptors.FieldDescriptor field,
                Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }
        /**
         * O_2 and a1 replace the stored unknown fields f with the given set and call M().
         */
        @Override
        public GeneratedMessageV3.Builder O_2(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        @Override
        public Message.Builder a1(
                final UnknownFieldSet unknownFields) {
            f = unknownFields;
            M();
            return this;
        }
        /**
         * K_2, x and mergeUnknownFields all hand the set to the superclass's K_2 and return this
         * builder.
         */
        @Override
        public GeneratedMessageV3.Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }
        @Override
        public AbstractMessage.Builder x(
                final UnknownFieldSet unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }

        public final ProfileBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (ProfileBuilder) super.K_2(unknownFields);
        }

        /**
         * u0 and v_3 route a Profile2 to mergeFromMessage and any other Message to the
         * superclass's v_3.
         */
        @Override
        public Message.Builder u0(Message other) {
            if (other instanceof Profile2) {
                mergeFromMessage((Profile2) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder v_3(Message other) {
            if (other instanceof Profile2) {
                mergeFromMessage((Profile2) other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * A non-empty label from other replaces this one, while an empty one leaves it: "a" merged
         * with "b" gives "b", and "a" merged with "" stays "a". Settings present on both are
         * combined in a fresh builder, this builder's first and other's second; if only other has
         * them, its object is adopted as is. The default instance returns at once.
         */
        public ProfileBuilder mergeFromMessage(Profile2 other) {
            if (other == defaultInstance) return this;
            if (!other.getLabel().isEmpty()) {
                label_ = other.label_;

                M();
            }
            if (other.hasSettings()) {
                Settings2 otherSettings = other.getSettings();
                if (settings_ != null) {
                    Settings2.Builder merged = Settings2.defaultInstance.a();
                    merged.mergeFrom(settings_);
                    merged.mergeFrom(otherSettings);
                    settings_ = merged.j();
                } else {
                    settings_ = otherSettings;
                }
                M();
            }
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        // Whatever was read is merged, even when parsing fails.
        public ProfileBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A parse failure yields the partial Profile2 attached by the stream constructor; it
            // is merged in the finally block and then the exception from e.g() propagates.
            Profile2 other = null;
            try {
                other = parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                other = (Profile2) e.c;
                throw e.g();
            } finally {
                if (other != null) {
                    mergeFromMessage(other);
                }
            }
            return this;
        }

        /**
         * n0, u_3 and w each delegate to mergeFrom and return this builder.
         */
        @Override
        public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder u_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder w(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }

        /**
         * Holds a String or ByteString taken from merged messages; j() passes it to the built
         * message unchanged.
         */
        public Object label_ = "";

        /**
         * Null means unset; mergeFromMessage either adopts another message's settings or replaces
         * this with a merged copy.
         */
        public Settings2 settings_;

    }

    /**
     * The empty Profile2 returned by both e() methods and compared by identity in a() and
     * mergeFromMessage.
     */
    public static final Profile2 defaultInstance;
    static {
        defaultInstance = new Profile2();
    }

    /**
     * Each parse runs the stream constructor on a new Profile2.
     */
    public static final Parser<Profile2>
            parser = new AbstractParser<Profile2>() {
        @Override
        public Profile2 a(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Profile2(input, extensionRegistry);
        }
    };

    @Override
    public Parser<Profile2> p() {
        return parser;
    }

    @Override
    public Message e() {
        return defaultInstance;
    }

}
