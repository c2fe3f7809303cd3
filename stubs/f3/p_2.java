// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a lazy set: providers wait in a until b holds the values.
package f3;

import java.util.HashSet;
import java.util.Set;

public class p_2 {
    public final Set<a4.b_2> a = new HashSet<>();
    public Set<Object> b;
}
