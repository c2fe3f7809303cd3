package eventdrop;

/**
 * The time window of the drop metrics: from the last metrics upload up to now.
 */
public final class LogEventState {
  public static final int flags = 0;

  public final long startMs;
  public final long endMs;

  public LogEventState(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }
}
