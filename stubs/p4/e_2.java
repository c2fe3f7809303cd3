// Stand-in: the shrunk protobuf runtime's name for LazyStringArrayList (e = the shared empty list; C0 makes
// the list unmodifiable, as getUnmodifiableView does).
package p4;

import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

public class e_2 extends LazyStringArrayList implements f_2 {
    public static final e_2 e = new e_2();

    static {
        e.makeImmutable();
    }

    public e_2() {
    }

    public e_2(LazyStringList from) {
        super(from);
    }

    @Override
    public f_2 C0() {
        makeImmutable();
        return this;
    }
}
