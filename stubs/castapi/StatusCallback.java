// Stand-in for the Cast framework (not on Maven Central): the callback binder a request writes.
package castapi;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class StatusCallback extends Binder {
    public final ApiRequest request;
    public final TaskCompletionSource taskSource;

    public StatusCallback(ApiRequest request, TaskCompletionSource taskSource) {
        this.request = request;
        this.taskSource = taskSource;
    }
}
