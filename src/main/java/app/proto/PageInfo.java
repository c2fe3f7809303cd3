package app.proto;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** The footer (field 4) of a Settings2. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class PageInfo extends a0_2 implements com.google.protobuf.m0_2 {
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
    public static final com.google.protobuf.o0_2<PageInfo> PARSER = new com.google.protobuf.c_2<PageInfo>() {
        @Override
        public PageInfo a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            PageInfo message = new PageInfo();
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

    public PageInfo() {
    }

    public PageInfo(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ItemProto.pageInfoFieldAccessorTable;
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
        return o == this || o instanceof PageInfo && e.equals(((PageInfo) o).e);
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
    public PageInfo e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.o0_2<PageInfo> p() {
        return PARSER;
    }

    public static final class Builder extends a0_2.b_2<Builder> {
        public Builder() {
            super(null);
        }

        public Builder mergeFrom(PageInfo other) {
            K_2(other.e);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ItemProto.pageInfoFieldAccessorTable;
        }

        @Override
        public PageInfo e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PageInfo j() {
            PageInfo result = new PageInfo(this);
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            return other instanceof PageInfo ? mergeFrom((PageInfo) other) : super.u0(other);
        }
    }
}
