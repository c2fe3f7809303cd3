/*
 * Times BaseSelector against a screen that never loads anything: the selector reads a folder of
 * three small JPEGs, sends to a Handler that counts and drops its messages, and runs with a 1 s
 * delay while the test advances the main looper clock and real time together for 3.5 s.
 */
package be.lorvonor.photo.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import be.lorvonor.photo.layout.FullScreenLayout;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.selector.BaseSelector;
import be.lorvonor.photo.selector.location.LocalLocation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectorTimingTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPhotoStillLoadingHoldsTheShowUntilTwiceTheDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = tmp.newFolder("photos");
        for (int i = 0; i < 3; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".jpg"))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // a screen that never gets to load the photos it is sent
        AtomicInteger sent = new AtomicInteger();
        // All Handler sends go through sendMessageAtTime, so this override counts each message
        // whose what is 2, never queues any, and reports success by returning true.
        Handler screen = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                if (msg.what == 2) sent.incrementAndGet();
                return true;
            }
        };
        BaseSelector selector = new BaseSelector(app, screen, new LocalLocation(app, dir, false));
        Layout layout = new FullScreenLayout(app);
        // The layout gets a 100x100 size before the selector uses it.
        layout.init(100, 100);
        selector.setLayout(layout);
        selector.delayInSeconds = 1;
        selector.start();
        int sentBy2500 = 0;
        // Each 20 ms step moves the looper clock and sleeps as long, since the selector thread
        // runs in real time; 175 steps reach 3500 ms, and the count is sampled at 2500.
        for (int ms = 20; ms <= 3500; ms += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            if (ms == 2500) sentBy2500 = sent.get();
        }
        // The thread is stopped and joined before the final count is read.
        selector.setRunning(false);
        selector.join(2000);
        // the first photo is sent at once; the next only once the load has timed out (2 s) and the delay passed
        assertEquals(1, sentBy2500);
        assertEquals(2, sent.get());
    }
}
