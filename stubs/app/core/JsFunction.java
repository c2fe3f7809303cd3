// Stand-in for a function of the measurement SDK's script interpreter (not on Maven Central): a named value that evaluates arguments.
package app.core;

import app.eval.EvalContext;

import java.util.List;

public abstract class JsFunction extends JsValue {
    public JsFunction(String name) {
        super(name);
    }

    public abstract JsValue evaluate(EvalContext evalContext, List list);
}
