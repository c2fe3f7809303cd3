// Stand-in for the USB device scanner that LocalFilesAdapter asks for mounted USB drives (a sysfs
// walker under /sys/bus/usb/devices that no registry serves): it finds no device.
package scanner;

import java.util.HashMap;

import usb.UsbDevice;

public class EvalContext {

    public final HashMap<String, UsbDevice> devices = new HashMap<>();

    public EvalContext(String root) {
    }

    public void scan(String root) {
    }
}
