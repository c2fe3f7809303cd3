/*
 * Gathers the drop metrics into one object whose field references are fixed at construction;
 * MetricsBuilder holds the same parts as plain settable fields.
 */
package eventdrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop metrics: the time window, the drops per log source, the storage use and the app.
 */
public final class MetricsSnapshot {
  public final LogEventState logEventState;
  public final List<DroppedEventsBatch> batches;
  public final MetricsWindow metricsWindow;
  public final String appNamespace;

  public MetricsSnapshot(LogEventState logEventState, List<DroppedEventsBatch> batches,
      MetricsWindow metricsWindow, String appNamespace) {
    this.logEventState = logEventState;
    this.batches = batches;
    this.metricsWindow = metricsWindow;
    this.appNamespace = appNamespace;
  }

  public static final class MetricsBuilder {
    public LogEventState logEventState;
    /**
     * The batch list starts empty and is created once, so batches are added to it one by one; the
     * other builder fields stay null until set.
     */
    public final List<DroppedEventsBatch> batches = new ArrayList<>();
    public MetricsWindow metricsWindow;
    public String appNamespace;
  }
}
