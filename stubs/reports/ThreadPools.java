// Stand-in for the shared executor (datatransport internals, renamed in this tree; the runtime AAR uses other names): the one field read.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
