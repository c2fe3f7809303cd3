package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** One new message of an Envelope (field 2). Nothing reads its fields, so all of them are kept as unknown fields. */
public final class TextOrLink extends a0_2 implements com.google.protobuf.m0_2 {
    public static final TextOrLink DEFAULT_INSTANCE = new TextOrLink();
    public static final com.google.protobuf.o0_2<TextOrLink> PARSER = new com.google.protobuf.c_2<TextOrLink>() {
        @Override
        public TextOrLink a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            TextOrLink message = new TextOrLink();
            y0_2.b_2 unknownFields = y0_2.s();
            try {
                for (int tag = input.A(); tag != 0 && unknownFields.v(tag, input); tag = input.A()) {
                }
            } catch (InvalidProtocolBufferException e) {
                e.c = message;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.c = message;
                throw wrapped;
            } finally {
                message.e = unknownFields.build();
            }
            return message;
        }
    };

    public TextOrLink() {
    }

    public TextOrLink(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ProtoDescriptors.textOrLinkFieldAccessorTable;
    }

    @Override
    public void f(CodedOutputStream output) throws IOException {
        e.f(output);
    }

    @Override
    public int i() {
        return e.i();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof TextOrLink && e.equals(((TextOrLink) o).e);
    }

    @Override
    public int hashCode() {
        return getDescriptorForType().hashCode() * 29 + e.hashCode();
    }

    @Override
    public Builder a() {
        Builder builder = new Builder();
        builder.K_2(e);
        return builder;
    }

    @Override
    public Builder d() {
        return new Builder();
    }

    @Override
    public TextOrLink e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.o0_2<TextOrLink> p() {
        return PARSER;
    }

    public static final class Builder extends a0_2.b_2<Builder> {
        public Builder() {
            super(null);
        }

        @Override
        public Builder K_2(protocompat.UnknownFieldSet unknownFields) {
            super.K_2(unknownFields);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ProtoDescriptors.textOrLinkFieldAccessorTable;
        }

        @Override
        public TextOrLink e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public TextOrLink j() {
            TextOrLink result = new TextOrLink(this);
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            return other instanceof TextOrLink ? K_2(((TextOrLink) other).e) : super.u0(other);
        }
    }
}
