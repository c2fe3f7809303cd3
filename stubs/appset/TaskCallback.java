// Stand-in for Play services AppSet (not on Maven Central): the callback binder that completes a task.
package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallback extends Binder {
    public final TaskCompletionSource taskSource;

    public TaskCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
