package eventdrop;

/**
 * Bytes the event store uses and the most it may use.
 */
public final class StorageUsage {
  public static final int KIND = 0;

  public final long usedBytes;
  public final long maxBytes;

  public StorageUsage(long usedBytes, long maxBytes) {
    this.usedBytes = usedBytes;
    this.maxBytes = maxBytes;
  }
}
