// Stand-in: the ad SDK's callable over a function (not on Maven Central), built by SignalTasks: calls the function.
package ads;

import java.util.concurrent.Callable;

public class FunctionCallable implements Callable {
    private final com.google.android.gms.internal.ads.fj function;

    public FunctionCallable(com.google.android.gms.internal.ads.fj function) {
        this.function = function;
    }

    @Override
    public Object call() throws Exception {
        return function.a();
    }
}
