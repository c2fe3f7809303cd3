package ads;

import java.util.concurrent.ExecutionException;

/** Passes on the cause of an ExecutionException, or the exception itself when it has none. */
public final class ExecutionErrorUnwrapper implements com.google.android.gms.internal.ads.em {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final ExecutionErrorUnwrapper INSTANCE = new ExecutionErrorUnwrapper();

  @Override
  public ListenableFuture zza(Object input) {
    // Input must be an ExecutionException; anything else throws ClassCastException instead of
    // producing a future.
    ExecutionException exception = (ExecutionException) input;
    // Unwrap the ExecutionException's cause if it exists. If it does not then use the
    // ExecutionException as is.
    Throwable toFail = exception.getCause() != null ? exception.getCause() : exception;
    return com.google.android.gms.internal.ads.gn.m(toFail);
  }
}
