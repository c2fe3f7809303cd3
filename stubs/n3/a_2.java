// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a JSON report parser.
package n3;

import android.util.JsonReader;

public class a_2 {
    public interface a_3 {
        Object b(JsonReader reader);
    }

    public static Object a(JsonReader reader) {
        return null;
    }
}
