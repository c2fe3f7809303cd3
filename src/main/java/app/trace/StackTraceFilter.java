package app.trace;

/** Shortens a stack trace; returns the input array when nothing is dropped. */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] elements);
}
