// Stand-in: the shrunk protobuf runtime's name for LazyStringList (P0 = getRaw, C0 = getUnmodifiableView).
package p4;

public interface f_2 extends com.google.protobuf.LazyStringList {
    default Object P0(int index) {
        return getRaw(index);
    }

    f_2 C0();
}
