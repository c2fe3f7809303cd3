/*
 * Checks that ExecutionErrorUnwrapper.INSTANCE.zza turns an ExecutionException into a failed
 * future whose failure is the exception's cause, or the exception itself when it has none.
 */
package ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.Test;

public class ExecutionErrorUnwrapperTest {
  static Throwable failure(Future future) throws InterruptedException {
    try {
      future.get();
    } catch (ExecutionException e) {
      return e.getCause();
    }
    // Reached only when get returned normally; fail throws, so the return below is never reached.
    fail("the future did not fail");
    return null;
  }

  @Test
  public void futureFailsWithTheCauseOrElseTheExceptionItself() throws Exception {
    IllegalStateException cause = new IllegalStateException("step failed");
    assertSame(cause, failure(ExecutionErrorUnwrapper.INSTANCE.zza(new ExecutionException(cause))));
    ExecutionException bare = new ExecutionException("no cause", null);
    assertSame(bare, failure(ExecutionErrorUnwrapper.INSTANCE.zza(bare)));
  }
}
