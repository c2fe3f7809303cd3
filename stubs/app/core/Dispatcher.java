// Stand-in for the lifecycle dispatcher of the measurement SDK (not on Maven Central): the executor it runs work on.
package app.core;

import java.util.concurrent.Executor;

public class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
