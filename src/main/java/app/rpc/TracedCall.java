/*
 * Wraps another call so that each invocation is paired with a listener. call() derives a context
 * carrying the listener, forwards the request to the delegate, and attaches to the returned future
 * a callback holding a Span around that listener. Synchronous failures are reported to the same
 * listener and then rethrown.
 */
package app.rpc;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import call.PageInfoProto;

import com.google.api.core.ApiFuture;
import com.google.api.core.ApiFutureToListenableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import futures.ListenerCallback;

import trace.Span;

public class TracedCall<RequestT, ResponseT> extends PageInfoProto<RequestT, ResponseT> {
    public final CallListenerFactory tracer;
    public final PageInfoProto<RequestT, ResponseT> delegate;

    public TracedCall(
            PageInfoProto<RequestT, ResponseT> delegate,
            CallListenerFactory tracer,
            FullMethodName fullMethodName) {
        this.delegate = delegate;
        this.tracer = tracer;
    }

    @Override
    public ApiFuture<ResponseT> call(RequestT request, com.google.api.gax.rpc.a_2 context) {
        CallListenerFactory factory = tracer;
        context.b();
        Objects.requireNonNull(factory);
        CallListener listener = NoopCallListener.NOOP;
        Span span = new Span(listener);
        try {
            com.google.api.gax.rpc.a_2 tracedContext = context.j(listener);
            ApiFuture<ResponseT> callResult = delegate.call(request, tracedContext);
            // directExecutor runs the callback on whichever thread completes the future, with no
            // hand-off to another thread.
            java.util.concurrent.Executor executor = com.google.common.util.concurrent.MoreExecutors.directExecutor();
            ListenableFuture listenable = new ApiFutureToListenableFuture<>(callResult);
            ListenerCallback callback = new ListenerCallback(span);
            com.google.common.util.concurrent.Futures.addCallback(listenable, callback, executor);
            // The delegate's future is returned unchanged; the callback only observes it.
            return callResult;
        } catch (RuntimeException e) {
            // A synchronous CancellationException is reported as a cancel and any other
            // RuntimeException as an error; either way it is rethrown to the caller.
            if (e instanceof CancellationException) {
                ((CallListener) span.listener).onCancel();
            } else {
                ((CallListener) span.listener).recordError(e);
            }
            throw e;
        }
    }
}
