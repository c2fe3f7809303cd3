/*
 * A message type with no fields of its own, whose content the UnknownFieldsMessage base keeps.
 * This class only supplies the shared default instance, a parser made from its constructor and the
 * accessor table from ItemProto. Its Builder hands back the same default.
 */
package app.proto;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** The footer (field 4) of a Settings2. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class PageInfo extends UnknownFieldsMessage<PageInfo, PageInfo.Builder> {
    /**
     * e() of the message and e() of its Builder both return this one object.
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
    public static final com.google.protobuf.o0_2<PageInfo> PARSER = parser(PageInfo::new);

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

    public static final class Builder extends UnknownFieldsMessage.UnknownFieldsBuilder<PageInfo, Builder> {
        public Builder() {
            super(PageInfo::new);
        }

        @Override
        public PageInfo e() {
            return DEFAULT_INSTANCE;
        }
    }
}
