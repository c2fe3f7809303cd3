package app.proto;

import protocompat.CodedOutputStream;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;

/** A message held by an Envelope (config, options) and listed by an ItemBundle. Nothing reads its fields, so all of them are kept as unknown fields. */
public final class Item extends a0_2 implements com.google.protobuf.m0_2 {
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final com.google.protobuf.o0_2<Item> PARSER = new com.google.protobuf.c_2<Item>() {
        @Override
        public Item a(com.google.protobuf.i_2 input, p4.d_2 extensionRegistry) throws InvalidProtocolBufferException {
            Item message = new Item();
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
        return new ItemBuilder().mergeItem(this);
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

        public ItemBuilder mergeItem(Item other) {
            K_2(other.e);
            return this;
        }

        @Override
        public a0_2.f_2 E() {
            return ItemProto.itemFieldAccessorTable;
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
            return other instanceof Item ? mergeItem((Item) other) : super.u0(other);
        }
    }
}
