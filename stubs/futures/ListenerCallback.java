// Stand-in for gax's TraceFinisher (renamed in this tree): tells the span's listener how the call ended.
// Kept: gax's TraceFinisher is package-private and takes its ApiTracer.
package futures;

import app.rpc.CallListener;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

import trace.Span;

public class ListenerCallback implements FutureCallback<Object> {
    public final Span span;

    public ListenerCallback(Span span) {
        this.span = span;
    }

    @Override
    public void onSuccess(Object result) {
        ((CallListener) span.listener).onComplete();
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof CancellationException) {
            ((CallListener) span.listener).onCancel();
        } else {
            ((CallListener) span.listener).recordError(t);
        }
    }
}
