package garmeza;

public interface SctParser {

  /**
   * Parses one encoded SCT; SctValidator never uses the returned SctInfo.
   */
  SctInfo parse(byte[] sct);
}
