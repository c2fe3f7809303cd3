// Stand-in: the shrunk protobuf runtime's RepeatedFieldBuilderV3 (also com.google.protobuf.q0_2) with the
// members the message builders call: b = addAllMessages, d = build, f = isEmpty, a = parent. The builders
// keep their lists themselves and never create one, so it is a plain list of messages.
package protocompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RepeatedFieldBuilderV3<M, B, I> {
    public Object a;
    public Object parent;
    private final List<M> messages = new ArrayList<>();

    public RepeatedFieldBuilderV3<M, B, I> addAllMessages(Iterable<? extends M> values) {
        for (M m : values) messages.add(m);
        return this;
    }

    public RepeatedFieldBuilderV3<M, B, I> b(Iterable<? extends M> values) { return addAllMessages(values); }
    public List<M> build() { return Collections.unmodifiableList(new ArrayList<>(messages)); }
    public List<M> d() { return build(); }
    public boolean isEmpty() { return messages.isEmpty(); }
    public boolean f() { return isEmpty(); }
    public void dispose() { parent = a = null; }
}
