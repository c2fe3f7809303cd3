package app.hash;

import com.google.protobuf.a0_2;

/** Descriptor of google.api.HttpRule (TreeNode), taken from the published message. */
public final class TreeNodeProtos {
    public static final protocompat.Descriptors.b_2 treeNodeDescriptor = new protocompat.Descriptors.b_2(com.google.api.HttpRule.getDescriptor());
    public static final a0_2.f_2 treeNodeFieldAccessorTable = new a0_2.f_2(treeNodeDescriptor);
}
