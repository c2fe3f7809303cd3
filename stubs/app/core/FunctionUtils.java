// Stand-in for the argument checks of the measurement SDK's script interpreter (not on Maven Central).
package app.core;

import java.util.List;

public final class FunctionUtils {
    public static void checkArity(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d", name, count, args.size()));
        }
    }
}
