/*
 * Like the other Payload cases, this is a message whose content its base class keeps as unknown
 * fields. Its members only connect it to ItemProto's secondValue accessor table, to one parser
 * made from its constructor and to a single default instance.
 */
package app.proto;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** The second case (field 2) of a Payload. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class SecondValue extends UnknownFieldsMessage<SecondValue, SecondValue.Builder> {
    /**
     * Created during class initialisation, before PARSER, and returned by e() on both the message
     * and its Builder.
     */
    public static final SecondValue defaultInstance = new SecondValue();
    public static final com.google.protobuf.o0_2<SecondValue> PARSER = parser(SecondValue::new);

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

    public static final class Builder extends UnknownFieldsMessage.UnknownFieldsBuilder<SecondValue, Builder> {
        public Builder() {
            super(SecondValue::new);
        }

        @Override
        public SecondValue e() {
            return defaultInstance;
        }
    }
}
