/*
 * Shortens a stack trace to at most maxDepth frames by running the given filters in order while it
 * is still too long, then cutting any excess with a head-and-tail reducer.
 */
package app.trace;

public class StackTraceChain implements StackTraceFilter {
    public int maxDepth;
    public final StackTraceFilter[] filters;
    public final StackTraceReducer reducer;

    public StackTraceChain(int maxDepth) {
        filters = new StackTraceFilter[0];
        reducer = new StackTraceReducer(maxDepth, StackTraceReducer.MODE_ONLY_BOUNDS);
        this.maxDepth = maxDepth;
    }

    public StackTraceChain(int maxDepth, StackTraceFilter[] filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        reducer =
            new StackTraceReducer(maxDepth, StackTraceReducer.MODE_ONLY_BOUNDS);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // A short trace comes back as the same array, untouched.
        if (elements.length <= maxDepth) {
            return elements;
        }

        var resultElements = elements;
        // Each filter sees the previous one's output, and the loop stops once the trace fits.
        for (var filter : filters) {
            if (resultElements.length <= maxDepth) {
                break;
            }
            resultElements = filter.filter(resultElements);
        }

        if (resultElements.length > maxDepth) {
            resultElements = reducer.filter(resultElements);
        }

        return resultElements;
    }
}
