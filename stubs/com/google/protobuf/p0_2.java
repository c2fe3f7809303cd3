// Stand-in: the shrunk protobuf runtime's name for ProtocolMessageEnum (E() = getNumber()).
package com.google.protobuf;

public interface p0_2 extends ProtocolMessageEnum {
    int E();

    @Override
    default int getNumber() {
        return E();
    }

    @Override
    default Descriptors.EnumValueDescriptor getValueDescriptor() {
        throw new UnsupportedOperationException();
    }

    @Override
    default Descriptors.EnumDescriptor getDescriptorForType() {
        throw new UnsupportedOperationException();
    }
}
