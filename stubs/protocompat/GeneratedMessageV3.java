// Stand-in: the shrunk protobuf runtime's GeneratedMessageV3 (also com.google.protobuf.a0_2), over the real
// one. The real runtime's calls are handed to the short-named members the messages override (F, a, d, e,
// f, i, k, p, q; on builders E, h, j, u0, ...), which are declared here with Object returns so that every
// message may narrow them. The messages have no reflective accessors: the reflective getters answer from
// a DynamicMessage copy, the reflective setters are not supported.
package protocompat;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Map;

public abstract class GeneratedMessageV3 extends com.google.protobuf.GeneratedMessageV3 implements k0_2 {
    /** unknownFields (e, or the real name, which hides the real runtime's field), memoizedHashCode, memoizedSize */
    public y0_2 e = y0_2.DEFAULT;
    public y0_2 unknownFields = y0_2.DEFAULT;
    public int c;
    public int d = -1;

    protected GeneratedMessageV3() {
    }

    protected GeneratedMessageV3(Builder<?> builder) {
        e = unknownFields = y0_2.of(builder.f);
    }

    /**
     * Each of these throws unless a message overrides it. Without the override,
     * getDescriptorForType, newBuilderForType, toBuilder, getDefaultInstanceForType and
     * getParserForType all fail, where protobuf's generated messages answer.
     */
    protected Object F() { throw new UnsupportedOperationException(); }
    public Object K(a0_2.c_2 parent) { return newBuilderForType((BuilderParent) parent); }
    protected Object newBuilderForType(BuilderParent parent) { return K((a0_2.c_2) null); }
    public Object K(BuilderParent parent) { return newBuilderForType(parent); }
    public Object a() { throw new UnsupportedOperationException(); }
    public Object d() { throw new UnsupportedOperationException(); }
    public Object e() { throw new UnsupportedOperationException(); }
    public Object p() { throw new UnsupportedOperationException(); }
    /**
     * Unless a message overrides q, isInitialized is always true here, where protobuf checks
     * required fields. So the check in build never fails.
     */
    public boolean q() { return true; }
    public Object k() { return e; }
    public int i() { throw new UnsupportedOperationException(); }
    public void f(CodedOutputStream out) throws IOException { writeTo(out); }
    public void writeTo(CodedOutputStream out) throws IOException { throw new UnsupportedOperationException(); }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no reflective accessors");
    }

    @Override
    protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return newBuilderForType();
    }

    @Override
    public Descriptor getDescriptorForType() { return ((FieldAccessorTable) F()).descriptor; }
    @Override
    public Message.Builder newBuilderForType() { return (Message.Builder) d(); }
    @Override
    public Message.Builder toBuilder() { return (Message.Builder) a(); }
    @Override
    public Message getDefaultInstanceForType() { return (Message) e(); }
    @Override
    @SuppressWarnings("unchecked")
    public com.google.protobuf.Parser<? extends com.google.protobuf.GeneratedMessageV3> getParserForType() {
        return (com.google.protobuf.Parser<? extends com.google.protobuf.GeneratedMessageV3>) p();
    }
    @Override
    public boolean isInitialized() { return q(); }
    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() { return ((UnknownFieldSet) k()).real; }
    @Override
    public int getSerializedSize() { return i(); }
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream out) throws IOException { f(new CodedOutputStream(out)); }

    /**
     * Each reflective read serialises the message and parses it again. Message-typed values
     * therefore come back as DynamicMessage rather than the generated classes, and a parse failure
     * becomes IllegalStateException.
     */
    private Message copy() {
        try {
            return DynamicMessage.parseFrom(getDescriptorForType(), toByteString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<FieldDescriptor, Object> getAllFields() { return copy().getAllFields(); }
    @Override
    public boolean hasField(FieldDescriptor field) { return copy().hasField(field); }
    @Override
    public Object getField(FieldDescriptor field) { return copy().getField(field); }
    @Override
    public int getRepeatedFieldCount(FieldDescriptor field) { return copy().getRepeatedFieldCount(field); }
    @Override
    public Object getRepeatedField(FieldDescriptor field, int index) { return copy().getRepeatedField(field, index); }
    @Override
    public boolean hasOneof(OneofDescriptor oneof) { return copy().hasOneof(oneof); }
    @Override
    public FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof) { return copy().getOneofFieldDescriptor(oneof); }

    public static void writeString(CodedOutputStream out, int field, Object value) throws IOException {
        if (value instanceof String) out.real.writeString(field, (String) value);
        else out.real.writeBytes(field, bytes(value));
    }

    private static com.google.protobuf.ByteString bytes(Object value) {
        return value instanceof ByteString ? ((ByteString) value).real : (com.google.protobuf.ByteString) value;
    }

    public static void N(CodedOutputStream out, int field, Object value) throws IOException {
        writeString(out, field, value);
    }

    public static int computeStringSize(int field, Object value) {
        if (value instanceof String) return com.google.protobuf.CodedOutputStream.computeStringSize(field, (String) value);
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, bytes(value));
    }

    public static int computeStringSizeNoTag(Object value) {
        if (value instanceof String) return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag((String) value);
        return com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(bytes(value));
    }

    public static int C(Object value) {
        return computeStringSizeNoTag(value);
    }

    public static int B(int field, Object value) {
        return computeStringSize(field, value);
    }

    public interface BuilderParent extends com.google.protobuf.GeneratedMessageV3.BuilderParent {
    }

    /** Holds the descriptor only: the messages have no reflective accessors to bind. */
    public static class FieldAccessorTable {
        public final Descriptor descriptor;

        public FieldAccessorTable(Object descriptor, String[] names) {
            this.descriptor = Descriptors.real(descriptor);
        }

        public FieldAccessorTable(Object descriptor) {
            this(descriptor, null);
        }

        /**
         * Protobuf binds accessor methods on these classes here, but this binds nothing, and the
         * constructor ignores the field names too.
         */
        public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> message, Class<?> builder) { return this; }
        public FieldAccessorTable c(Class<?> message, Class<?> builder) { return this; }

        public static Accessor b(Object table, Object field) { return new Accessor(); }
    }

    public static final class Accessor {
        public void f(Object builder, Object value) { throw new UnsupportedOperationException("no reflective accessors"); }
        public void a(Object builder, Object value) { throw new UnsupportedOperationException("no reflective accessors"); }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> extends com.google.protobuf.GeneratedMessageV3.Builder<B>
            implements com.google.protobuf.a_2.a_3, com.google.protobuf.b_2.a_2, k0_2.a_2, l0_2.a_2 {
        /** unknownFields */
        public UnknownFieldSet f = y0_2.DEFAULT;

        protected Builder(BuilderParent parent) {
            super(parent);
        }

        protected Builder() {
            super(null);
        }

        protected Object E() { throw new UnsupportedOperationException(); }
        public Object h() { return ((FieldAccessorTable) E()).descriptor; }
        public Object j() { throw new UnsupportedOperationException(); }
        public Object e() { throw new UnsupportedOperationException(); }
        public void L() { onBuilt(); }
        public void M() { onChanged(); }
        /**
         * Unknown fields set or merged here are kept in f and not handed to the superclass,
         * including those that come through the overridden setUnknownFields and
         * mergeUnknownFields. Each change calls onChanged.
         */
        public Object K_2(UnknownFieldSet u) { f = y0_2.merge(f, u); M(); return this; }
        public Object K_2(y0_2 u) { return K_2((UnknownFieldSet) u); }
        public Object x(UnknownFieldSet u) { return K_2(u); }
        public Object x(y0_2 u) { return K_2((UnknownFieldSet) u); }
        public Object O_2(UnknownFieldSet u) { f = u; M(); return this; }
        public Object O_2(y0_2 u) { return O_2((UnknownFieldSet) u); }
        public Object a1(UnknownFieldSet u) { return O_2(u); }
        public Object a1(y0_2 u) { return O_2((UnknownFieldSet) u); }
        public B mergeUnknownFields(UnknownFieldSet u) { return (B) K_2(u); }
        public B setUnknownFields(UnknownFieldSet u) { return (B) O_2(u); }
        public Object N_2(FieldDescriptor field, Object value) { throw new UnsupportedOperationException(); }
        public Object N_2(Descriptors.f_2 field, Object value) { throw new UnsupportedOperationException(); }
        public Object b(FieldDescriptor field, Object value) { throw new UnsupportedOperationException(); }
        public Object b(Descriptors.f_2 field, Object value) { throw new UnsupportedOperationException(); }
        public Object l(FieldDescriptor field, Object value) { throw new UnsupportedOperationException(); }
        public Object l(Descriptors.f_2 field, Object value) { throw new UnsupportedOperationException(); }
        public Object z_3(FieldDescriptor field, Object value) { throw new UnsupportedOperationException(); }
        public Object z_3(Descriptors.f_2 field, Object value) { throw new UnsupportedOperationException(); }
        public Object s_4() { return clone(); }
        public Object u0(Message m) { return v_3(m); }
        public Object u0(k0_2 m) { return u0((Message) m); }
        public Object v_3(Message m) { return super.mergeFrom(m); }
        public Object v_3(k0_2 m) { return v_3((Message) m); }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException("no reflective accessors");
        }

        @Override
        public Descriptor getDescriptorForType() { return Descriptors.real(h()); }
        @Override
        public Message getDefaultInstanceForType() { return (Message) e(); }
        @Override
        public Message buildPartial() { return (Message) j(); }
        @Override
        public Message build() {
            Message m = buildPartial();
            if (!m.isInitialized()) throw newUninitializedMessageException(m);
            return m;
        }
        @Override
        public boolean isInitialized() { return buildPartial().isInitialized(); }
        @Override
        public Map<FieldDescriptor, Object> getAllFields() { return buildPartial().getAllFields(); }
        @Override
        public Object getField(FieldDescriptor field) { return buildPartial().getField(field); }
        @Override
        public boolean hasField(FieldDescriptor field) { return buildPartial().hasField(field); }
        @Override
        public B mergeFrom(Message m) { return (B) (m instanceof k0_2 ? u0((k0_2) m) : u0(m)); }
        /**
         * A whole message is parsed first and merged only afterwards, so on a parse failure
         * nothing read reaches this builder. Protobuf instead merges as it reads.
         */
        @Override
        public B mergeFrom(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite registry) throws IOException {
            return mergeFrom((Message) getDefaultInstanceForType().getParserForType().parsePartialFrom(in, registry));
        }
        @Override
        public B setUnknownFields(com.google.protobuf.UnknownFieldSet u) { return (B) O_2(new y0_2(u)); }
        @Override
        public B mergeUnknownFields(com.google.protobuf.UnknownFieldSet u) { return (B) K_2(new y0_2(u)); }

        public Object n0(CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object n0(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object n0(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in, r); }
        public Object u_3(CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object u_3(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object u_3(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in, r); }
        public Object w(CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object w(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object w(com.google.protobuf.CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in, r); }
        public Object mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
        public Object mergeFrom(com.google.protobuf.i_2 in, ExtensionRegistryLite r) throws IOException { return mergeFrom(in.real, r); }
    }
}
