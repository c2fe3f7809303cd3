// Stand-in for a client holder with a log config (not on Maven Central).
package holder;

public interface ClientHolder {
    interface Config {
        String getLogTag();
    }

    boolean isEnabled();

    Config getConfig();
}
