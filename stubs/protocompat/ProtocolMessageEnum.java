// Stand-in: the shrunk protobuf runtime's ProtocolMessageEnum (E() = getNumber()): the messages' enums carry
// no descriptors.
package protocompat;

import com.google.protobuf.Descriptors;

public interface ProtocolMessageEnum extends com.google.protobuf.ProtocolMessageEnum {
    default int E() {
        return getNumber();
    }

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
