/*
 * Resolves the single argument through the EvalContext to a string key. It returns a cached module
 * if one exists; otherwise it invokes the ModuleRegistry's Callable for that key. A key with no
 * factory yields JsValue.UNDEFINED. Only JsFunction results enter loadedModules, so other results
 * come from their factory again on each call.
 */
package app.core;

import app.eval.EvalContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The "require" function: creates API implementations by name and caches the function ones. */
public final class RequireModule extends JsFunction {
    public final ModuleRegistry registry;
    public final Map loadedModules;

    public RequireModule(final ModuleRegistry registry) {
        super("require");
        this.loadedModules = new HashMap();
        this.registry = registry;
    }

    @Override
    public final JsValue evaluate(final EvalContext evalContext, final List list) {
        FunctionUtils.checkArity("require", 1, list);
        final String s = evalContext.resolve((JsValue)list.get(0)).asString();
        // The cache is checked before the registry, so a cached function is still returned if the
        // registry's factory for that key is later replaced.
        if (this.loadedModules.containsKey(s)) {
            return (JsValue)this.loadedModules.get(s);
        }
        final ModuleRegistry registry = this.registry;
        JsValue module;
        if (registry.factories.containsKey(s)) {
            final Callable callable = (Callable)registry.factories.get(s);
            try {
                module = (JsValue)callable.call();
            }
            catch (Exception ex) {
                final String value = String.valueOf(s);
                String concat;
                if (value.length() != 0) {
                    concat = "Failed to create API implementation: ".concat(value);
                }
                else {
                    concat = new String("Failed to create API implementation: ");
                }
                throw new IllegalStateException(concat);
            }
        }
        else {
            module = JsValue.UNDEFINED;
        }
        if (module instanceof JsFunction) {
            this.loadedModules.put(s, (JsFunction)module);
        }
        return module;
    }
}
