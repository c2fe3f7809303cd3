// Stand-in for the Cast framework (not on Maven Central)'s logger: made with a tag.
package castclient;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }
}
