/*
 * Holds an eight-field protocol-buffer message and its builder: five strings, a flag, a nested
 * Profile and a long. Bytes come in through the parser, which runs the streaming constructor.
 * Values go out through the getters, writeTo and the size method i(), each of which converts
 * string fields between String and ByteString and stores the converted form back. Fields at their
 * default (empty string, false, zero, absent config) are skipped both on output and in
 * Builder.mergeFrom. Builder.j() copies the builder's fields into a new message, and
 * mergeFromStream parses a message and merges it in, even a partial one when parsing fails.
 */
package app.proto2;

import app.hash.ProtoHashing;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import protocompat.AbstractParser;
import protocompat.ByteString;
import protocompat.CodedInputStream;
import protocompat.CodedOutputStream;
import com.google.protobuf.Descriptors;
import protocompat.GeneratedMessageV3;
import protocompat.Internal;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import protocompat.Parser;
import protocompat.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class UserSettings extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Each string field holds either a String or a ByteString. Getters replace a ByteString with
     * its decoded String, while writeTo and i() replace a String with its UTF-8 ByteString, so the
     * held type can switch back and forth over a message's life.
     */
    public volatile Object name;
    public volatile Object email;
    public volatile Object phone;
    public boolean enabled;
    /**
     * Null means the config field is absent; hasConfig tests exactly this, and getConfig
     * substitutes Profile.defaultInstance.
     */
    public Profile config;
    public long timestamp;
    public volatile Object source;
    public volatile Object extra;
    /**
     * Set to -1 by every constructor; q() turns -1 into 1 and afterwards returns the cached
     * answer.
     */
    public byte memoizedIsInitialized;
    /**
     * Built with the no-argument constructor, so all strings are empty, enabled is false,
     * timestamp is 0 and config is null; a() and Builder.mergeFrom both compare against it by
     * identity.
     */
    public static final UserSettings defaultInstance = new UserSettings();

  /**
   * Every parse through this parser runs the streaming constructor, so a failure surfaces as the
   * exception thrown there, with the partial message attached.
   */
  public static final Parser<UserSettings> parser = new AbstractParser<UserSettings>() {
    @Override
    public UserSettings a(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserSettings(input, extensionRegistry);
    }
  };

  /**
   * Returns the unknown-field set that the streaming constructor stores in e, including when a
   * parse stopped with an exception.
   */
  @Override
  public final UnknownFieldSet k() {
    return this.e;
  }
  
    public UserSettings() {
        // Strings start empty rather than null so the getters and writeTo find a String to return
        // or convert.
        this.name = this.email = this.phone = this.source = this.extra = "";
        this.memoizedIsInitialized = -1;
    }
    
    public UserSettings(GeneratedMessageV3.Builder builder) {
        // The string fields are not set here; Builder.j() assigns all eight fields right after
        // calling this constructor.
        super(builder);
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * Decodes fields tag by tag; a repeated occurrence of a scalar or string field overwrites the
     * earlier value, while repeated config occurrences are merged.
     */
    public UserSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.name = this.email = this.phone = this.source = this.extra = "";
        this.memoizedIsInitialized = -1;
        // A null registry fails at once with NullPointerException, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.s();
        boolean done = false;
        // Reads until the end of input or a tag the unknown-field set does not accept.
        while (!done) {
            try {
                try {
                    int readTag = input.A();
                    // Tag 0 stops the loop. Each known tag is the field number shifted left by
                    // three plus the wire type: 10 is field 1 length-delimited, 32 is field 4
                    // varint and 66 is field 8 length-delimited.
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (readTag != 32) {
                                        if (readTag != 42) {
                                            if (readTag != 48) {
                                                if (readTag != 58) {
                                                    if (readTag != 66) {
                                                        // Any tag other than the eight listed is handed to
                                                        // the unknown-field builder, so it is kept and later
                                                        // written back by writeTo.
                                                        if (!unknownFields.mergeFieldFrom(readTag, input)) {
                                                            done = true;
                                                        }
                                                    } else {
                                                        this.extra = input.z();
                                                    }
                                                } else {
                                                    this.source = input.z();
                                                }
                                            } else {
                                                this.timestamp = input.q();
                                            }
                                        } else {
                                            // When config was already read earlier in the same
                                            // input, the old value becomes a builder and the new
                                            // one is merged on top, instead of the second
                                            // occurrence replacing the first.
                                            Profile.Builder builder = null;
                                            if (this.config != null) {
                                                builder = this.config.a();
                                            }
                                            Profile config = input.readMessage(Profile.parser, extensionRegistry);
                                            this.config = config;
                                            if (builder != null) {
                                                builder.mergeFrom(config);
                                                this.config = builder.j();
                                            }
                                        }
                                    } else {
                                        this.enabled = input.h();
                                    }
                                } else {
                                    this.phone = input.z();
                                }
                            } else {
                                this.email = input.z();
                            }
                        } else {
                            this.name = input.z();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so that
                    // mergeFromStream can merge what was read before the failure.
                    e.c = this;
                    throw e;
                } catch (IOException ioException) {
                    // Other I/O errors are wrapped so callers only see
                    // InvalidProtocolBufferException, with the same partial message attached.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ioException);
                    exception.c = this;
                    throw exception;
                }
            } catch (Throwable throwable) {
                // Unknown fields read so far are stored before rethrowing, so the attached partial
                // message carries them too.
                this.e = unknownFields.build();
                throw throwable;
            }
        }
        // On a normal end the collected unknown fields go into e, which k() returns and writeTo
        // appends.
        this.e = unknownFields.build();
    }
    
    @Override
    public GeneratedMessageV3.FieldAccessorTable F() {
        // The shared table from SettingsProto is initialised for this class and its Builder before
        // it is returned; Builder.E() makes the same call.
        GeneratedMessageV3.FieldAccessorTable table = SettingsProto.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(UserSettings.class, UserSettings.Builder.class);
        return table;
    }
    
    public String getName() {
        // Decodes a ByteString left by parsing or by writeTo and stores the String back, so the
        // next call returns it directly; the other four string getters follow the same pattern.
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).A();
        this.name = value;
        return value;
    }
    
    public String getEmail() {
        Object obj = this.email;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).A();
        this.email = value;
        return value;
    }
    
    public String getPhone() {
        Object obj = this.phone;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).A();
        this.phone = value;
        return value;
    }
    
    public boolean hasConfig() {
        return this.config != null;
    }
    
    public Profile getConfig() {
        // Never returns null, because an absent config reads as Profile.defaultInstance; use
        // hasConfig to tell an absent config from a default one.
        Profile profile = this.config;
        return profile == null ? Profile.defaultInstance : profile;
    }
    
    public String getSource() {
        Object obj = this.source;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).A();
        this.source = value;
        return value;
    }
    
    public String getExtra() {
        Object obj = this.extra;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).A();
        this.extra = value;
        return value;
    }
    
    @Override
    public final boolean q() {
        // Starting from -1, the first call stores 1 and returns true, and later calls read the
        // cached byte; a stored 0 would return false.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in number order, 1 to 8, and then the unknown fields, skipping each field
        // at its default: empty string, false, 0 or null config.
        Object obj = this.name;
        ByteString bytes;
        // The string is converted to its UTF-8 ByteString once and stored back, so the emptiness
        // check and the write use the same bytes; i() does the same conversion.
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            this.name = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        if (!bytes.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
        }
        Object obj2 = this.email;
        ByteString bytes2;
        if (obj2 instanceof String) {
            bytes2 = ByteString.copyFromUtf8((String) obj2);
            this.email = bytes2;
        } else {
            bytes2 = (ByteString) obj2;
        }
        if (!bytes2.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.email);
        }
        Object obj3 = this.phone;
        ByteString bytes3;
        if (obj3 instanceof String) {
            bytes3 = ByteString.copyFromUtf8((String) obj3);
            this.phone = bytes3;
        } else {
            bytes3 = (ByteString) obj3;
        }
        if (!bytes3.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.phone);
        }
        boolean enabled = this.enabled;
        if (enabled) {
            codedOutputStream.writeBool(4, enabled);
        }
        // config is written whenever it is present, even if it equals Profile.defaultInstance,
        // because presence is tracked by null rather than by content.
        if (this.config != null) {
            codedOutputStream.H(5, getConfig());
        }
        long j = this.timestamp;
        if (j != 0) {
            codedOutputStream.Q(6, j);
        }
        Object obj4 = this.source;
        ByteString bytes4;
        if (obj4 instanceof String) {
            bytes4 = ByteString.copyFromUtf8((String) obj4);
            this.source = bytes4;
        } else {
            bytes4 = (ByteString) obj4;
        }
        if (!bytes4.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.source);
        }
        Object obj5 = this.extra;
        ByteString bytes5;
        if (obj5 instanceof String) {
            bytes5 = ByteString.copyFromUtf8((String) obj5);
            this.extra = bytes5;
        } else {
            bytes5 = (ByteString) obj5;
        }
        if (!bytes5.isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 8, this.extra);
        }
        // Unknown fields are appended last, so fields read from input but not known here survive a
        // parse-and-write round trip.
        this.e.writeTo(codedOutputStream);
    }
    
    @Override
    public int i() {
        // Any value other than -1 in d is returned as is; otherwise the size is summed and stored
        // in d.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        // Each term is added under the same default test writeTo uses, field by field in the same
        // order, so the sum matches what writeTo emits.
        int i2 = 0;
        Object obj = this.name;
        ByteString bytes;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            this.name = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        if (!bytes.isEmpty()) {
            i2 = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
        }
        Object obj2 = this.email;
        ByteString bytes2;
        if (obj2 instanceof String) {
            bytes2 = ByteString.copyFromUtf8((String) obj2);
            this.email = bytes2;
        } else {
            bytes2 = (ByteString) obj2;
        }
        if (!bytes2.isEmpty()) {
            i2 += GeneratedMessageV3.computeStringSize(2, this.email);
        }
        Object obj3 = this.phone;
        ByteString bytes3;
        if (obj3 instanceof String) {
            bytes3 = ByteString.copyFromUtf8((String) obj3);
            this.phone = bytes3;
        } else {
            bytes3 = (ByteString) obj3;
        }
        if (!bytes3.isEmpty()) {
            i2 += GeneratedMessageV3.computeStringSize(3, this.phone);
        }
        boolean enabled = this.enabled;
        if (enabled) {
            i2 += CodedOutputStream.computeBoolSize(4, enabled);
        }
        if (this.config != null) {
            i2 += CodedOutputStream.n(5, getConfig());
        }
        long j = this.timestamp;
        if (j != 0) {
            i2 += CodedOutputStream.j(6, j);
        }
        Object obj4 = this.source;
        ByteString bytes4;
        if (obj4 instanceof String) {
            bytes4 = ByteString.copyFromUtf8((String) obj4);
            this.source = bytes4;
        } else {
            bytes4 = (ByteString) obj4;
        }
        if (!bytes4.isEmpty()) {
            i2 += GeneratedMessageV3.computeStringSize(7, this.source);
        }
        Object obj5 = this.extra;
        ByteString bytes5;
        if (obj5 instanceof String) {
            bytes5 = ByteString.copyFromUtf8((String) obj5);
            this.extra = bytes5;
        } else {
            bytes5 = (ByteString) obj5;
        }
        if (!bytes5.isEmpty()) {
            i2 += GeneratedMessageV3.computeStringSize(8, this.extra);
        }
        // The unknown-field size is added last, just as writeTo writes those fields last.
        int i3 = i2 + this.e.i();
        this.d = i3;
        return i3;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Compares through the getters, so a field held as a ByteString on one side and as a
        // String on the other still matches.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserSettings)) {
            // Anything that is not a UserSettings is left to the superclass comparison.
            return super.equals(obj);
        }
        UserSettings userSettings = (UserSettings) obj;
        if (!getName().equals(userSettings.getName())) {
            return false;
        }
        if (!getEmail().equals(userSettings.getEmail())) {
            return false;
        }
        if (!getPhone().equals(userSettings.getPhone())) {
            return false;
        }
        if (this.enabled != userSettings.enabled) {
            return false;
        }
        // Presence of config must match on both sides; the Profile contents are compared only when
        // both have one.
        if (hasConfig() != userSettings.hasConfig()) {
            return false;
        }
        // Unknown fields take part, so two messages with the same known fields but different
        // unrecognised input are unequal.
        if ((hasConfig() && !getConfig().equals(userSettings.getConfig())) || this.timestamp != userSettings.timestamp || !getSource().equals(userSettings.getSource()) || !getExtra().equals(userSettings.getExtra()) || !this.e.equals(userSettings.e)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The result is cached in c, with 0 meaning not yet computed, so a hash that comes out as
        // exactly 0 is recomputed on every call.
        int i = this.c;
        if (i != 0) {
            return i;
        }
        int combineHash = ProtoHashing.combineHash(SettingsProto.descriptor, 779, 37, 1, 53);
        // Each step adds a field's hash to the running total, multiplies by 37, adds the next
        // field's number and multiplies by 53; here the 2 is email's field number.
        int nameHash = ((getName().hashCode() + combineHash) * 37 + 2) * 53;
        int emailHash = ((getEmail().hashCode() + nameHash) * 37 + 3) * 53;
        int phoneHash = ((getPhone().hashCode() + emailHash) * 37 + 4) * 53;
        int enabledHash = Internal.hashBoolean(this.enabled) + phoneHash;
        // config contributes its hash only when present; when it is absent, the running total goes
        // straight into the step for field 6.
        int configHash = com.applovin.exoplayer2.e.j.e_2.a(hasConfig()
                ? com.applovin.exoplayer2.e.j.e_2.a(enabledHash, 37, 5, 53) + getConfig().hashCode() : enabledHash, 37, 6, 53);
        int timestampHash = ((Internal.hashLong(this.timestamp) + configHash) * 37 + 7) * 53;
        int sourceHash = ((getSource().hashCode() + timestampHash) * 37 + 8) * 53;
        // After the last string the total is multiplied by 29 instead of adding another field
        // number, and then the unknown-field hash is added.
        int extraHash = (getExtra().hashCode() + sourceHash) * 29;
        int result = this.e.hashCode() + extraHash;
        this.c = result;
        return result;
    }
    
    @Override
    public Builder a() {
        // The default instance gets an empty Builder; any other message gets a Builder filled by
        // mergeFrom, which copies only its non-default fields.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }
    
    public static Builder newBuilder(UserSettings userSettings) {
        // Starts from the default instance's empty Builder and merges the given message into it.
        return defaultInstance.a().mergeFrom(userSettings);
    }
    
    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }
    
    @Override
    public Message e() {
        return defaultInstance;
    }
    
    @Override
    public Message.Builder d() {
        // A fresh empty Builder, obtained from the default instance through a().
        return defaultInstance.a();
    }
    
    @Override
    public Parser<UserSettings> p() {
        return parser;
    }
    
    /**
     * Holds the same eight fields as the message but stays mutable; j() copies them into a new
     * UserSettings, and mergeFrom fills them from one.
     */
    public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        public Object name;
        public Object email;
        public Object phone;
        public boolean enabled;
        public Profile config;
        public long timestamp;
        public Object source;
        public Object extra;
        
        @Override
        public GeneratedMessageV3.FieldAccessorTable E() {
            GeneratedMessageV3.FieldAccessorTable table = SettingsProto.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(UserSettings.class, Builder.class);
            return table;
        }
        
        public Builder() {
            // super(null) gives a Builder without a parent; the strings start empty to match the
            // default instance.
            super(null);
            this.name = this.email = this.phone = this.source = this.extra = "";
            UserSettings userSettings = UserSettings.defaultInstance;
        }
        
        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name = this.email = this.phone = this.source = this.extra = "";
            UserSettings userSettings = UserSettings.defaultInstance;
        }
        
        public Builder mergeFrom(UserSettings userSettings) {
            // The default instance has nothing to contribute, so merging it returns at once,
            // unknown fields included.
            if (userSettings == UserSettings.defaultInstance) {
                return this;
            }
            // Only fields that differ from their defaults are copied over.
            if (!userSettings.getName().isEmpty()) {
                // The raw field is copied, so the builder may hold a ByteString, which j() then
                // passes on to the new message unchanged.
                this.name = userSettings.name;
                M();
            }
            if (!userSettings.getEmail().isEmpty()) {
                this.email = userSettings.email;
                M();
            }
            if (!userSettings.getPhone().isEmpty()) {
                this.phone = userSettings.phone;
                M();
            }
            if (userSettings.enabled) {
                this.enabled = userSettings.enabled;
                M();
            }
            if (userSettings.hasConfig()) {
                Profile profile = userSettings.getConfig();
                Profile current = this.config;
                if (current != null) {
                    // If the builder already has a config, the two are merged through a Profile
                    // builder with the incoming values applied last; otherwise the incoming
                    // Profile is taken as it is.
                    this.config = Profile.defaultInstance.a().mergeFrom(current).mergeFrom(profile).j();
                } else {
                    this.config = profile;
                }
                M();
            }
            // A timestamp of 0 counts as unset and does not overwrite a value already in the
            // builder.
            if (userSettings.timestamp != 0) {
                this.timestamp = userSettings.timestamp;
                M();
            }
            if (!userSettings.getSource().isEmpty()) {
                this.source = userSettings.source;
                M();
            }
            if (!userSettings.getExtra().isEmpty()) {
                this.extra = userSettings.extra;
                M();
            }
            // Unknown fields are merged through super.K_2 rather than replaced.
            mergeUnknown(userSettings.e);
            M();
            return this;
        }
        
        public final Builder mergeUnknown(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
        
        @Override
        public GeneratedMessageV3.Builder O_2(UnknownFieldSet unknownFields) {
            // Replaces rather than merges: the given set is assigned to f directly, as a1 also
            // does.
            f = unknownFields;
            M();
            return this;
        }
        
        @Override
      public MessageLite.Builder n0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          // The three stream-merge overrides all delegate to mergeFromStream and return this
          // Builder.
          mergeFromStream(input, extensionRegistry);
          return this;
      }

      @Override
      public AbstractMessage.Builder u_3(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          mergeFromStream(input, extensionRegistry);
          return this;
      }

      @Override
      public AbstractMessageLite.Builder w(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          mergeFromStream(input, extensionRegistry);
          return this;
      }
        
        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public AbstractMessage.Builder s_4() {
            return clone();
        }
        
        @Override
        public GeneratedMessageV3.Builder K_2(UnknownFieldSet unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }
        
        @Override
        public Message build() {
            UserSettings buildPartial = j();
            // For a message fresh from j(), memoizedIsInitialized is -1, so q() stores 1, returns
            // true, and the message is returned.
            if (buildPartial.q()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public Message e() {
            return UserSettings.defaultInstance;
        }
        
        @Override
      public Descriptors.Descriptor h() {
          // Reports SettingsProto.descriptor, the descriptor whose table E() initialises.
          return SettingsProto.descriptor;
      }

        @Override
        public UserSettings j() {
            // Field values are assigned without copying the objects they refer to, so config is
            // the same Profile instance the builder holds.
            UserSettings userSettings = new UserSettings(this);
            userSettings.name = this.name;
            userSettings.email = this.email;
            userSettings.phone = this.phone;
            userSettings.enabled = this.enabled;
            userSettings.config = this.config;
            userSettings.timestamp = this.timestamp;
            userSettings.source = this.source;
            userSettings.extra = this.extra;
            L();
            return userSettings;
        }
        
        @Override
        public Message.Builder u0(Message message) {
            // A UserSettings goes through the typed mergeFrom, which skips default fields; any
            // other Message is left to the superclass v_3, as in v_3 below.
            if (message instanceof UserSettings) {
                mergeFrom((UserSettings) message);
            } else {
                super.v_3(message);
            }
            return this;
        }

      @Override
      public Message.Builder a1(
      UnknownFieldSet unknownFields) {
          f = unknownFields;
          M();
          return this;
      }
        
        @Override
        public GeneratedMessageV3.Builder N_2(Descriptors.FieldDescriptor field, Object value) {
            // Looks up the accessor for the field in the table from E() and calls f on it; b does
            // the same, while l and z_3 call a instead.
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
            return this;
        }

        @Override
        public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).f(this, value);
            return this;
        }
        
        @Override
        public Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder z_3(Descriptors.FieldDescriptor field, Object value) {
            GeneratedMessageV3.FieldAccessorTable.b(E(), field).a(this, value);
            return this;
        }

      @Override
      public AbstractMessage.Builder x(
      UnknownFieldSet unknownFields) {
          // Merges unknown fields through super.K_2 like mergeUnknown, unlike a1 and O_2, which
          // replace them.
          return (Builder) super.K_2(unknownFields);
      }
      
      @Override
      public AbstractMessage.Builder v_3(Message message) {
          if (message instanceof UserSettings) {
              mergeFrom((UserSettings) message);
          } else {
              super.v_3(message);
          }
          return this;
      }

      public Builder
      mergeFromStream(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // Parses a whole UserSettings with the parser and merges it into this Builder; the
          // finally block merges the parsed message on success, or the partial one taken from the
          // exception on failure.
          UserSettings userSettings = null;
          try {
              userSettings = UserSettings.parser.a(input, extensionRegistry);
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
              // Keep whatever was read before the failure.
              userSettings = (UserSettings) invalidProtocolBufferException.c;
              // What g() returns is thrown, and the finally block still merges the partial message
              // before it propagates.
              throw invalidProtocolBufferException.g();
          } finally {
              if (userSettings != null) {
                  mergeFrom(userSettings);
              }
          }
          return this;
      }
    }
}
