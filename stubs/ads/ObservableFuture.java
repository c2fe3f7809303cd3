// Stand-in: the ad SDK's future type (not on Maven Central), held by the tasks of SignalTasks.
package ads;

public interface ObservableFuture {
}
