// Stand-in: the shrunk protobuf runtime's ByteString (also com.google.protobuf.h_2), with its short member
// names beside the real ones (d = EMPTY), over a real com.google.protobuf.ByteString.
package protocompat;

import com.google.protobuf.h_2;

public class ByteString {
    public static final h_2 EMPTY = new h_2(com.google.protobuf.ByteString.EMPTY);
    public static final h_2 d = EMPTY;

    public final com.google.protobuf.ByteString real;

    public ByteString(com.google.protobuf.ByteString real) {
        this.real = real;
    }

    public static h_2 copyFromUtf8(String text) { return new h_2(com.google.protobuf.ByteString.copyFromUtf8(text)); }
    public static h_2 l(String text) { return copyFromUtf8(text); }
    public static h_2 copyFrom(byte[] bytes) { return new h_2(com.google.protobuf.ByteString.copyFrom(bytes)); }
    public String toStringUtf8() { return real.toStringUtf8(); }
    public String A() { return real.toStringUtf8(); }
    public boolean isEmpty() { return real.isEmpty(); }
    public int size() { return real.size(); }
    public byte[] toByteArray() { return real.toByteArray(); }

    @Override
    public boolean equals(Object o) {
        // Equal only to another wrapper with equal bytes; a plain com.google.protobuf.ByteString
        // never matches here.
        return o instanceof ByteString && real.equals(((ByteString) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
