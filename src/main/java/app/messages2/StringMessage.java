/*
 * Defines a message with one string field, text, carried as field 1, plus a y0_2 value in e built
 * from every other tag read. text holds either a String or a com.google.protobuf.h_2 and is
 * converted lazily: getText() turns bytes into a String, while f() and i() turn a String into
 * bytes, each storing the converted form back. The empty string is the default: it is not written,
 * not counted in size, and not merged over a builder's current value. Messages come from the
 * parsing constructor behind PARSER or from Builder.j()/build(), which copy the builder's text
 * reference as it is.
 */
package app.messages2;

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

public final class StringMessage
        extends a0_2
        implements m0_2 {
    public StringMessage(a0_2.b_2 builder) {
        super(builder);
    }

    public StringMessage() {
        // The default value; serialisation and merging treat the empty string as absent.
        this.text = "";
    }

    @Override
    public a0_2.f_2 F() {
        a0_2.f_2 ensureFieldAccessorsInitialized = AppProtos.stringMessageFieldAccessorTable;
        ensureFieldAccessorsInitialized.c(StringMessage.class, Builder.class);
        return ensureFieldAccessorsInitialized;
    }

    // holds either a String or its encoded bytes, whichever was needed last
    public volatile Object text;

    /**
     * Stores the decoded String back into text, so repeated calls skip h_2.A() until f() or i()
     * swap bytes in again; a reference of any type other than String or h_2 would fail at the
     * cast.
     */
    public String getText() {
        Object ref = this.text;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.h_2 bs = (com.google.protobuf.h_2) ref;
        String s = bs.A();
        this.text = s;
        return s;
    }

    public byte memoizedIsInitialized = -1;


    @Override
    public final boolean q() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void f(CodedOutputStream output) throws IOException {
        // Stores the encoded bytes back into text so later size and write passes reuse them
        // instead of encoding again.
        Object ref = this.text;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            this.text = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // Empty text is skipped, so a message with the default value writes only e; the write
        // passes this.text, which is now in h_2 form.
        if (!bytes.isEmpty()) {
            a0_2.N(output, 1, this.text);
        }
        this.e.f(output);
    }


    @Override
    public int i() {
        int size = this.d;
        // Uses the same -1 sentinel as the other caches; the String-to-bytes swap mirrors f(), so
        // both passes work from the same bytes.
        if (size != -1) return size;

        size = 0;
        Object ref = this.text;
        com.google.protobuf.h_2 bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.h_2.l((String) ref);
            this.text = bytes;
        } else {
            bytes = (com.google.protobuf.h_2) ref;
        }
        // Empty text adds nothing, matching the skip in f(), so the computed size and the bytes
        // written agree.
        if (!bytes.isEmpty()) {
            size += a0_2.B(1, this.text);
        }
        size += this.e.i();
        this.d = size;
        return size;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringMessage)) {
            return super.equals(obj);
        }
        StringMessage other = (StringMessage) obj;

        // Compares decoded strings, so a message holding the String form equals one holding the
        // bytes of the same text.
        if (!getText()
                .equals(other
                        .getText())) return false;
        if (!this.e.equals(other.e)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        int h = this.c;
        // A value of 0 means nothing is cached, so a computed hash of 0 is recomputed on every
        // call.
        if (h != 0) return h;

        // The text's String hash is added to the combineHash result and the sum is multiplied by
        // 29 before e's hash is added; for text "" the String hash is 0, so the result is seed *
        // 29 + e's hash.
        h = ProtoHashing.combineHash(AppProtos.stringMessageDescriptor, 779, 37, 1, 53);
        h = (getText().hashCode() + h) * 29;
        h = this.e.hashCode() + h;
        this.c = h;
        return h;
    }


    @Override
    public Builder a() {
        // The default instance gets a blank builder; any other instance is copied in through
        // mergeFrom.
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }


    @Override
    public k0_2.a_2 d() {
        return DEFAULT_INSTANCE.a();
    }


    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final y0_2 k() {
        return this.e;
    }

    public static final class Builder
            extends a0_2.b_2
            implements m0_2 {
        /**
         * The builder's own copy of the field, in String or h_2 form; j() copies it into the
         * message by reference.
         */
        public Object text = "";

        @Override
        public Descriptors.b_2 h() {
            return AppProtos.stringMessageDescriptor;
        }


        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 ensureFieldAccessorsInitialized = AppProtos.stringMessageFieldAccessorTable;
            ensureFieldAccessorsInitialized.c(StringMessage.class, Builder.class);
            return ensureFieldAccessorsInitialized;
        }


        public Builder() {
            super(null);
            // reading the default instance makes sure the message class is initialized
            StringMessage defaultInstance = StringMessage.DEFAULT_INSTANCE;
        }


        public Builder(a0_2.c_2 parent) {
            super(parent);
            // reading the default instance makes sure the message class is initialized
            StringMessage defaultInstance = StringMessage.DEFAULT_INSTANCE;
        }


        @Override
        public k0_2 e() {
            return StringMessage.DEFAULT_INSTANCE;
        }


        @Override
        public StringMessage build() {
            // Differs from j() only by the q() check, which fails here only if
            // memoizedIsInitialized was set to 0.
            StringMessage result = j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }


        @Override
        public StringMessage j() {
            StringMessage result = new StringMessage(this);

            // Passes the reference in whichever form it holds, without converting it.
            result.text = this.text;
            L();
            return result;
        }


        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }


        public Builder mergeFrom(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            StringMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message that the parsing constructor attached as e.c, so
                // text and other tags read before the error are merged in the finally block before
                // the result of e.g() is thrown.
                parsedMessage = (StringMessage) e.c;
                throw e.g();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        public Builder mergeFrom(StringMessage other) {
            // An identity check against the shared default skips the whole merge.
            if (other == StringMessage.DEFAULT_INSTANCE) return this;
            // Empty text never overwrites: merging "b" into a builder holding "a" gives "b", while
            // merging "" leaves "a". getText() leaves other.text in String form, and that
            // reference is the one copied.
            if (!other.getText().isEmpty()) {
                this.text = other.text;
                M();
            }
            // Tags held in other.e are folded in whether or not text changed.
            mergeUnknownFields(other.e);
            M();
            return this;
        }


        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            // Looks up the accessor for field in E() and lets it write the value; z_3, b and N_2
            // repeat this pattern.
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }


        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }


        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces f wholesale instead of merging, then calls M().
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public k0_2.a_2 u0(k0_2 other) {
            // Messages of the same type take the typed merge, which honours the empty-text rule;
            // anything else goes to super.v_3.
            if (other instanceof StringMessage) {
                mergeFrom((StringMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // u_3, w and n0 all delegate to the stream form of mergeFrom.
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).a(this, value);
            return this;
        }


        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(E(), field).f(this, value);
            return this;
        }


        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            f = unknownFields;
            M();
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof StringMessage) {
                mergeFrom((StringMessage) other);
            } else {
                super.v_3(other);
            }
            return this;
        }


        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }


        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }


        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }
    }

    public StringMessage(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() sets text to "" first, so input without field 1 yields the empty default.
        this();
        // A null registry fails here, before any tag is read.
        Objects.requireNonNull(extensionRegistry);
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            boolean done=false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each
                    // occurrence overwrites text, so when the field repeats the last value wins;
                    // the value is stored exactly as input.z() returns it.
                    case 10: {
                        this.text = input.z();
                        continue;
                    }
                    // Any other tag goes to the y0_2 builder, and a false result ends the loop
                    // just as tag 0 does.
                    default: {
                        if (!unknownFields.v(tag, input)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }

        } catch (InvalidProtocolBufferException e) {
            // The partly built message, including any text already read, travels in e.c to
            // Builder.mergeFrom.
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped into the same exception type, again carrying this
            // message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
            invalidProtocolBufferException.c = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs on success and on failure, so e is set even on the partial message handed over
            // with an exception.
            this.e = unknownFields.build();
        }
    }


    /**
     * Made by the no-argument constructor, so its text is ""; a() and mergeFrom test against it by
     * identity.
     */
    public static final StringMessage DEFAULT_INSTANCE = new StringMessage();


    @Override
    public o0_2<StringMessage> p() {
        return PARSER;
    }

    /**
     * Each call parses into a new StringMessage; both p() and Builder.mergeFrom use it.
     */
    public static final o0_2<StringMessage> PARSER = new com.google.protobuf.c_2() {
        @Override
        public Object a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StringMessage(input, extensionRegistry);
        }
    };

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        return new Builder(parent);
    }
}
