// Stand-in for a value of the measurement SDK's script interpreter (not on Maven Central): a value and its text.
package app.core;

public class JsValue {
    public static final JsValue TRUE = new JsValue(Boolean.TRUE);
    public static final JsValue FALSE = new JsValue(Boolean.FALSE);
    public static final JsValue UNDEFINED = new JsValue(null);

    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }
}
