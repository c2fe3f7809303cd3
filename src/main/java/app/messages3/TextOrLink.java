/*
 * Ties the field-less TextOrLink to UnknownFieldsMessage: PARSER comes from the base class's
 * parser factory fed the no-argument constructor, F returns
 * ProtoDescriptors.textOrLinkFieldAccessorTable, d returns a fresh Builder and e returns the
 * shared DEFAULT_INSTANCE.
 */
package app.messages3;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** One new message of an Envelope (field 2). Nothing reads its fields, so all of them are kept as unknown fields. */
public final class TextOrLink extends UnknownFieldsMessage<TextOrLink, TextOrLink.Builder> {
    /**
     * Created before PARSER, and returned by e on both the message and its builder.
     */
    public static final TextOrLink DEFAULT_INSTANCE = new TextOrLink();
    public static final com.google.protobuf.o0_2<TextOrLink> PARSER = parser(TextOrLink::new);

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

    public static final class Builder extends UnknownFieldsMessage.UnknownFieldsBuilder<TextOrLink, Builder> {
        public Builder() {
            // Hands TextOrLink::new to the base builder, mirroring the parser factory above.
            super(TextOrLink::new);
        }

        @Override
        public TextOrLink e() {
            return DEFAULT_INSTANCE;
        }
    }
}
