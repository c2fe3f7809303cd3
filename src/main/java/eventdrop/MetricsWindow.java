package eventdrop;

/**
 * The store-wide part of the drop metrics.
 */
public final class MetricsWindow {
  public static final int KIND = 0;

  public final StorageUsage storageUsage;

  public MetricsWindow(StorageUsage storageUsage) {
    this.storageUsage = storageUsage;
  }
}
