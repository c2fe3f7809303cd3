// Stand-in for an object value of the measurement SDK's script interpreter (not on Maven Central): its members.
package js;

import app.core.JsValue;

import java.util.HashMap;
import java.util.Map;

public class JsObject extends JsValue {
    public final Map<String, JsValue> members = new HashMap<>();

    public JsObject() {
        super(null);
    }

    public boolean has(String name) {
        return members.containsKey(name);
    }

    public JsValue get(String name) {
        return members.get(name);
    }
}
