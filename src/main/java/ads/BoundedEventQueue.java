/*
 * Buffers telemetry events in an unbounded LinkedBlockingQueue, caps what enqueue accepts at a
 * feature-flag limit, and schedules a FlushTask holding this queue at a flag-set fixed interval;
 * serialize passes straight to the wrapped sink.
 */
package ads;

import com.google.android.gms.ads.internal.client.zzba;

import scheduling.FlushTask;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BoundedEventQueue implements EventSink{
    public final int maxSize;
    public final EventSink delegate;
    public final Queue<TelemetryEvent> queue;
    public final AtomicBoolean dropping;
    public BoundedEventQueue(
            EventSink delegate, ScheduledExecutorService executor
    ) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue<>();
        maxSize = ((int) (zzba.zzc().get(FeatureFlags.EVENT_QUEUE_MAX_SIZE)));
        dropping = new AtomicBoolean(false);
        int flushInterval = ((int) (zzba.zzc().get(FeatureFlags.EVENT_QUEUE_FLUSH_INTERVAL_MS)));
        // The first run comes flushInterval ms after construction, then one every flushInterval
        // ms. scheduleAtFixedRate rejects a period of zero or less, so a flag value like that
        // makes the constructor throw.
        executor.scheduleAtFixedRate(
                new FlushTask(this),
                flushInterval,
                flushInterval,
                TimeUnit.MILLISECONDS
        );
    }
    @Override
    public final void enqueue(TelemetryEvent event) {
        // Once the queue holds maxSize events, the first overflowing event is replaced by one
        // dropped_event marker that copies its action param; the flag then discards later overflow
        // silently. With maxSize 3, a fourth event adds the marker (4 queued) and a fifth adds
        // nothing.
        if (queue.size() >= maxSize) {
            if (!dropping.getAndSet(true)) {
                TelemetryEvent droppedEvent = TelemetryEvent.create("dropped_event");
                HashMap params = (HashMap) event.getParams();
                if (params.containsKey("action")) {
                    droppedEvent.params.put("dropped_action", (String) params.get("action"));
                }
                queue.offer(droppedEvent);
            }
            return;
        }
        queue.offer(event);
    }
    @Override
    public final String serialize(TelemetryEvent event) {
        return delegate.serialize(event);
    }
}
