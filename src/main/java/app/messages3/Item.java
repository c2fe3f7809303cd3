package app.messages3;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** One result of a Batch (field 1). Nothing reads its fields, so all of them are kept as unknown fields. */
public final class Item extends a0_2 implements com.google.protobuf.m0_2 {
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final com.google.protobuf.o0_2<Item> PARSER = new com.google.protobuf.c_2<Item>() {
        @Override
        public Item a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            Item item = new Item();
            y0_2.b_2 unknownFields = y0_2.s();
            try {
                for (int tag = input.A(); tag != 0 && unknownFields.v(tag, input); tag = input.A()) {
                }
            } catch (InvalidProtocolBufferException e) {
                e.c = item;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.c = item;
                throw wrapped;
            } finally {
                item.e = unknownFields.build();
            }
            return item;
        }
    };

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
    public void f(CodedOutputStream output) throws IOException {
        e.f(output);
    }

    @Override
    public int i() {
        return e.i();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof Item && e.equals(((Item) o).e);
    }

    @Override
    public int hashCode() {
        return getDescriptorForType().hashCode() * 29 + e.hashCode();
    }

    @Override
    public ItemBuilder a() {
        ItemBuilder builder = new ItemBuilder();
        builder.K_2(e);
        return builder;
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

    public static final class ItemBuilder extends a0_2.b_2<ItemBuilder> {
        public ItemBuilder() {
            super(null);
        }

        @Override
        public ItemBuilder K_2(protocompat.UnknownFieldSet unknownFields) {
            super.K_2(unknownFields);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ProtoDescriptors.itemFieldAccessorTable;
        }

        @Override
        public Item e() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Item j() {
            Item result = new Item(this);
            L();
            return result;
        }

        @Override
        public Object u0(com.google.protobuf.Message other) {
            return other instanceof Item ? K_2(((Item) other).e) : super.u0(other);
        }
    }
}
