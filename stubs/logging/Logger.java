// Stand-in for the Cast framework's logger (not on Maven Central): made with a tag.
package logging;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
