// Stand-in: the ad SDK's task stage (not on Maven Central), given to every task by SignalTasks.
package ads;

public enum TaskStage {
    DEFAULT
}
