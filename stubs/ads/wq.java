// Stand-in: the ad SDK's obfuscated executors holder (not on Maven Central), read by SignalChainBuilder to run vv0.a,
// which does nothing, where the last step completed.
package ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class wq {
    public static final Executor f = MoreExecutors.directExecutor();
}
