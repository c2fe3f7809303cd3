package app.util;

/**
 * Marker type whose only use is its shared empty instance.
 */
public interface Sentinel {

  /** The single instance of this sentinel. */
  Sentinel EMPTY = new Sentinel() {};
}
