/*
 * Assembles one proto3 FileDescriptor, app/proto/item.proto in package app.proto, when the class
 * loads, then looks up each message's descriptor in it by name and builds an accessor table per
 * descriptor. build describes the messages through the message and field helpers and validates the
 * result with no dependencies; type wraps a looked-up descriptor for protocompat and is also used
 * by BoundsProto.
 */
package app.proto;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.OneofDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.a0_2;

/**
 * Descriptors of the app.proto messages. No published descriptor of them is known, so the file is built
 * here from the fields that the messages' parse code reads (numbers and wire types).
 */
public final class ItemProto {
    /**
     * Must stay first: every later initializer and type() read file, and type() would throw
     * NullPointerException while file is still null.
     */
    public static final Descriptors.FileDescriptor file = build();
    /**
     * ItemBundle and Settings2 keep the plain Descriptor; the other lookups go through type().
     */
    public static final Descriptors.Descriptor descriptor = file.findMessageTypeByName("ItemBundle");
    public static final a0_2.f_2 fieldAccessorTable = new a0_2.f_2(descriptor);
    public static final protocompat.Descriptors.b_2 payloadDescriptor = type("Payload");
    public static final a0_2.f_2 payloadFieldAccessorTable = new a0_2.f_2(payloadDescriptor);
    public static final Descriptors.Descriptor settings2Descriptor = file.findMessageTypeByName("Settings2");
    public static final a0_2.f_2 settings2FieldAccessorTable = new a0_2.f_2(settings2Descriptor);
    public static final protocompat.Descriptors.b_2 itemDescriptor = type("Item");
    public static final a0_2.f_2 itemFieldAccessorTable = new a0_2.f_2(itemDescriptor);
    public static final protocompat.Descriptors.b_2 firstValueDescriptor = type("FirstValue");
    public static final a0_2.f_2 firstValueFieldAccessorTable = new a0_2.f_2(firstValueDescriptor);
    public static final protocompat.Descriptors.b_2 secondValueDescriptor = type("SecondValue");
    public static final a0_2.f_2 secondValueFieldAccessorTable = new a0_2.f_2(secondValueDescriptor);
    public static final protocompat.Descriptors.b_2 thirdValueDescriptor = type("ThirdValue");
    public static final a0_2.f_2 thirdValueFieldAccessorTable = new a0_2.f_2(thirdValueDescriptor);
    public static final protocompat.Descriptors.b_2 pageInfoDescriptor = type("PageInfo");
    public static final a0_2.f_2 pageInfoFieldAccessorTable = new a0_2.f_2(pageInfoDescriptor);

    /**
     * Item, FirstValue, SecondValue, ThirdValue and PageInfo are declared without fields. Message
     * names used as field types resolve anywhere in the file, so Envelope, ItemBundle and
     * Settings2 may refer to Item, Bounds, Envelope and PageInfo regardless of declaration order.
     */
    private static Descriptors.FileDescriptor build() {
        // Bounds is built, then reopened with toBuilder to nest Point2; its fields name the type
        // Bounds.Point2, which the string overload of field turns into .app.proto.Bounds.Point2.
        // All three Payload fields point at oneof index 0, and the oneof named value is added
        // afterwards as index 0; validation rejects an index without a matching declaration.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("app/proto/item.proto").setPackage("app.proto").setSyntax("proto3")
                .addMessageType(message("Item"))
                .addMessageType(message("FirstValue"))
                .addMessageType(message("SecondValue"))
                .addMessageType(message("ThirdValue"))
                .addMessageType(message("PageInfo"))
                .addMessageType(message("Bounds", field(1, "min", "Bounds.Point2"), field(2, "max", "Bounds.Point2")).toBuilder()
                        .addNestedType(message("Point2", field(1, "x_coord", Type.TYPE_UINT32), field(2, "y_coord", Type.TYPE_UINT32))))
                .addMessageType(message("Envelope", field(1, "title", Type.TYPE_STRING), field(2, "description", Type.TYPE_STRING),
                        field(3, "payload", Type.TYPE_BYTES), field(4, "config", "Item"), field(5, "options", "Item"),
                        field(6, "enabled", Type.TYPE_BOOL), field(7, "limits", "Bounds"), field(8, "revision", Type.TYPE_UINT32)))
                .addMessageType(message("ItemBundle", field(1, "strings", Type.TYPE_STRING).setLabel(Label.LABEL_REPEATED),
                        field(2, "items", "Item").setLabel(Label.LABEL_REPEATED)))
                .addMessageType(message("Payload", field(1, "first_value", "FirstValue").setOneofIndex(0),
                        field(2, "second_value", "SecondValue").setOneofIndex(0), field(3, "third_value", "ThirdValue").setOneofIndex(0))
                        .toBuilder().addOneofDecl(OneofDescriptorProto.newBuilder().setName("value")))
                .addMessageType(message("Settings2", field(1, "payload", Type.TYPE_BYTES), field(2, "size", Type.TYPE_UINT32),
                        field(3, "header", "Envelope"), field(4, "footer", "PageInfo")))
                .build();
        try {
            // An empty dependency array suffices because every type name points inside this file.
            // A validation failure, such as a duplicate field number or an unresolved type,
            // becomes IllegalStateException, which during class loading surfaces as
            // ExceptionInInitializerError.
            return Descriptors.FileDescriptor.buildFrom(proto, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DescriptorProto message(String name, FieldDescriptorProto.Builder... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        // Taking builders lets callers set a label or oneof index before addField builds each
        // field.
        for (FieldDescriptorProto.Builder field : fields) message.addField(field);
        return message.build();
    }

    private static FieldDescriptorProto.Builder field(int number, String name, Type type) {
        // Each field starts as LABEL_OPTIONAL; ItemBundle's strings and items then override it
        // with LABEL_REPEATED.
        return FieldDescriptorProto.newBuilder().setNumber(number).setName(name).setType(type).setLabel(Label.LABEL_OPTIONAL);
    }

    private static FieldDescriptorProto.Builder field(int number, String name, String message) {
        // The leading dot makes the name fully qualified, so "Item" becomes ".app.proto.Item" and
        // resolves without a scope search.
        return field(number, name, Type.TYPE_MESSAGE).setTypeName(".app.proto." + message);
    }

    static protocompat.Descriptors.b_2 type(String name) {
        // For an unknown name findMessageTypeByName returns null, and that null is passed on to
        // the wrapper.
        return new protocompat.Descriptors.b_2(file.findMessageTypeByName(name));
    }
}
