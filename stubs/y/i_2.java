// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the transport context's builder, which takes the extras as a field.
package y;

public final class i_2 {
    public static final class b_2 extends q_2.a_2 {
        public byte[] b;

        public q_2 a() {
            return new q_2(backendName, priority);
        }
    }
}
