/*
 * Builds SignalTask objects from a callable, a function or an existing future, each carrying the
 * caller's stage and tag plus TaskStage.DEFAULT and an empty list.
 */
package ads;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class SignalTasks {
    /**
     * Submits the callable at once, before the task exists.
     */
    public static final SignalTask fromCallable(Callable callable, TaskExecutor executor, Object tag, TaskStage stage) {
        return new SignalTask(stage, tag, TaskStage.DEFAULT, Collections.emptyList(), executor.submit(callable));
    }

    public static final SignalTask fromFunction(com.google.android.gms.internal.ads.fj function, TaskExecutor executor, Object tag, TaskStage stage) {
        return fromCallable(new FunctionCallable(function), executor, tag, stage);
    }

    public static final SignalTask fromFuture(ObservableFuture future, Object tag, TaskStage stage) {
        return new SignalTask(stage, tag, TaskStage.DEFAULT, Collections.emptyList(), future);
    }
}
