package app.rpc;

/**
 * Receives events about the progress of a call.
 */
public interface CallListener {
    /**
     * Handle returned by {@link #startScope()}.
     */
    interface Scope extends AutoCloseable {
    }

    void onStart();

    void onCancel();

    void onResponse();

    void onComplete();

    void recordFailure(Throwable e, org.threeten.bp.Duration duration);

    void recordException(Throwable cause);

    void onSize(int bytes);

    void onFailure(Throwable cause);

    void recordError(Throwable cause);

    void setAttribute(String key);

    /**
     * Scope extends AutoCloseable, so the returned handle works with try-with-resources.
     */
    Scope startScope();
}
