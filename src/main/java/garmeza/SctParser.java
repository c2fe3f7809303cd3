package garmeza;

public interface SctParser {

  /**
   * Looks up the log with the given log id; null when the log is unknown.
   */
  SctInfo parse(byte[] logId);
}
