/*
 * Checks that slf4j, asked for a logger by name, returns an AndroidLogger writing through
 * android.util.Log as recorded by ShadowLog: {} placeholders are filled, calls below the tag's
 * loggable level are dropped, and an exception's stack trace follows the message after a newline.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerTest {
    @Test
    public void writesFormattedMessagesThroughLog() {
        ShadowLog.setLoggable("smb", Log.INFO);
        // as a library gets it: slf4j finds the app's binding
        org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("smb");
        assertTrue(logger instanceof AndroidLogger);
        logger.info("connected to {} as {}", "host", "user");
        logger.debug("not written");
        logger.error("failed", new IllegalStateException("boom"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("smb");
        // Two entries only, the info line and the error line; the debug call is dropped while the
        // tag is loggable from INFO.
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("connected to host as user", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("failed\njava.lang.IllegalStateException: boom"));

        // with DEBUG on, a debug line with its exception is written at DEBUG
        ShadowLog.setLoggable("smb", Log.DEBUG);
        logger.debug("retrying", new IllegalStateException("reset"));
        // Lowering the tag's level takes effect at once on the same logger instance, with no new
        // lookup.
        assertEquals(3, ShadowLog.getLogsForTag("smb").size());
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("smb").get(2).type);
    }
}
