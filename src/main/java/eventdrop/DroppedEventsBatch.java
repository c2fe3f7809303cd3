/*
 * Holds one log source name with its drop records; MetricsSnapshot keeps a list of these batches.
 */
package eventdrop;

import java.util.List;

/**
 * The drops of one log source.
 */
public final class DroppedEventsBatch {
  public static final int KIND = 0;

  public final String logSource;
  public final List<DropRecord> drops;

  public DroppedEventsBatch(String logSource, List<DropRecord> drops) {
    this.logSource = logSource;
    this.drops = drops;
  }
}
