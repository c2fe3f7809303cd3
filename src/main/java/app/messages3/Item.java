/*
 * Ties the field-less Item to UnknownFieldsMessage: PARSER comes from the base class's parser
 * factory fed the no-argument constructor, F returns ProtoDescriptors.itemFieldAccessorTable, d
 * returns a fresh ItemBuilder and e returns the shared DEFAULT_INSTANCE.
 */
package app.messages3;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** One result of a Batch (field 1). Nothing reads its fields, so all of them are kept as unknown fields. */
public final class Item extends UnknownFieldsMessage<Item, Item.ItemBuilder> {
    /**
     * Created before PARSER, and returned by e on both the message and its builder.
     */
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final com.google.protobuf.o0_2<Item> PARSER = parser(Item::new);

    public Item() {
    }

    public Item(a0_2.b_2<?> builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        return ProtoDescriptors.itemFieldAccessorTable;
    }

    @Override
    public ItemBuilder d() {
        return new ItemBuilder();
    }

    @Override
    public Item e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.o0_2<Item> p() {
        return PARSER;
    }

    public static final class ItemBuilder extends UnknownFieldsMessage.UnknownFieldsBuilder<Item, ItemBuilder> {
        public ItemBuilder() {
            // Hands Item::new to the base builder, mirroring the parser factory above.
            super(Item::new);
        }

        @Override
        public Item e() {
            return DEFAULT_INSTANCE;
        }
    }
}
