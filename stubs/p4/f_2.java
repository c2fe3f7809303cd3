// Stand-in: the shrunk protobuf runtime's name for LazyStringList.
package p4;

public interface f_2 extends com.google.protobuf.LazyStringList {
}
