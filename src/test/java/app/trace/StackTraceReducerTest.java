/*
 * Checks stack trace shortening on frames whose method names are the single letters of a string,
 * so expected arrays read as letter sequences.
 */
package app.trace;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StackTraceReducerTest {
    static StackTraceElement[] frames(String names) {
        StackTraceElement[] frames = new StackTraceElement[names.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("C", names.substring(i, i + 1), "C.java", 1);
        }
        return frames;
    }

    @Test
    public void boundsModeKeepsHeadAndTail() {
        // Depth 4 in MODE_ONLY_BOUNDS keeps the first two and last two of ten frames: abcdefghij
        // becomes abij.
        assertArrayEquals(frames("abij"),
            new StackTraceReducer(4, StackTraceReducer.MODE_ONLY_BOUNDS).filter(frames("abcdefghij")));
    }

    @Test
    public void otherModeCollapsesRepeats() {
        // Mode 1 with 2 shrinks the five repeats of ab in xabababababc to two, leaving xababc.
        assertArrayEquals(frames("xababc"), new StackTraceReducer(2, 1).filter(frames("xabababababc")));
    }

    @Test
    public void chainFiltersThenCutsToMaxDepth() {
        StackTraceFilter[] filters = {new StackTraceReducer(2, 1)};
        // The reducer first gives xababc, then the cut to 3 keeps the first two frames and the
        // last, giving xac.
        assertArrayEquals(frames("xac"), new StackTraceChain(3, filters).filter(frames("xabababababc")));
        // the one-argument form only cuts
        assertArrayEquals(frames("abj"), new StackTraceChain(3).filter(frames("abcdefghij")));
    }
}
