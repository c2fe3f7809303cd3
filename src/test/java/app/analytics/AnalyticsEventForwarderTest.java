/*
 * Checks that an AnalyticsEventForwarder, used through the CrashlyticsAnalyticsListener interface,
 * passes each logged event's name and the very same Bundle to the lambda given to its constructor.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventForwarderTest {
    @Test
    public void forwarderHandsEventToConnector() {
        List<Object> seen = new ArrayList<>();
        Bundle params = new Bundle();
        CrashlyticsAnalyticsListener listener =
            new AnalyticsEventForwarder((origin, name, p) -> { seen.add(name); seen.add(p); });
        listener.logEvent("crash", params);
        assertEquals("crash", seen.get(0));
        assertSame(params, seen.get(1));
    }
}
