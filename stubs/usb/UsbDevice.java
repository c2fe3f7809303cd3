// Stand-in for the USB scanner's device record (see scanner.EvalContext): its mount path.
package usb;

public class UsbDevice {

    public String path;
}
