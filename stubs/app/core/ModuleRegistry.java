// Stand-in for the module table of the measurement SDK's script interpreter (not on Maven Central): factories by name.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class ModuleRegistry {
    public final Map<String, Callable<JsValue>> factories = new HashMap<>();
}
