/*
 * A proto3 message whose only field is the string text, number 1, with hand-written parse, encode,
 * size, equality and builder code. PARSER runs the stream constructor; f writes text only when it
 * is non-empty and then e; i caches the encoded size in d; the builder copies text and e from
 * another instance and builds a fresh message from them.
 */
package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Message with one string field, text (field 1): the text member of CategoryFilter. */
public final class AltStringMessage extends a0_2 implements com.google.protobuf.m0_2 {
    public static final AltStringMessage DEFAULT_INSTANCE = new AltStringMessage();
    /**
     * Delegates straight to the stream constructor, so parse errors reach callers as
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static final com.google.protobuf.o0_2<AltStringMessage> PARSER = new com.google.protobuf.c_2<AltStringMessage>() {
        @Override
        public AltStringMessage a(com.google.protobuf.i_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AltStringMessage(input);
        }
    };

    public String text = "";

    public AltStringMessage() {
    }

    public AltStringMessage(a0_2.b_2<?> builder) {
        super(builder);
    }

    public AltStringMessage(com.google.protobuf.i_2 input) throws InvalidProtocolBufferException {
        y0_2.b_2 unknownFields = y0_2.s();
        try {
            // A tag of 0 ends the loop. Tag 10 is field 1 with wire type 2 (length-delimited): (1
            // << 3) | 2 = 10. A later occurrence of the field overwrites an earlier one.
            for (int tag = input.A(); tag != 0; tag = input.A()) {
                if (tag == 10) {
                    text = input.z();
                } else if (!unknownFields.v(tag, input)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.c = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so callers only ever see
            // InvalidProtocolBufferException, again pointing at this partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.c = this;
            throw wrapped;
        } finally {
            // Runs even when parsing throws, so the partial message set on the exception also
            // holds what was collected so far.
            this.e = unknownFields.build();
        }
    }

    public String getText() {
        return text;
    }

    @Override
    public a0_2.f_2 F() {
        return ProtoDescriptors.altStringMessageFieldAccessorTable;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        if (!text.isEmpty()) output.writeString(1, text);
        e.f(output);
    }

    @Override
    public int i() {
        // Computed once while d is -1, then reused. Example: text "hi" costs 1 tag byte, 1 length
        // byte and 2 data bytes, 4 in all, plus e.i(); an empty text costs nothing.
        if (d == -1) d = (text.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, text)) + e.i();
        return d;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof AltStringMessage && text.equals(((AltStringMessage) o).text) && e.equals(((AltStringMessage) o).e);
    }

    @Override
    public int hashCode() {
        // Equal messages share text, e and class, hence descriptor, so this hash stays consistent
        // with equals.
        return (text.hashCode() * 37 + getDescriptorForType().hashCode()) * 29 + e.hashCode();
    }

    @Override
    public AltStringMessageBuilder a() {
        return new AltStringMessageBuilder().mergeFromText(this);
    }

    @Override
    public AltStringMessageBuilder d() {
        return new AltStringMessageBuilder();
    }

    @Override
    public AltStringMessage e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.o0_2<AltStringMessage> p() {
        return PARSER;
    }

    public static final class AltStringMessageBuilder extends a0_2.b_2<AltStringMessageBuilder> {
        public String text = "";

        public AltStringMessageBuilder() {
            super(null);
        }

        public AltStringMessageBuilder mergeFromText(AltStringMessage other) {
            // An empty other.text leaves the builder's text as it is, so a default value never
            // overwrites a set one.
            if (!other.text.isEmpty()) text = other.text;
            K_2(other.e);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ProtoDescriptors.altStringMessageFieldAccessorTable;
        }

        @Override
        public AltStringMessage e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public AltStringMessage j() {
            AltStringMessage result = new AltStringMessage(this);
            result.text = text;
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            // Only another AltStringMessage takes the field copy above; any other message type
            // goes to the superclass merge.
            return other instanceof AltStringMessage ? mergeFromText((AltStringMessage) other) : super.u0(other);
        }
    }
}
