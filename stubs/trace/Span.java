// Stand-in for gax's tracing holder (renamed in this tree): keeps the listener of one call.
// Kept: gax's TraceFinisher is package-private and takes its ApiTracer.
package trace;

public class Span {
    public final Object listener;

    public Span(Object listener) {
        this.listener = listener;
    }
}
