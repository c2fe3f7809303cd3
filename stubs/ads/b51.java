// Stand-in: the ad SDK's obfuscated future class (not on Maven Central), made by SignalChainBuilder; hands on to a Guava future.
package ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;

public class b51<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements ListenableFuture<V> {
    public b51(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
        super(delegate);
    }
}
