// Stand-in for a name reference of the measurement SDK's script interpreter (not on Maven Central): the name.
package app.core;

public class JsIdentifier extends JsValue {
    public final String name;

    public JsIdentifier(String name) {
        super(name);
        this.name = name;
    }
}
