package app.proto;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** The third case (field 3) of a Payload. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class ThirdValue extends a0_2 implements com.google.protobuf.m0_2 {
    public static final ThirdValue defaultInstance = new ThirdValue();
    public static final com.google.protobuf.o0_2<ThirdValue> PARSER = new com.google.protobuf.c_2<ThirdValue>() {
        @Override
        public ThirdValue a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            ThirdValue message = new ThirdValue();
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

    public ThirdValue() {
    }

    public ThirdValue(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ItemProto.thirdValueFieldAccessorTable;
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
        return o == this || o instanceof ThirdValue && e.equals(((ThirdValue) o).e);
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
    public ThirdValue e() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.o0_2<ThirdValue> p() {
        return PARSER;
    }

    public static final class Builder extends a0_2.b_2<Builder> {
        public Builder() {
            super(null);
        }

        public Builder mergeFrom(ThirdValue other) {
            K_2(other.e);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ItemProto.thirdValueFieldAccessorTable;
        }

        @Override
        public ThirdValue e() {
            return defaultInstance;
        }

        @Override
        public ThirdValue j() {
            ThirdValue result = new ThirdValue(this);
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            return other instanceof ThirdValue ? mergeFrom((ThirdValue) other) : super.u0(other);
        }
    }
}
