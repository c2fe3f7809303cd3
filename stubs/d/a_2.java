// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): the hand-off of an event to its scheduler; nothing is sent here.
package d;

public class a_2 implements Runnable {
    public a_2(d0.a_2 worker, y.q_2 transportContext, y.m_2 event) {
    }

    @Override
    public void run() {
    }
}
