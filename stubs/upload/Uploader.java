// Stand-in for Uploader (datatransport internals, renamed in this tree; the runtime AAR uses other names): the event store its steps call.
package upload;

import scheduling.UploadWorker;

public class Uploader {
    public UploadWorker.EventStore eventStore;
}
