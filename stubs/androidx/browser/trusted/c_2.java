// Stand-in for the upload runnable (not androidx.browser) (datatransport internals, renamed in this tree; the runtime AAR uses other names): runs and opens the latch.
package androidx.browser.trusted;

import java.util.concurrent.CountDownLatch;

import upload.Uploader;

public final class c_2 implements Runnable {
    public final Uploader uploader;
    public final CountDownLatch latch;

    public c_2(Uploader uploader, CountDownLatch latch) {
        this.uploader = uploader;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
