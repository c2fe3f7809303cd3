/*
 * Holds a protocol buffer message whose one payload slot contains one of three message types.
 * valueCase records which type is held (1 to 3) and 0 means empty. Wire data enters through the
 * stream constructor, reached via PARSER or Builder.mergeFrom. That constructor reads fields 1 to
 * 3 and hands every other tag to a separate builder whose result lands in e. f writes and i sizes
 * the set field plus e, while equals and hashCode use only the active case. Builder collects a
 * value and case, and j copies them into a new Payload; sizes, hashes and the initialization flag
 * are cached after the first computation.
 */
package app.proto;

import protocompat.CodedOutputStream;
import protocompat.Descriptors;
import protocompat.InvalidProtocolBufferException;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.util.Objects;

public final class Payload extends com.google.protobuf.a0_2
        implements com.google.protobuf.m0_2 {

    /**
     * Empty instance with valueCase 0; newBuilder, a, e and Builder.mergeFrom compare against or
     * start from this exact object, so its identity matters.
     */
    public static final Payload defaultInstance;

    /**
     * The anonymous subclass below builds each parsed message by calling the stream constructor.
     */
    public static final com.google.protobuf.o0_2<Payload> PARSER;

    /**
     * 0 means no value; 1, 2 and 3 mean value holds a FirstValue, SecondValue or ThirdValue,
     * matching field numbers 1 to 3 on the wire.
     */
    public int valueCase;
    /**
     * -1 means not yet computed; q stores 1 on its first call.
     */
    public byte memoizedIsInitialized;
    /**
     * One Object slot serves all three cases, so every read casts according to valueCase first.
     */
    public Object value;

    static {
        // Made by the no-argument constructor, so it starts with valueCase 0 and a null value.
        defaultInstance = new Payload();
        PARSER = new com.google.protobuf.c_2() {
            @Override
            public Object a(
                    com.google.protobuf.i_2 codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Payload(codedInputStream, extensionRegistry);
            }
        };
    }

    /**
     * Used by Builder.j, which sets value and valueCase after this returns; the 0 set here is what
     * stays when the builder had no case.
     */
    public Payload(com.google.protobuf.a0_2.b_2 builder) {
        super(builder);
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
    }

    public Payload() {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
    }

    public Payload(
            com.google.protobuf.i_2 codedInputStream,
            com.google.protobuf.ExtensionRegistryLite extension_registry)
            throws InvalidProtocolBufferException {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        // A null registry fails here with NullPointerException before any input is consumed.
        Objects.requireNonNull(extension_registry);
        y0_2.b_2 builder = y0_2.s();
        boolean done = false;

        while (!done) {
            try {
                try {
                    // Tags 10, 18 and 26 are field numbers 1, 2 and 3 shifted left three bits plus
                    // wire type 2 (length-delimited). Tag 0 ends the loop, as does a false return
                    // from builder.v for any other tag.
                    int tag = codedInputStream.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            // If the slot already holds a FirstValue, the earlier and newly read
                            // values are combined through firstBuilder.mergeFrom, so a repeated
                            // field 1 merges instead of replacing. If another case was set, the
                            // new value simply overwrites it and the case switches to 1.
                            FirstValue.Builder firstBuilder = null;
                            if (this.valueCase == 1) {
                                firstBuilder = ((FirstValue) this.value).a();
                            }
                            this.value = codedInputStream.r(FirstValue.PARSER, extension_registry);
                            if (firstBuilder != null) {
                                firstBuilder.mergeFrom((FirstValue) this.value);
                                this.value = firstBuilder.j();
                            }
                            this.valueCase = 1;
                        } else if (tag == 18) {
                            // Same merge-or-replace rule as field 1, keyed on case 2.
                            SecondValue.Builder secondBuilder = null;
                            if (this.valueCase == 2) {
                                secondBuilder = ((SecondValue) this.value).a();
                            }
                            this.value = codedInputStream.r(SecondValue.PARSER, extension_registry);
                            if (secondBuilder != null) {
                                secondBuilder.mergeFrom((SecondValue) this.value);
                                this.value = secondBuilder.j();
                            }
                            this.valueCase = 2;
                        } else if (tag == 26) {
                            // Same rule again for case 3.
                            ThirdValue.Builder thirdBuilder = null;
                            if (this.valueCase == 3) {
                                thirdBuilder = ((ThirdValue) this.value).a();
                            }

                            this.value = codedInputStream.r(ThirdValue.PARSER, extension_registry);
                            if (thirdBuilder != null) {
                                thirdBuilder.mergeFrom((ThirdValue) this.value);
                                this.value = thirdBuilder.j();
                            }

                            this.valueCase = 3;
                        } else if (!builder.v(tag, codedInputStream)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom(stream) read it
                    // back from c and keep the fields parsed before the failure.
                    e.c = this;
                    throw e;
                } catch (IOException ioException) {
                    // Plain I/O failures are wrapped, so callers see only
                    // InvalidProtocolBufferException, which also carries the partial message.
                    InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException);
                    e.c = this;
                    throw e;
                }
            } catch (Throwable t) {
                // e is filled even when parsing throws, so the partial message handed out through
                // the exception has it set.
                this.e = builder.build();
                throw t;
            }
        }
        this.e = builder.build();
    }

    @Override
    public final y0_2 k() {
        return this.e;
    }

    @Override
    public com.google.protobuf.a0_2.f_2 F() {
        // Builder.E performs the same lookup and call.
        com.google.protobuf.a0_2.f_2 table = ItemProto.payloadFieldAccessorTable;
        table.c(Payload.class, Payload.Builder.class);
        return table;
    }

    @Override
    public final boolean q() {
        // Cached answer: 1 returns true at once, 0 returns false, and -1 falls through. No fields
        // are checked, so the first call stores and returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void f(CodedOutputStream codedOutputStream) throws IOException {
        // Only the field matching valueCase is written, under its field number; with case 0 only e
        // is written.
        if (this.valueCase == 1) {
            codedOutputStream.H(1, (FirstValue) this.value);
        }
        if (this.valueCase == 2) {
            codedOutputStream.H(2, (SecondValue) this.value);
        }
        if (this.valueCase == 3) {
            codedOutputStream.H(3, (ThirdValue) this.value);
        }
        this.e.f(codedOutputStream);
    }

    @Override
    public int i() {
        int size;
        // Any value other than -1 is taken as an already computed size, so d must hold -1 until
        // the first call.
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        if (this.valueCase == 1) {
            // The three checks exclude each other because valueCase holds one number; for case 0
            // size stays 0 and the result is just e.i().
            size = CodedOutputStream.n(1, (FirstValue) this.value) + 0;
        } else {
            size = 0;
        }
        if (this.valueCase == 2) {
            size += CodedOutputStream.n(2, (SecondValue) this.value);
        }
        if (this.valueCase == 3) {
            size += CodedOutputStream.n(3, (ThirdValue) this.value);
        }
        // The total, including e, is stored in d for later calls.
        int result = this.e.i() + size;
        this.d = result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            // Non-Payload arguments fall back to the superclass comparison.
            return super.equals(obj);
        }
        Payload other = (Payload) obj;
        // Messages with different case numbers are unequal, including one with a value and one
        // without.
        if (!com.dropbox.core.h_2.c(getValueCaseNumber(), other.getValueCaseNumber())) {
            return false;
        }
        // Only the active case's value is compared, with case 2 handled by the final else. For
        // case 0 no branch runs, so equality rests on e alone.
        int caseValue = this.valueCase;
        if (caseValue == 1) {
            if (!getFirstValue().equals(other.getFirstValue())) {
                return false;
            }
        } else if (caseValue != 2) {
            if (caseValue == 3 && !getThirdValue().equals(other.getThirdValue())) {
                return false;
            }
        } else if (!getSecondValue().equals(other.getSecondValue())) {
            return false;
        }
        if (this.e.equals(other.e)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a computed hash that happens to be 0 is recomputed on each
        // call.
        int memoized = this.c;
        if (memoized != 0) {
            return memoized;
        }
        int hash = ItemProto.payloadDescriptor.hashCode() + 779;
        int caseValue = this.valueCase;
        // Only the active case mixes in its field number and value hash. With case 0 this step is
        // skipped, so the result is (descriptor hash + 779) * 29 + e.hashCode(); a descriptor hash
        // of 1 gives 780 * 29 = 22620 plus e's hash.
        if (caseValue == 1) {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 1, 53) + getFirstValue().hashCode();
        } else if (caseValue != 2) {
            if (caseValue == 3) {
                hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 3, 53) + getThirdValue().hashCode();
            }
        } else {
            hash = com.applovin.exoplayer2.e.j.e_2.a(hash, 37, 2, 53) + getSecondValue().hashCode();
        }
        int scaled = hash * 29;
        int result = this.e.hashCode() + scaled;
        // Cached in c so later calls return at once.
        this.c = result;
        return result;
    }

    @Override
    public com.google.protobuf.o0_2<Payload> p() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.k0_2.a_2 d() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because this runs on defaultInstance, a returns a fresh empty Builder.
        return defaultInstance.a();
    }

    @Override
    public Builder a() {
        // Any other message gives a builder already holding its value, case and e through
        // mergeFrom.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.k0_2.a_2 K(com.google.protobuf.a0_2.c_2 builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public com.google.protobuf.k0_2 e() {
        return defaultInstance;
    }

    // Returns 1 to 3 for a set value, 4 when no value is set and 0 for any other stored case.
    public int getValueCaseNumber() {
        int caseValue = this.valueCase;
        if (caseValue == 0) {
            return 4;
        }
        if (caseValue == 1) {
            return 1;
        }
        if (caseValue == 2) {
            return 2;
        }
        if (caseValue != 3) {
            return 0;
        }
        return 3;
    }

    public FirstValue getFirstValue() {
        // When another case is active, the type's default instance is returned rather than null,
        // so this getter alone can't tell an unset value from an empty one.
        return this.valueCase == 1 ? (FirstValue) this.value : FirstValue.defaultInstance;
    }

    public SecondValue getSecondValue() {
        return this.valueCase == 2 ? (SecondValue) this.value : SecondValue.defaultInstance;
    }

    public ThirdValue getThirdValue() {
        return this.valueCase == 3 ? (ThirdValue) this.value : ThirdValue.defaultInstance;
    }

    /**
     * Mutable counterpart holding value and valueCase with the same meaning as in Payload; j
     * copies them into a new message.
     */
    public static final class Builder extends com.google.protobuf.a0_2.b_2
            implements com.google.protobuf.m0_2
    {
        public Object value;
        public int valueCase;

        public Builder mergeFrom(Payload other) {
            // The empty message has nothing to merge, so the builder is returned unchanged.
            if (other == Payload.defaultInstance) {
                return this;
            }
            // 0, 1 and 2 select the first, second and third value
            int caseIndex = com.dropbox.core.h_2.d(other.getValueCaseNumber());

            // When this builder already holds a non-default FirstValue, both are combined in a new
            // builder. Otherwise other's value object is referenced directly, replacing any
            // different active case, and the case becomes 1.
            if (caseIndex == 0) {
                FirstValue otherFirstValue = other.getFirstValue();
                if (this.valueCase != 1 || this.value == FirstValue.defaultInstance) {
                    this.value = otherFirstValue;
                } else {
                    FirstValue.Builder merged = FirstValue.defaultInstance.a();
                    merged.mergeFrom((FirstValue) this.value);
                    merged.mergeFrom(otherFirstValue);
                    this.value = merged.j();
                }

                M();
                this.valueCase = 1;
            }
            else if (caseIndex == 1) {
                // SecondValue follows the same rule as the first case.
                SecondValue otherSecondValue = other.getSecondValue();
                if (this.valueCase != 2 || this.value == SecondValue.defaultInstance) {
                    this.value = otherSecondValue;
                }
                else {
                    SecondValue.Builder merged = SecondValue.defaultInstance.a();
                    merged.mergeFrom((SecondValue) this.value);
                    merged.mergeFrom(otherSecondValue);
                    this.value = merged.j();
                }
                M();
                this.valueCase = 2;
            }
            else if (caseIndex == 2) {
                ThirdValue otherThirdValue = other.getThirdValue();
                // Written as nested checks, but the rule is the same: combine only when case 3 is
                // active and value is not the default instance.
                if (this.valueCase == 3) {
                    ThirdValue thirdDefault = ThirdValue.defaultInstance;
                    if (this.value != thirdDefault) {
                        ThirdValue current = (ThirdValue) this.value;
                        ThirdValue.Builder merged = thirdDefault.a();
                        merged.mergeFrom(current);
                        merged.mergeFrom(otherThirdValue);
                        this.value = merged.j();
                    }
                    else {
                        this.value = otherThirdValue;
                    }
                }
                else {
                    this.value = otherThirdValue;
                }

                M();
                this.valueCase = 3;
            }

            // An index other than 0 to 2 skips all three branches and reaches this line with value
            // and valueCase left as they were; other's e is merged in either way.
            mergeUnknownFields(other.e);
            M();
            return this;
        }

        public final Builder mergeUnknownFields(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public com.google.protobuf.k0_2.a_2 a1(y0_2 unknownFields) {
            // Replaces the builder's f outright instead of merging into it; O_2 does the same.
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public com.google.protobuf.k0_2 e() {
            return Payload.defaultInstance;
        }

        public Builder mergeFrom(com.google.protobuf.i_2 codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Payload partial = null;
          try {
            // The cast holds because PARSER is the anonymous c_2 subclass whose a calls the stream
            // constructor.
            Payload parsed = (Payload) ((com.google.protobuf.c_2) Payload.PARSER).a(codedInputStream, extensionRegistry);
            if (parsed != null) {
              mergeFrom(parsed);
            }
            return this;
          } catch (InvalidProtocolBufferException e) {
            // The partial message attached by the constructor is kept so that the finally block
            // can merge what was read before the error; the exception from e.g() is then thrown.
            partial = (Payload) e.c;
            throw e.g();
          } finally {
            // partial is set only on the failure path; on success the parsed message was already
            // merged above.
            if (partial != null) {
              mergeFrom(partial);
            }
          }
        }

        @Override
        public com.google.protobuf.l0_2.a_2 n0(com.google.protobuf.i_2 codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // n0, u_3 and w all delegate to mergeFrom, so every stream entry point shares the
            // partial-merge behaviour.
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 s_4() {
            return clone();
        }

        @Override
        public com.google.protobuf.a_2.a_3 u_3(com.google.protobuf.i_2 codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 b(Descriptors.f_2 fieldDescriptor, Object obj) {
            // b and N_2 look up the field's accessor through E and call its f. l and z_3 use the
            // same lookup but call a instead.
            com.google.protobuf.a0_2.f_2.b(E(), fieldDescriptor).f(this, obj);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 N_2(Descriptors.f_2 fieldDescriptor, Object obj) {
            com.google.protobuf.a0_2.f_2.b(E(), fieldDescriptor).f(this, obj);
            return this;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 u0(com.google.protobuf.k0_2 message) {
            // A Payload is merged case by case; any other message goes to the superclass v_3, as
            // in v_3 below.
            if (message instanceof Payload) {
                mergeFrom((Payload) message);
            } else {
                super.v_3(message);
            }
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 v_3(com.google.protobuf.k0_2 message) {
            if (message instanceof Payload) {
                mergeFrom((Payload) message);
            } else {
                super.v_3(message);
            }
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a_2 w(com.google.protobuf.i_2 codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public com.google.protobuf.a_2.a_3 x(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        @Override
        public Descriptors.b_2 h() {
            return ItemProto.payloadDescriptor;
        }

        @Override
        public com.google.protobuf.a0_2.f_2 E() {
            com.google.protobuf.a0_2.f_2 table = ItemProto.payloadFieldAccessorTable;
            table.c(Payload.class, Payload.Builder.class);
            return table;
        }

        @Override
        public com.google.protobuf.k0_2.a_2 l(Descriptors.f_2 fieldDescriptor, Object obj) {
            com.google.protobuf.a0_2.f_2.b(E(), fieldDescriptor).a(this, obj);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 z_3(Descriptors.f_2 fieldDescriptor, Object obj) {
            com.google.protobuf.a0_2.f_2.b(E(), fieldDescriptor).a(this, obj);
            return this;
        }

        @Override
        public com.google.protobuf.a0_2.b_2 O_2(y0_2 unknownFields) {
            this.f = unknownFields;
            M();
            return this;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public com.google.protobuf.a0_2.b_2 K_2(y0_2 unknownFields) {
            return (Builder) super.K_2(unknownFields);
        }

        public Builder() {
            super(null);
            this.valueCase = 0;
            // Reading the static field makes sure Payload's static block has run, so
            // defaultInstance and PARSER exist before this builder is used.
            Payload ignored = Payload.defaultInstance;
        }

        public Builder(com.google.protobuf.a0_2.c_2 builderParent) {
            super(builderParent);
            this.valueCase = 0;
            Payload ignored = Payload.defaultInstance;
        }

        @Override
        public Payload build() {
            // j performs no checks; build adds the q check and throws through a_2.a_3.y when q
            // reports false.
            Payload result = this.j();
            if (!result.q()) {
              throw com.google.protobuf.a_2.a_3.y(result);
            }
            return result;
        }

        @Override
        public Payload j() {
            // The new message gets valueCase 0 from its constructor, and that is then overwritten
            // with this builder's case.
            Payload result = new Payload(this);
            int oldCase = this.valueCase;

            // value is copied only for cases 1 to 3, so with case 0 the new message's value stays
            // null; the object is shared by reference.
            if (oldCase == 1) {
                result.value = this.value;
            }
            if (oldCase == 2) {
                result.value = this.value;
            }
            if (oldCase == 3) {
                result.value = this.value;
            }

            result.valueCase = oldCase;
            L();
            return result;
        }

    }
}
