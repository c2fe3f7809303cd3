// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): an event scheduler with its backends (c) and executor (e).
package d0;

import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("a_2");
    public Backends c;
    public Executor e;

    public interface Backends {
        z.k_2 a(String name);
    }

    public interface Executor {
        void f(Runnable runnable);
    }
}
