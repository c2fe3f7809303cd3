// Stand-in for a Play services internal (renamed in this tree; play-services-base holds its own under obfuscated names): a TaskApiCall whose builder fields TelemetryClient sets; it runs the remote call.
package gmsapi;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ApiCall<A extends Api.AnyClient, ResultT> extends TaskApiCall<A, ResultT> {
    public final RemoteCall<A, TaskCompletionSource<ResultT>> remoteCall;

    public ApiCall(Builder<A, ResultT> builder) {
        super(builder.features, builder.autoResolve, 0);
        this.remoteCall = builder.remoteCall;
    }

    @Override
    protected void doExecute(A client, TaskCompletionSource<ResultT> taskSource) throws android.os.RemoteException {
        remoteCall.accept(client, taskSource);
    }

    public static class Builder<A extends Api.AnyClient, ResultT> {
        public Feature[] features;
        public boolean autoResolve = true;
        public RemoteCall remoteCall;

        public ApiCall<A, ResultT> build() {
            return new ApiCall<>(this);
        }
    }
}
