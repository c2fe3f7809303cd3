// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a transport context, named by its backend, with the priority it was built with.
package y;

public class q_2 {
    private final String backendName;
    public final int priority;

    public q_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String b() {
        return backendName;
    }

    public static a_2 a() {
        return new i_2.b_2();
    }

    public static class a_2 {
        String backendName;
        int priority;

        public void b(String backendName) {
            this.backendName = backendName;
        }

        public void c(int priority) {
            this.priority = priority;
        }
    }
}
