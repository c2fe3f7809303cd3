// Stand-in for the result receiver of the measurement SDK (not on Maven Central): a bundle set once and awaited with a bound.
package app.core;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BundleResult {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Bundle bundle;

    public void set(Bundle bundle) {
        this.bundle = bundle;
        done.countDown();
    }

    public Bundle awaitResult(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
