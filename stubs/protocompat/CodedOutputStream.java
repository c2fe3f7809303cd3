// Stand-in: the shrunk protobuf runtime's CodedOutputStream, with its short member names beside the real
// ones, over a real com.google.protobuf.CodedOutputStream.
package protocompat;

import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Every method passes straight to the wrapped protobuf stream in real. Protobuf's class is
 * abstract and made through newInstance; this one is built around an existing stream instead, and
 * it is not a subtype of it.
 */
public class CodedOutputStream {
    public final com.google.protobuf.CodedOutputStream real;

    public CodedOutputStream(com.google.protobuf.CodedOutputStream real) {
        this.real = real;
    }

    /**
     * Protobuf's writeMessage takes a MessageLite, but this one takes any Object and casts it, so
     * a value of another type fails with ClassCastException only at run time. computeMessageSize
     * does the same.
     */
    public void writeMessage(int field, Object value) throws IOException { real.writeMessage(field, (MessageLite) value); }
    public void H(int field, Object value) throws IOException { writeMessage(field, value); }
    public void writeInt64(int field, long value) throws IOException { real.writeInt64(field, value); }
    public void Q(int field, long value) throws IOException { real.writeInt64(field, value); }
    public void writeInt32(int field, int value) throws IOException { real.writeInt32(field, value); }
    public void F(int field, int value) throws IOException { real.writeInt32(field, value); }
    public void writeUInt32(int field, int value) throws IOException { real.writeUInt32(field, value); }
    public void O(int field, int value) throws IOException { real.writeUInt32(field, value); }
    public void writeFixed32(int field, int value) throws IOException { real.writeFixed32(field, value); }
    public void B(int field, int value) throws IOException { real.writeFixed32(field, value); }
    public void writeFloat(int field, float value) throws IOException { real.writeFloat(field, value); }
    public void writeBool(int field, boolean value) throws IOException { real.writeBool(field, value); }
    public void w(int field, boolean value) throws IOException { real.writeBool(field, value); }
    public void writeDouble(int field, double value) throws IOException { real.writeDouble(field, value); }
    public void A(int field, double value) throws IOException { real.writeDouble(field, value); }
    public void writeEnum(int field, int value) throws IOException { real.writeEnum(field, value); }
    public void writeBytes(int field, ByteString value) throws IOException { real.writeBytes(field, value.real); }
    public void y(int field, ByteString value) throws IOException { real.writeBytes(field, value.real); }
    public void writeString(int field, String value) throws IOException { real.writeString(field, value); }
    public void writeUInt32NoTag(int value) throws IOException { real.writeUInt32NoTag(value); }
    public void P(int value) throws IOException { real.writeUInt32NoTag(value); }
    public void writeEnumNoTag(int value) throws IOException { real.writeEnumNoTag(value); }
    public void G(int value) throws IOException { real.writeEnumNoTag(value); }

    public static int computeMessageSize(int field, Object value) { return com.google.protobuf.CodedOutputStream.computeMessageSize(field, (MessageLite) value); }
    public static int n(int field, Object value) { return computeMessageSize(field, value); }
    public static int computeInt64Size(int field, long value) { return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value); }
    public static int j(int field, long value) { return computeInt64Size(field, value); }
    public static int computeInt32Size(int field, int value) { return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value); }
    public static int h(int field, int value) { return computeInt32Size(field, value); }
    public static int computeUInt32Size(int field, int value) { return com.google.protobuf.CodedOutputStream.computeUInt32Size(field, value); }
    public static int q(int field, int value) { return computeUInt32Size(field, value); }
    public static int computeEnumSize(int field, int value) { return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value); }
    public static int g(int field, int value) { return computeEnumSize(field, value); }
    public static int computeBoolSize(int field, boolean value) { return com.google.protobuf.CodedOutputStream.computeBoolSize(field, value); }
    public static int c(int field, boolean value) { return computeBoolSize(field, value); }
    public static int computeDoubleSize(int field, double value) { return com.google.protobuf.CodedOutputStream.computeDoubleSize(field, value); }
    public static int f(int field, double value) { return computeDoubleSize(field, value); }
    public static int computeFloatSize(int field, float value) { return com.google.protobuf.CodedOutputStream.computeFloatSize(field, value); }
    public static int computeFixed32Size(int field, int value) { return com.google.protobuf.CodedOutputStream.computeFixed32Size(field, value); }
    public static int computeBytesSize(int field, ByteString value) { return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value.real); }
    public static int d(int field, ByteString value) { return computeBytesSize(field, value); }
    public static int computeStringSize(int field, String value) { return com.google.protobuf.CodedOutputStream.computeStringSize(field, value); }
    public static int computeEnumSizeNoTag(int value) { return com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(value); }
    public static int i(int value) { return computeEnumSizeNoTag(value); }
    public static int computeUInt32SizeNoTag(int value) { return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value); }
    public static int r(int value) { return computeUInt32SizeNoTag(value); }
    public static int computeTagSize(int field) { return com.google.protobuf.CodedOutputStream.computeTagSize(field); }
    public static int p(int field) { return computeTagSize(field); }
}
