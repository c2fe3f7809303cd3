// Stand-in for the upload worker (datatransport internals, renamed in this tree; the runtime AAR uses other names): the event store (the Uploader's too) and scheduler the persist step calls.
package scheduling;

import runtime.EventBuilder;
import runtime.TransportContext;

public class UploadWorker {
    public interface EventStore {
        Object persist(TransportContext transportContext, EventBuilder event);

        Iterable loadFor(TransportContext transportContext);

        void recordAll(Iterable events);
    }

    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attempt);
    }

    public EventStore eventStore;
    public WorkScheduler workScheduler;
}
