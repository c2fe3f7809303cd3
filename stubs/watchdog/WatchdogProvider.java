// Stand-in for gax's watchdog (renamed in this tree)'s WatchdogProvider.
package watchdog;

import java.util.concurrent.ScheduledExecutorService;

import org.threeten.bp.Duration;

import time.Clock;

public interface WatchdogProvider {
    boolean needsClock();

    WatchdogProvider withClock(Clock clock);

    boolean needsCheckInterval();

    WatchdogProvider withCheckInterval(Duration checkInterval);

    boolean needsExecutor();

    WatchdogProvider withExecutor(ScheduledExecutorService executor);

    WatchdogFactory getFactory();

    boolean shouldAutoClose();
}
