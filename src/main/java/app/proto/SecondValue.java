package app.proto;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** The second case (field 2) of a Payload. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class SecondValue extends a0_2 implements com.google.protobuf.m0_2 {
    public static final SecondValue defaultInstance = new SecondValue();
    public static final com.google.protobuf.o0_2<SecondValue> PARSER = new com.google.protobuf.c_2<SecondValue>() {
        @Override
        public SecondValue a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            SecondValue message = new SecondValue();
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

    public SecondValue() {
    }

    public SecondValue(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ItemProto.secondValueFieldAccessorTable;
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
        return o == this || o instanceof SecondValue && e.equals(((SecondValue) o).e);
    }

    @Override
    public int hashCode() {
        return getDescriptorForType().hashCode() * 29 + e.hashCode();
    }

    @Override
    public Builder a() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder d() {
        return new Builder();
    }

    @Override
    public SecondValue e() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.o0_2<SecondValue> p() {
        return PARSER;
    }

    public static final class Builder extends a0_2.b_2<Builder> {
        public Builder() {
            super(null);
        }

        public Builder mergeFrom(SecondValue other) {
            K_2(other.e);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ItemProto.secondValueFieldAccessorTable;
        }

        @Override
        public SecondValue e() {
            return defaultInstance;
        }

        @Override
        public SecondValue j() {
            SecondValue result = new SecondValue(this);
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            return other instanceof SecondValue ? mergeFrom((SecondValue) other) : super.u0(other);
        }
    }
}
