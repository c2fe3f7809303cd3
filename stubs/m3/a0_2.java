/* Stand-in: obfuscated library internal (unknown origin, merged by R8 into SortOrderComparator mode 2), not
 * available; replaces the nested item type whose a() that mode compares. Nothing in the app reaches that mode. */
package m3;

public class a0_2 {
    public static class c_2 {
        public String a() {
            throw new UnsupportedOperationException("library internal not available");
        }
    }
}
