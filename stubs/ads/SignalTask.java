// Stand-in: the ad SDK's signal task (not on Maven Central), built by SignalTasks; keeps nothing.
package ads;

import java.util.List;

public class SignalTask {
    public SignalTask(TaskStage stage, Object tag, TaskStage defaultStage, List steps, ObservableFuture future) {
    }
}
