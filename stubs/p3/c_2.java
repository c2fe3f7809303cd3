/* Stand-in: obfuscated library constants holder (unknown origin, merged by R8 into FileNameComparator and
 * MultiKeyComparator), not available; replaces the Charset d and int e those dead modes read. */
package p3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c_2 {
    public static final Charset d = StandardCharsets.UTF_8;
    public static final int e = 0;
}
