// Stand-in for a Play services logging client (not on Maven Central): the log call.
package client;

import java.util.Map;

public interface EventLogger {
    void log(String name, int code, Throwable error, byte[] data, Map extras);
}
