/*
 * Ties the field-less FirstValue to UnknownFieldsMessage: PARSER comes from the base class's
 * parser factory fed the no-argument constructor, F returns
 * ItemProto.firstValueFieldAccessorTable, d returns a fresh Builder and e returns the shared
 * defaultInstance.
 */
package app.proto;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** The first case (field 1) of a Payload. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class FirstValue extends UnknownFieldsMessage<FirstValue, FirstValue.Builder> {
    /**
     * Named in lower case, unlike its siblings' DEFAULT_INSTANCE; created before PARSER and
     * returned by e on both the message and its builder.
     */
    public static final FirstValue defaultInstance = new FirstValue();
    public static final com.google.protobuf.o0_2<FirstValue> PARSER = parser(FirstValue::new);

    public FirstValue() {
    }

    public FirstValue(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ItemProto.firstValueFieldAccessorTable;
    }

    @Override
    public Builder d() {
        return new Builder();
    }

    @Override
    public FirstValue e() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.o0_2<FirstValue> p() {
        return PARSER;
    }

    public static final class Builder extends UnknownFieldsMessage.UnknownFieldsBuilder<FirstValue, Builder> {
        public Builder() {
            // Hands FirstValue::new to the base builder, mirroring the parser factory above.
            super(FirstValue::new);
        }

        @Override
        public FirstValue e() {
            return defaultInstance;
        }
    }
}
