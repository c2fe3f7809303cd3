package app.proto;

import com.google.protobuf.a0_2;
import protocompat.UnknownFieldsMessage;

/** A message held by an Envelope (config, options) and listed by an ItemBundle. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class Item extends UnknownFieldsMessage<Item, Item.ItemBuilder> {
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final com.google.protobuf.o0_2<Item> PARSER = parser(Item::new);

    public Item() {
    }

    public Item(a0_2.b_2<?> builder) {
        super(builder);
    }

    public static ItemBuilder newBuilder(Item prototype) {
        return prototype.a();
    }

    @Override
    public a0_2.f_2 F() {
        return ItemProto.itemFieldAccessorTable;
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
            super(Item::new);
        }

        public ItemBuilder mergeItem(Item other) {
            return mergeFrom(other);
        }

        @Override
        public Item e() {
            return DEFAULT_INSTANCE;
        }
    }
}
