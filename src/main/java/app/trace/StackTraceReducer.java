/*
 * Shortens a stack trace in one of two ways, chosen by mode. Mode 0 keeps the first and last
 * frames, maxRun in total; any other mode drops back-to-back repeats of a block of frames once the
 * block has appeared maxRun times in a row. Either way, an array that needs no change is returned
 * as is.
 */
package app.trace;

import java.util.HashMap;

public class StackTraceReducer implements StackTraceFilter {
    public final int mode;
    public static final int MODE_ONLY_BOUNDS = 0;
    public final int maxRun;

    public StackTraceReducer(int maxRun, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.maxRun = maxRun;
            return;
        }
        this.maxRun = maxRun;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        var result = elements;
        switch (mode) {
            case MODE_ONLY_BOUNDS -> {
                if (elements.length > maxRun) {
                    // Keep the head and the tail of the trace and drop the middle.
                    int lc = maxRun / 2;
                    // For maxRun 5, lc is 2 and fc is 3, so frames 0 to 2 and the last two are
                    // kept; an odd maxRun gives the head the extra frame.
                    int fc = maxRun - lc;
                    result = new StackTraceElement[maxRun];
                    System.arraycopy(elements, 0, result, 0, fc);
                    System.arraycopy(elements, elements.length - lc, result, fc, lc);
                }
            }
            default -> {
                // Collapse repeated runs of frames, such as recursion.
                var dr = this.maxRun;
                var visited = new HashMap<StackTraceElement, Integer>();
                result = new StackTraceElement[elements.length];
                int kept = 0;
                int delta = 1;
                for (int at = 0; at < elements.length; at++) {
                    var element = elements[at];
                    int start = at;
                    // visited holds the index where each frame last began a step; a repeat at
                    // distance interv is confirmed by matching the block before it against the
                    // block starting here.
                    var lastIdx = visited.get(element);
                    boolean hasIntervalNest = false;
                    if (lastIdx != null) {
                        int didx = lastIdx, interv = at - didx;
                        boolean match = true;
                        if (at + interv <= elements.length)
                            for (int i = 0; i < interv; i++) {
                                var lineIdx = didx + i;
                                if (!elements[lineIdx].equals(elements[at + i])) {
                                    match = false;
                                    break;
                                }
                            }
                        else
                            match = false;
                        hasIntervalNest = match;
                    }
                    if (lastIdx != null && hasIntervalNest) {
                        int length = at - lastIdx;
                        // delta counts copies of a block in a row: A B A B A B C with maxRun 2
                        // gives A B A B C, with the third A B skipped.
                        if (delta < dr) {
                            System.arraycopy(elements, at, result, kept, length);
                            kept += length;
                            delta++;
                        }
                        at += length - 1;
                    } else {
                        result[kept] = elements[at];
                        kept++;
                        delta = 1;
                    }
                    visited.put(element, start);
                }
                var finalResult = new StackTraceElement[kept];
                System.arraycopy(result, 0, finalResult, 0, kept);
                // When nothing was dropped, the original array is returned rather than the copy.
                result = kept < elements.length ? finalResult : elements;
            }
        }
        return result;
    }
}
