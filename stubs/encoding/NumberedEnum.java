// Stand-in for a protobuf enum interface (datatransport internals, renamed in this tree; the runtime AAR uses other names): the number of an enum constant.
package encoding;

public interface NumberedEnum {
    int getNumber();
}
