/*
 * Defines a tree-shaped protobuf message. Each node carries a name, a description and notes, at
 * most one of six alternative values selected by valueCase, and a list of child nodes of the same
 * type. PARSER reads the wire form tag by tag into a fresh node and recurses into itself for each
 * child; f writes the fields back out, and i totals the same fields and caches the result. String
 * fields are held as Object so they can switch between String and an encoded form: getters convert
 * to String and store it, while f and i convert back and store that. Builder collects fields
 * through mergeFrom or mergeFromStream, and j hands its state to a new TreeNode, sharing lists
 * instead of copying them.
 */
package app.hash;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Instances come either from PARSER or from Builder.j. equals and hashCode read fields through the
 * getters, so comparing or hashing a node turns its cached encoded strings back into String.
 */
public final class TreeNode extends a0_2 implements m0_2 {

    /**
     * Shared empty node: a() gives it a fresh Builder without merging, and Builder.mergeFrom
     * treats it as a source with nothing to merge.
     */
    public static final TreeNode DEFAULT_INSTANCE = new TreeNode();
    public static final o0_2<TreeNode> PARSER = new com.google.protobuf.c_2<TreeNode>() {
        @Override
        public TreeNode a(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            TreeNode node = new TreeNode();
            // A null registry fails here with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            // Collects tags not handled by the switch; it is built and attached to the node in the
            // finally block whether or not parsing succeeds.
            y0_2.b_2 unknownFields = y0_2.s();
            boolean done = false;
            // bit 1 is set once the children list has been replaced by a mutable one
            int mutableBitField = 0;

            try {
                while (!done) {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            node.name = input.z();
                            break;
                        case 18: {
                            String s = input.z();
                            node.valueCase = 2;
                            node.value = s;
                            break;
                        }
                        case 26: {
                            String s = input.z();
                            node.valueCase = 3;
                            node.value = s;
                            break;
                        }
                        case 34: {
                            String s = input.z();
                            node.valueCase = 4;
                            node.value = s;
                            break;
                        }
                        case 42: {
                            String s = input.z();
                            node.valueCase = 5;
                            node.value = s;
                            break;
                        }
                        case 50: {
                            String s = input.z();
                            node.valueCase = 6;
                            node.value = s;
                            break;
                        }
                        case 58:
                            node.description = input.z();
                            break;
                        // A repeated field 8 is merged rather than replaced. The earlier details
                        // are turned into a builder, the newly read message is merged on top, and
                        // the result is rebuilt, so fields absent from the second copy survive
                        // from the first.
                        case 66: {
                            StringPairMessage.Builder subBuilder = null;
                            if (node.valueCase == 8) {
                                subBuilder = ((StringPairMessage) node.value).a();
                            }
                            node.value = input.r(StringPairMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((StringPairMessage) node.value);
                                node.value = subBuilder.j();
                            }
                            node.valueCase = 8;
                            break;
                        }
                        // The first child swaps the shared immutable empty list for a private
                        // ArrayList, and later children append to it. Each child is parsed
                        // recursively with this same PARSER, so the nesting depth follows the
                        // input.
                        case 90:
                            if ((mutableBitField & 1) == 0) {
                                node.children = new ArrayList<>();
                                mutableBitField |= 1;
                            }
                            node.children.add(input.r(TreeNode.PARSER, extensionRegistry));
                            break;
                        case 98:
                            node.notes = input.z();
                            break;
                        default:
                            // Tags outside the known set are kept in unknownFields. When v returns
                            // false, the loop ends as if tag 0 had been read.
                            if (!unknownFields.v(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // The partly filled node travels with the exception in c, so
                // Builder.mergeFromStream can still merge what was read before the failure.
                ex.c = node;
                throw ex;
            } catch (IOException ex) {
                // Other I/O failures are wrapped the same way, so the caller sees one exception
                // type carrying the partial node.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                wrapped.c = node;
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so even a partial node never exposes the
                // mutable children list and always has its unknown fields set.
                if ((mutableBitField & 1) != 0) {
                    node.children = Collections.unmodifiableList(node.children);
                }
                node.e = unknownFields.build();
            }

            return node;
        }
    };

    /**
     * Holds either a String or the encoded form stored by f and i. It is volatile, so a conversion
     * stored by one thread is visible to others.
     */
    public volatile Object name;

    public TreeNode(a0_2.b_2 builder) {
        super(builder);
    }

    @Override
    public a0_2.f_2 F() {
        // F and Builder.E both call c with the message and builder classes on the shared table
        // every time, before returning it.
        a0_2.f_2 table = TreeNodeProtos.treeNodeFieldAccessorTable;
        table.c(TreeNode.class, TreeNode.Builder.class);
        return table;
    }

    /**
     * Maps valueCase to a separate code. 0 (nothing set) gives 7, cases 2 to 6 give 1 to 5, case 8
     * gives 6, and 7 or any other value gives 0. equals and Builder.mergeFrom branch on this code,
     * while hashCode switches on valueCase directly.
     */
    public int getTypeCode() {
        switch(this.valueCase) {
            case 0:
                return 7;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
            default:
                return 0;
            case 8:
                return 6;
        }
    }

    /**
     * Converts an encoded name to String on first read and stores the String back. Repeated reads
     * then skip the conversion until f or i encode the field again.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            this.name = s;
            return s;
        }
    }

    /**
     * Returns the empty string unless valueCase is 2. A conversion is stored only while member 2
     * is still selected, so reading never changes which member is active; the getters for cases 3
     * to 6 follow the same pattern with their own numbers.
     */
    public String getValueTwo() {
        Object ref = this.valueCase == 2 ? this.value : "";
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            if (this.valueCase == 2) {
                this.value = s;
            }

            return s;
        }
    }

    public String getValueThree() {
        Object ref = this.valueCase == 3 ? this.value : "";
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            if (this.valueCase == 3) {
                this.value = s;
            }

            return s;
        }
    }

    public String getValueFour() {
        Object ref = this.valueCase == 4 ? this.value : "";
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            if (this.valueCase == 4) {
                this.value = s;
            }

            return s;
        }
    }

    public String getValueFive() {
        Object ref = this.valueCase == 5 ? this.value : "";
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            if (this.valueCase == 5) {
                this.value = s;
            }

            return s;
        }
    }

    public String getValueSix() {
        Object ref = this.valueCase == 6 ? this.value : "";
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            if (this.valueCase == 6) {
                this.value = s;
            }

            return s;
        }
    }

    public String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            this.description = s;
            return s;
        }
    }

    /**
     * Returns StringPairMessage.DEFAULT_INSTANCE rather than null when valueCase is not 8, so
     * callers can read it without checking the case first.
     */
    public StringPairMessage getDetails() {
        return this.valueCase == 8 ? (StringPairMessage)this.value : StringPairMessage.DEFAULT_INSTANCE;
    }

    public String getNotes() {
        Object ref = this.notes;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.h_2 bs = (com.google.protobuf.h_2)ref;
            String s = bs.A();
            this.notes = s;
            return s;
        }
    }

    @Override
    public final boolean q() {
        // memoizedIsInitialized starts at -1. The first call records 1 and returns true, and a
        // stored 0 makes every later call return false. No field is examined along the way.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in field-number order: 1 to 8, then field 11 once per child, then 12, and
     * finally the unknown fields. name, description and notes are skipped when empty, but a
     * selected value member is passed to N whatever its content.
     */
    @Override
    public void f(CodedOutputStream output) throws IOException {
        // string fields are cached as ByteString once they have been serialized
        Object nameRef = this.name;
        com.google.protobuf.h_2 nameBytes;
        if (nameRef instanceof String) {
            nameBytes = com.google.protobuf.h_2.l((String) nameRef);
            this.name = nameBytes;
        } else {
            nameBytes = (com.google.protobuf.h_2) nameRef;
        }
        if (!nameBytes.isEmpty()) {
            N(output, 1, this.name);
        }

        if (this.valueCase == 2) {
            N(output, 2, this.value);
        }

        if (this.valueCase == 3) {
            N(output, 3, this.value);
        }

        if (this.valueCase == 4) {
            N(output, 4, this.value);
        }

        if (this.valueCase == 5) {
            N(output, 5, this.value);
        }

        if (this.valueCase == 6) {
            N(output, 6, this.value);
        }

        Object descriptionRef = this.description;
        com.google.protobuf.h_2 descriptionBytes;
        if (descriptionRef instanceof String) {
            descriptionBytes = com.google.protobuf.h_2.l((String) descriptionRef);
            this.description = descriptionBytes;
        } else {
            descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
        }
        if (!descriptionBytes.isEmpty()) {
            N(output, 7, this.description);
        }

        if (this.valueCase == 8) {
            output.H(8, (StringPairMessage)this.value);
        }

        // Children go out in list order, each through H with field 11, which PARSER reads back as
        // tag 90.
        for(int i = 0; i < this.children.size(); ++i) {
            output.H(11, this.children.get(i));
        }

        Object notesRef = this.notes;
        com.google.protobuf.h_2 notesBytes;
        if (notesRef instanceof String) {
            notesBytes = com.google.protobuf.h_2.l((String) notesRef);
            this.notes = notesBytes;
        } else {
            notesBytes = (com.google.protobuf.h_2) notesRef;
        }
        if (!notesBytes.isEmpty()) {
            N(output, 12, this.notes);
        }

        // Unknown fields captured while parsing are written last, after all known fields.
        this.e.f(output);
    }

    /**
     * Returns the total cached in d, where -1 means it has not been computed yet. Otherwise it
     * adds up B for each string field under exactly the conditions f uses to write it. It also
     * adds CodedOutputStream.n for the details message and for each child, plus the unknown
     * fields' own i, then stores the total. Any change to the conditions in f needs the same
     * change here.
     */
    @Override
    public int i() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            Object nameRef = this.name;
            com.google.protobuf.h_2 nameBytes;
            // Like f, this stores the encoded form back into the field, so computing the total
            // also changes a String name into its encoded form.
            if (nameRef instanceof String) {
                nameBytes = com.google.protobuf.h_2.l((String) nameRef);
                this.name = nameBytes;
            } else {
                nameBytes = (com.google.protobuf.h_2) nameRef;
            }
            if (!nameBytes.isEmpty()) {
                size += B(1, this.name);
            }

            if (this.valueCase == 2) {
                size += B(2, this.value);
            }

            if (this.valueCase == 3) {
                size += B(3, this.value);
            }

            if (this.valueCase == 4) {
                size += B(4, this.value);
            }

            if (this.valueCase == 5) {
                size += B(5, this.value);
            }

            if (this.valueCase == 6) {
                size += B(6, this.value);
            }

            Object descriptionRef = this.description;
            com.google.protobuf.h_2 descriptionBytes;
            if (descriptionRef instanceof String) {
                descriptionBytes = com.google.protobuf.h_2.l((String) descriptionRef);
                this.description = descriptionBytes;
            } else {
                descriptionBytes = (com.google.protobuf.h_2) descriptionRef;
            }
            if (!descriptionBytes.isEmpty()) {
                size += B(7, this.description);
            }

            if (this.valueCase == 8) {
                size += CodedOutputStream.n(8, (StringPairMessage)this.value);
            }

            for(int i = 0; i < this.children.size(); ++i) {
                size += CodedOutputStream.n(11, this.children.get(i));
            }

            Object notesRef = this.notes;
            com.google.protobuf.h_2 notesBytes;
            if (notesRef instanceof String) {
                notesBytes = com.google.protobuf.h_2.l((String) notesRef);
                this.notes = notesBytes;
            } else {
                notesBytes = (com.google.protobuf.h_2) notesRef;
            }
            if (!notesBytes.isEmpty()) {
                size += B(12, this.notes);
            }

            size += this.e.i();
            this.d = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TreeNode)) {
            return super.equals(obj);
        } else {
            TreeNode other = (TreeNode)obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (!this.getDescription().equals(other.getDescription())) {
                return false;
            } else if (!this.getNotes().equals(other.getNotes())) {
                return false;
            } else if (!this.children.equals(other.children)) {
                return false;
            } else if (!com.dropbox.core.h_2.c(this.getTypeCode(), other.getTypeCode())) {
                return false;
            } else {
                switch(this.valueCase) {
                    // Case 2 falls through to the shared break after its check. Cases 1 and 7, and
                    // a valueCase of 0, compare no value member at all.
                    case 2:
                        if (!this.getValueTwo().equals(other.getValueTwo())) {
                            return false;
                        }
                    case 1:
                    case 7:
                    default:
                        break;
                    case 3:
                        if (!this.getValueThree().equals(other.getValueThree())) {
                            return false;
                        }
                        break;
                    case 4:
                        if (!this.getValueFour().equals(other.getValueFour())) {
                            return false;
                        }
                        break;
                    case 5:
                        if (!this.getValueFive().equals(other.getValueFive())) {
                            return false;
                        }
                        break;
                    case 6:
                        if (!this.getValueSix().equals(other.getValueSix())) {
                            return false;
                        }
                        break;
                    case 8:
                        if (!this.getDetails().equals(other.getDetails())) {
                            return false;
                        }
                }

                if (!this.e.equals(other.e)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Caches the result in c, with 0 meaning empty, so a node whose hash happens to come out
        // as 0 recomputes it on every call. Mixing starts from the descriptor through
        // ProtoHashing.combineHash. It then folds in name, description and notes, adds children
        // only when the list is non-empty, then the selected value member keyed by its case
        // number, and finally the unknown fields after multiplying by 29.
        int h = this.c;
        if (h != 0) {
            return h;
        } else {
            h = ProtoHashing.combineHash(TreeNodeProtos.treeNodeDescriptor, 779, 37, 1, 53);
            h = ((this.getName().hashCode() + h) * 37 + 7) * 53;
            h = ((this.getDescription().hashCode() + h) * 37 + 12) * 53;
            h = this.getNotes().hashCode() + h;
            if (this.children.size() > 0) {
                h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 11, 53);
                h = this.children.hashCode() + h;
            }

            switch(this.valueCase) {
                case 2:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 2, 53);
                    h = this.getValueTwo().hashCode() + h;
                case 1:
                case 7:
                default:
                    break;
                case 3:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 3, 53);
                    h = this.getValueThree().hashCode() + h;
                    break;
                case 4:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 4, 53);
                    h = this.getValueFour().hashCode() + h;
                    break;
                case 5:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 5, 53);
                    h = this.getValueFive().hashCode() + h;
                    break;
                case 6:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 6, 53);
                    h = this.getValueSix().hashCode() + h;
                    break;
                case 8:
                    h = com.applovin.exoplayer2.e.j.e_2.a(h, 37, 8, 53);
                    h = this.getDetails().hashCode() + h;
            }

            h = 29 * h + this.e.hashCode();
            this.c = h;
            return h;
        }
    }

    @Override
    public TreeNode.Builder a() {
        TreeNode.Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new TreeNode.Builder();
        } else {
            builder = new TreeNode.Builder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public k0_2.a_2 d() {
        // Returns a new, empty Builder by way of the default instance.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public k0_2.a_2 K(a0_2.c_2 parent) {
        // Builder tied to the given parent, starting from the same empty defaults as the
        // no-argument constructor.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public o0_2<TreeNode> p() {
        return PARSER;
    }

    @Override
    public k0_2 e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts with empty strings, an immutable empty children list and valueCase 0. PARSER fills a
     * node from this state.
     */
    public TreeNode() {
        this.name = "";
        this.description = "";
        this.notes = "";
        this.children = Collections.emptyList();
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    /**
     * Holds the selected member: a String or its encoded form for cases 2 to 6, or a
     * StringPairMessage for case 8. It is only meaningful together with valueCase.
     */
    public Object value;
    public volatile Object description;
    public volatile Object notes;
    /**
     * Starts as an immutable empty list; PARSER replaces it with an unmodifiable list once it
     * reads a child.
     */
    @SuppressWarnings("serial")
    public List<TreeNode> children;
    // field number of the member set in the value oneof, or 0 when none is set
    public int valueCase = 0;
    /**
     * -1 means the check in q has not run yet.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Mutable counterpart of TreeNode whose fields mirror the message. Bit 1 of bitField0 marks
     * children as a private ArrayList this builder may change. While the bit is clear, the list
     * may be shared with a built or parsed node and must be copied before anything is added.
     */
    public static final class Builder extends a0_2.b_2 implements m0_2 {
        public int bitField0;
        public Object value;
        public int valueCase;
        public Object name;
        /**
         * When non-null, j takes the children from its d() and mergeFrom forwards children to it
         * instead of touching the children field.
         */
        public q0_2<TreeNode, TreeNode.Builder, Object> childrenBuilder;
        public Object description;
        public Object notes;
        public List<TreeNode> children;

        /**
         * x, K_2 and mergeUnknownFields all delegate to the superclass K_2 and only narrow the
         * return type.
         */
        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (TreeNode.Builder)super.K_2(unknownFields);
        }

        @Override
        public Descriptors.b_2 h() {
            return TreeNodeProtos.treeNodeDescriptor;
        }

        @Override
        public a0_2.f_2 E() {
            a0_2.f_2 table = TreeNodeProtos.treeNodeFieldAccessorTable;
            table.c(TreeNode.class, TreeNode.Builder.class);
            return table;
        }

        @Override
        public TreeNode.Builder clone() {
            return (TreeNode.Builder)super.clone();
        }

        @Override
        public a0_2.b_2 K_2(y0_2 unknownFields) {
            return (TreeNode.Builder)super.K_2(unknownFields);
        }

        public final TreeNode.Builder mergeUnknownFields(y0_2 unknownFields) {
            return (TreeNode.Builder)super.K_2(unknownFields);
        }

        /**
         * Parses a whole TreeNode with PARSER and merges it in, rather than reading fields
         * straight into the builder. On a parse error, the partial node attached to the exception
         * is still merged in the finally block before ex.g() is thrown, so the builder keeps
         * whatever was read. If parsing fails in any other way, parsedMessage stays null and
         * nothing is merged.
         */
        public TreeNode.Builder mergeFromStream(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            TreeNode parsedMessage = null;

            try {
                parsedMessage = TreeNode.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException ex) {
                parsedMessage = (TreeNode)ex.c;
                throw ex.g();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        @Override
        public a0_2.b_2 O_2(y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public k0_2.a_2 a1(y0_2 unknownFields) {
            this.f = unknownFields;
            this.M();
            return this;
        }

        @Override
        public a0_2.b_2 z_3(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        @Override
        public a0_2.b_2 N_2(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2 e() {
            return TreeNode.DEFAULT_INSTANCE;
        }

        @Override
        public k0_2.a_2 l(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).a(this, value);
            return this;
        }

        @Override
        public k0_2.a_2 b(Descriptors.f_2 field, Object value) {
            a0_2.f_2.b(this.E(), field).f(this, value);
            return this;
        }

        @Override
        public k0_2 build() {
            TreeNode result = this.j();
            if (!result.q()) {
                throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public TreeNode j() {
            TreeNode result = new TreeNode(this);
            result.name = this.name;
            int valueCase = this.valueCase;
            if (valueCase == 2) {
                result.value = this.value;
            }
            if (valueCase == 3) {
                result.value = this.value;
            }
            if (valueCase == 4) {
                result.value = this.value;
            }
            if (valueCase == 5) {
                result.value = this.value;
            }
            if (valueCase == 6) {
                result.value = this.value;
            }
            if (valueCase == 8) {
                result.value = this.value;
            }
            result.description = this.description;
            result.notes = this.notes;
            q0_2<TreeNode, TreeNode.Builder, Object> childrenBuilder = this.childrenBuilder;
            if (childrenBuilder == null) {
                if ((this.bitField0 & 1) != 0) {
                    this.children = Collections.unmodifiableList(this.children);
                    this.bitField0 &= -2;
                }
                result.children = this.children;
            } else {
                result.children = childrenBuilder.d();
            }
            result.valueCase = this.valueCase;
            this.L();
            return result;
        }

        @Override
        public l0_2.a_2 n0(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return this.clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public k0_2.a_2 u0(k0_2 other) {
            if (other instanceof TreeNode) {
                return this.mergeFrom((TreeNode)other);
            } else {
                super.v_3(other);
                return this;
            }
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(k0_2 other) {
            if (other instanceof TreeNode) {
                this.mergeFrom((TreeNode)other);
            } else {
                super.v_3(other);
            }
            return this;
        }

        /**
         * Non-empty name, description and notes overwrite the builder's values. Empty ones leave
         * them as they are, so a merge never clears a string back to empty.
         */
        public TreeNode.Builder mergeFrom(TreeNode other) {
            if (other == TreeNode.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    this.M();
                }

                if (!other.getDescription().isEmpty()) {
                    this.description = other.description;
                    this.M();
                }

                if (!other.getNotes().isEmpty()) {
                    this.notes = other.notes;
                    this.M();
                }

                // Without childrenBuilder, an empty builder list adopts other's list by reference
                // and clears bit 1. Otherwise the list is copied into an ArrayList once and
                // other's children are appended. Example: builder [A] with bit 1 clear and other
                // [B, C] give a new list [A, B, C] with bit 1 set, and a later merge of [D]
                // appends in place.
                if (this.childrenBuilder == null) {
                    if (!other.children.isEmpty()) {
                        if (this.children.isEmpty()) {
                            this.children = other.children;
                            this.bitField0 &= -2;
                        } else {
                            if ((this.bitField0 & 1) == 0) {
                                this.children = new ArrayList<>(this.children);
                                this.bitField0 |= 1;
                            }
                            this.children.addAll(other.children);
                        }

                        this.M();
                    }
                } else if (!other.children.isEmpty()) {
                    // If childrenBuilder.f() returns true, the child builder is dropped and
                    // other's list is adopted as above; otherwise other's children are handed to
                    // its b.
                    if (this.childrenBuilder.f()) {
                        this.childrenBuilder.a = null;
                        this.childrenBuilder = null;
                        this.children = other.children;
                        this.bitField0 &= -2;
                        this.childrenBuilder = null;
                    } else {
                        this.childrenBuilder.b(other.children);
                    }
                }
                // The branch is chosen from other's type code through h_2.d. Its cases 0 to 4 copy
                // a string member and set valueCase 2 to 6, replacing whatever member the builder
                // held, while case 5 handles details. Any other result leaves the builder's value
                // untouched.
                switch (com.dropbox.core.h_2.d(other.getTypeCode())) {
                    case 0:
                        this.valueCase = 2;
                        this.value = other.value;
                        this.M();
                        break;
                    case 1:
                        this.valueCase = 3;
                        this.value = other.value;
                        this.M();
                        break;
                    case 2:
                        this.valueCase = 4;
                        this.value = other.value;
                        this.M();
                        break;
                    case 3:
                        this.valueCase = 5;
                        this.value = other.value;
                        this.M();
                        break;
                    case 4:
                        this.valueCase = 6;
                        this.value = other.value;
                        this.M();
                        break;
                    case 5:
                        // Details merge instead of replacing when the builder already holds
                        // non-default details. The builder's message is merged first and other's
                        // on top, so fields set only in the builder's copy survive. Otherwise
                        // other's details object is taken as it is.
                        StringPairMessage details = other.getDetails();
                        if (this.valueCase == 8 && this.value != StringPairMessage.DEFAULT_INSTANCE) {
                            StringPairMessage.Builder merged = StringPairMessage.DEFAULT_INSTANCE.a();
                            merged.mergeFrom((StringPairMessage) this.value);
                            merged.mergeFrom(details);
                            this.value = merged.j();
                        } else {
                            this.value = details;
                        }
                        this.M();
                        this.valueCase = 8;
                }
                // Unknown fields from other are merged here, not replaced as in O_2 and a1.
                this.mergeUnknownFields(other.e);
                this.M();

                return this;
            }
        }

        /**
         * The no-argument form passes a null parent. Both constructors start from the same
         * defaults as TreeNode(), with bitField0 at 0 so the shared empty list is never changed in
         * place.
         */
        public Builder() {
            super((a0_2.c_2)null);
            this.valueCase = 0;
            this.name = "";
            this.description = "";
            this.notes = "";
            this.children = Collections.emptyList();
        }

        public Builder(a0_2.c_2 parent) {
            super(parent);
            this.valueCase = 0;
            this.name = "";
            this.description = "";
            this.notes = "";
            this.children = Collections.emptyList();
        }
    }
}
