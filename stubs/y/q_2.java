// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a transport context, named by its backend.
package y;

public class q_2 {
    private String backendName;

    public String b() {
        return backendName;
    }

    public static a_2 a() {
        return new i_2.b_2();
    }

    public static class a_2 {
        public void b(String backendName) {
        }

        public void c(int priority) {
        }
    }
}
