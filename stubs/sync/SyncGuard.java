// Stand-in for SynchronizationGuard (datatransport internals, renamed in this tree; the runtime AAR uses other names): the task it runs.
package sync;

public interface SyncGuard {
    interface GuardedTask {
        Object execute();
    }
}
