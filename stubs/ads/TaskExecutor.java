// Stand-in: the ad SDK's task executor interface (not on Maven Central), which SignalTasks submits callables to.
package ads;

import java.util.concurrent.Callable;

public interface TaskExecutor {
    ObservableFuture submit(Callable callable);
}
