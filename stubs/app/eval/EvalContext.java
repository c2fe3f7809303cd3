// Stand-in for the evaluation scope of the measurement SDK's script interpreter (not on Maven Central): resolves a value.
package app.eval;

import app.core.JsValue;

public interface EvalContext {
    JsValue resolve(JsValue value);
}
