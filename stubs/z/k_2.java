// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): a transport backend.
package z;

public interface k_2 {
    y.m_2 a(y.m_2 event);
}
