// Stand-in: the shrunk protobuf runtime's UnknownFieldSet (also com.google.protobuf.y0_2), with its short
// member names beside the real ones, over a real com.google.protobuf.UnknownFieldSet.
package protocompat;

import com.google.protobuf.y0_2;

import java.io.IOException;

/**
 * Protobuf's UnknownFieldSet is final, so this wraps one instead of extending it. Its newBuilder
 * gives y0_2.b_2, not the nested Builder.
 */
public class UnknownFieldSet {
    public final com.google.protobuf.UnknownFieldSet real;

    public UnknownFieldSet(com.google.protobuf.UnknownFieldSet real) {
        this.real = real;
    }

    public static y0_2.b_2 newBuilder() { return new y0_2.b_2(); }
    public static y0_2.b_2 s() { return newBuilder(); }
    public static y0_2 getDefaultInstance() { return y0_2.DEFAULT; }
    public void writeTo(CodedOutputStream out) throws IOException { real.writeTo(out.real); }
    public void f(CodedOutputStream out) throws IOException { real.writeTo(out.real); }
    public int getSerializedSize() { return real.getSerializedSize(); }
    public int i() { return real.getSerializedSize(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnknownFieldSet && real.equals(((UnknownFieldSet) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static class Builder {
        public final com.google.protobuf.UnknownFieldSet.Builder real = com.google.protobuf.UnknownFieldSet.newBuilder();

        public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException { return real.mergeFieldFrom(tag, input.real); }
        public boolean v(int tag, CodedInputStream input) throws IOException { return real.mergeFieldFrom(tag, input.real); }
        public y0_2 build() { return new y0_2(real.build()); }
    }
}
