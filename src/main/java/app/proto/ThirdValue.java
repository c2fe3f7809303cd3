/*
 * The third Payload case, with every field left to the UnknownFieldsMessage base. F(), d(), e()
 * and p() just return ItemProto's thirdValue accessor table, a new Builder, the shared default and
 * the parser.
 */
package app.proto;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** The third case (field 3) of a Payload. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class ThirdValue extends UnknownFieldsMessage<ThirdValue, ThirdValue.Builder> {
    public static final ThirdValue defaultInstance = new ThirdValue();
    /**
     * Built once from the constructor reference by the base class's parser helper, and shared by
     * every call of p().
     */
    public static final com.google.protobuf.o0_2<ThirdValue> PARSER = parser(ThirdValue::new);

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

    public static final class Builder extends UnknownFieldsMessage.UnknownFieldsBuilder<ThirdValue, Builder> {
        public Builder() {
            super(ThirdValue::new);
        }

        @Override
        public ThirdValue e() {
            return defaultInstance;
        }
    }
}
