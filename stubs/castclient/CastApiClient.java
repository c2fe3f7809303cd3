// Stand-in for the Cast framework (not on Maven Central)'s API client: runs a request as a task.
package castclient;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import registration.RegistrationRequest;

public class CastApiClient {
    public final Context context;

    public CastApiClient(Context context) {
        this.context = context;
    }

    public Task runCall(int method, RegistrationRequest request) {
        return new TaskCompletionSource().getTask();
    }
}
