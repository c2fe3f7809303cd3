// Stand-in: the shrunk protobuf runtime's CodedInputStream (also com.google.protobuf.i_2), with its short
// member names beside the real ones, over a real com.google.protobuf.CodedInputStream.
package protocompat;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.h_2;

import java.io.IOException;

public class CodedInputStream {
    public final com.google.protobuf.CodedInputStream real;

    public CodedInputStream(com.google.protobuf.CodedInputStream real) {
        this.real = real;
    }

    public int readTag() throws IOException { return real.readTag(); }
    public int A() throws IOException { return real.readTag(); }
    public String readStringRequireUtf8() throws IOException { return real.readStringRequireUtf8(); }
    public String z() throws IOException { return real.readStringRequireUtf8(); }
    public String readString() throws IOException { return real.readString(); }
    public long readInt64() throws IOException { return real.readInt64(); }
    public long q() throws IOException { return real.readInt64(); }
    public int readInt32() throws IOException { return real.readInt32(); }
    public int p() throws IOException { return real.readInt32(); }
    public int readUInt32() throws IOException { return real.readUInt32(); }
    public int B() throws IOException { return real.readUInt32(); }
    public boolean readBool() throws IOException { return real.readBool(); }
    public boolean h() throws IOException { return real.readBool(); }
    public int readEnum() throws IOException { return real.readEnum(); }
    public int k() throws IOException { return real.readEnum(); }
    public h_2 readBytes() throws IOException { return new h_2(real.readBytes()); }
    public h_2 i() throws IOException { return new h_2(real.readBytes()); }
    public double readDouble() throws IOException { return real.readDouble(); }
    public double j() throws IOException { return real.readDouble(); }
    public float readFloat() throws IOException { return real.readFloat(); }
    public int readRawVarint32() throws IOException { return real.readRawVarint32(); }
    public int t() throws IOException { return real.readRawVarint32(); }
    public int pushLimit(int limit) throws IOException { return real.pushLimit(limit); }
    public int g(int limit) throws IOException { return real.pushLimit(limit); }
    public void popLimit(int old) { real.popLimit(old); }
    public void f(int old) { real.popLimit(old); }
    public int getBytesUntilLimit() { return real.getBytesUntilLimit(); }
    public int b() { return real.getBytesUntilLimit(); }

    /**
     * Parses through the wrapped real stream, so the parser must be a real
     * com.google.protobuf.Parser.
     */
    public <T extends MessageLite> T readMessage(com.google.protobuf.Parser<T> parser, ExtensionRegistryLite registry) throws IOException {
        return real.readMessage(parser, registry);
    }

    public <T extends MessageLite> T r(com.google.protobuf.Parser<T> parser, ExtensionRegistryLite registry) throws IOException {
        return readMessage(parser, registry);
    }
}
