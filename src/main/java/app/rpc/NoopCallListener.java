/*
 * Call listener in which every callback does nothing, exposed as the shared NOOP instance.
 */
package app.rpc;

public class NoopCallListener implements CallListener {

    /**
     * Shared scope whose close() does nothing, so callers can use startScope() in
     * try-with-resources without allocating.
     */
    public static final Scope NOOP_SCOPE = new Scope() {
        @Override
        public void close() {
        }
    };

    public static final CallListener NOOP = new NoopCallListener();

    @Override
    public void onStart() {}

    @Override
    public void onCancel() {}

    @Override
    public void onResponse() {}

    @Override
    public void onComplete() {}

    @Override
    public void recordFailure(Throwable e, org.threeten.bp.Duration duration) {}

    @Override
    public void recordException(Throwable cause) {}

    @Override
    public void onSize(int bytes) {}

    @Override
    public void onFailure(Throwable cause) {}

    @Override
    public void recordError(Throwable cause) {}

    @Override
    public void setAttribute(String key) {}

    @Override
    public Scope startScope() {
        return NOOP_SCOPE;
    }
}
