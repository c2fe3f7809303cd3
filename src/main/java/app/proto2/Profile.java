/*
 * Profile is a protobuf message holding an optional nested Settings2, two strings and three flags,
 * with a mutable Builder that assembles it. The static parser calls the private stream
 * constructor. That constructor loops over the incoming tag values, stores the known fields and
 * keeps every other field as an unknown field. writeTo and i() emit and size the same fields in
 * field-number order, leaving out values that equal their default. Builder.j() copies the
 * builder's fields into a new Profile, build() adds the q() check, and mergeFrom overlays another
 * Profile field by field, merging the nested Settings2 rather than replacing it.
 */
package app.proto2;

import com.google.protobuf.AbstractMessage;
import protocompat.AbstractParser;
import protocompat.ByteString;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Objects;

public final class Profile extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty message with null settings, empty strings and false flags; a() and
     * mergeFrom(Profile) compare against it by identity to skip work.
     */
    public static final Profile defaultInstance = new Profile();
    /**
     * Parses by running the private stream constructor; when that constructor throws, the
     * exception carries the partly filled Profile.
     */
    public static final Parser<Profile> parser = new AbstractParser<Profile>() {

        @Override
        public Profile a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Profile(input, extensionRegistry);
        }
    };

    @Override
    public Message e() {
        return defaultInstance;
    }

    @Override
    public Parser<Profile> p() {
        return parser;
    }

    /**
     * Returns the unknown-field set held in e, which writeTo, i(), equals and hashCode also read.
     */
    @Override
    public final UnknownFieldSet k() {
        return e;
    }

    /**
     * Used only by Builder.j(), which assigns every field itself right after this call.
     */
    private Profile(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start empty rather than null, so the String-or-ByteString getters never meet null;
     * flags start false and settings null, meaning absent.
     */
    public Profile() {
        this.title = "";
        this.description = "";
    }

    /**
     * Reads until the value read is 0 or an unknown field reports that it cannot continue; a
     * repeated field overwrites the earlier one, except field 1, which is merged.
     */
    private Profile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Objects.requireNonNull(extensionRegistry);
        this.title = "";
        this.description = "";
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        try {
            while (!done) {
                // Case values follow the protobuf tag layout (field number << 3) | wire type: 10,
                // 18 and 26 are fields 1 to 3 length-delimited, 32, 40 and 48 are fields 4 to 6
                // varint, and 0 ends the loop.
                int first = input.A();
                switch (first) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // When field 1 arrives a second time, it is merged into a builder seeded
                        // with the earlier value, so earlier locked=true plus later hidden=true
                        // gives both true instead of losing locked.
                        var subBuilder = this.settings != null ? this.settings.a() : null;
                        this.settings = input.readMessage(Settings2.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.settings);
                            this.settings = subBuilder.j();
                        }

                        break;
                    }
                    case 18: {
                        this.title = input.z();
                        break;
                    }
                    case 26: {
                        this.description = input.z();
                        break;
                    }
                    case 32: {
                        this.enabled = input.h();
                        break;
                    }
                    case 40: {
                        this.visible = input.h();
                        break;
                    }
                    case 48: {
                        this.archived = input.h();
                        break;
                    }
                    // Any other tag is kept in the unknown set so that it survives a rewrite; a
                    // false return stops the loop without an error.
                    default: {
                        if (!unknownFields.mergeFieldFrom(first, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message rides on the exception so that Builder.mergeFrom can still
            // merge whatever was read before the failure.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so that callers see a single exception type, with the
            // partial message attached the same way.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so even a partial message gets its unknown
            // fields set.
            this.e = unknownFields.build();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        GeneratedMessageV3.FieldAccessorTable table = SettingsProto.profileAccessorTable;
        table.ensureFieldAccessorsInitialized(Profile.class, Builder.class);
        return table;
    }

    @Override
    public Message.Builder d() {
        return defaultInstance.a();
    }

    @Override
    public Builder a() {
        // The default instance yields a blank builder; any other instance copies its non-default
        // fields in through mergeFrom(Profile).
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false.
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
     * Field order and the skip-if-default tests must match i() exactly, because the size computed
     * there has to equal the bytes written here.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (settings != null) {
            output.H(1, getSettings());
        }
        // Emptiness is tested on the bytes form, which also caches the UTF-8 encoding in title, so
        // writeString then receives the ByteString.
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, title);
        }
        if (!getDescriptionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, description);
        }
        if (enabled) {
            output.writeBool(4, enabled);
        }
        if (visible) {
            output.writeBool(5, visible);
        }
        if (archived) {
            output.writeBool(6, archived);
        }

        e.writeTo(output);
    }

    @Override
    public int i() {
        int size = d;
        if (size != -1) return size;

        size = 0;
        if (settings != null) {
            size += CodedOutputStream.n(1, getSettings());
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, title);
        }
        if (!getDescriptionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, description);
        }
        if (enabled) {
            size += CodedOutputStream.computeBoolSize(4, enabled);
        }
        if (visible) {
            size += CodedOutputStream.computeBoolSize(5, visible);
        }
        if (archived) {
            size += CodedOutputStream.computeBoolSize(6, archived);
        }

        size += e.i();
        d = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return super.equals(obj);
        }
        Profile other = (Profile) obj;

        if (hasSettings() != other.hasSettings()) return false;
        if (hasSettings()) {
            if (!getSettings()
                    .equals(other.getSettings())) return false;
        }
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (!getDescription()
                .equals(other.getDescription())) return false;
        if (enabled
                != other.enabled) return false;
        if (visible
                != other.visible) return false;
        if (archived
                != other.archived) return false;
        if (!e.equals(other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (c != 0) {
            return c;
        }
        int hash = 41;
        hash = (19 * hash) + SettingsProto.profileDescriptor.hashCode();
        // Settings enters the hash only when present, matching equals; each field mixes in its
        // number (37 * hash + n) and then its value (53 * hash + v).
        if (hasSettings()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getSettings().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDescription().hashCode();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Internal.hashBoolean(
                enabled);
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(
                visible);
        hash = (37 * hash) + 6;
        hash = (53 * hash) + Internal.hashBoolean(
                archived);
        hash = (29 * hash) + e.hashCode();
        c = hash;
        return hash;
    }

    /**
     * null means absent; hasSettings tests exactly that, and getSettings substitutes
     * Settings2.defaultInstance.
     */
    public Settings2 settings;

    public boolean hasSettings() {
        return settings != null;
    }
    public Settings2 getSettings() {
        return settings == null ? Settings2.defaultInstance : settings;
    }

    /**
     * Holds either a String or a ByteString; each getter swaps in the form it needs and caches it,
     * and volatile makes that swap visible to other threads.
     */
    public volatile Object title;

    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Bytes seen for the first time are turned into a String once and stored back, so
            // later calls take the String path.
            ByteString bs = (ByteString) ref;
            String s = bs.A();
            title = s;
            return s;
        }
    }
    /**
     * Encodes the String as UTF-8 once and caches the resulting ByteString; writeTo and i() use it
     * both to test emptiness and to write the bytes.
     */
    private ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same String-or-ByteString caching scheme as title.
     */
    public volatile Object description;

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.A();
            description = s;
            return s;
        }
    }
    private ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean enabled;

    public boolean visible;

    public boolean archived;

    /**
     * Keeps the same six fields as plain mutable state until j() copies them into a new Profile.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements MessageOrBuilder {

        public Settings2 settings;

        /**
         * May hold a String or a ByteString, because mergeFrom copies the message's stored object
         * as it is.
         */
        public Object title = "";

        public Object description = "";

        public boolean enabled;

        public boolean visible;

        public boolean archived;

        @Override
        public Descriptors.Descriptor h() {
            return SettingsProto.profileDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = SettingsProto.profileAccessorTable;
            table.ensureFieldAccessorsInitialized(Profile.class, Profile.Builder.class);
            return table;
        }

        public Builder() {
            super(null);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Message e() {
            return Profile.defaultInstance;
        }

        @Override
        public Message build() {
            Profile result = j();
            if (!result.q()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Profile j() {
            Profile result = new Profile(this);
            result.settings = settings;
            result.title = title;
            result.description = description;
            result.enabled = enabled;
            result.visible = visible;
            result.archived = archived;
            L();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder s_4() {
            return clone();
        }

        /**
         * N_2 and b make the same superclass call and differ only in return type; z_3 and l below
         * pair up the same way.
         */
        @Override
        public Builder N_2(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.N_2(field, value));
        }

        @Override
        public Message.Builder b(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.N_2(field, value));
        }

        @Override
        public Builder z_3(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.z_3(field, value));
        }

        @Override
        public Message.Builder l(
                Descriptors.FieldDescriptor field,
                Object value) {
            return ((Builder) super.z_3(field, value));
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Profile) {
                return mergeFrom((Profile) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3-style overlay: only non-default values overwrite, so a merge can set title or a
         * flag but never clear it back to empty or false.
         */
        public Builder mergeFrom(Profile other) {
            if (other == Profile.defaultInstance) return this;
            if (other.hasSettings()) {
                mergeSettings(other.getSettings());
            }
            if (!other.getTitle().isEmpty()) {
                // The getTitle() call in the test has just stored a String in other.title, so a
                // String is what gets copied here.
                title = other.title;
                M();
            }
            if (!other.getDescription().isEmpty()) {
                description = other.description;
                M();
            }
            if (other.enabled) {
                enabled = other.enabled;
                M();
            }
            if (other.visible) {
                visible = other.visible;
                M();
            }
            if (other.archived) {
                archived = other.archived;
                M();
            }
            // Unknown fields from other are combined with this builder's own, not substituted for
            // them.
            this.mergeUnknownFields(other.e);
            M();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Profile parsedMessage = null;
            try {
                parsedMessage = Profile.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Profile) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * With no settings yet, the value is taken as it is; otherwise the existing settings and
         * then the value pass through a fresh builder, so the value's true flags are added and
         * existing true flags remain.
         */
        private void mergeSettings(Settings2 value) {
            if (settings != null) {
                Settings2.Builder builder = Settings2.defaultInstance.a();
                builder.mergeFrom(settings);
                builder.mergeFrom(value);
                settings = builder.j();
            } else {
                settings = value;
            }
            M();
        }

        @Override
        public Builder O_2(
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

        @Override
        public Builder K_2(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Builder x(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

    }
}
